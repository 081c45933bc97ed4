/*
 * Declares Retrofit endpoints that fetch one coach's detail, one school's detail and a filtered,
 * paged coach list. Each method returns an RxJava Observable that wraps the server's BaseResponse
 * envelope. The relative paths resolve against the base URL of the Retrofit instance that builds
 * the proxy.
 */
package com.prisavan.android.answer.data.source.http.service;

import com.prisavan.android.answer.entity.http.response.CoachDetailRsp;
import com.prisavan.android.answer.entity.http.response.GetCoachInfoRsp;
import com.prisavan.android.answer.entity.http.response.GetSchoolDetailBySchoolIdRsp;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface CoachApiService {

    /**
     * Sends coachId as a query parameter. Retrofit leaves out a query parameter whose value is
     * null, so a null id sends the request with no coachId at all.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("baseinfo/getCoachDetailById.do")
    Observable<BaseResponse<CoachDetailRsp>> getCoachDetailById(@Query("coachId") String id);


    /**
     * Same path and query key as SchoolApiService.getSchoolDetailById.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("baseinfo/getSchoolDetailById.do")
    Observable<BaseResponse<GetSchoolDetailBySchoolIdRsp>> getSchoolDetailById(@Query("schoolId") String id);

    /**
     * Each filter is its own query parameter, and null String filters are left out of the URL.
     * pageIndex and pageSize are ints, so they are always sent. HomeApiService and
     * SchoolApiService declare the same request, so a change to these parameters needs the same
     * edit in all three.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("baseinfo/getCoachInfo.do")
    Observable<BaseResponse<GetCoachInfoRsp>> getCoachList(@Query("cityId") String cityId, @Query("key") String key,
                                                                      @Query("level") String level, @Query("pageIndex") int pageIndex,
                                                                      @Query("pageSize") int pageSize, @Query("satisfaction") String satisfaction,
                                                                      @Query("schoolId") String schoolId, @Query("sex") String sex,
                                                                      @Query("vehicleKindName") String vehicleKindName);


}
