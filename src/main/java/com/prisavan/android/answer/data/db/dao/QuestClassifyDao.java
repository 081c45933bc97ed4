/*
 * Room queries over sm_quest_classify, returning rows either as Observables that re-emit when
 * tables change or as one-shot Maybe results. Several queries go through
 * sm_quest_classify_question to map question ids to their classify rows. The wrong-answer queries
 * further filter those questions by sm_quest_answer rows whose is_right_answer is '0'. Inserts and
 * the bulk delete are plain blocking calls.
 */
package com.prisavan.android.answer.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.prisavan.android.answer.entity.db.QuestClassifyBean;
import com.prisavan.android.answer.ui.vo.QuestClassifyVO;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

@Dao
public interface QuestClassifyDao {

    /**
     * 根据问题 ID 加载所有的分类（ICON）
     */
    @Transaction
    @Query("select id,name,classify_way,(select icon_path from sm_quest where id=" + "(:questId))"
            + " AS icon_path from sm_quest_classify")
    Observable<List<QuestClassifyBean>> loadIconWithQuestId(long questId);


    @Insert
    void save(QuestClassifyBean bean);


    @Insert
    void saveAll(List<QuestClassifyBean> list);

    @Query("delete from sm_quest_classify")
    void deleteAll();


    /**
     * Room expands classifyIds into one placeholder per element. city_codes is matched as a
     * substring of the stored text, so a code also matches inside any longer code that contains
     * it.
     */
    @Query("select * from sm_quest_classify where id in(:classifyIds) and city_codes like '%' || :locationCityCode || '%'")
    Observable<List<QuestClassifyBean>> loadQuestClassify(long[] classifyIds, String locationCityCode);

    /**
     * 根据 classifyIds 查找有错题的分类记录
     */
    @Query("select * from sm_quest_classify where id in(select distinct classify_id from sm_quest_classify_question " +
            "where question_id in(" +
            "select distinct question_id from sm_quest_answer where is_right_answer='0' AND question_id " +
            "in(select question_id from sm_quest_classify_question where classify_id in(:classifyIds)) " +
            "group by question_id having count(id)=1" +
            ")) group by id")
    Maybe<List<QuestClassifyBean>> loadWrongQuestClassifyBeans(List<Long> classifyIds);


    /**
     * Unlike the list overload, this takes a single classifyId and counts distinct answer ids per
     * question. It also drops every classify linked to a question the user has collected under
     * classify_way '错题'.
     */
    @Query("select * from sm_quest_classify where id in(select distinct classify_id from sm_quest_classify_question " +
            "where question_id in(" +
            "select distinct question_id from sm_quest_answer where is_right_answer='0' AND question_id " +
            "in(select question_id from sm_quest_classify_question where classify_id = :classifyId) group by question_id having count(distinct id)=1))" +
            " and id not in (select classify_id from sm_quest_classify_question where question_id in(select collect_id " +
            "from sm_quest_collect where user_id = :userId and classify_way = '错题')) group by id")
    Maybe<List<QuestClassifyBean>> loadWrongQuestClassifyBeans(long userId, long classifyId);


    /**
     * 章节练习和专项练习
     */
    @Query("select * from sm_quest_classify where subject_id = :subjectId and version_id = :versionId and grade_id = :gradeId and classify_way = :classifyWay")
    Maybe<List<QuestClassifyBean>> loadQuestClassifyBeansWithClassifyWayAndSubject(String classifyWay, String subjectId, String versionId, String gradeId);

    /**
     * 根据试题的 ID ,查找其相关的所有分类
     */
    @Query("select * from sm_quest_classify where id in(select distinct classify_id from sm_quest_classify_question where question_id in(:questionIds))")
    Maybe<List<QuestClassifyBean>> loadQuestClassifyBeansByQuestIds(String[] questionIds);

    /**
     * Same query as loadQuestClassifyBeansByQuestIds, but Room maps each row into a
     * QuestClassifyVO instead of the entity.
     */
    @Query("select * from sm_quest_classify where id in(select distinct classify_id from sm_quest_classify_question where question_id in(:questionIds))")
    Maybe<List<QuestClassifyVO>> loadQuestClassifyBeansByQuestIdsAndOrderVO(String[] questionIds);

    /**
     * 统计 subjectId、versionId、classifyWay 下的所有章节总数
     */
    @Query("select count(id) from sm_quest_classify where subject_id=:classifyId AND version_id=:versionId AND classify_way=:classifyWay")
    Observable<Integer> loadChapterCount(String classifyId, String versionId,String classifyWay);

    /**
     * As in loadChapterCount, the parameter named classifyId is compared with subject_id. Unlike
     * loadQuestClassifyBeansWithClassifyWayAndSubject, there is no grade filter.
     */
    @Query("select * from sm_quest_classify where classify_way=:classifyWay AND subject_id=:classifyId AND version_id=:versionId")
    Maybe<List<QuestClassifyBean>> getAllChapters(String classifyWay, String classifyId, String versionId);

    /**
     * Filters by subject, version and grade but not classify_way, so rows of every classify way
     * are returned; classifyId again matches subject_id.
     */
    @Query("select * from sm_quest_classify where subject_id=:classifyId AND version_id=:versionId AND grade_id=:gradeId")
    Maybe<List<QuestClassifyBean>> loadPracticeClassify(String classifyId, String versionId, String gradeId);
}
