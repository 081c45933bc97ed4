/*
 * Implements QuestHttpDataSource as a lazily created singleton that forwards question and exam
 * calls to a QuestApiService. The calls cover a student's question info and pass rate,
 * paper-answer upload, the purchased-service check, clearing questions, paged exams, and the
 * three-ability paper and its records. getInstance builds the object once with double-checked
 * locking. destroyInstance drops it so a later call can wrap a new service.
 */
package com.prisavan.android.answer.data.source.http;

import com.prisavan.android.answer.data.source.QuestHttpDataSource;
import com.prisavan.android.answer.data.source.http.service.QuestApiService;
import com.prisavan.android.answer.entity.http.request.ClearQuestsReq;
import com.prisavan.android.answer.entity.http.request.SavePaperAnswerReq;
import com.prisavan.android.answer.entity.http.response.CheckUserBuyServiceRsp;
import com.prisavan.android.answer.entity.http.response.Get3AbilityExamRecordsRspBean;
import com.prisavan.android.answer.entity.http.response.Get3AbilityPaperRspBean;
import com.prisavan.android.answer.entity.http.response.GetExamRsp;
import com.prisavan.android.answer.entity.http.response.QueryStudentQuestInfoRspBean;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

public class QuestHttpDataSourceImpl implements QuestHttpDataSource{

    /**
     * volatile is required for the double-checked locking in getInstance to publish a fully built
     * object.
     */
    private static volatile QuestHttpDataSourceImpl INSTANCE;
    private QuestApiService apiService;

    public static QuestHttpDataSourceImpl getInstance(QuestApiService apiService){
        if (INSTANCE==null){
            synchronized (QuestHttpDataSourceImpl.class){
                if (INSTANCE==null){
                    INSTANCE = new QuestHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance(){
        INSTANCE = null;
    }

    private QuestHttpDataSourceImpl(QuestApiService apiService){
        this.apiService = apiService;
    }

    @Override
    public Observable<BaseResponse<QueryStudentQuestInfoRspBean>> queryStudentQuestInfo(long id, String type) {
        return apiService.queryStudentQuestInfo(id, type);
    }

    @Override
    public Observable<BaseResponse<Long>> uploadPaperAnswer(SavePaperAnswerReq savePaperAnswerReq) {
        return apiService.uploadPaperAnswer(savePaperAnswerReq);
    }

    @Override
    public Observable<BaseResponse<CheckUserBuyServiceRsp>> getUserBuyService(String studentId) {
        return apiService.getUserBuyService(studentId);
    }

    @Override
    public Observable<BaseResponse> clearQuests(ClearQuestsReq clearQuestsReq) {
        return apiService.clearQuests(clearQuestsReq);
    }

    @Override
    public Observable<BaseResponse<List<GetExamRsp>>> getExams(String chapterID, String pageIndex, String pageSize, String userId) {
        return apiService.getExams(chapterID, pageIndex, pageSize, userId);
    }

    @Override
    public Observable<BaseResponse<Float>> queryStudentPassRate(long id, String type) {
        return apiService.queryStudentPassRate(id, type);
    }

    @Override
    public Observable<BaseResponse<Get3AbilityPaperRspBean>> get3AbilityPaper(String userId) {
        return apiService.get3AbilityPaper(userId);
    }

    @Override
    public Observable<BaseResponse<List<Get3AbilityExamRecordsRspBean>>> get3AbilityExamRecords() {
        return apiService.get3AbilityExamRecords();
    }
}
