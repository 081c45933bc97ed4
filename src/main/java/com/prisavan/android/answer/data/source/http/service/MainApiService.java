/*
 * Declares one Retrofit call that posts a SaveAnswerReq as the JSON body to save an answer; the
 * reply is a raw BaseResponse with no typed payload.
 */
package com.prisavan.android.answer.data.source.http.service;

import com.prisavan.android.answer.entity.http.request.SaveAnswerReq;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface MainApiService {

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("quest/saveAnswer.do")
    Observable<BaseResponse> saveAnswer(@Body SaveAnswerReq saveAnswerReq);

}
