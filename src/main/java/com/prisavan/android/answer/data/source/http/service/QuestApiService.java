/*
 * Declares the Retrofit endpoints for question practice and exams: three-ability exam records and
 * papers, the purchased-service check, exam paper lists, uploading a paper's answers, clearing the
 * wrong-question book, and the student's pass rate and question statistics. Uploading answers and
 * clearing the book are POSTs with a JSON body; every other call is a GET with query parameters.
 * Payload types range from lists of beans to a boxed Long and a boxed Float.
 */
package com.prisavan.android.answer.data.source.http.service;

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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface QuestApiService {

    /**
     * Takes no arguments, so the request URL is the fixed path alone.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("quest/get3AbilityExamRecords.do")
    Observable<BaseResponse<List<Get3AbilityExamRecordsRspBean>>> get3AbilityExamRecords();

    // 用户购买服务接口
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("addedservice/getUserBuyService.do")
    Observable<BaseResponse<CheckUserBuyServiceRsp>> getUserBuyService(@Query("vehicleType") String vehicleType);

    /**
     * vehicleType goes out as a string query value, and a null value drops it from the URL.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("quest/paper/get3AbilityPaper.do")
    Observable<BaseResponse<Get3AbilityPaperRspBean>> get3AbilityPaper(@Query("vehicleType") String vehicleType);

    /**
     * The Java parameter vehicleCode is sent under the query key subjectType, so that slot carries
     * the subject type. The four keys are independent, and any null one is left out.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("quest/paper/getTestPaperListNew.do")
    Observable<BaseResponse<List<GetExamRsp>>> getExams(@Query("subjectType") String vehicleCode,
                                                                @Query("cityName") String cityName,
                                                        @Query("vehicleType") String vehicleType,
                                                        @Query("paperType") String paperType);

    /**
     * The payload is a boxed Long, so unboxing it directly throws if the data field is absent from
     * the reply.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("quest/paper/savePaperAnswer.do")
    Observable<BaseResponse<Long>> uploadPaperAnswer(@Body SavePaperAnswerReq savePaperAnswerReq);

    /**' 清空错题本'
     *
     * @param clearQuestsReq
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("quest/clearQuests.do")
    Observable<BaseResponse> clearQuests(@Body ClearQuestsReq clearQuestsReq);


    /**
     * Returns the rate as a boxed Float inside the envelope. The server decides its scale; nothing
     * here converts it.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("quest/queryStudentPassRate.do")
    Observable<BaseResponse<Float>> queryStudentPassRate(@Query("areaQuestId") long areaQuestId,
                                                                 @Query("subjectType") String subjectType);

    /**
     * Same request as MineApiService.queryStudentQuestInfo, so the two declarations must stay in
     * step.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("quest/queryStudentQuestInfo.do")
    Observable<BaseResponse<QueryStudentQuestInfoRspBean>> queryStudentQuestInfo(@Query("areaQuestId") long areaQuestId,
                                                 @Query("subjectType") String subjectType);

}
