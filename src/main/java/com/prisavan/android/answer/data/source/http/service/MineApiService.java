/*
 * Declares the Retrofit endpoints for the account page: password login, student drop-out, and a
 * student's question statistics for one area question set and subject type.
 */
package com.prisavan.android.answer.data.source.http.service;

import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.response.LoginRsp;
import com.prisavan.android.answer.entity.http.response.QueryStudentQuestInfoRspBean;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MineApiService {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("home/loginByPhoneAndPassword.do")
    Observable<BaseResponse<LoginRsp>> login(@Body LoginReq body);

    /**
     * Takes no arguments and sends no body, so the request is the fixed path alone. The reply is
     * an envelope with no typed payload.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("home/studentDropout.do")
    Observable<BaseResponse> studentDropOut();

    /**
     * areaQuestId is a primitive long, so it is always sent. The same request is declared in
     * QuestApiService.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("quest/queryStudentQuestInfo.do")
    Observable<BaseResponse<QueryStudentQuestInfoRspBean>> queryStudentQuestInfo(@Query("areaQuestId") long areaQuestId,
                                                                                 @Query("subjectType") String subjectType);
}
