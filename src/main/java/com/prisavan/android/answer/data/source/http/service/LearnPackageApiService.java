/*
 * Declares Retrofit endpoints for learning packages. One fetches a single package by id; the other
 * fetches a filtered, paged list, returned as a List inside the BaseResponse envelope.
 */
package com.prisavan.android.answer.data.source.http.service;

import com.prisavan.android.answer.entity.http.response.GetLearnPackageDetailRsp;
import com.prisavan.android.answer.entity.http.response.GetLearnPackageListRsp;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface LearnPackageApiService {
    /**
     * Same request as SchoolApiService.getLearnPackageDetail.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("baseinfo/getLearnPackageDetail.do")
    Observable<BaseResponse<GetLearnPackageDetailRsp>> getLearnPackageDetail(@Query("packageId") String packageId);


    /**
     * Same request as SchoolApiService.getLearnPackageList. The int paging arguments are always
     * sent, while null String filters are left out of the URL.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("baseinfo/getLearnPackageList.do")
    Observable<BaseResponse<List<GetLearnPackageListRsp>>> getLearnPackageList(@Query("distructId") String distructId, @Query("orderType") String orderType,
                                                   @Query("packageName") String packageName, @Query("pageIndex") int pageIndex,
                                                   @Query("pageSize") int pageSize, @Query("schoolId") String schoolId,
                                                   @Query("vehicleKindId") String vehicleKindId);

}
