/*
 * Wraps the news HTTP source in a process-wide singleton so screens share one instance; its one
 * request, the system document query by code, is forwarded unchanged.
 */
package com.prisavan.android.answer.data;

import com.prisavan.android.answer.data.source.NewsHttpDataSource;
import com.prisavan.android.answer.entity.http.response.GetSysDocInfoRsp;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;

public class NewsRepository extends BaseModel implements NewsHttpDataSource {

    /**
     * Volatile so that unlocked reads see a fully constructed repository.
     */
    private static volatile NewsRepository INSTANCE = null;
    private final NewsHttpDataSource mHttpDataSource;

    private NewsRepository(NewsHttpDataSource httpDataSource) {
        mHttpDataSource = httpDataSource;
    }

    /**
     * Double-checked locking: the source is stored only on first creation, so later arguments are
     * ignored until destroyInstance clears the instance.
     */
    public static NewsRepository getInstance(NewsHttpDataSource httpDataSource) {
        if (INSTANCE == null) {
            synchronized (NewsRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NewsRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 销毁单例
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public Observable<BaseResponse<List<GetSysDocInfoRsp>>> getSysDocInfo(String docCode) {
        return mHttpDataSource.getSysDocInfo(docCode);
    }

}
