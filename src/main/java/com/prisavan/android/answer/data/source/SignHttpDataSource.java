package com.prisavan.android.answer.data.source;

import com.prisavan.android.answer.entity.http.bean.GetAllAppraiseItemBean;
import com.prisavan.android.answer.entity.http.request.StudentAppraiseReq;
import com.prisavan.android.answer.entity.http.request.StudentSignInOutReq;
import com.prisavan.android.answer.entity.http.response.GetStudentSignRecordRsp;
import com.prisavan.android.answer.entity.http.response.GetStudentSignStatusRsp;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Declares the remote calls for student attendance and reviews. These fetch the review items for a
 * user type, sign a student in or out, read sign records for a month, read the current sign status
 * with no arguments, and submit a review. Each returns an RxJava Observable of BaseResponse; the
 * sign-in/out and review calls carry no typed payload.
 */
public interface SignHttpDataSource {

    /**
     * 获取所有评价项目
     */
    Observable<BaseResponse<List<GetAllAppraiseItemBean>>>getAllAppraiseItem(String userType);

    /**
     * 学生签到签退
     */
    Observable<BaseResponse> studentSignInOut(StudentSignInOutReq request);


    /**
     * 按月份查询学生签到记录
     */
    Observable<BaseResponse<GetStudentSignRecordRsp>> getStudentSignRecord(String month);
    /**
     * 获取学生签到状态
     */
    Observable<BaseResponse<GetStudentSignStatusRsp>> getStudentSignStatus();

    /**
     * 学生评价
     */
    Observable<BaseResponse> studentAppraise(StudentAppraiseReq request);
}
