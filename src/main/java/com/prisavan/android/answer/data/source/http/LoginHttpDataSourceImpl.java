/*
 * Implements LoginHttpDataSource as a lazily created singleton that delegates to a
 * LoginApiService. It handles password login, SMS code requests, login by phone and check code,
 * and answer and collect list fetches by user id. The first getInstance call fixes the service
 * until destroyInstance clears the cached instance.
 */
package com.prisavan.android.answer.data.source.http;

import com.prisavan.android.answer.data.source.LoginHttpDataSource;
import com.prisavan.android.answer.data.source.http.service.LoginApiService;
import com.prisavan.android.answer.entity.http.request.GetSmsCodeReq;
import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.response.AnswerListRsp;
import com.prisavan.android.answer.entity.http.response.LoginRsp;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

public class LoginHttpDataSourceImpl implements LoginHttpDataSource{

    /**
     * volatile supports the double-checked locking in getInstance so no thread sees a half-built
     * instance.
     */
    private static volatile LoginHttpDataSourceImpl INSTANCE;
    private LoginApiService apiService;

    public static LoginHttpDataSourceImpl getInstance(LoginApiService apiService){
        if (INSTANCE==null){
            synchronized (LoginHttpDataSourceImpl.class){
                if (INSTANCE==null){
                    INSTANCE = new LoginHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance(){
        INSTANCE = null;
    }

    private LoginHttpDataSourceImpl(LoginApiService apiService){
        this.apiService = apiService;
    }

    /**
     * Password login and phone-code login share the LoginReq type but go to different service
     * methods.
     */
    @Override
    public Observable<BaseResponse<LoginRsp>> login(LoginReq loginReq) {
        return apiService.login(loginReq);
    }

    @Override
    public Observable<BaseResponse> getSmsCode(GetSmsCodeReq getSmsCodeReq) {
        // Returns an untyped BaseResponse, so only the envelope shows whether the code was sent.
        return apiService.getSmsCode(getSmsCodeReq);
    }

    @Override
    public Observable<BaseResponse<LoginRsp>> loginByPhoneAndCheckCode(LoginReq loginReq) {
        return apiService.loginByPhoneAndCheckCode(loginReq);
    }

    @Override
    public Observable<BaseResponse<AnswerListRsp>> getAnswerList(String userId) {
        return apiService.getAnswerList(userId);
    }

    @Override
    public Observable<BaseResponse<String>> getCollectList(String userId) {
        // The collect list comes back as a plain String payload; parsing it is left to the caller.
        return apiService.getCollectList(userId);
    }
}
