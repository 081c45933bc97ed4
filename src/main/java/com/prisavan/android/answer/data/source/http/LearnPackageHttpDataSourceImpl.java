/*
 * Implements LearnPackageHttpDataSource as a lazily created singleton around a
 * LearnPackageApiService. It forwards a paged, filtered package-list query and a single-package
 * detail lookup. getInstance creates the object once with double-checked locking, and later
 * arguments are ignored. destroyInstance clears the cache so a new service can be wrapped on the
 * next call.
 */
package com.prisavan.android.answer.data.source.http;

import com.prisavan.android.answer.data.source.LearnPackageHttpDataSource;
import com.prisavan.android.answer.data.source.http.service.LearnPackageApiService;
import com.prisavan.android.answer.entity.http.response.GetLearnPackageDetailRsp;
import com.prisavan.android.answer.entity.http.response.GetLearnPackageListRsp;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

public class LearnPackageHttpDataSourceImpl implements LearnPackageHttpDataSource{

    /**
     * volatile is what lets the double-checked locking in getInstance publish a fully constructed
     * object to other threads.
     */
    private static volatile LearnPackageHttpDataSourceImpl INSTANCE;
    private LearnPackageApiService apiService;

    public static LearnPackageHttpDataSourceImpl getInstance(LearnPackageApiService apiService){
        if (INSTANCE==null){
            synchronized (LearnPackageHttpDataSourceImpl.class){
                if (INSTANCE==null){
                    INSTANCE = new LearnPackageHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance(){
        INSTANCE = null;
    }

    private LearnPackageHttpDataSourceImpl(LearnPackageApiService apiService){
        this.apiService = apiService;
    }

    /**
     * All seven filter and paging values pass through unchanged; pageIndex and pageSize are ints
     * and are not range-checked here.
     */
    @Override
    public Observable<BaseResponse<List<GetLearnPackageListRsp>>> getLearnPackageList(String cityId, String key,
                                                                                     String level, int pageIndex,  int pageSize,
                                                                                     String orderKey, String orderType) {
        return apiService.getLearnPackageList(cityId, key, level, pageIndex, pageSize, orderKey, orderType);
    }

    @Override
    public Observable<BaseResponse<GetLearnPackageDetailRsp>> getLearnPackageDetail(String id) {
        // The package id is forwarded as-is; an empty or null id reaches the service untouched.
        return apiService.getLearnPackageDetail(id);
    }

}
