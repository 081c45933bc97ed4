package com.prisavan.android.answer.data.source;

import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.response.LoginRsp;
import com.prisavan.android.answer.entity.http.response.QueryStudentQuestInfoRspBean;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Declares account calls for the profile area: logging in again with a LoginReq, dropping out with
 * no arguments, and querying study progress by kemu and subject type. Each returns an RxJava
 * Observable of BaseResponse.
 */
public interface MineHttpDataSource {

    /**
     * 重新登录
     */
    Observable<BaseResponse<LoginRsp>> login(LoginReq loginReq);

    /**
     * 退学
     */
    Observable<BaseResponse> studentDropOut();
    /**
     * 查询学生学习进度
     */
    Observable<BaseResponse<QueryStudentQuestInfoRspBean>> queryStudentQuestInfo(long kemu, String subjectType);
}
