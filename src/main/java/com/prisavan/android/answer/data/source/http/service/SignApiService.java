/*
 * Declares the Retrofit endpoints for student attendance and ratings: the sign record for a
 * subject, the sign status, signing in or out, the list of appraisal items by type, and submitting
 * an appraisal. Reads are GETs with query parameters. Writes are POSTs with a JSON body, and their
 * replies are raw BaseResponse envelopes.
 */
package com.prisavan.android.answer.data.source.http.service;

import com.prisavan.android.answer.entity.http.bean.GetAllAppraiseItemBean;
import com.prisavan.android.answer.entity.http.request.StudentAppraiseReq;
import com.prisavan.android.answer.entity.http.request.StudentSignInOutReq;
import com.prisavan.android.answer.entity.http.response.GetStudentSignRecordRsp;
import com.prisavan.android.answer.entity.http.response.GetStudentSignStatusRsp;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SignApiService {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("student/getStudentSignRecord.do?")
    Observable<BaseResponse<GetStudentSignRecordRsp>> getStudentSignRecord(@Query("subject") String subject);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("student/getAllAppraiseItem.do?")
    Observable<BaseResponse<List<GetAllAppraiseItemBean>>> getAllAppraiseItem(@Query("type") String type);


    /**
     * Posts a StudentSignInOutReq as JSON and gets back an envelope with no typed payload.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("student/studentSignInOut.do")
    Observable<BaseResponse> studentSignInOut(@Body StudentSignInOutReq body);


    /**
     * Takes no arguments, so the request is the bare path.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("student/getStudentSignStatus.do")
    Observable<BaseResponse<GetStudentSignStatusRsp>> getStudentSignStatus();

    /**
     * Posts a StudentAppraiseReq as JSON and gets back an envelope with no typed payload.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("student/studentAppraise.do")
    Observable<BaseResponse> studentAppraise(@Body StudentAppraiseReq body);


}
