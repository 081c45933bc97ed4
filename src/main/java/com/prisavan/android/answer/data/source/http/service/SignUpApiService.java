/*
 * Declares the Retrofit endpoints used by the online sign-up flow, each returning an RxJava
 * Observable of the shared BaseResponse envelope. Paths are relative, so Retrofit resolves them
 * against the base URL of whatever Retrofit instance creates this interface. No request is sent
 * until the returned Observable is subscribed. Lookups pass plain strings as query parameters,
 * while submissions post request objects that the configured converter serializes as the JSON
 * body. Every method carries the same JSON Content-Type and Accept headers, including the GET
 * calls that send no body.
 */
package com.prisavan.android.answer.data.source.http.service;

import com.prisavan.android.answer.entity.http.request.GetCardWordReq;
import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.request.StudentSignUpOnLineReq;
import com.prisavan.android.answer.entity.http.request.UploadFileReq;
import com.prisavan.android.answer.entity.http.request.UploadStudentIdCardReq;
import com.prisavan.android.answer.entity.http.request.UploadStudentSignReq;
import com.prisavan.android.answer.entity.http.response.GetAllSchoolListRsp;
import com.prisavan.android.answer.entity.http.response.GetCardWordRsp;
import com.prisavan.android.answer.entity.http.response.GetCityInfoRsp;
import com.prisavan.android.answer.entity.http.response.GetCityListRsp;
import com.prisavan.android.answer.entity.http.response.GetSchoolByCodeRsp;
import com.prisavan.android.answer.entity.http.response.GetVehicleKindInfoRsp;
import com.prisavan.android.answer.entity.http.response.LoginRsp;
import com.prisavan.android.answer.entity.http.response.StudentPdfGenerateRsp;
import com.prisavan.android.answer.entity.http.response.StudentSignUpOnLineRsp;
import com.prisavan.android.answer.entity.http.response.UploadFileRsp;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SignUpApiService {
    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("student/getCardWord.do")//根据卡号取口令牌
    Observable<BaseResponse<GetCardWordRsp>> getCardWord(@Body GetCardWordReq getCardWordReq);

    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("home/loginByPhoneAndPassword.do")//登录
    Observable<BaseResponse<LoginRsp>> login(@Body LoginReq loginReq);

    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @GET("baseinfo/getCityList.do")//获取所有城市名
    Observable<BaseResponse<GetCityListRsp>> getCityList();

    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @GET("baseinfo/getCityInfo.do")//获取某个城市名的信息
    Observable<BaseResponse<GetCityInfoRsp>> getCityInfo(@Query("cityName") String cityName);

    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @GET("baseinfo/getAllSchoolList.do")//获取驾校列表
    Observable<BaseResponse<List<GetAllSchoolListRsp>>> getAllSchoolList(@Query("distructId") String distructId, @Query("schoolName") String schoolName);

    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("home/studentDropout.do")//退学
    Observable<BaseResponse> studentDropOut();


    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @GET("baseinfo/getSchoolByCode.do")//根据驾校code 获取某个驾校的信息和车型信息
    Observable<BaseResponse<GetSchoolByCodeRsp>> getSchoolByCode(@Query("schoolCode") String schoolCode, @Query("vehicleType") String vehicleType);

    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @GET("baseinfo/getVehicleKindInfo.do")//获取某个驾校的车型信息
    Observable<BaseResponse<List<GetVehicleKindInfoRsp>>> getVehicleKindInfo(@Query("schoolId") String schoolId);

    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("student/studentSignUpOnline.do")//报名验证和提交线上报名
    Observable<BaseResponse<StudentSignUpOnLineRsp>> studentSignUpOnline(@Body StudentSignUpOnLineReq studentSignUpOnLineReq);

    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("student/uploadStudentIdcard.do")//上传身份证照片
    Observable<BaseResponse> uploadStudentIdCard(@Body UploadStudentIdCardReq uploadStudentIdCardReq);

    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @GET("student/studentPdfGenerate.do")//生成电子学驾表
    Observable<BaseResponse<StudentPdfGenerateRsp>> studentPdfGenerate();

    //上传文件
    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("common/uploadFile.do")
    Observable<BaseResponse<UploadFileRsp>> uploadFile(@Body UploadFileReq uploadFileReq);

    //提交电子签名
    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("student/uploadStudentSign.do")
    Observable<BaseResponse> uploadStudentSign(@Body UploadStudentSignReq uploadStudentSignReq);

}
