/*
 * Stores and reads rows of the sm_quest_history table through Room and SQLite, turning each row
 * into a QuestHistoryBean with the same seven columns. The constructor prepares the insert, update
 * and two delete statements. Each write method wraps its statement in a transaction, and each read
 * method binds its arguments into a pooled RoomSQLiteQuery and copies every cursor row into a new
 * bean. Some methods run at once on the calling thread, while the Completable, Single and
 * Observable ones do nothing until subscribed. Several queries keep only rows with result 0 and
 * narrow them by user, subject, vehicle type, city or category through subqueries on other tables.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavan.android.answer.entity.db.QuestHistoryBean;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class QuestHistoryDao_Impl implements QuestHistoryDao {
  /**
   * Database shared by every statement and query; all transactions in this class begin and end on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole beans with INSERT OR REPLACE; built once in the constructor and reused by both
   * save methods.
   */
  private final EntityInsertionAdapter<QuestHistoryBean> __insertionAdapterOfQuestHistoryBean;

  /**
   * Rewrites all columns of the row whose id equals the bean's id; used only by markAsUploaded.
   */
  private final EntityDeletionOrUpdateAdapter<QuestHistoryBean> __updateAdapterOfQuestHistoryBean;

  /**
   * Reusable delete for the result-0 rows of one user and subject; taken with acquire and handed
   * back with release after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllErrorQuests;

  /**
   * Reusable delete for every row whose user_id is 0.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteVisitorHistory;

  /**
   * Every adapter and shared statement is tied to the same database that the queries below read
   * from.
   */
  public QuestHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestHistoryBean = new EntityInsertionAdapter<QuestHistoryBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a bean whose id is 0 is stored with a NULL
        // id rather than 0; an id that clashes with an existing row's unique key makes OR REPLACE
        // delete that row and write this one.
        return "INSERT OR REPLACE INTO `sm_quest_history` (`id`,`user_id`,`quest_id`,`result`,`time`,`is_wrong_set`,`uploaded`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestHistoryBean value) {
        // Placeholders are numbered from 1 in the column order of the INSERT text; id goes to slot
        // 1, where nullif applies.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.userId);
        stmt.bindLong(3, value.questId);
        stmt.bindLong(4, value.result);
        // A null time is stored as SQL NULL through bindNull, since bindString does not accept a
        // null value.
        if (value.time == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.time);
        }
        stmt.bindLong(6, value.isWrongSet);
        stmt.bindLong(7, value.uploaded);
      }
    };
    this.__updateAdapterOfQuestHistoryBean = new EntityDeletionOrUpdateAdapter<QuestHistoryBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure stop this statement and throw; the SET list rewrites
        // id too, with the same value that the WHERE clause matches.
        return "UPDATE OR ABORT `sm_quest_history` SET `id` = ?,`user_id` = ?,`quest_id` = ?,`result` = ?,`time` = ?,`is_wrong_set` = ?,`uploaded` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestHistoryBean value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.userId);
        stmt.bindLong(3, value.questId);
        stmt.bindLong(4, value.result);
        if (value.time == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.time);
        }
        stmt.bindLong(6, value.isWrongSet);
        stmt.bindLong(7, value.uploaded);
        // Slot 8 is the WHERE id, so a bean whose id matches no row updates nothing and raises no
        // error.
        stmt.bindLong(8, value.id);
      }
    };
    this.__preparedStmtOfDeleteAllErrorQuests = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes one user's result-0 rows, limited to quests whose sm_quest row has the given
        // subject.
        final String _query = "delete from sm_quest_history where user_id=? and result=0 and quest_id in (select id from sm_quest where subject=?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteVisitorHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // user_id 0 is written into the SQL, so this statement takes no arguments.
        final String _query = "delete from sm_quest_history where user_id= 0";
        return _query;
      }
    };
  }

  /**
   * Returns a deferred write: each subscription inserts the bean again inside its own transaction,
   * and nothing is written before subscribing.
   */
  @Override
  public Completable saveHistory(final QuestHistoryBean historyBean) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back; the error then reaches the subscriber.
        __db.beginTransaction();
        try {
          __insertionAdapterOfQuestHistoryBean.insert(historyBean);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Runs on the calling thread; all beans go into one transaction, so one failing insert rolls
   * back the whole list. An empty list commits an empty transaction.
   */
  @Override
  public void saveQuestHistories(List<QuestHistoryBean> history) {
    // Room's check that the caller is not inside a suspending transaction, made before the
    // blocking begin.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestHistoryBean.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes each bean's current field values over its row by id, all in one transaction; the
   * uploaded column changes only if the bean's uploaded field was changed before this call.
   */
  @Override
  public void markAsUploaded(List<QuestHistoryBean> histories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows changed, which is dropped here.
      __updateAdapterOfQuestHistoryBean.handleMultiple(histories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A null subject binds NULL, and subject=NULL is never true in SQL, so nothing is deleted in
   * that case.
   */
  @Override
  public void deleteAllErrorQuests(long userId, String subject) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and released in the finally block after
    // endTransaction, so it goes back to the shared statement even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllErrorQuests.acquire();
    _stmt.bindLong(1, userId);
    if (subject == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, subject);
    }
    // Running inside a transaction keeps the delete atomic: either all matching rows go or none
    // do.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllErrorQuests.release(_stmt);
    }
  }

  /**
   * Deferred like saveHistory: each subscription deletes all rows with user_id 0 in one
   * transaction.
   */
  @Override
  public Completable deleteVisitorHistory() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVisitorHistory.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteVisitorHistory.release(_stmt);
        }
      }
    });
  }

  /**
   * Emits the user's history for one subject and vehicle type, and emits again whenever
   * sm_quest_history or sm_quest changes.
   */
  @Override
  public Observable<List<QuestHistoryBean>> loadHistoryWithUserId(long userId, String subject,
      String vehicleType) {
    // The join keeps only history rows whose quest exists in sm_quest with both the subject and
    // the vehicle type; distinct drops duplicate rows when more than one sm_quest row has the same
    // id and passes both filters.
    final String _sql = "select distinct `t7`.`id`, `t7`.`user_id`, `t7`.`quest_id`, `t7`.`result`, `t7`.`time`, `t7`.`is_wrong_set`, `t7`.`uploaded` from sm_quest_history t7 inner join sm_quest t on t7.quest_id = t.id and t.subject = ? and t.vehicle_type =? and t7.user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind slots follow the order in the SQL text, not the parameter order: subject is 1,
    // vehicleType 2 and userId 3.
    int _argIndex = 1;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    _argIndex = 2;
    if (vehicleType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleType);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    // The table list tells RxRoom which invalidations rerun the callable; the bound statement is
    // reused on each rerun, so it cannot be released after one read.
    return RxRoom.createObservable(__db, false, new String[]{"sm_quest_history","sm_quest"}, new Callable<List<QuestHistoryBean>>() {
      @Override
      public List<QuestHistoryBean> call() throws Exception {
        // Each run opens a fresh cursor and closes it in finally; the beans copied into the list
        // outlive the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once per run; a missing column throws instead of
          // reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsWrongSet = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wrong_set");
          final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
          // getCount sizes the list to the row count; an empty result gives an empty list, not
          // null.
          final List<QuestHistoryBean> _result = new ArrayList<QuestHistoryBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestHistoryBean _item;
            _item = new QuestHistoryBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.userId = _cursor.getLong(_cursorIndexOfUserId);
            _item.questId = _cursor.getLong(_cursorIndexOfQuestId);
            _item.result = _cursor.getInt(_cursorIndexOfResult);
            // A NULL time column comes back as a null String.
            _item.time = _cursor.getString(_cursorIndexOfTime);
            _item.isWrongSet = _cursor.getInt(_cursorIndexOfIsWrongSet);
            _item.uploaded = _cursor.getInt(_cursorIndexOfUploaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement goes back to the query pool only when this callable is garbage collected,
      // since every rerun of the observable reads through it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup of every history row for one user and quest; returns an empty array when
   * nothing matches.
   */
  @Override
  public QuestHistoryBean[] loadHistoryWithUserIdAndQuestId(long userId, long questId) {
    final String _sql = "select `sm_quest_history`.`id` AS `id`, `sm_quest_history`.`user_id` AS `user_id`, `sm_quest_history`.`quest_id` AS `quest_id`, `sm_quest_history`.`result` AS `result`, `sm_quest_history`.`time` AS `time`, `sm_quest_history`.`is_wrong_set` AS `is_wrong_set`, `sm_quest_history`.`uploaded` AS `uploaded` from sm_quest_history where user_id=? and quest_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, questId);
    // Checked just before the blocking query runs on the caller's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsWrongSet = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wrong_set");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      // The array is sized from getCount, and _index fills it in cursor order, so every slot holds
      // a bean when the loop ends.
      final QuestHistoryBean[] _result = new QuestHistoryBean[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final QuestHistoryBean _item;
        _item = new QuestHistoryBean();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.questId = _cursor.getLong(_cursorIndexOfQuestId);
        _item.result = _cursor.getInt(_cursorIndexOfResult);
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _item.isWrongSet = _cursor.getInt(_cursorIndexOfIsWrongSet);
        _item.uploaded = _cursor.getInt(_cursorIndexOfUploaded);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the stream queries, this statement is used once, so it is released together with
      // the cursor.
      _statement.release();
    }
  }

  /**
   * Reads, once per subscription, the rows with uploaded 0 that belong to the user found in the
   * user table.
   */
  @Override
  public Single<List<QuestHistoryBean>> loadUnUploadedHistory() {
    // The subquery takes the user_id of whichever row the user table returns first; with an empty
    // user table it yields NULL, user_id=NULL matches nothing, and the Single emits an empty list.
    final String _sql = "select `sm_quest_history`.`id` AS `id`, `sm_quest_history`.`user_id` AS `user_id`, `sm_quest_history`.`quest_id` AS `quest_id`, `sm_quest_history`.`result` AS `result`, `sm_quest_history`.`time` AS `time`, `sm_quest_history`.`is_wrong_set` AS `is_wrong_set`, `sm_quest_history`.`uploaded` AS `uploaded` from sm_quest_history where user_id=(select user_id from user limit 1) and uploaded=0";
    // There are no arguments to bind, so the statement is created with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable on subscription and does not watch tables, so later changes
    // are not emitted.
    return RxRoom.createSingle(new Callable<List<QuestHistoryBean>>() {
      @Override
      public List<QuestHistoryBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsWrongSet = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wrong_set");
          final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
          final List<QuestHistoryBean> _result = new ArrayList<QuestHistoryBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestHistoryBean _item;
            _item = new QuestHistoryBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.userId = _cursor.getLong(_cursorIndexOfUserId);
            _item.questId = _cursor.getLong(_cursorIndexOfQuestId);
            _item.result = _cursor.getInt(_cursorIndexOfResult);
            _item.time = _cursor.getString(_cursorIndexOfTime);
            _item.isWrongSet = _cursor.getInt(_cursorIndexOfIsWrongSet);
            _item.uploaded = _cursor.getInt(_cursorIndexOfUploaded);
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

  /**
   * Emits a user's result-0 rows whose quests belong to the area picked for the given subject,
   * vehicle type and city, and emits again on changes to any of the five tables read.
   */
  @Override
  public Observable<List<QuestHistoryBean>> loadErrorHistoriesAsync(long userId, String subjectType,
      String cityName, String vehicleType) {
    // The innermost subquery keeps sm_area_quest rows for the subject and vehicle type whose
    // area_id equals the city's id or its pcode, or whose area_type is '1', then takes the one
    // with the highest area_type. That area's base ids lead, through sm_area_quest_relation, to
    // the allowed quest ids. For example, if rows with area_type '1' and '2' both match, the '2'
    // row wins; if no row matches, the area is NULL and the list is empty.
    final String _sql = "select `sm_quest_history`.`id` AS `id`, `sm_quest_history`.`user_id` AS `user_id`, `sm_quest_history`.`quest_id` AS `quest_id`, `sm_quest_history`.`result` AS `result`, `sm_quest_history`.`time` AS `time`, `sm_quest_history`.`is_wrong_set` AS `is_wrong_set`, `sm_quest_history`.`uploaded` AS `uploaded` from sm_quest_history where user_id=? and result=0 and quest_id in (SELECT quest_id FROM sm_area_quest_relation WHERE base_id IN (SELECT base_id FROM sm_area_base_relation WHERE area_id = (SELECT id FROM sm_area_quest WHERE subject_type = ? AND vehicle_type = ? AND (area_id  =(SELECT id FROM sm_city WHERE name = ?) OR  area_id  = (SELECT pcode FROM sm_city WHERE name = ?) OR area_type = '1') ORDER BY area_type DESC LIMIT 1) order by sm_area_base_relation.id))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 3;
    if (vehicleType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleType);
    }
    _argIndex = 4;
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    // cityName fills both slot 4 and slot 5, because the SQL looks up the city twice, once for its
    // id and once for its pcode.
    _argIndex = 5;
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    // Every table in the subqueries is listed, so an edit to any of them reruns the query.
    return RxRoom.createObservable(__db, false, new String[]{"sm_quest_history","sm_area_quest_relation","sm_area_base_relation","sm_area_quest","sm_city"}, new Callable<List<QuestHistoryBean>>() {
      @Override
      public List<QuestHistoryBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsWrongSet = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wrong_set");
          final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
          final List<QuestHistoryBean> _result = new ArrayList<QuestHistoryBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestHistoryBean _item;
            _item = new QuestHistoryBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.userId = _cursor.getLong(_cursorIndexOfUserId);
            _item.questId = _cursor.getLong(_cursorIndexOfQuestId);
            _item.result = _cursor.getInt(_cursorIndexOfResult);
            _item.time = _cursor.getString(_cursorIndexOfTime);
            _item.isWrongSet = _cursor.getInt(_cursorIndexOfIsWrongSet);
            _item.uploaded = _cursor.getInt(_cursorIndexOfUploaded);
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

  /**
   * Same as loadErrorHistoriesAsync except that the area must match the city's id or pcode; there
   * is no area_type '1' branch.
   */
  @Override
  public Observable<List<QuestHistoryBean>> loadErrorBenshiHistoriesAsync(long userId,
      String subjectType, String cityName, String vehicleType) {
    // Without that branch, a city with no matching sm_area_quest row makes the area subquery NULL,
    // so the list is empty; a null cityName gives the same empty result.
    final String _sql = "select `sm_quest_history`.`id` AS `id`, `sm_quest_history`.`user_id` AS `user_id`, `sm_quest_history`.`quest_id` AS `quest_id`, `sm_quest_history`.`result` AS `result`, `sm_quest_history`.`time` AS `time`, `sm_quest_history`.`is_wrong_set` AS `is_wrong_set`, `sm_quest_history`.`uploaded` AS `uploaded` from sm_quest_history where user_id=? and result=0 and quest_id in (SELECT quest_id FROM sm_area_quest_relation WHERE base_id IN (SELECT base_id FROM sm_area_base_relation WHERE area_id = (SELECT id FROM sm_area_quest WHERE subject_type = ? AND vehicle_type = ? AND (area_id  =(SELECT id FROM sm_city WHERE name = ?) OR  area_id  = (SELECT pcode FROM sm_city WHERE name = ?) ) ORDER BY area_type DESC LIMIT 1) order by sm_area_base_relation.id))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 3;
    if (vehicleType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleType);
    }
    _argIndex = 4;
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    // Slot 5 repeats cityName for the pcode lookup, as in the method above.
    _argIndex = 5;
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    return RxRoom.createObservable(__db, false, new String[]{"sm_quest_history","sm_area_quest_relation","sm_area_base_relation","sm_area_quest","sm_city"}, new Callable<List<QuestHistoryBean>>() {
      @Override
      public List<QuestHistoryBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsWrongSet = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wrong_set");
          final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
          final List<QuestHistoryBean> _result = new ArrayList<QuestHistoryBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestHistoryBean _item;
            _item = new QuestHistoryBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.userId = _cursor.getLong(_cursorIndexOfUserId);
            _item.questId = _cursor.getLong(_cursorIndexOfQuestId);
            _item.result = _cursor.getInt(_cursorIndexOfResult);
            _item.time = _cursor.getString(_cursorIndexOfTime);
            _item.isWrongSet = _cursor.getInt(_cursorIndexOfIsWrongSet);
            _item.uploaded = _cursor.getInt(_cursorIndexOfUploaded);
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

  /**
   * Blocking count of a user's result-0 rows whose quest is linked to the given category id in
   * sm_quest_relation.
   */
  @Override
  public int queryErrorCountWithClassifyId(long cataId, long userId) {
    final String _sql = "select count(*) from sm_quest_history where user_id=? and result=0 and quest_id in (select quest_id from sm_quest_relation where cata_id=? order by sm_quest_relation.id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The SQL names user_id first, so userId goes to slot 1 and cataId to slot 2, the reverse of
    // the parameter order.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cataId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) yields exactly one row, so moveToFirst succeeds; the 0 branch only covers an
      // empty cursor.
      if(_cursor.moveToFirst()) {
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
   * Blocking read of all of a user's result-0 rows, with no subject, area or vehicle filter.
   */
  @Override
  public List<QuestHistoryBean> loadErrorHistories(long userId) {
    final String _sql = "select `sm_quest_history`.`id` AS `id`, `sm_quest_history`.`user_id` AS `user_id`, `sm_quest_history`.`quest_id` AS `quest_id`, `sm_quest_history`.`result` AS `result`, `sm_quest_history`.`time` AS `time`, `sm_quest_history`.`is_wrong_set` AS `is_wrong_set`, `sm_quest_history`.`uploaded` AS `uploaded` from sm_quest_history where user_id=? and result=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsWrongSet = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wrong_set");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final List<QuestHistoryBean> _result = new ArrayList<QuestHistoryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestHistoryBean _item;
        _item = new QuestHistoryBean();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.questId = _cursor.getLong(_cursorIndexOfQuestId);
        _item.result = _cursor.getInt(_cursorIndexOfResult);
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _item.isWrongSet = _cursor.getInt(_cursorIndexOfIsWrongSet);
        _item.uploaded = _cursor.getInt(_cursorIndexOfUploaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking count of one user's result-0 rows whose time text starts with today and whose quest
   * has the given vehicle type.
   */
  @Override
  public int loadTodayErrorQuestCount(long userId, String today, String vehicleType) {
    // substr(time,1,10) takes the first ten characters of time, so today must equal that
    // ten-character prefix in the same format; rows with a NULL time give NULL and are never
    // counted.
    final String _sql = "select count(*) from sm_quest_history where user_id=? and result=0 and substr(time,1,10)=? and quest_id in (select id from sm_quest where vehicle_type = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Slots follow the SQL: userId is 1, today 2 and vehicleType 3.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (today == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, today);
    }
    _argIndex = 3;
    if (vehicleType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // As in the other count query, the single count row is read from column 0.
      if(_cursor.moveToFirst()) {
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
   * Emits all of a user's history rows that still have a matching quest in sm_quest, and emits
   * again on changes to either table.
   */
  @Override
  public Observable<List<QuestHistoryBean>> loadHistoryByUserId(long userId) {
    // The inner join is the only filter besides user_id: rows whose quest_id has no sm_quest row
    // are left out.
    final String _sql = "select distinct `t7`.`id`, `t7`.`user_id`, `t7`.`quest_id`, `t7`.`result`, `t7`.`time`, `t7`.`is_wrong_set`, `t7`.`uploaded` from sm_quest_history t7 inner join sm_quest t on t7.quest_id = t.id and t7.user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return RxRoom.createObservable(__db, false, new String[]{"sm_quest_history","sm_quest"}, new Callable<List<QuestHistoryBean>>() {
      @Override
      public List<QuestHistoryBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsWrongSet = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wrong_set");
          final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
          final List<QuestHistoryBean> _result = new ArrayList<QuestHistoryBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestHistoryBean _item;
            _item = new QuestHistoryBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.userId = _cursor.getLong(_cursorIndexOfUserId);
            _item.questId = _cursor.getLong(_cursorIndexOfQuestId);
            _item.result = _cursor.getInt(_cursorIndexOfResult);
            _item.time = _cursor.getString(_cursorIndexOfTime);
            _item.isWrongSet = _cursor.getInt(_cursorIndexOfIsWrongSet);
            _item.uploaded = _cursor.getInt(_cursorIndexOfUploaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on garbage collection for the same reason as in loadHistoryWithUserId.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
