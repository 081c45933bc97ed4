/*
 * Combines local-database lookups with one HTTP query: a Long id looked up from license area,
 * subject and card type; the student's question information for a subject; and the classify rows
 * for a list of wrong-question ids. One instance is shared through getInstance until
 * destroyInstance resets it.
 */
package com.prisavan.android.answer.data;

import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.data.source.QuestHttpDataSource;
import com.prisavan.android.answer.entity.db.QuestClassifyBean;
import com.prisavan.android.answer.entity.http.response.QueryStudentQuestInfoRspBean;
import com.prisavan.android.answer.utils.TransformFactory;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.Utils;

public class ExamRepository extends BaseModel {

    private static volatile ExamRepository INSTANCE;

    private final QuestHttpDataSource mHttpDataSource;

    /**
     * The first call fixes the HTTP source, and later calls return the same instance.
     */
    public static ExamRepository getInstance(QuestHttpDataSource httpDataSource) {

        if (INSTANCE == null) {
            synchronized (ExamRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ExamRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private ExamRepository(QuestHttpDataSource httpDataSource) {
        this.mHttpDataSource = httpDataSource;
    }

    /**
     * The subject is converted by TransformFactory.transformVehicleType before the query. The DAO
     * therefore receives the converted value, not the caller's string, while area and card type
     * pass through unchanged.
     */
    public Maybe<Long> queryBaseIdSubjectAndCardType(String licenseArea, String subject, String cardType) {

        return AppDatabase.getInstance(Utils.getContext())
                .areaBaseRelationDao()
                .queryBaseIdSubjectAndCardType(licenseArea, TransformFactory.transformVehicleType(subject), cardType);
    }

    public Observable<BaseResponse<QueryStudentQuestInfoRspBean>> queryStudentQuestInfo(long userId, String subject) {

        return this.mHttpDataSource.queryStudentQuestInfo(userId, subject);
    }

    public Maybe<List<QuestClassifyBean>> loadWrongQuestClassifyBeans(List<Long> ids) {

        return AppDatabase.getInstance(Utils.getContext())
                .questClassifyDao()
                .loadWrongQuestClassifyBeans(ids);
    }
}
