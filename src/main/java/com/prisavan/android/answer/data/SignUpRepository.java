/*
 * Serves the online sign-up flow. Vehicle kinds, school and city lookups, card words, file, ID
 * card and signature uploads, login, drop-out and PDF generation all go through the injected
 * SignUpHttpDataSource. The logged-in user is saved, read and wiped in the local AppDatabase. The
 * object is a lazily built singleton, and the source handed to the first getInstance call stays in
 * use until destroyInstance. Network results come back as the source's Observables and database
 * results as the DAO's Completable or Maybe, with no extra scheduling added here.
 */
package com.prisavan.android.answer.data;

import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.data.source.SignUpHttpDataSource;
import com.prisavan.android.answer.entity.db.UserInfo;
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

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * desc   : 报名
 */
public class SignUpRepository extends BaseModel implements SignUpHttpDataSource {

    /**
     * Volatile so that the check outside the lock in getInstance never sees a half-built
     * repository.
     */
    private static volatile SignUpRepository INSTANCE;
    private final SignUpHttpDataSource mHttpDataSource;

    private SignUpRepository(SignUpHttpDataSource http) {
        this.mHttpDataSource = http;
    }

    /**
     * Only a call that finds the field null constructs; the second null test inside the lock stops
     * two racing threads from each building one.
     */
    public static SignUpRepository getInstance(SignUpHttpDataSource source) {
        if (INSTANCE == null) {
            synchronized (SignUpRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SignUpRepository(source);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The old instance is not closed; it simply stops being reachable through getInstance.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }


    @Override
    public Observable<BaseResponse<List<GetVehicleKindInfoRsp>>> getVehicleKindInfo(String cityCode) {
        return mHttpDataSource.getVehicleKindInfo(cityCode);
    }

    @Override
    public Observable<BaseResponse<List<GetAllSchoolListRsp>>> getAllSchoolList(String cityCode, String subType) {
        return mHttpDataSource.getAllSchoolList(cityCode, subType);
    }

    @Override
    public Observable<BaseResponse<StudentSignUpOnLineRsp>> studentSignUpOnline(StudentSignUpOnLineReq req) {
        return mHttpDataSource.studentSignUpOnline(req);
    }

    @Override
    public Observable<BaseResponse<UploadFileRsp>> uploadFile(UploadFileReq req) {
        return mHttpDataSource.uploadFile(req);
    }

    @Override
    public Observable<BaseResponse> uploadStudentIdCard(UploadStudentIdCardReq req) {
        return mHttpDataSource.uploadStudentIdCard(req);
    }

    /**
     * Returns the typed LoginRsp only; this method does not store the resulting user, so callers
     * persist it themselves through saveUser.
     */
    @Override
    public Observable<BaseResponse<LoginRsp>> login(LoginReq req) {
        return mHttpDataSource.login(req);
    }

    @Override
    public Observable<BaseResponse> uploadStudentSign(UploadStudentSignReq req) {
        return mHttpDataSource.uploadStudentSign(req);
    }

    @Override
    public Observable<BaseResponse<GetCityListRsp>> getCityList() {
        return mHttpDataSource.getCityList();
    }

    @Override
    public Observable<BaseResponse<GetCityInfoRsp>> getCityInfo(String cityCode) {
        return mHttpDataSource.getCityInfo(cityCode);
    }

    @Override
    public Observable<BaseResponse<GetCardWordRsp>> getCardWord(GetCardWordReq req) {
        return mHttpDataSource.getCardWord(req);
    }

    @Override
    public Observable<BaseResponse<GetSchoolByCodeRsp>> getSchoolByCode(String cityCode, String schoolCode) {
        return mHttpDataSource.getSchoolByCode(cityCode, schoolCode);
    }

    @Override
    public Observable<BaseResponse> studentDropOut() {
        return mHttpDataSource.studentDropOut();
    }

    @Override
    public Observable<BaseResponse<StudentPdfGenerateRsp>> studentPdfGenerate() {
        return mHttpDataSource.studentPdfGenerate();
    }

    /**
     * deleteAllUser, queryUserFormDB and saveUser each look up the AppDatabase singleton and
     * return the user DAO's reactive type directly. Any ordering, such as clearing old rows before
     * saving a new user, is up to the caller that chains them.
     */
    public Completable deleteAllUser(){
        return AppDatabase.getInstance(Utils.getContext()).userDao().deleteAll();
    }

    public Maybe<UserInfo> queryUserFormDB(){
        return AppDatabase.getInstance(Utils.getContext()).userDao().getUser();
    }

    /**
     * The info object is handed to the DAO insert as is, so whatever conflict rule the DAO
     * declares decides what happens when that user is already stored.
     */
    public Completable saveUser(UserInfo info){
       return AppDatabase.getInstance(Utils.getContext()).userDao().insertUser(info);
    }
}
