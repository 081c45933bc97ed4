package com.prisavan.android.answer.data.source;

import com.prisavan.android.answer.entity.http.request.GetSmsCodeReq;
import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.response.AnswerListRsp;
import com.prisavan.android.answer.entity.http.response.LoginRsp;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Declares the remote login flow: password login, login by phone and verification code, fetching
 * the user's collected question ids as a single String, fetching answered-question data, and
 * requesting an SMS code. Each returns an RxJava Observable of BaseResponse.
 */
public interface LoginHttpDataSource {


    /**
     * 用户登录
     */
    Observable<BaseResponse<LoginRsp>> login(LoginReq loginReq);

    /**
     * 根据手机号和验证码登
     */
    Observable<BaseResponse<LoginRsp>> loginByPhoneAndCheckCode(LoginReq loginReq);

    /**
     * 获取收藏题目id
     */
    Observable<BaseResponse<String>> getCollectList(String userId);

    /**
     * 获取答对题目id
     */
    Observable<BaseResponse<AnswerListRsp>> getAnswerList(String userId);


    /**
     * 发送短信验证码
     */
    Observable<BaseResponse> getSmsCode(GetSmsCodeReq request);
}
