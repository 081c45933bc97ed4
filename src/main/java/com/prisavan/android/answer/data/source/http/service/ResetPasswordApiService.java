/*
 * Declares the Retrofit calls for resetting a password: one requests an SMS code and one posts a
 * ResetPasswordReq to the update-password path. Both replies are raw BaseResponse envelopes with
 * no typed payload.
 */
package com.prisavan.android.answer.data.source.http.service;

import com.prisavan.android.answer.entity.http.request.GetSmsCodeReq;
import com.prisavan.android.answer.entity.http.request.ResetPasswordReq;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ResetPasswordApiService {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("home/getSmsCode.do")
    Observable<BaseResponse> getSmsCode(@Body GetSmsCodeReq body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("home/updatePassword.do")
    Observable<BaseResponse> resetPassword(@Body ResetPasswordReq body);
}
