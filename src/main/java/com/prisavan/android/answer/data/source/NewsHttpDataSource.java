package com.prisavan.android.answer.data.source;

import com.prisavan.android.answer.entity.http.response.GetSysDocInfoRsp;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Fetches a list of system documents filtered by document type, wrapped in an RxJava Observable of
 * BaseResponse.
 */
public interface NewsHttpDataSource {

    /**
     * 获取考试描述
     */
    Observable<BaseResponse<List<GetSysDocInfoRsp>>> getSysDocInfo(String docType);
}
