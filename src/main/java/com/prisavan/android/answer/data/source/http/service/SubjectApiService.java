/*
 * Declares Retrofit endpoints for checking a version by vehicle type, downloading a zip archive
 * and fetching the latest test grade, each returned as an RxJava Observable.
 */
package com.prisavan.android.answer.data.source.http.service;

import com.prisavan.android.answer.entity.http.response.GetDdjdQuestVersionRsp;
import com.prisavan.android.answer.entity.http.response.GetLastTestGradeRsp;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface SubjectApiService {
    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @GET("quest/getDdjdQuestVersion.do")
    Observable<BaseResponse<GetDdjdQuestVersionRsp>> getVersion(@Query("version") String version, @Query("vehicleType") String vehicleType);


    @Streaming
    @GET
    Observable<ResponseBody> downloadZipFile(@Url String url);

    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @GET("quest/paper/getLastTestGrade.do?")
    Observable<BaseResponse<GetLastTestGradeRsp>> getLastTestGrade(@Query("subjectType") String subjectType);

}
