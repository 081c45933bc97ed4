package com.prisavan.android.answer.data.source;

import com.prisavan.android.answer.entity.http.request.GetCoachInfoReq;
import com.prisavan.android.answer.entity.http.response.CoachDetailRsp;
import com.prisavan.android.answer.entity.http.response.GetCoachInfoRsp;
import com.prisavan.android.answer.entity.http.response.GetSchoolDetailBySchoolIdRsp;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Declares three remote queries for coaches and driving schools: one coach's detail by id, a coach
 * list built from a request object, and one school's detail by id. Each query returns an RxJava
 * Observable that emits the server's BaseResponse, which wraps the typed payload.
 */
public interface CoachHttpDataSource {

    /**
     * 查询教练详情
     */
    Observable<BaseResponse<CoachDetailRsp>> getCoachDetailById(String coachId);

    /**
     * 查询教练列表
     */
    Observable<BaseResponse<GetCoachInfoRsp>> getCoachList(GetCoachInfoReq request);

    /**
     * 查询驾校信息
     */
    Observable<BaseResponse<GetSchoolDetailBySchoolIdRsp>> getSchoolDetailById(String schoolId);
}
