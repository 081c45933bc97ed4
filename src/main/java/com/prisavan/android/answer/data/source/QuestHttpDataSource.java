package com.prisavan.android.answer.data.source;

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

/**
 * Declares the remote question and exam calls. These fetch the exams for a subject, vehicle kind,
 * question-type version and subject type; query study progress and pass rate by kemu and subject
 * type; list mock-exam records and fetch one paper by id; and upload a paper's answers, which
 * returns a Long. They also clear answers with a request object and check the purchased service
 * for a licence term. Every method returns an RxJava Observable of BaseResponse; clearQuests
 * leaves the payload untyped.
 */
public interface QuestHttpDataSource {

    /**
     * 获取考试信息
     */
    Observable<BaseResponse<List<GetExamRsp>>> getExams(String subjectId, String vehicleKindId, String questionTypeVersion, String subjectType);

    /**
     * 查询学生做题信息
     */
    Observable<BaseResponse<QueryStudentQuestInfoRspBean>> queryStudentQuestInfo(long kemu, String subjectType);


    /**
     * 查询模拟考试记录
     */
    Observable<BaseResponse<List<Get3AbilityExamRecordsRspBean>>> get3AbilityExamRecords();

    Observable<BaseResponse<Get3AbilityPaperRspBean>>  get3AbilityPaper(String papaerId);

    /**
     * 上传模拟考试答案
     */
    Observable<BaseResponse<Long>> uploadPaperAnswer(SavePaperAnswerReq request);


    /**
     * 查询学生考试通过率
     */
    Observable<BaseResponse<Float>> queryStudentPassRate(long kemu, String subjectType);
    /**
     * 清空答案
     */
    Observable<BaseResponse> clearQuests(ClearQuestsReq clearQuestsReq);

    /**
     * 查询用户购买的服务
     */
    Observable<BaseResponse<CheckUserBuyServiceRsp>> getUserBuyService(String driverLicenseTerm);
}
