/*
 * Declares the Retrofit endpoints behind the home screen: combined home data for a city, password
 * login, the school list, the coach list and saving user settings. GET calls carry their inputs as
 * query parameters. POST calls send a request object as the JSON body, converted by the Retrofit
 * instance's converter. Each call yields an Observable of the BaseResponse envelope and sends
 * nothing until it is subscribed.
 */
package com.prisavan.android.answer.data.source.http.service;

import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.request.SaveUserConfigReq;
import com.prisavan.android.answer.entity.http.response.GetAllSchoolListRsp;
import com.prisavan.android.answer.entity.http.response.GetCoachInfoRsp;
import com.prisavan.android.answer.entity.http.response.GetHomeAllInfoRsp;
import com.prisavan.android.answer.entity.http.response.LoginRsp;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeApiService {
    /**
     * cityName is sent as a query value, which Retrofit URL-encodes, so non-ASCII city names
     * travel percent-encoded.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("baseinfo/getHomeAllInfo.do")
    Observable<BaseResponse<GetHomeAllInfoRsp>> getHomeAllInfo(@Query("cityName") String cityName);

    /**
     * Same endpoint and body type as LoginApiService.login and MineApiService.login.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("home/loginByPhoneAndPassword.do")
    Observable<BaseResponse<LoginRsp>> login(@Body LoginReq body);


    /**
     * The query key is spelled distructId and must match the server exactly. gpsX and gpsY go out
     * as strings rather than numbers, so the caller decides how the coordinates are formatted. Any
     * null argument is left out of the URL.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("baseinfo/getAllSchoolList.do")
    Observable<BaseResponse<List<GetAllSchoolListRsp>>> getAllSchoolList(@Query("distructId") String distructId,
                                                                         @Query("gpsX") String gpsX,
                                                                         @Query("gpsY") String gpsY,
                                                                         @Query("level") String level,
                                                                         @Query("orderKey") String orderKey,
                                                                         @Query("orderType") String orderType,
                                                                         @Query("schoolName") String schoolName);


    /**
     * Same request as CoachApiService.getCoachList and SchoolApiService.getCoachList, with the
     * same nine query keys.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("baseinfo/getCoachInfo.do")
    Observable<BaseResponse<GetCoachInfoRsp>> getCoachList(@Query("cityId") String cityId, @Query("key") String key,
                                                                      @Query("level") String level, @Query("pageIndex") int pageIndex,
                                                                      @Query("pageSize") int pageSize, @Query("satisfaction") String satisfaction,
                                                                      @Query("schoolId") String schoolId, @Query("sex") String sex,
                                                                      @Query("vehicleKindName") String vehicleKindName);


    /**
     * Returns a raw BaseResponse, so the reply has no typed payload and only the envelope fields
     * are usable.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("home/saveUserConfig.do")
    Observable<BaseResponse> saveUserConfig(@Body SaveUserConfigReq body);

}
