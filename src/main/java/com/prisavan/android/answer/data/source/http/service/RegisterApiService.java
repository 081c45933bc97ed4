/*
 * Declares the Retrofit calls for sign-up: requesting an SMS code and registering with phone and
 * password. Both post a JSON body and return a raw BaseResponse, and getSmsCode uses the same path
 * as in LoginApiService and ResetPasswordApiService.
 */
package com.prisavan.android.answer.data.source.http.service;

import com.prisavan.android.answer.entity.http.request.GetSmsCodeReq;
import com.prisavan.android.answer.entity.http.request.RegisterReq;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RegisterApiService {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("home/getSmsCode.do")
    Observable<BaseResponse> getSmsCode(@Body GetSmsCodeReq body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("home/registerByPhoneAndPassword.do")
    Observable<BaseResponse> register(@Body RegisterReq body);
}
