/*
 * Remote half of the mine data source: each MineHttpDataSource method returns the matching
 * MineApiService Observable without adding threading, mapping or error handling, so subscribers
 * receive BaseResponse wrappers exactly as the service emits them. One instance is shared through
 * double-checked locking until destroyInstance clears it.
 */
package com.prisavan.android.answer.data.source.http;

import com.prisavan.android.answer.data.source.MineHttpDataSource;
import com.prisavan.android.answer.data.source.http.service.MineApiService;
import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.response.LoginRsp;
import com.prisavan.android.answer.entity.http.response.QueryStudentQuestInfoRspBean;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Forwards the re-login, drop-out and study-progress calls unchanged to MineApiService.
 */
public class MineHttpDataSourceImpl implements MineHttpDataSource {
    /**
     * Volatile so the unlocked check in getInstance sees either null or a completely constructed
     * instance.
     */
    private static volatile MineHttpDataSourceImpl INSTANCE = null;
    private MineApiService apiService;

    /**
     * The apiService argument matters only while INSTANCE is null.
     */
    public static MineHttpDataSourceImpl getInstance(MineApiService apiService) {
        if (INSTANCE == null) {
            synchronized (MineHttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MineHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        // Lets the next getInstance wrap a different MineApiService; callers still holding the old
        // instance keep using the old service.
        INSTANCE = null;
    }

    private MineHttpDataSourceImpl(MineApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<BaseResponse<LoginRsp>> login(LoginReq loginReq) {
        return apiService.login(loginReq);
    }

    @Override
    public Observable<BaseResponse> studentDropOut() {
        return apiService.studentDropOut();
    }

    @Override
    public Observable<BaseResponse<QueryStudentQuestInfoRspBean>> queryStudentQuestInfo(long kemu, String subjectType) {
        return apiService.queryStudentQuestInfo(kemu, subjectType);
    }
}
