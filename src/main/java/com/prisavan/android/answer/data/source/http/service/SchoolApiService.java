/*
 * Declares the Retrofit endpoints for browsing driving schools: a school's detail, its learning
 * package list, a package's detail, the school list and the coach list. Each method repeats a
 * request already declared in CoachApiService, HomeApiService or LearnPackageApiService, with the
 * same path and query keys. A change to the server contract must therefore be made in every copy.
 * All calls return Observables of the BaseResponse envelope that send nothing until subscribed.
 */
package com.prisavan.android.answer.data.source.http.service;

import com.prisavan.android.answer.entity.http.response.GetAllSchoolListRsp;
import com.prisavan.android.answer.entity.http.response.GetCoachInfoRsp;
import com.prisavan.android.answer.entity.http.response.GetLearnPackageDetailRsp;
import com.prisavan.android.answer.entity.http.response.GetLearnPackageListRsp;
import com.prisavan.android.answer.entity.http.response.GetSchoolDetailBySchoolIdRsp;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface SchoolApiService {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("baseinfo/getSchoolDetailById.do")
    Observable<BaseResponse<GetSchoolDetailBySchoolIdRsp>> getSchoolDetailById(@Query("schoolId") String schoolId);

    /**
     * pageIndex and pageSize are ints and so are always present. String filters such as
     * packageName or vehicleKindId are dropped when null, so a caller can filter by schoolId alone
     * by passing null for the other strings.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("baseinfo/getLearnPackageList.do")
    Observable<BaseResponse<List<GetLearnPackageListRsp>>> getLearnPackageList(@Query("distructId") String distructId, @Query("orderType") String orderType,
                                                                               @Query("packageName") String packageName, @Query("pageIndex") int pageIndex,
                                                                               @Query("pageSize") int pageSize, @Query("schoolId") String schoolId,
                                                                               @Query("vehicleKindId") String vehicleKindId);

    /**
     * gpsX and gpsY travel as strings, and any null argument is left out of the query.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("baseinfo/getAllSchoolList.do")
    Observable<BaseResponse<List<GetAllSchoolListRsp>>> getAllSchoolList(@Query("distructId") String distructId, @Query("gpsX") String gpsX,
                                                                         @Query("gpsY") String gpsY, @Query("level") String level, @Query("orderKey") String orderKey,
                                                                         @Query("orderType") String orderType, @Query("schoolName") String schoolName);

    /**
     * Sends nine query parameters under fixed key names. Only pageIndex and pageSize are
     * primitives, so they are the only ones that can never be left out.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("baseinfo/getCoachInfo.do")
    Observable<BaseResponse<GetCoachInfoRsp>> getCoachList(@Query("cityId") String cityId, @Query("key") String key,
                                                           @Query("level") String level, @Query("pageIndex") int pageIndex,
                                                           @Query("pageSize") int pageSize, @Query("satisfaction") String satisfaction,
                                                           @Query("schoolId") String schoolId, @Query("sex") String sex,
                                                           @Query("vehicleKindName") String vehicleKindName);

    /**
     * Looks up one package by packageId, the same request as
     * LearnPackageApiService.getLearnPackageDetail.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("baseinfo/getLearnPackageDetail.do")
    Observable<BaseResponse<GetLearnPackageDetailRsp>> getLearnPackageDetail(@Query("packageId") String packageId);

}
