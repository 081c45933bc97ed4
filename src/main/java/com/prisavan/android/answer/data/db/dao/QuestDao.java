/*
 * Declares the question queries the app runs against its local database, filtered by combinations
 * of subject, card, vehicle, city, user and classify values. Counts come back as plain ints,
 * question lists through RxJava Observable or Maybe, and loadQuestByQuestId returns one QuestBean
 * directly. Writes go through save, saveAll and deleteAll. Several methods take the same run of
 * String filters in different orders, so callers must follow each signature rather than reuse one
 * argument order.
 */
package com.prisavan.android.answer.data.db.dao;

import com.prisavan.android.answer.entity.db.AreaQuestRelationBean;
import com.prisavan.android.answer.entity.db.QuestBean;
import com.prisavan.android.answer.entity.db.QuestRelationBean;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public interface QuestDao {
    /**
     * Returns the count directly rather than through a stream; queryClassifyCount is the other int
     * count by classify id and also takes a user id.
     */
    int getQuestClassifyCount(long classifyId, String subjectType, String cardType);

    Observable<List<QuestBean>> queryAll();

    void save(QuestBean questBean);

    void saveAll(List<QuestBean> questBeans);

    void deleteAll();

    Observable<List<QuestBean>> queryBySubjectAndCardType(
            String subjectType,
            String cardType,
            String vehicleType);

    Observable<List<AreaQuestRelationBean>> queryBySubjectAndCardTypeQuestIds(
            String subjectType,
            String cardType,
            String vehicleType);

    /**
     * userId is a String here, while the unfinished-question methods below take it as a long, so
     * callers convert per method.
     */
    Observable<List<QuestBean>> sequencePractice(
            String userId,
            String subjectType,
            String cardType,
            String vehicleType);

    Observable<List<QuestBean>> sequenceBenshiPractice(
            String userId,
            String subjectType,
            String cardType,
            String vehicleType);

    Observable<Integer> loadUnfinishedBenshiQuestsCount(long userId, String subjectType, String cityName, String cardType, String vehicleType);

    /**
     * Unlike the two count methods around it, this returns a Maybe, so the list arrives as one
     * success, an empty completion or an error.
     */
    Maybe<List<QuestBean>> loadUnfinishedQuests(long userId, String subjectType, String cityName, String cardType, String vehicleType);

    Observable<Integer> loadUnfinishedQuestsCount(long userId, String subjectType, String cityName, String cardType, String vehicleType);

    /**
     * Overloaded: this form filters by subject and vehicle and returns questions, while the
     * one-argument form returns QuestRelationBean rows.
     */
    Observable<List<QuestBean>> loadQuestsIdsWithClassifyId(long qId, String subjectType, String vehicleType);

    Observable<List<QuestRelationBean>> loadQuestsIdsWithClassifyId(long qId);

    /**
     * vehicleType comes before cardType here and in loadAllCollections, the reverse of
     * loadUnfinishedQuests; both are Strings, so a swap still compiles.
     */
    Maybe<List<QuestBean>> loadTodayCollections(long userId, String subjectType, String vehicleType, String cardType, String classifyWay);

    Maybe<List<QuestBean>> loadAllCollections(long userId, String subjectType, String vehicleType, String cardType);

    Maybe<List<QuestBean>> loadCollectionsWithClassifyId(long userId, String subjectType, long classifyId);

    Maybe<List<QuestBean>> loadErrorQuests(long userId, String subjectType, String vehicleType, String cardType);

    Maybe<List<QuestBean>> loadErrorQuestsWithClassifyId(long userId, String subjectType, long classifyId);

    Maybe<List<QuestBean>> loadQuestsWithIconId(long iconId, String userId, String subjectType, String cardType);

    int queryQuestsCountWithIconId(String userId, String subjectType, String cardType);

    Observable<List<QuestBean>> load3AbilityQuests(String userId);

    Maybe<List<QuestBean>> loadKQYTQuests(String userId, String subjectType, String cardType);

    Maybe<List<QuestBean>> loadGglxQuestsWithVideoId(long videoId, String subjectType, String cardType);

    /**
     * Ids are a String[] here but a List<Long> in the overload below, and only this form takes
     * subjectType.
     */
    Maybe<List<QuestBean>> loadQuestsByQuestIds(String[] questIds, String subjectType);

    Maybe<List<QuestBean>> loadQuestsByQuestIds(List<Long> questIds);

    Maybe<List<QuestBean>> queryQuestsByExamPlaceId(long examPlaceId, String userId, String subjectType, String cardType);

    Maybe<List<QuestBean>> loadReviewExamQuests(String[] questIds, long uid);

    Maybe<List<QuestBean>> loadJPKCQuests(String region, String subjectType);

    Maybe<List<QuestBean>> loadErrorQuestsWithQuestIds(String region, List<Long> questIds, String subjectType);

    int loadSTTXCount(long classifyId, String userId, String subjectType, String cardType);

    Maybe<List<QuestBean>> loadSTTXQuests(String userId, long classifyId, String subjectType, String cardType);

    QuestBean loadQuestByQuestId(long qid);

    Maybe<List<QuestBean>> loadQuestsWithQuestIds(String[] qid);

    Maybe<List<QuestBean>> loadQuestsWithVideoId(long videoId, String userId, String subjectType, String vehicleType);

    /**
     * Same arguments as loadWrongExamQuestsCountSync; this one delivers the count through a Maybe,
     * that one returns it as an int.
     */
    Maybe<Integer> loadWrongExamQuestsCount(String[] questIds, long uid, long eid);

    int loadWrongExamQuestsCountSync(String[] questIds, long uid, long eid);

    int loadReviewExamQuestsCount(String[] questIds, long uid);

    int loadReviewExamWrongQuestsCount(List<Long> questIds, long uid);

    int loadReviewExamWrongQuestsCount(String[] questIds, long uid, long eid, long classifyId);

    Maybe<List<QuestBean>> loadWrongQuestsWithQuestIds(String[] questIds, long uid, long eid);

    int queryClassifyCount(long classifyId, String userId, String subjectType, String cardType);

    Maybe<List<QuestBean>> loadQuestsWithClassifyId(String subjectType, String vehicleType, long classifyId, String cardType);

    Maybe<List<QuestBean>> loadQuestsWithClassifyWay(String userId, String subjectType, String cardType, String classifyWay);
}
