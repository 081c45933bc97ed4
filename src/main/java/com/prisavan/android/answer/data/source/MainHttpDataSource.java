package com.prisavan.android.answer.data.source;

import com.prisavan.android.answer.entity.http.request.SaveAnswerReq;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;

/**
 * The answer goes in the request body, and the reply has no typed payload.
 */
public interface MainHttpDataSource {

    /**
     * 保存答案
     */
    Observable<BaseResponse> saveAnswer(@Body SaveAnswerReq request);
}
