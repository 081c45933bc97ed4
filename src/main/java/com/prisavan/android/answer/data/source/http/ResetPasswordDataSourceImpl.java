/*
 * Implements ResetPasswordHttpDataSource as a lazily created singleton around a
 * ResetPasswordApiService. It forwards a password-reset request and an SMS code request. Both
 * return an untyped BaseResponse, so success is read from the envelope alone. destroyInstance
 * drops the cached object so the next getInstance wraps a fresh service.
 */
package com.prisavan.android.answer.data.source.http;

import com.prisavan.android.answer.data.source.ResetPasswordHttpDataSource;
import com.prisavan.android.answer.data.source.http.service.ResetPasswordApiService;
import com.prisavan.android.answer.entity.http.request.GetSmsCodeReq;
import com.prisavan.android.answer.entity.http.request.ResetPasswordReq;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

public class ResetPasswordDataSourceImpl implements ResetPasswordHttpDataSource{

    /**
     * volatile lets the unlocked null check in getInstance observe an instance published by
     * another thread.
     */
    private static volatile ResetPasswordDataSourceImpl INSTANCE;
    private ResetPasswordApiService apiService;

    /**
     * The service passed here is used only when no instance exists yet; otherwise the cached one
     * is returned.
     */
    public static ResetPasswordDataSourceImpl getInstance(ResetPasswordApiService apiService){
        if (INSTANCE==null){
            synchronized (RegisterHttpDataSourceImpl.class){
                if (INSTANCE==null){
                    INSTANCE = new ResetPasswordDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance(){
        INSTANCE = null;
    }

    private ResetPasswordDataSourceImpl(ResetPasswordApiService apiService){
        this.apiService = apiService;
    }

    @Override
    public Observable<BaseResponse> resetPassword(ResetPasswordReq resetPasswordReq) {
        return apiService.resetPassword(resetPasswordReq);
    }

    @Override
    public Observable<BaseResponse> getSmsCode(GetSmsCodeReq getSmsCodeReq) {
        return apiService.getSmsCode(getSmsCodeReq);
    }
}
