/*
 * Room DAO over sm_exam_history records keyed by user, subject, question and paper. Inserts use
 * REPLACE, so re-saving a record whose key already exists overwrites it. Queries return whole
 * records, ids, or distinct question ids filtered by user, subject and the is_wrong flag, mostly
 * newest first by update_time. Deletes work by entity or by user and subject. Blocking methods
 * must be called off the main thread, while the Completable, Maybe and Observable variants do
 * their work when subscribed.
 */
package com.prisavan.android.answer.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prisavan.android.answer.entity.db.ExamHistoryBean;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

@Dao
public interface ExamHistoryDao {

    /**
     * REPLACE removes any row that conflicts on a unique key before inserting, so saving a history
     * with an existing id replaces it rather than throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveHistory(ExamHistoryBean history);

    /**
     * Returned as a Completable, so nothing is written until it is subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable saveAll(List<ExamHistoryBean> histories);

    /**
     * A Room Observable emits again whenever sm_exam_history changes, so subscribers receive a
     * fresh newest-first list after each save or delete.
     */
    @Query("select * from sm_exam_history where user_id=:userId  order by update_time desc")
    Observable<List<ExamHistoryBean>> loadHistoriesWithUserId();

    @Query("select * from sm_exam_history where type='0' and user_id=:userId  order by update_time desc")
    List<ExamHistoryBean> loadHistoriesWithUserIdSync();

    /**
     * A Maybe over a list query emits a list, which may be empty, each time it is subscribed.
     */
    @Query("select * from sm_exam_history where  user_id=:userId and paper_id=:paperId ")
    Maybe<List<ExamHistoryBean>> loadHistoriesWithUserIdAndPaperId(long userId, long paperId);

    @Query("select * from sm_exam_history where subject_id=:subId and user_id=:useId order by update_time desc")
    Observable<List<ExamHistoryBean>> loadHistories(long useId, long subId);

    /**
     * is_wrong=1 keeps only records flagged wrong for that user and subject.
     */
    @Query("select * from sm_exam_history where subject_id=:subId and user_id=:useId and is_wrong=1 order by update_time desc")
    Observable<List<ExamHistoryBean>> loadWrongHistories(long useId, long subId);

    @Query("select * from sm_exam_history where subject_id=:subId and user_id=:useId and is_wrong=1 order by update_time desc")
    List<ExamHistoryBean> loadExamHistoriesByUserIdAndSubject(long useId, long subId, String codeType);

    @Query("select * from sm_exam_history where subject_id=:subId and user_id=:useId and is_wrong=1 and paper_id='0' order by update_time desc")
    Observable<List<ExamHistoryBean>> loadHistoriesByClassifyId(long useId, long subId, long classifyId);

    /**
     * Returns just the id column of the matching rows, as a primitive array that is empty when
     * nothing matches.
     */
    @Query("select id from sm_exam_history where subject_id=:subId and user_id=:useId and is_wrong=1 and paper_id='0' order by update_time desc")
    long[] loadHistoryIds(long useId, long subId, long classifyId);

    /**
     * 全部做错的题目id
     **/
    @Query("SELECT DISTINCT (quest_id) FROM sm_exam_history  WHERE is_wrong = '1' AND user_id = :userId AND subject_id = :subjectId")
    long[] findWrongQuestIds(long userId, long subjectId);

    /**
     * 全部做对的题目id
     **/
    @Query("SELECT DISTINCT (quest_id) FROM sm_exam_history  WHERE is_wrong = '0' AND user_id = :userId AND subject_id = :subjectId")
    long[] findRightQuestIds(long userId, long subjectId);

    /**
     * DISTINCT collapses repeats, so a question answered several times appears only once, whatever
     * its is_wrong flag.
     */
    @Query("SELECT DISTINCT (quest_id) FROM sm_exam_history  WHERE  user_id = :userId AND subject_id = :subjectId")
    long[] findQuestIds(long userId, long subjectId);

    /**
     * The inner select keeps distinct quest_id and update_time pairs for the given ids. Grouping
     * by quest_id and ordering by MAX(update_time) DESC returns each question once, most recently
     * updated first. For example, quest 5 at times 10 and 30 and quest 7 at time 20 give [5, 7].
     */
    @Query("SELECT quest_id FROM (SELECT DISTINCT (quest_id), update_time FROM sm_exam_history  WHERE user_id = :userId AND quest_id IN (:ids) ORDER BY update_time DESC) a GROUP BY quest_id  ORDER BY MAX(update_time) DESC")
    Maybe<List<Long>> loadExamHistoryQuestIdsByClassifyId(List<Long> ids,
                                                          long userId);

    @Delete
    void deleteExamHistories(List<ExamHistoryBean> examHistoryBeans);

    /**
     * Removes every record of the user for the subject, wrong and right alike.
     */
    @Query("DELETE FROM sm_exam_history WHERE user_id = :userId AND subject_id = :subject")
    void deleteExamHistoriesByUserId(long userId, long subject, String codeType);

    /**
     * Same delete as above, run when the returned Completable is subscribed.
     */
    @Query("DELETE FROM sm_exam_history WHERE user_id = :userId AND subject_id = :subject")
    Completable deleteExamHistoriesByUserIdAsync(long userId, long subject, String codeType);
}
