/*
 * Forwards question-bank version checks, zip downloads and last-test-grade lookups from
 * SubjectHttpDataSource to SubjectApiService. A lazily built singleton keeps the first service it
 * receives. Each method returns the service's Observable unchanged.
 */
package com.prisavan.android.answer.data.source.http;

import com.prisavan.android.answer.data.source.SubjectHttpDataSource;
import com.prisavan.android.answer.data.source.http.service.SubjectApiService;
import com.prisavan.android.answer.entity.http.response.GetDdjdQuestVersionRsp;
import com.prisavan.android.answer.entity.http.response.GetLastTestGradeRsp;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.ResponseBody;

public class SubjectHttpDataSourceImpl implements SubjectHttpDataSource {
    private static volatile SubjectHttpDataSourceImpl INSTANCE = null;
    private SubjectApiService apiService;
    public static SubjectHttpDataSourceImpl getInstance(SubjectApiService apiService) {
        if (INSTANCE == null) {
            synchronized (SubjectHttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SubjectHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private SubjectHttpDataSourceImpl(SubjectApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<BaseResponse<GetDdjdQuestVersionRsp>> getVersion(String type, String carType) {
        return apiService.getVersion(type, carType);
    }

    @Override
    public Observable<ResponseBody> downloadZipFile(String Url) {
        return apiService.downloadZipFile(Url);
    }

    @Override
    public Observable<BaseResponse<GetLastTestGradeRsp>> getLastTestGrade(String userId) {
        return apiService.getLastTestGrade(userId);
    }
}
