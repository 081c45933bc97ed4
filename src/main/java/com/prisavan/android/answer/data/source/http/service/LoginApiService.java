/*
 * Declares the Retrofit endpoints used around sign-in: requesting an SMS code, logging in with a
 * password or with a check code, and fetching answer and collect lists for a subject type. Both
 * login variants post the same LoginReq body type and return LoginRsp, and differ only in path.
 */
package com.prisavan.android.answer.data.source.http.service;

import com.prisavan.android.answer.entity.http.request.GetSmsCodeReq;
import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.response.AnswerListRsp;
import com.prisavan.android.answer.entity.http.response.LoginRsp;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 描述：登录接口
 */
public interface LoginApiService {
    /**
     * Posts a GetSmsCodeReq and gets back a raw envelope. RegisterApiService and
     * ResetPasswordApiService call the same path.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("home/getSmsCode.do")
    Observable<BaseResponse> getSmsCode(@Body GetSmsCodeReq body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("home/loginByPhoneAndPassword.do")
    Observable<BaseResponse<LoginRsp>> login(@Body LoginReq body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("home/loginByPhoneAndCheckCode.do")
    Observable<BaseResponse<LoginRsp>> loginByPhoneAndCheckCode(@Body LoginReq body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("quest/getAnswerList.do")
    Observable<BaseResponse<AnswerListRsp>> getAnswerList(@Query("subjectType") String subjectType);

    /**
     * The payload is typed as a plain String, unlike getAnswerList, which maps its payload to
     * AnswerListRsp.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("quest/getCollectList.do")
    Observable<BaseResponse<String>> getCollectList(@Query("subjectType") String subjectType);

}
