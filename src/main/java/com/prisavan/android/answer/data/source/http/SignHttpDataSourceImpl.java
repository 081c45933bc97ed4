/*
 * Forwards student sign-in/out, sign-status, sign-record and appraisal calls from
 * SignHttpDataSource to SignApiService through a double-checked-locking singleton. Request objects
 * are handed to the service whole rather than field by field. Each method returns the service's
 * Observable as it is.
 */
package com.prisavan.android.answer.data.source.http;

import com.prisavan.android.answer.data.source.SignHttpDataSource;
import com.prisavan.android.answer.data.source.http.service.SignApiService;
import com.prisavan.android.answer.entity.http.bean.GetAllAppraiseItemBean;
import com.prisavan.android.answer.entity.http.request.StudentAppraiseReq;
import com.prisavan.android.answer.entity.http.request.StudentSignInOutReq;
import com.prisavan.android.answer.entity.http.response.GetStudentSignRecordRsp;
import com.prisavan.android.answer.entity.http.response.GetStudentSignStatusRsp;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

public class SignHttpDataSourceImpl implements SignHttpDataSource {
    private static volatile SignHttpDataSourceImpl INSTANCE = null;
    private SignApiService apiService;
    /**
     * The first call fixes apiService. Later calls return the same instance whatever their
     * argument is, until destroyInstance sets INSTANCE back to null and the next call builds a
     * fresh one.
     */
    public static SignHttpDataSourceImpl getInstance(SignApiService apiService) {
        if (INSTANCE == null) {
            synchronized (SignHttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SignHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }
    public static void destroyInstance() {
        INSTANCE = null;
    }
    private SignHttpDataSourceImpl(SignApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<BaseResponse> studentSignInOut(StudentSignInOutReq request) {
        return apiService.studentSignInOut(request);
    }

    @Override
    public Observable<BaseResponse<GetStudentSignStatusRsp>> getStudentSignStatus() {
        return apiService.getStudentSignStatus();
    }

    @Override
    public Observable<BaseResponse<GetStudentSignRecordRsp>> getStudentSignRecord(String id) {
        return apiService.getStudentSignRecord(id);
    }

    @Override
    public Observable<BaseResponse<List<GetAllAppraiseItemBean>>> getAllAppraiseItem(String schoolId) {
        return apiService.getAllAppraiseItem(schoolId);
    }

    @Override
    public Observable<BaseResponse> studentAppraise(StudentAppraiseReq studentAppraiseReq) {
        return apiService.studentAppraise(studentAppraiseReq);
    }

}
