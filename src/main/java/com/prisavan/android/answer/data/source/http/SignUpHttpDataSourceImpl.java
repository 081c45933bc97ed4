/*
 * Routes sign-up, login, upload, city, school and drop-out calls from SignUpHttpDataSource to
 * SignUpApiService. A lazily built singleton keeps the service passed on the first getInstance
 * call. destroyInstance drops it, so the next getInstance can bind a different service. Each
 * method forwards its arguments unchanged and returns the service's Observable, leaving
 * subscription, threading and checking the response to the caller. Methods typed as raw
 * BaseResponse return only the envelope, without a typed payload.
 */
package com.prisavan.android.answer.data.source.http;

import com.prisavan.android.answer.data.source.SignUpHttpDataSource;
import com.prisavan.android.answer.data.source.http.service.SignUpApiService;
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

public class SignUpHttpDataSourceImpl implements SignUpHttpDataSource {
    /**
     * Shared across threads. Volatile works with the locked second null check so that a partly
     * built instance is never published to other threads.
     */
    private static volatile SignUpHttpDataSourceImpl INSTANCE = null;
    private SignUpApiService apiService;
    public static SignUpHttpDataSourceImpl getInstance(SignUpApiService apiService) {
        // The unsynchronized first check keeps later calls lock-free; only the first callers, who
        // race while the instance is still null, take the class lock.
        if (INSTANCE == null) {
            synchronized (SignUpHttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SignUpHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private SignUpHttpDataSourceImpl(SignUpApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<BaseResponse<List<GetVehicleKindInfoRsp>>> getVehicleKindInfo(String cityId) {
        return apiService.getVehicleKindInfo(cityId);
    }

    @Override
    public Observable<BaseResponse<List<GetAllSchoolListRsp>>> getAllSchoolList(String cityId,String districtId) {
        return apiService.getAllSchoolList(cityId,districtId);
    }

    @Override
    public Observable<BaseResponse<StudentSignUpOnLineRsp>> studentSignUpOnline(StudentSignUpOnLineReq studentSignUpOnLineReq) {
        return apiService.studentSignUpOnline(studentSignUpOnLineReq);
    }

    @Override
    public Observable<BaseResponse<UploadFileRsp>> uploadFile(UploadFileReq uploadFileReq) {
        return apiService.uploadFile(uploadFileReq);
    }

    @Override
    public Observable<BaseResponse> uploadStudentIdCard(UploadStudentIdCardReq uploadStudentIdCardReq) {
        return apiService.uploadStudentIdCard(uploadStudentIdCardReq);
    }

    @Override
    public Observable<BaseResponse<LoginRsp>> login(LoginReq loginReq) {
        return apiService.login(loginReq);
    }

    @Override
    public Observable<BaseResponse> uploadStudentSign(UploadStudentSignReq uploadStudentSignReq) {
        return apiService.uploadStudentSign(uploadStudentSignReq);
    }

    @Override
    public Observable<BaseResponse<GetCityListRsp>> getCityList() {
        return apiService.getCityList();
    }

    @Override
    public Observable<BaseResponse<GetCityInfoRsp>> getCityInfo(String cityId) {
        return apiService.getCityInfo(cityId);
    }

    @Override
    public Observable<BaseResponse<GetCardWordRsp>> getCardWord(GetCardWordReq cardWordReq) {
        return apiService.getCardWord(cardWordReq);
    }

    @Override
    public Observable<BaseResponse<GetSchoolByCodeRsp>> getSchoolByCode(String appId, String schoolId) {
        return apiService.getSchoolByCode( appId,  schoolId);
    }

    @Override
    public Observable<BaseResponse> studentDropOut() {
        return apiService.studentDropOut();
    }


    @Override
    public Observable<BaseResponse<StudentPdfGenerateRsp>> studentPdfGenerate() {
        return apiService.studentPdfGenerate();
    }
}
