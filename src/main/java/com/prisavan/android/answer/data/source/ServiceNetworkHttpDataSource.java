package com.prisavan.android.answer.data.source;

import com.prisavan.android.answer.entity.http.response.GetServiceNetworkRsp;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Fetches a list of service locations filtered by district id and service type, wrapped in an
 * RxJava Observable of BaseResponse.
 */
public interface ServiceNetworkHttpDataSource {

    /**
     * 根据分类编号查询服务网点信息
     */
    Observable<BaseResponse<List<GetServiceNetworkRsp>>> getServiceNetworkList(String districtId, String serviceType);
}
