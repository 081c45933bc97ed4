/*
 * Declares the subject data calls: a question-version check and a last-test-grade lookup, both
 * keyed by user id, plus a zip download by URL.
 */
package com.prisavan.android.answer.data.source;

import com.prisavan.android.answer.entity.http.response.GetDdjdQuestVersionRsp;
import com.prisavan.android.answer.entity.http.response.GetLastTestGradeRsp;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.ResponseBody;

import retrofit2.http.Url;

public interface SubjectHttpDataSource {
    Observable<BaseResponse<GetDdjdQuestVersionRsp>> getVersion(String type, String userId);
    Observable<BaseResponse<GetLastTestGradeRsp>> getLastTestGrade(String userId);
    /**
     * Unlike the other two methods, this returns the raw okhttp ResponseBody instead of a
     * BaseResponse envelope, so the caller reads the downloaded bytes itself.
     */
    Observable<ResponseBody> downloadZipFile(@Url String downLoadUrl);
}
