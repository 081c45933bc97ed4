package com.prisavan.android.answer.data.source;

import com.prisavan.android.answer.entity.http.request.GetSmsCodeReq;
import com.prisavan.android.answer.entity.http.request.RegisterReq;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Declares registration and SMS-code requests, each returning an RxJava Observable of an untyped
 * BaseResponse.
 */
public interface RegisterHttpDataSource {

    //注册
    Observable<BaseResponse> register(RegisterReq request);

    /**
     * 发送短信验证码
     */
    Observable<BaseResponse> getSmsCode(GetSmsCodeReq request);
}
