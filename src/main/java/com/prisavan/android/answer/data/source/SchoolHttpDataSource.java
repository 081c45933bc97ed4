package com.prisavan.android.answer.data.source;

import com.prisavan.android.answer.entity.http.request.GetAllSchoolListReq;
import com.prisavan.android.answer.entity.http.request.GetCoachInfoReq;
import com.prisavan.android.answer.entity.http.response.GetAllSchoolListRsp;
import com.prisavan.android.answer.entity.http.response.GetCoachInfoRsp;
import com.prisavan.android.answer.entity.http.response.GetLearnPackageDetailRsp;
import com.prisavan.android.answer.entity.http.response.GetLearnPackageListRsp;
import com.prisavan.android.answer.entity.http.response.GetSchoolDetailBySchoolIdRsp;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Query;

/**
 * Gathers school search, school detail, coach list and study package calls. getLearnPackageList
 * repeats the signature and query keys from LearnPackageHttpDataSource, so a change to one must be
 * made in both.
 */
public interface SchoolHttpDataSource {

    /**
     * 根据搜索条件查询驾校信息
     */
    Observable<BaseResponse<List<GetAllSchoolListRsp>>> getAllSchoolList(GetAllSchoolListReq request);

    /**
     * 查询驾校详情
     */
    Observable<BaseResponse<GetSchoolDetailBySchoolIdRsp>> getSchoolDetailById(String schoolId);

    /**
     * 查询教练列表
     */
    Observable<BaseResponse<GetCoachInfoRsp>> getCoachList(GetCoachInfoReq request);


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
