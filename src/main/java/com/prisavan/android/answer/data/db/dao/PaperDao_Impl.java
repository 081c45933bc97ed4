/*
 * Stores and reads PaperBean rows in the SQLite table sm_paper through a RoomDatabase. The
 * constructor builds an insert adapter, an update adapter and three reusable statements, all tied
 * to the same database. Write methods bind their arguments, run inside a transaction and release
 * any shared statement in finally. Read methods bind a pooled RoomSQLiteQuery, copy each Cursor
 * row column by column into a new PaperBean, then close the cursor and release the query. Every
 * public method first calls assertNotSuspendingTransaction on the database.
 */
package com.prisavan.android.answer.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavan.android.answer.entity.db.PaperBean;

import java.util.ArrayList;
import java.util.List;

public final class PaperDao_Impl implements PaperDao {
  /**
   * Shared by every adapter and statement below; all transactions and queries in this class run
   * against it.
   */
  private final RoomDatabase __db;

  /**
   * Its SQL and parameter binding are defined in the constructor; savePapers is its only user.
   */
  private final EntityInsertionAdapter<PaperBean> __insertionAdapterOfPaperBean;

  private final EntityDeletionOrUpdateAdapter<PaperBean> __updateAdapterOfPaperBean;

  /**
   * A SharedSQLiteStatement lets repeated calls reuse one compiled statement. Each acquire must be
   * paired with a release, which the methods below do in finally blocks.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePaperWithUserIdAndPaperId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRemainTime;

  private final SharedSQLiteStatement __preparedStmtOfDeletePapers;

  public PaperDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The binding indices 1 to 12 in bind must follow the column order written in createQuery;
    // reordering one without the other would store values in the wrong columns.
    this.__insertionAdapterOfPaperBean = new EntityInsertionAdapter<PaperBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a fresh bean with id 0 is inserted with a
        // NULL id; when id is an integer primary key, SQLite then picks the value. INSERT OR ABORT
        // makes a constraint conflict throw instead of silently replacing the row.
        return "INSERT OR ABORT INTO `sm_paper` (`id`,`paper_id`,`user_id`,`name`,`quest_ids`,`subject_type`,`question_count`,`answer_time`,`is_school_test`,`remain_time`,`subject`,`num_of_answered`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaperBean value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.paperId);
        stmt.bindLong(3, value.userId);
        // Null strings are bound explicitly as SQL NULL instead of being passed to bindString; the
        // primitive fields have no null case.
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.questIds == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.questIds);
        }
        if (value.subjectType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.subjectType);
        }
        stmt.bindLong(7, value.questionCount);
        stmt.bindLong(8, value.answerTime);
        if (value.isSchoolTest == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.isSchoolTest);
        }
        stmt.bindLong(10, value.remainTime);
        stmt.bindLong(11, value.subject);
        stmt.bindLong(12, value.numberOfAnswered);
      }
    };
    // Matches rows by id alone and rewrites all twelve columns, id included, so every field of the
    // bean is written back, not only the changed ones.
    this.__updateAdapterOfPaperBean = new EntityDeletionOrUpdateAdapter<PaperBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `sm_paper` SET `id` = ?,`paper_id` = ?,`user_id` = ?,`name` = ?,`quest_ids` = ?,`subject_type` = ?,`question_count` = ?,`answer_time` = ?,`is_school_test` = ?,`remain_time` = ?,`subject` = ?,`num_of_answered` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaperBean value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.paperId);
        stmt.bindLong(3, value.userId);
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.questIds == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.questIds);
        }
        if (value.subjectType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.subjectType);
        }
        stmt.bindLong(7, value.questionCount);
        stmt.bindLong(8, value.answerTime);
        if (value.isSchoolTest == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.isSchoolTest);
        }
        stmt.bindLong(10, value.remainTime);
        stmt.bindLong(11, value.subject);
        stmt.bindLong(12, value.numberOfAnswered);
        // Parameter 13 fills the WHERE clause with the same id that parameter 1 writes. If no row
        // has that id, nothing changes and no error is raised.
        stmt.bindLong(13, value.id);
      }
    };
    this.__preparedStmtOfDeletePaperWithUserIdAndPaperId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sm_paper where user_id=? and paper_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRemainTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is remain_time, num_of_answered, user_id, paper_id.
        // updateRemainTime binds in this order, which differs from the order of its own
        // parameters.
        final String _query = "update sm_paper set remain_time=?,num_of_answered=? where user_id=? and paper_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePapers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sm_paper where user_id=? and subject=?";
        return _query;
      }
    };
  }

  @Override
  public void savePapers(List<PaperBean> paperBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each bean in the list is inserted in turn. If one insert throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back the whole batch. For example, a conflict on the
      // third of five beans leaves none of them stored. An empty list commits an empty
      // transaction.
      __insertionAdapterOfPaperBean.insert(paperBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePaper(PaperBean paperBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows updated, and that count is discarded here. Callers
      // cannot tell whether a matching row existed.
      __updateAdapterOfPaperBean.handle(paperBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePaperWithUserIdAndPaperId(final long userId, final long paperId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins. It is released only after
    // endTransaction, so the same compiled statement is not reused while this call is still
    // running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePaperWithUserIdAndPaperId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, paperId);
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so deleting a user and paper pair that does not exist
      // completes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePaperWithUserIdAndPaperId.release(_stmt);
    }
  }

  @Override
  public void updateRemainTime(final long userId, final long paperId, final int remainTime,
      final int number) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemainTime.acquire();
    int _argIndex = 1;
    // remainTime fills the first placeholder even though it is the third method parameter. Both
    // int arguments are widened to long for binding.
    _stmt.bindLong(_argIndex, remainTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, number);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, paperId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release, matching the order in the other write methods. A
      // thrown update therefore still rolls back and still returns the statement.
      __db.endTransaction();
      __preparedStmtOfUpdateRemainTime.release(_stmt);
    }
  }

  @Override
  public void deletePapers(long userId, int subject) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePapers.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, subject);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePapers.release(_stmt);
    }
  }

  @Override
  public List<PaperBean> loadPapersWithUserId(long userId) {
    final String _sql = "select `sm_paper`.`id` AS `id`, `sm_paper`.`paper_id` AS `paper_id`, `sm_paper`.`user_id` AS `user_id`, `sm_paper`.`name` AS `name`, `sm_paper`.`quest_ids` AS `quest_ids`, `sm_paper`.`subject_type` AS `subject_type`, `sm_paper`.`question_count` AS `question_count`, `sm_paper`.`answer_time` AS `answer_time`, `sm_paper`.`is_school_test` AS `is_school_test`, `sm_paper`.`remain_time` AS `remain_time`, `sm_paper`.`subject` AS `subject`, `sm_paper`.`num_of_answered` AS `num_of_answered` from sm_paper where user_id=?";
    // The query comes from a pool and is sized for one argument. It must be released after use,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // The false flag asks DBUtil not to copy the cursor, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by alias before the loop. A missing column throws at
      // this point rather than giving wrong data later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfQuestIds = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_ids");
      final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_type");
      final int _cursorIndexOfQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "question_count");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_time");
      final int _cursorIndexOfIsSchoolTest = CursorUtil.getColumnIndexOrThrow(_cursor, "is_school_test");
      final int _cursorIndexOfRemainTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remain_time");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfNumberOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "num_of_answered");
      // The list is sized from the row count. When no row matches, an empty list is returned,
      // never null.
      final List<PaperBean> _result = new ArrayList<PaperBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaperBean _item;
        _item = new PaperBean();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.paperId = _cursor.getLong(_cursorIndexOfPaperId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        // getString returns null for SQL NULL, which mirrors the bindNull calls in the adapters.
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.questIds = _cursor.getString(_cursorIndexOfQuestIds);
        _item.subjectType = _cursor.getString(_cursorIndexOfSubjectType);
        _item.questionCount = _cursor.getInt(_cursorIndexOfQuestionCount);
        _item.answerTime = _cursor.getInt(_cursorIndexOfAnswerTime);
        _item.isSchoolTest = _cursor.getString(_cursorIndexOfIsSchoolTest);
        _item.remainTime = _cursor.getInt(_cursorIndexOfRemainTime);
        _item.subject = _cursor.getInt(_cursorIndexOfSubject);
        _item.numberOfAnswered = _cursor.getInt(_cursorIndexOfNumberOfAnswered);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PaperBean getPaper(long userId, long paperId) {
    final String _sql = "select `sm_paper`.`id` AS `id`, `sm_paper`.`paper_id` AS `paper_id`, `sm_paper`.`user_id` AS `user_id`, `sm_paper`.`name` AS `name`, `sm_paper`.`quest_ids` AS `quest_ids`, `sm_paper`.`subject_type` AS `subject_type`, `sm_paper`.`question_count` AS `question_count`, `sm_paper`.`answer_time` AS `answer_time`, `sm_paper`.`is_school_test` AS `is_school_test`, `sm_paper`.`remain_time` AS `remain_time`, `sm_paper`.`subject` AS `subject`, `sm_paper`.`num_of_answered` AS `num_of_answered` from sm_paper where user_id=? and paper_id=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, paperId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfQuestIds = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_ids");
      final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_type");
      final int _cursorIndexOfQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "question_count");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_time");
      final int _cursorIndexOfIsSchoolTest = CursorUtil.getColumnIndexOrThrow(_cursor, "is_school_test");
      final int _cursorIndexOfRemainTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remain_time");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfNumberOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "num_of_answered");
      final PaperBean _result;
      // When no row matches, the result is null, so callers must check for it. Because of limit 1,
      // at most one row is read; if several rows share the user and paper ids, the SQL does not
      // say which one is returned.
      if(_cursor.moveToFirst()) {
        _result = new PaperBean();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.paperId = _cursor.getLong(_cursorIndexOfPaperId);
        _result.userId = _cursor.getLong(_cursorIndexOfUserId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.questIds = _cursor.getString(_cursorIndexOfQuestIds);
        _result.subjectType = _cursor.getString(_cursorIndexOfSubjectType);
        _result.questionCount = _cursor.getInt(_cursorIndexOfQuestionCount);
        _result.answerTime = _cursor.getInt(_cursorIndexOfAnswerTime);
        _result.isSchoolTest = _cursor.getString(_cursorIndexOfIsSchoolTest);
        _result.remainTime = _cursor.getInt(_cursorIndexOfRemainTime);
        _result.subject = _cursor.getInt(_cursorIndexOfSubject);
        _result.numberOfAnswered = _cursor.getInt(_cursorIndexOfNumberOfAnswered);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getRemainTime(long userId, long paperId) {
    final String _sql = "select remain_time from sm_paper where user_id=? and paper_id=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, paperId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The single selected column is at index 0. When no row matches, the result is 0, so a
        // missing paper cannot be told apart from a stored remain_time of 0.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryPaperExist(long userId, String paperId) {
    // count(*) always yields exactly one row, so the result is the number of matching rows; 0
    // means no such paper.
    final String _sql = "select count(*) from sm_paper where user_id=? and paper_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null paperId is bound as NULL. Since paper_id=NULL is never true in SQL, that call always
    // counts 0.
    if (paperId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Reads the count from the query's only column.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same column mapping as loadPapersWithUserId but also filters on subject, the same
   * pair of filters that deletePapers uses.
   */
  @Override
  public List<PaperBean> getPapers(long userId, int subject) {
    final String _sql = "select `sm_paper`.`id` AS `id`, `sm_paper`.`paper_id` AS `paper_id`, `sm_paper`.`user_id` AS `user_id`, `sm_paper`.`name` AS `name`, `sm_paper`.`quest_ids` AS `quest_ids`, `sm_paper`.`subject_type` AS `subject_type`, `sm_paper`.`question_count` AS `question_count`, `sm_paper`.`answer_time` AS `answer_time`, `sm_paper`.`is_school_test` AS `is_school_test`, `sm_paper`.`remain_time` AS `remain_time`, `sm_paper`.`subject` AS `subject`, `sm_paper`.`num_of_answered` AS `num_of_answered` from sm_paper where user_id=? and subject=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subject);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfQuestIds = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_ids");
      final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_type");
      final int _cursorIndexOfQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "question_count");
      final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_time");
      final int _cursorIndexOfIsSchoolTest = CursorUtil.getColumnIndexOrThrow(_cursor, "is_school_test");
      final int _cursorIndexOfRemainTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remain_time");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfNumberOfAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "num_of_answered");
      final List<PaperBean> _result = new ArrayList<PaperBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaperBean _item;
        _item = new PaperBean();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.paperId = _cursor.getLong(_cursorIndexOfPaperId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.questIds = _cursor.getString(_cursorIndexOfQuestIds);
        _item.subjectType = _cursor.getString(_cursorIndexOfSubjectType);
        _item.questionCount = _cursor.getInt(_cursorIndexOfQuestionCount);
        _item.answerTime = _cursor.getInt(_cursorIndexOfAnswerTime);
        _item.isSchoolTest = _cursor.getString(_cursorIndexOfIsSchoolTest);
        _item.remainTime = _cursor.getInt(_cursorIndexOfRemainTime);
        // subject is copied back as stored, so every bean in the result carries the subject value
        // that was queried.
        _item.subject = _cursor.getInt(_cursorIndexOfSubject);
        _item.numberOfAnswered = _cursor.getInt(_cursorIndexOfNumberOfAnswered);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
