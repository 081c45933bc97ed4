/*
 * Implements NewsHttpDataSource as a lazily created singleton that forwards a per-user
 * document-info query to the NewsApiService captured on the first getInstance call.
 */
package com.prisavan.android.answer.data.source.http;

import com.prisavan.android.answer.data.source.NewsHttpDataSource;
import com.prisavan.android.answer.data.source.http.service.NewsApiService;
import com.prisavan.android.answer.entity.http.response.GetSysDocInfoRsp;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

public class NewsHttpDataSourceImpl implements NewsHttpDataSource  {

    /**
     * volatile lets the unlocked first check in getInstance see a fully published instance.
     */
    private static volatile NewsHttpDataSourceImpl INSTANCE;
    private NewsApiService apiService;

    public static NewsHttpDataSourceImpl getInstance(NewsApiService apiService){
        if (INSTANCE==null){
            synchronized (NewsHttpDataSourceImpl.class){
                if (INSTANCE==null){
                    INSTANCE = new NewsHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance(){
        INSTANCE = null;
    }

    private NewsHttpDataSourceImpl(NewsApiService apiService){
        this.apiService = apiService;
    }

    @Override
    public Observable<BaseResponse<List<GetSysDocInfoRsp>>> getSysDocInfo(String userId) {
        return apiService.getSysDocInfo(userId);
    }
}
