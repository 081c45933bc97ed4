/*
 * Stores and reads per-question answer records in the sm_exam_history table through Room on one
 * shared RoomDatabase. The constructor builds reusable statements: two insert adapters that differ
 * only in conflict handling, a delete-by-id adapter, and a pooled delete-by-user statement. Each
 * write runs inside a transaction that commits only if the statement returns normally. Reads bind
 * their arguments to a pooled RoomSQLiteQuery and turn each cursor row into a new ExamHistoryBean.
 * Blocking methods run on the caller's thread; Rx methods do their database work only on
 * subscription, and the Observable ones run their query again whenever a table they list changes.
 */
package com.prisavan.android.answer.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavan.android.answer.entity.db.ExamHistoryBean;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExamHistoryDao_Impl implements ExamHistoryDao {
  // Every adapter and statement below is bound to this database, and its begin/set-successful/end
  // calls bracket each write so that a failed statement leaves no partial change.
  private final RoomDatabase __db;

  // Replace-on-conflict inserter used by saveHistory, so saving a bean that clashes with an
  // existing row overwrites that row instead of throwing.
  private final EntityInsertionAdapter<ExamHistoryBean> __insertionAdapterOfExamHistoryBean;

  // Abort-on-conflict inserter used by saveAll; a clash throws out of insert, which skips
  // setTransactionSuccessful, so endTransaction rolls back every row inserted earlier in the same
  // batch.
  private final EntityInsertionAdapter<ExamHistoryBean> __insertionAdapterOfExamHistoryBeanAbort;

  // Deletes by the id column only; every other field of the bean passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<ExamHistoryBean> __deletionAdapterOfExamHistoryBean;

  // Pooled delete shared by the blocking and the Completable delete; each acquire must be matched
  // by a release, or later callers keep building new statements.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExamHistoriesByUserId;

  public ExamHistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExamHistoryBean = new EntityInsertionAdapter<ExamHistoryBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a bean whose id was never set is
        // inserted without an explicit key and the table supplies one, while for example id 42 is
        // written as 42.
        return "INSERT OR REPLACE INTO `sm_exam_history` (`id`,`user_id`,`paper_id`,`quest_id`,`answer_content`,`quest_answer`,`is_right`,`only_flag`,`subject`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamHistoryBean value) {
        // Bind positions 1 to 9 must follow the column order in the INSERT text above; reordering
        // either one puts values into the wrong columns.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.userId);
        stmt.bindLong(3, value.paperId);
        stmt.bindLong(4, value.questId);
        // bindString does not accept null, so nullable text fields are written as SQL NULL through
        // bindNull instead.
        if (value.answerContent == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.answerContent);
        }
        if (value.questAnswer == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.questAnswer);
        }
        // isRight is stored as an integer, and the find and load methods later filter on the
        // values 0 and 1.
        stmt.bindLong(7, value.isRight);
        stmt.bindLong(8, value.onlyFlag);
        if (value.subject == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.subject);
        }
      }
    };
    this.__insertionAdapterOfExamHistoryBeanAbort = new EntityInsertionAdapter<ExamHistoryBean>(__db) {
      @Override
      public String createQuery() {
        // Same nine columns and the same id rule as the replace inserter; only the conflict clause
        // differs.
        return "INSERT OR ABORT INTO `sm_exam_history` (`id`,`user_id`,`paper_id`,`quest_id`,`answer_content`,`quest_answer`,`is_right`,`only_flag`,`subject`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamHistoryBean value) {
        // Must stay in step with the replace adapter's bind, since both fill the same column list.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.userId);
        stmt.bindLong(3, value.paperId);
        stmt.bindLong(4, value.questId);
        if (value.answerContent == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.answerContent);
        }
        if (value.questAnswer == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.questAnswer);
        }
        stmt.bindLong(7, value.isRight);
        stmt.bindLong(8, value.onlyFlag);
        if (value.subject == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.subject);
        }
      }
    };
    this.__deletionAdapterOfExamHistoryBean = new EntityDeletionOrUpdateAdapter<ExamHistoryBean>(__db) {
      @Override
      public String createQuery() {
        // Matches a single row by id; a bean whose id has no row deletes nothing and raises no
        // error.
        return "DELETE FROM `sm_exam_history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamHistoryBean value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteExamHistoriesByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subject is compared with =, so a null subject binds NULL, which under SQL NULL rules
        // matches no row and deletes nothing.
        final String _query = "delete from sm_exam_history where user_id=? and paper_id=? and subject=?";
        return _query;
      }
    };
  }

  @Override
  public void saveHistory(final ExamHistoryBean bean) {
    // Room check that rejects this blocking call while a suspending transaction is active on the
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExamHistoryBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable saveAll(final List<ExamHistoryBean> beans) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfExamHistoryBeanAbort.insert(beans);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public void deleteExamHistories(final List<ExamHistoryBean> beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple rebinds the shared delete statement for each bean in turn and runs it.
      __deletionAdapterOfExamHistoryBean.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteExamHistoriesByUserId(final long userId, final long paperId,
      final String subject) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the pooled statement, or a fresh one if the pooled one is in use, so
    // concurrent callers do not overwrite each other's bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExamHistoriesByUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, paperId);
    _argIndex = 3;
    // Null subject is bound as NULL, which matches no row; see the statement text in the
    // constructor.
    if (subject == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subject);
    }
    // Arguments are bound before the transaction opens; only the execution itself is inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, so the pooled statement is returned even
      // when the delete throws.
      __preparedStmtOfDeleteExamHistoriesByUserId.release(_stmt);
    }
  }

  @Override
  public Completable deleteExamHistoriesByUserIdAsync(final long userId, final long paperId,
      final String subject) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired per call rather than when the Completable is created, so a Completable that is
        // never subscribed holds no statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExamHistoriesByUserId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, paperId);
        _argIndex = 3;
        if (subject == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, subject);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteExamHistoriesByUserId.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Observable<List<ExamHistoryBean>> loadHistories(final long userId, final long paperId) {
    // Each column is aliased to its own name so the getColumnIndexOrThrow lookups below find it.
    final String _sql = "select `sm_exam_history`.`id` AS `id`, `sm_exam_history`.`user_id` AS `user_id`, `sm_exam_history`.`paper_id` AS `paper_id`, `sm_exam_history`.`quest_id` AS `quest_id`, `sm_exam_history`.`answer_content` AS `answer_content`, `sm_exam_history`.`quest_answer` AS `quest_answer`, `sm_exam_history`.`is_right` AS `is_right`, `sm_exam_history`.`only_flag` AS `only_flag`, `sm_exam_history`.`subject` AS `subject` from sm_exam_history where user_id=? and paper_id=?";
    // Pooled query sized for exactly two arguments, userId at 1 and paperId at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, paperId);
    // inTransaction is false, so each re-run is a plain read; the callable and its bound statement
    // are reused for every emission.
    return RxRoom.createObservable(__db, false, new String[]{"sm_exam_history"}, new Callable<List<ExamHistoryBean>>() {
      @Override
      public List<ExamHistoryBean> call() throws Exception {
        // No copy of the cursor is made and no cancellation signal is passed, so the rows are read
        // straight from the live cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once per run before the row loop; a column missing from
          // the result throws IllegalArgumentException rather than reading a wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_id");
          final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
          final int _cursorIndexOfAnswerContent = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_content");
          final int _cursorIndexOfQuestAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_answer");
          final int _cursorIndexOfIsRight = CursorUtil.getColumnIndexOrThrow(_cursor, "is_right");
          final int _cursorIndexOfOnlyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "only_flag");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          // Sized from the row count; no matching rows gives an empty list, never null.
          final List<ExamHistoryBean> _result = new ArrayList<ExamHistoryBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExamHistoryBean _item;
            _item = new ExamHistoryBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.userId = _cursor.getLong(_cursorIndexOfUserId);
            _item.paperId = _cursor.getLong(_cursorIndexOfPaperId);
            _item.questId = _cursor.getLong(_cursorIndexOfQuestId);
            // getString yields null for a NULL column, so text fields that were saved as NULL come
            // back as null.
            _item.answerContent = _cursor.getString(_cursorIndexOfAnswerContent);
            _item.questAnswer = _cursor.getString(_cursorIndexOfQuestAnswer);
            // is_right is read as int and only_flag as long to match the types of the bean fields
            // they fill.
            _item.isRight = _cursor.getInt(_cursorIndexOfIsRight);
            _item.onlyFlag = _cursor.getLong(_cursorIndexOfOnlyFlag);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must stay alive because later re-runs of
          // the query reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released when the callable is garbage-collected, since any earlier
        // release would break later re-runs.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<ExamHistoryBean>> loadHistoriesWithUserIdAndPaperId(final long userId,
      final long paperId) {
    final String _sql = "select `sm_exam_history`.`id` AS `id`, `sm_exam_history`.`user_id` AS `user_id`, `sm_exam_history`.`paper_id` AS `paper_id`, `sm_exam_history`.`quest_id` AS `quest_id`, `sm_exam_history`.`answer_content` AS `answer_content`, `sm_exam_history`.`quest_answer` AS `quest_answer`, `sm_exam_history`.`is_right` AS `is_right`, `sm_exam_history`.`only_flag` AS `only_flag`, `sm_exam_history`.`subject` AS `subject` from sm_exam_history where user_id=? and paper_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, paperId);
    // Maybe.fromCallable completes without a value only when the callable returns null, which this
    // one never does, so subscribers always receive a list.
    return Maybe.fromCallable(new Callable<List<ExamHistoryBean>>() {
      @Override
      public List<ExamHistoryBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_id");
          final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
          final int _cursorIndexOfAnswerContent = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_content");
          final int _cursorIndexOfQuestAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_answer");
          final int _cursorIndexOfIsRight = CursorUtil.getColumnIndexOrThrow(_cursor, "is_right");
          final int _cursorIndexOfOnlyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "only_flag");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final List<ExamHistoryBean> _result = new ArrayList<ExamHistoryBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExamHistoryBean _item;
            _item = new ExamHistoryBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.userId = _cursor.getLong(_cursorIndexOfUserId);
            _item.paperId = _cursor.getLong(_cursorIndexOfPaperId);
            _item.questId = _cursor.getLong(_cursorIndexOfQuestId);
            _item.answerContent = _cursor.getString(_cursorIndexOfAnswerContent);
            _item.questAnswer = _cursor.getString(_cursorIndexOfQuestAnswer);
            _item.isRight = _cursor.getInt(_cursorIndexOfIsRight);
            _item.onlyFlag = _cursor.getLong(_cursorIndexOfOnlyFlag);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public long[] loadHistoryIds(final long userId, final long paperId, final long questId) {
    final String _sql = "select id from sm_exam_history where user_id=? and paper_id=? and quest_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, paperId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, questId);
    // Checked after binding but before any database access, so a rejected call never opens a
    // cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The array is sized from getCount, so its length equals the number of rows the loop writes.
      final long[] _result = new long[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final long _item;
        // Index 0 is the only column the query selects.
        _item = _cursor.getLong(0);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      // Statement released straight after the cursor closes, since this one-shot query never runs
      // again.
      _statement.release();
    }
  }

  @Override
  public Observable<List<ExamHistoryBean>> loadHistoriesWithUserId() {
    final String _sql = "select `sm_exam_history`.`id` AS `id`, `sm_exam_history`.`user_id` AS `user_id`, `sm_exam_history`.`paper_id` AS `paper_id`, `sm_exam_history`.`quest_id` AS `quest_id`, `sm_exam_history`.`answer_content` AS `answer_content`, `sm_exam_history`.`quest_answer` AS `quest_answer`, `sm_exam_history`.`is_right` AS `is_right`, `sm_exam_history`.`only_flag` AS `only_flag`, `sm_exam_history`.`subject` AS `subject` from sm_exam_history where user_id=(select user_id from user limit 1)";
    // No bound arguments, because the user id comes from the subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The user table is observed as well, so changing the stored user causes a new emission even
    // when sm_exam_history itself is unchanged.
    return RxRoom.createObservable(__db, false, new String[]{"sm_exam_history","user"}, new Callable<List<ExamHistoryBean>>() {
      @Override
      public List<ExamHistoryBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_id");
          final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
          final int _cursorIndexOfAnswerContent = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_content");
          final int _cursorIndexOfQuestAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_answer");
          final int _cursorIndexOfIsRight = CursorUtil.getColumnIndexOrThrow(_cursor, "is_right");
          final int _cursorIndexOfOnlyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "only_flag");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final List<ExamHistoryBean> _result = new ArrayList<ExamHistoryBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExamHistoryBean _item;
            _item = new ExamHistoryBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.userId = _cursor.getLong(_cursorIndexOfUserId);
            _item.paperId = _cursor.getLong(_cursorIndexOfPaperId);
            _item.questId = _cursor.getLong(_cursorIndexOfQuestId);
            _item.answerContent = _cursor.getString(_cursorIndexOfAnswerContent);
            _item.questAnswer = _cursor.getString(_cursorIndexOfQuestAnswer);
            _item.isRight = _cursor.getInt(_cursorIndexOfIsRight);
            _item.onlyFlag = _cursor.getLong(_cursorIndexOfOnlyFlag);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ExamHistoryBean> loadHistoriesWithUserIdSync() {
    final String _sql = "select `sm_exam_history`.`id` AS `id`, `sm_exam_history`.`user_id` AS `user_id`, `sm_exam_history`.`paper_id` AS `paper_id`, `sm_exam_history`.`quest_id` AS `quest_id`, `sm_exam_history`.`answer_content` AS `answer_content`, `sm_exam_history`.`quest_answer` AS `quest_answer`, `sm_exam_history`.`is_right` AS `is_right`, `sm_exam_history`.`only_flag` AS `only_flag`, `sm_exam_history`.`subject` AS `subject` from sm_exam_history where user_id=(select user_id from user limit 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_id");
      final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
      final int _cursorIndexOfAnswerContent = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_content");
      final int _cursorIndexOfQuestAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_answer");
      final int _cursorIndexOfIsRight = CursorUtil.getColumnIndexOrThrow(_cursor, "is_right");
      final int _cursorIndexOfOnlyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "only_flag");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final List<ExamHistoryBean> _result = new ArrayList<ExamHistoryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamHistoryBean _item;
        _item = new ExamHistoryBean();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.paperId = _cursor.getLong(_cursorIndexOfPaperId);
        _item.questId = _cursor.getLong(_cursorIndexOfQuestId);
        _item.answerContent = _cursor.getString(_cursorIndexOfAnswerContent);
        _item.questAnswer = _cursor.getString(_cursorIndexOfQuestAnswer);
        _item.isRight = _cursor.getInt(_cursorIndexOfIsRight);
        _item.onlyFlag = _cursor.getLong(_cursorIndexOfOnlyFlag);
        _item.subject = _cursor.getString(_cursorIndexOfSubject);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long[] findQuestIds(final long userId, final long paperId) {
    final String _sql = "select quest_id from  sm_exam_history where user_id=? and paper_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, paperId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long[] _result = new long[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final long _item;
        _item = _cursor.getLong(0);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long[] findWrongQuestIds(final long userId, final long paperId) {
    final String _sql = "select quest_id from  sm_exam_history where user_id=? and paper_id=? and is_right=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, paperId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long[] _result = new long[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final long _item;
        _item = _cursor.getLong(0);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long[] findRightQuestIds(final long userId, final long paperId) {
    final String _sql = "select quest_id from  sm_exam_history where user_id=? and paper_id=? and is_right=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, paperId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long[] _result = new long[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final long _item;
        _item = _cursor.getLong(0);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<List<ExamHistoryBean>> loadWrongHistories(final long userId, final long paperId) {
    final String _sql = "select `sm_exam_history`.`id` AS `id`, `sm_exam_history`.`user_id` AS `user_id`, `sm_exam_history`.`paper_id` AS `paper_id`, `sm_exam_history`.`quest_id` AS `quest_id`, `sm_exam_history`.`answer_content` AS `answer_content`, `sm_exam_history`.`quest_answer` AS `quest_answer`, `sm_exam_history`.`is_right` AS `is_right`, `sm_exam_history`.`only_flag` AS `only_flag`, `sm_exam_history`.`subject` AS `subject` from sm_exam_history where user_id=? and paper_id=? and is_right=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, paperId);
    return RxRoom.createObservable(__db, false, new String[]{"sm_exam_history"}, new Callable<List<ExamHistoryBean>>() {
      @Override
      public List<ExamHistoryBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_id");
          final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
          final int _cursorIndexOfAnswerContent = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_content");
          final int _cursorIndexOfQuestAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_answer");
          final int _cursorIndexOfIsRight = CursorUtil.getColumnIndexOrThrow(_cursor, "is_right");
          final int _cursorIndexOfOnlyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "only_flag");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final List<ExamHistoryBean> _result = new ArrayList<ExamHistoryBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExamHistoryBean _item;
            _item = new ExamHistoryBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.userId = _cursor.getLong(_cursorIndexOfUserId);
            _item.paperId = _cursor.getLong(_cursorIndexOfPaperId);
            _item.questId = _cursor.getLong(_cursorIndexOfQuestId);
            _item.answerContent = _cursor.getString(_cursorIndexOfAnswerContent);
            _item.questAnswer = _cursor.getString(_cursorIndexOfQuestAnswer);
            _item.isRight = _cursor.getInt(_cursorIndexOfIsRight);
            _item.onlyFlag = _cursor.getLong(_cursorIndexOfOnlyFlag);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ExamHistoryBean> loadExamHistoriesByUserIdAndSubject(final long userId,
      final long paperId, final String subject) {
    final String _sql = "select `sm_exam_history`.`id` AS `id`, `sm_exam_history`.`user_id` AS `user_id`, `sm_exam_history`.`paper_id` AS `paper_id`, `sm_exam_history`.`quest_id` AS `quest_id`, `sm_exam_history`.`answer_content` AS `answer_content`, `sm_exam_history`.`quest_answer` AS `quest_answer`, `sm_exam_history`.`is_right` AS `is_right`, `sm_exam_history`.`only_flag` AS `only_flag`, `sm_exam_history`.`subject` AS `subject` from sm_exam_history where user_id=? and paper_id=? and subject=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, paperId);
    _argIndex = 3;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_id");
      final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
      final int _cursorIndexOfAnswerContent = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_content");
      final int _cursorIndexOfQuestAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_answer");
      final int _cursorIndexOfIsRight = CursorUtil.getColumnIndexOrThrow(_cursor, "is_right");
      final int _cursorIndexOfOnlyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "only_flag");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final List<ExamHistoryBean> _result = new ArrayList<ExamHistoryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamHistoryBean _item;
        _item = new ExamHistoryBean();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.paperId = _cursor.getLong(_cursorIndexOfPaperId);
        _item.questId = _cursor.getLong(_cursorIndexOfQuestId);
        _item.answerContent = _cursor.getString(_cursorIndexOfAnswerContent);
        _item.questAnswer = _cursor.getString(_cursorIndexOfQuestAnswer);
        _item.isRight = _cursor.getInt(_cursorIndexOfIsRight);
        _item.onlyFlag = _cursor.getLong(_cursorIndexOfOnlyFlag);
        _item.subject = _cursor.getString(_cursorIndexOfSubject);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<List<ExamHistoryBean>> loadHistoriesByClassifyId(final long userId,
      final long paperId, final long classifyId) {
    // The IN subquery selects quest_id values from sm_quest_relation, so a question listed there
    // more than once still yields each history row only once.
    final String _sql = "select `sm_exam_history`.`id` AS `id`, `sm_exam_history`.`user_id` AS `user_id`, `sm_exam_history`.`paper_id` AS `paper_id`, `sm_exam_history`.`quest_id` AS `quest_id`, `sm_exam_history`.`answer_content` AS `answer_content`, `sm_exam_history`.`quest_answer` AS `quest_answer`, `sm_exam_history`.`is_right` AS `is_right`, `sm_exam_history`.`only_flag` AS `only_flag`, `sm_exam_history`.`subject` AS `subject` from sm_exam_history where user_id=? and paper_id=? and quest_id in (select quest_id from sm_quest_relation where cata_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, paperId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, classifyId);
    // Both tables are observed, so changes to either the history rows or the question links
    // trigger a new emission.
    return RxRoom.createObservable(__db, false, new String[]{"sm_exam_history","sm_quest_relation"}, new Callable<List<ExamHistoryBean>>() {
      @Override
      public List<ExamHistoryBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_id");
          final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
          final int _cursorIndexOfAnswerContent = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_content");
          final int _cursorIndexOfQuestAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_answer");
          final int _cursorIndexOfIsRight = CursorUtil.getColumnIndexOrThrow(_cursor, "is_right");
          final int _cursorIndexOfOnlyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "only_flag");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final List<ExamHistoryBean> _result = new ArrayList<ExamHistoryBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExamHistoryBean _item;
            _item = new ExamHistoryBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.userId = _cursor.getLong(_cursorIndexOfUserId);
            _item.paperId = _cursor.getLong(_cursorIndexOfPaperId);
            _item.questId = _cursor.getLong(_cursorIndexOfQuestId);
            _item.answerContent = _cursor.getString(_cursorIndexOfAnswerContent);
            _item.questAnswer = _cursor.getString(_cursorIndexOfQuestAnswer);
            _item.isRight = _cursor.getInt(_cursorIndexOfIsRight);
            _item.onlyFlag = _cursor.getLong(_cursorIndexOfOnlyFlag);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<Long>> loadExamHistoryQuestIdsByClassifyId(final List<Long> questIds,
      final long classifyId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select quest_id from sm_quest_relation where cata_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and quest_id in (");
    // For example, three ids give the text "cata_id = ? and quest_id in (?,?,?)" with four
    // arguments: classifyId at 1 and the ids at 2, 3 and 4.
    final int _inputSize = questIds.size();
    // Writes one placeholder per element, separated by commas, so the count always matches the
    // binding loop below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for classifyId plus one for each list element.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classifyId);
    _argIndex = 2;
    for (Long _item : questIds) {
      // A null element is bound as NULL, which no quest_id matches under IN.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The list's values have already been bound at this point, so later changes to questIds do not
    // affect the query.
    return Maybe.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item;
            // The result holds boxed Longs, so a NULL quest_id stays null instead of becoming 0 as
            // getLong would return.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on garbage collection, since the callable may be run again by later
        // subscriptions.
        _statement.release();
      }
    });
  }
}
