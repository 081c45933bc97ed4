/*
 * Implements MainHttpDataSource as a lazily created singleton whose only call forwards an
 * answer-save request to the MainApiService captured on first getInstance.
 */
package com.prisavan.android.answer.data.source.http;

import com.prisavan.android.answer.data.source.MainHttpDataSource;
import com.prisavan.android.answer.data.source.http.service.MainApiService;
import com.prisavan.android.answer.entity.http.request.SaveAnswerReq;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

public class MainHttpDataSourceImpl implements MainHttpDataSource{

    /**
     * volatile supports the double-checked locking in getInstance.
     */
    private static volatile MainHttpDataSourceImpl INSTANCE;
    private MainApiService apiService;

    public static MainHttpDataSourceImpl getInstance(MainApiService apiService){
        if (INSTANCE==null){
            synchronized (MainHttpDataSourceImpl.class){
                if (INSTANCE==null) {
                    INSTANCE = new MainHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance(){
        INSTANCE = null;
    }

    private MainHttpDataSourceImpl(MainApiService apiService){
        this.apiService = apiService;
    }

    /**
     * Returns an untyped BaseResponse, so the caller learns the outcome only from the envelope.
     */
    @Override
    public Observable<BaseResponse> saveAnswer(SaveAnswerReq saveAnswerReq) {
        return apiService.saveAnswer(saveAnswerReq);
    }

}
