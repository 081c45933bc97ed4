package com.prisavan.android.answer.data.source;

import com.prisavan.android.answer.entity.http.request.GetSmsCodeReq;
import com.prisavan.android.answer.entity.http.request.ResetPasswordReq;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Declares a password reset and an SMS-code request, each returning an RxJava Observable of an
 * untyped BaseResponse.
 */
public interface ResetPasswordHttpDataSource {


    Observable<BaseResponse> resetPassword(ResetPasswordReq registerReq);

    Observable<BaseResponse> getSmsCode(GetSmsCodeReq getSmsCodeReq);
}
