/*
 * Declares one Retrofit call that fetches system documents of a given type as a List inside the
 * BaseResponse envelope; a null type leaves the parameter out.
 */
package com.prisavan.android.answer.data.source.http.service;

import com.prisavan.android.answer.entity.http.response.GetSysDocInfoRsp;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface NewsApiService {

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("sysDoc/getSysDocInfo.do")
    Observable<BaseResponse<List<GetSysDocInfoRsp>>> getSysDocInfo(@Query("type") String type);
}
