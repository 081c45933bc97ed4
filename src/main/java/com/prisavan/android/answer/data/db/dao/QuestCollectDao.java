/*
 * Room queries for sm_quest_collect, the questions each user has collected. Writes are blocking
 * calls except the two Completable deletes. Rows with is_uploaded 0 are read by
 * loadUnUploadedCollect and set to 1 by markAsUploaded. Most reads and counts limit classify_way
 * to the literal 1524798803675.
 */
package com.prisavan.android.answer.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.prisavan.android.answer.entity.db.QuestCollectBean;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface QuestCollectDao {

    /**
     * REPLACE deletes any existing row that conflicts on a unique key and inserts this one, so
     * saving again overwrites the row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveQuestCollect(QuestCollectBean questCollectBean);

    @Update
    void updateQuestCollect(QuestCollectBean questCollectBean);


    /**
     * Deletes a row only when both the row id and the collected question id match.
     */
    @Query("DELETE FROM sm_quest_collect where id=:collectId AND collect_id=:questId")
    void deleteCollect(long collectId, long questId);

    @Query("DELETE FROM sm_quest_collect where user_id=:user_code and classify_way=:classifyWay")
    void deleteAllCollects(long user_code, String classifyWay);

    /**
     * 查询用户收藏的所有题
     */
    @Query("select * from sm_quest_collect where collect_id in(select question_id from sm_quest where subject_id=:subjectId AND version_id=:versionId AND grade_id=:gradeId) AND user_id=:user_code AND classify_way=1524798803675")
    Observable<List<QuestCollectBean>> loadQuestCollects(long user_code, String subjectId, String versionId, String gradeId);

    /**
     * choose one collection by collect_id
     */
    @Query("select * from sm_quest_collect where collect_id=:collectId and user_id=:user_code limit 0,1")
    Observable<List<QuestCollectBean>> queryHasSelected(long user_code, long collectId);

    /**
     * 批量保存离线收藏的试题
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveCollectList(List<QuestCollectBean> questCollectBeans);

    @Query("select * from sm_quest_collect where is_uploaded = 0 AND classify_way = 1524798803675")
    Single<List<QuestCollectBean>> loadUnUploadedCollect();

    /**
     * The beans argument is not used in the SQL; the subqueries alone choose the rows. Every row
     * not yet uploaded with that classify_way whose collect_id equals some sm_quest_answer id is
     * set to 1.
     */
    @Query("update sm_quest_collect set is_uploaded = 1 WHERE id in (select id from sm_quest_collect where is_uploaded = 0 AND " +
            "classify_way = '1524798803675' AND collect_id in(select id from sm_quest_answer))")
    void markAsUploaded(List<QuestCollectBean> beans);

    /**
     * 根据分类的 classifyId 查询收藏试题数
     */
    @Query("select count(id) from sm_quest_collect where collect_id in(select question_id from sm_quest_classify_question where classify_id=:classify_id)" +
            " AND user_id=:user_code AND classify_way = 1524798803675")
    int queryCollectionCountWithClassifyId(long user_code, long classify_id);

    /**
     * Counts by subject and version only, with no grade or time condition.
     */
    @Query("select count(id) from sm_quest_collect where collect_id in(select question_id from sm_quest where subject_id=:subjectId AND version_id=:versionId) AND user_id=:user_code AND classify_way = 1524798803675")
    int loadTodayCollectionCount(long user_code, String subjectId, String versionId);

    /**
     * Returns every matching collect_id; an empty array means the user has no collect row for that
     * question.
     */
    @Query("select collect_id from sm_quest_collect where user_id = :user_code AND collect_id = :collect_id")
    long[] queryCollectWithUserIdAndQuestId(long user_code, long collect_id);

    @Query("DELETE FROM sm_quest_collect where user_id=:userCode")
    Completable deleteAllCollectsAsync(String userCode);

    @Query("DELETE FROM sm_quest_collect where user_id='-1'")
    Completable deleteVisitorCollects();
}
