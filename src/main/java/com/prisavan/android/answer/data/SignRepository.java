/*
 * Routes sign-in and sign-out, sign status, monthly sign records, appraisal items and student
 * appraisals to the injected SignHttpDataSource, and reads the current user from the local
 * AppDatabase. One instance is shared: getInstance builds it on first use with that call's data
 * source, and destroyInstance drops it so a later call can rebuild it. Each network method hands
 * back the source's Observable untouched, so whoever subscribes decides on timing and threads.
 */
package com.prisavan.android.answer.data;

import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.data.source.SignHttpDataSource;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.bean.GetAllAppraiseItemBean;
import com.prisavan.android.answer.entity.http.request.StudentAppraiseReq;
import com.prisavan.android.answer.entity.http.request.StudentSignInOutReq;
import com.prisavan.android.answer.entity.http.response.GetStudentSignRecordRsp;
import com.prisavan.android.answer.entity.http.response.GetStudentSignStatusRsp;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * desc   : 签到
 */
public class SignRepository extends BaseModel implements SignHttpDataSource {

    /**
     * Volatile so that the unsynchronized null check in getInstance sees only a completely built
     * object.
     */
    private static volatile SignRepository INSTANCE;
    private final SignHttpDataSource mHttpDataSource;

    private SignRepository(SignHttpDataSource httpDataSource) {
        this.mHttpDataSource = httpDataSource;
    }

    public static SignRepository getInstance(SignHttpDataSource httpDataSource) {
        if (INSTANCE == null) {
            synchronized (SignRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SignRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Calls that return no typed body use the raw BaseResponse, both here and in studentAppraise.
     */
    @Override
    public Observable<BaseResponse> studentSignInOut(StudentSignInOutReq req) {
        return mHttpDataSource.studentSignInOut(req);
    }

    @Override
    public Observable<BaseResponse<GetStudentSignStatusRsp>> getStudentSignStatus() {
        return mHttpDataSource.getStudentSignStatus();
    }

    @Override
    public Observable<BaseResponse<GetStudentSignRecordRsp>> getStudentSignRecord(String month) {
        return mHttpDataSource.getStudentSignRecord(month);
    }

    @Override
    public Observable<BaseResponse<List<GetAllAppraiseItemBean>>> getAllAppraiseItem(String appraiseType) {
        return mHttpDataSource.getAllAppraiseItem(appraiseType);
    }

    @Override
    public Observable<BaseResponse> studentAppraise(StudentAppraiseReq req) {
        return mHttpDataSource.studentAppraise(req);
    }


    /**
     * Uses the same user DAO Maybe query as the other repositories, fetching the database through
     * the app context on each call.
     */
    public Maybe<UserInfo> loadUserFromDB() {
        return AppDatabase.getInstance(Utils.getContext()).userDao().getUser();
    }

}
