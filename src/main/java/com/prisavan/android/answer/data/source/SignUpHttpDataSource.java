/*
 * Declares the sign-up network contract. Each method returns an RxJava Observable that emits the
 * server reply wrapped in mvvmhabit's BaseResponse envelope. The methods cover login, a card-word
 * lookup, lookups of schools, cities and vehicle kinds, the online sign-up submission, PDF
 * generation, and uploads of files, signatures and ID cards. Some methods take request objects and
 * others take plain strings.
 */
package com.prisavan.android.answer.data.source;

import com.prisavan.android.answer.entity.http.request.GetCardWordReq;
import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.request.StudentSignUpOnLineReq;
import com.prisavan.android.answer.entity.http.request.UploadFileReq;
import com.prisavan.android.answer.entity.http.request.UploadStudentIdCardReq;
import com.prisavan.android.answer.entity.http.request.UploadStudentSignReq;
import com.prisavan.android.answer.entity.http.response.GetAllSchoolListRsp;
import com.prisavan.android.answer.entity.http.response.GetCardWordRsp;
import com.prisavan.android.answer.entity.http.response.GetCityInfoRsp;
import com.prisavan.android.answer.entity.http.response.GetCityListRsp;
import com.prisavan.android.answer.entity.http.response.GetSchoolByCodeRsp;
import com.prisavan.android.answer.entity.http.response.GetVehicleKindInfoRsp;
import com.prisavan.android.answer.entity.http.response.LoginRsp;
import com.prisavan.android.answer.entity.http.response.StudentPdfGenerateRsp;
import com.prisavan.android.answer.entity.http.response.StudentSignUpOnLineRsp;
import com.prisavan.android.answer.entity.http.response.UploadFileRsp;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

public interface SignUpHttpDataSource {
    Observable<BaseResponse<LoginRsp>> login(LoginReq loginReq);
    Observable<BaseResponse<GetCardWordRsp>> getCardWord(GetCardWordReq getCardWordReq);
    /**
     * Filters by district id and school name, passed as two separate strings rather than a request
     * object, and yields a list of schools.
     */
    Observable<BaseResponse<List<GetAllSchoolListRsp>>> getAllSchoolList(String districtId, String schoolName);
    Observable<BaseResponse<GetCityInfoRsp>> getCityInfo(String cityId);
    Observable<BaseResponse<GetCityListRsp>> getCityList();
    Observable<BaseResponse<List<GetVehicleKindInfoRsp>>> getVehicleKindInfo(String simpleKind);
    /**
     * Both the code and the live flag are strings, so any conversion of the flag is left to the
     * implementation.
     */
    Observable<BaseResponse<GetSchoolByCodeRsp>> getSchoolByCode(String code, String live);
    Observable<BaseResponse<StudentSignUpOnLineRsp>> studentSignUpOnline(StudentSignUpOnLineReq signUpOnLineReq);
    /**
     * Takes no arguments, so the call carries no caller-supplied input.
     */
    Observable<BaseResponse<StudentPdfGenerateRsp>> studentPdfGenerate();
    Observable<BaseResponse<UploadFileRsp>> uploadFile(UploadFileReq uploadFileReq);
    /**
     * These methods and studentDropOut return a raw BaseResponse with no payload type, so callers
     * can only inspect the envelope itself.
     */
    Observable<BaseResponse> uploadStudentSign(UploadStudentSignReq uploadStudentSignReq);
    Observable<BaseResponse> uploadStudentIdCard(UploadStudentIdCardReq uploadStudentIdCardReq);
    Observable<BaseResponse> studentDropOut();
}
