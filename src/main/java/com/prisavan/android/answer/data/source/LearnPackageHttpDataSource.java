package com.prisavan.android.answer.data.source;

import com.prisavan.android.answer.entity.http.response.GetLearnPackageDetailRsp;
import com.prisavan.android.answer.entity.http.response.GetLearnPackageListRsp;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Query;

public interface LearnPackageHttpDataSource {
    /**
     * 查询学习套餐列表
     */
    Observable<BaseResponse<List<GetLearnPackageListRsp>>> getLearnPackageList(@Query("distructId") String distructId,
                                                                               @Query("orderType") String orderType,
                                                                               @Query("packageName") String packageName,
                                                                               @Query("pageIndex") int pageIndex,
                                                                               @Query("pageSize") int pageSize,
                                                                               @Query("schoolId") String schoolId,
                                                                               @Query("vehicleKindId") String vehicleKindId);

    /**
     * 获取学习套餐详情
     */
    Observable<BaseResponse<GetLearnPackageDetailRsp>> getLearnPackageDetail(String packageId);
}
