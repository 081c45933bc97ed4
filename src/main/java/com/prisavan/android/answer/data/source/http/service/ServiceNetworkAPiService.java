/*
 * Declares one Retrofit call that lists service network entries filtered by type and subjectType,
 * returning a List inside the BaseResponse envelope; either filter is left off the URL when null.
 */
package com.prisavan.android.answer.data.source.http.service;

import com.prisavan.android.answer.entity.http.response.GetServiceNetworkRsp;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ServiceNetworkAPiService {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("baseinfo/getServiceNetworkList.do")
    Observable<BaseResponse<List<GetServiceNetworkRsp>>> getServiceNetworkList(@Query("type") String type,
                                                                              @Query("subjectType") String subjectType);

}
