/*
 * Implements QuestCollectDao on a Room database, storing QuestCollectBean rows in the
 * sm_quest_collection table and counting rows in related tables. The constructor builds reusable
 * insert, update and shared statements once, and the write methods bind values into them inside a
 * begin, mark-successful, end transaction so a thrown error rolls the write back. Reads either run
 * at once on the calling thread or are wrapped in RxJava types: Observables re-query when their
 * listed tables change, while the Single and the Completables run when subscribed. Rows stay in
 * the table when removed through deleteCollect, which sets status to 1 and uploaded to 0; most
 * reads keep only status 0 rows.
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

import com.prisavan.android.answer.entity.db.QuestCollectBean;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestCollectDao_Impl implements QuestCollectDao {
  // Database that owns every statement here and supplies the transactions they run in.
  private final RoomDatabase __db;

  // Insert that aborts on a constraint conflict; used by saveQuestCollect for a single bean.
  private final EntityInsertionAdapter<QuestCollectBean> __insertionAdapterOfQuestCollectBean;

  // Same columns and binding as the adapter above, but a conflicting row is replaced; used by
  // saveCollectList.
  private final EntityInsertionAdapter<QuestCollectBean> __insertionAdapterOfQuestCollectBean_1;

  // Writes every column of a bean to the row whose id matches the bean's id.
  private final EntityDeletionOrUpdateAdapter<QuestCollectBean> __updateAdapterOfQuestCollectBean;

  // Reusable statement that flags one collection row as removed and not yet uploaded, keyed by
  // user and quest.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCollect;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCollects;

  // Reusable delete whose user id comes from the first row of the user table rather than from a
  // parameter.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCollectsAsync;

  // Reusable delete for rows stored with user id 0.
  private final SharedSQLiteStatement __preparedStmtOfDeleteVisitorCollects;

  // Compiles nothing yet: each adapter and shared statement supplies its SQL through createQuery
  // and is bound per call.
  public QuestCollectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestCollectBean = new EntityInsertionAdapter<QuestCollectBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a bean that has no id yet is stored with NULL and
        // SQLite can pick the row id for an integer key; a nonzero id is written as given. With OR
        // ABORT a conflicting row makes the insert throw.
        return "INSERT OR ABORT INTO `sm_quest_collection` (`id`,`user_id`,`quest_id`,`collect_date`,`status`,`uploaded`,`subject`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestCollectBean value) {
        // Bind positions follow the column list of the SQL, one to seven: id, user_id, quest_id,
        // collect_date, status, uploaded, subject.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.userId);
        stmt.bindLong(3, value.questId);
        // Null strings are bound as SQL NULL, since bindString does not take null.
        if (value.collectDate == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.collectDate);
        }
        stmt.bindLong(5, value.status);
        stmt.bindLong(6, value.uploaded);
        if (value.subject == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.subject);
        }
      }
    };
    this.__insertionAdapterOfQuestCollectBean_1 = new EntityInsertionAdapter<QuestCollectBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE drops any row that conflicts with the new one and writes the new values, so
        // saving a list again does not throw on ids already present.
        return "INSERT OR REPLACE INTO `sm_quest_collection` (`id`,`user_id`,`quest_id`,`collect_date`,`status`,`uploaded`,`subject`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestCollectBean value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.userId);
        stmt.bindLong(3, value.questId);
        if (value.collectDate == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.collectDate);
        }
        stmt.bindLong(5, value.status);
        stmt.bindLong(6, value.uploaded);
        if (value.subject == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.subject);
        }
      }
    };
    this.__updateAdapterOfQuestCollectBean = new EntityDeletionOrUpdateAdapter<QuestCollectBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw; a bean whose id is not in the table changes
        // no rows and raises nothing.
        return "UPDATE OR ABORT `sm_quest_collection` SET `id` = ?,`user_id` = ?,`quest_id` = ?,`collect_date` = ?,`status` = ?,`uploaded` = ?,`subject` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestCollectBean value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.userId);
        stmt.bindLong(3, value.questId);
        if (value.collectDate == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.collectDate);
        }
        stmt.bindLong(5, value.status);
        stmt.bindLong(6, value.uploaded);
        if (value.subject == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.subject);
        }
        // The id is bound a second time, for the WHERE clause, so the row is located by the same
        // id the SET clause writes back.
        stmt.bindLong(8, value.id);
      }
    };
    this.__preparedStmtOfDeleteCollect = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks a row as removed by status 1 and clears uploaded, keeping the row in the table.
        final String _query = "update sm_quest_collection set status=1,uploaded=0 where user_id=? and quest_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCollects = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null subject is bound as NULL, and subject=NULL matches no row, so nothing is deleted.
        final String _query = "delete from sm_quest_collection where user_id=? and subject=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCollectsAsync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // If the user table has no rows, the subquery gives NULL and no row matches.
        final String _query = "delete from sm_quest_collection where user_id = (select user_id from user limit 1) and subject=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteVisitorCollects = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows whose user id is 0.
        final String _query = "delete from sm_quest_collection where user_id=0";
        return _query;
      }
    };
  }

  @Override
  public void saveQuestCollect(QuestCollectBean collect) {
    // Room throws here if the caller is inside a suspending transaction, where a blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    // Commit happens only when setTransactionSuccessful is reached; an exception from the insert
    // skips it, so endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestCollectBean.insert(collect);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveCollectList(List<QuestCollectBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure partway leaves none of its rows
      // saved.
      __insertionAdapterOfQuestCollectBean_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateQuestCollect(QuestCollectBean collect) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is returned by handle but ignored here.
      __updateAdapterOfQuestCollectBean.handle(collect);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markAsUploaded(List<QuestCollectBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each bean in the list by id inside one transaction, writing all seven columns of
      // each, not only uploaded.
      __updateAdapterOfQuestCollectBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCollect(long userId, long questId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back in finally so a later
    // call can reuse it even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCollect.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, questId);
    // The parameters are already bound; the update runs inside its own transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCollect.release(_stmt);
    }
  }

  @Override
  public void deleteAllCollects(long userId, String subject) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCollects.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    // Position two takes the subject; a null one deletes nothing, as subject=NULL never matches.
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
      __preparedStmtOfDeleteAllCollects.release(_stmt);
    }
  }

  @Override
  public Completable deleteAllCollectsAsync(final String subject) {
    // Nothing runs until the Completable is subscribed, and each subscription runs the delete
    // again on the subscribing thread.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired inside the callable so every subscription binds and releases
        // its own use of it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCollectsAsync.acquire();
        int _argIndex = 1;
        if (subject == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, subject);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCollectsAsync.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteVisitorCollects() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Takes no parameters; the statement only needs acquiring and running.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVisitorCollects.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteVisitorCollects.release(_stmt);
        }
      }
    });
  }

  @Override
  public Observable<List<QuestCollectBean>> queryHasSelected(long userId, long questId) {
    // Returns at most one row because of limit 1, so the list is empty or has one bean with status
    // 0 for this user and quest.
    final String _sql = "select `sm_quest_collection`.`id` AS `id`, `sm_quest_collection`.`user_id` AS `user_id`, `sm_quest_collection`.`quest_id` AS `quest_id`, `sm_quest_collection`.`collect_date` AS `collect_date`, `sm_quest_collection`.`status` AS `status`, `sm_quest_collection`.`uploaded` AS `uploaded`, `sm_quest_collection`.`subject` AS `subject` from sm_quest_collection where user_id=? and quest_id=? and status=0 limit 1";
    // The query is acquired once with two arguments and bound here, then reused by every re-run of
    // the Observable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, questId);
    // Room re-runs the callable whenever sm_quest_collection changes and emits the new list, so
    // callers see later saves and removals.
    return RxRoom.createObservable(__db, false, new String[]{"sm_quest_collection"}, new Callable<List<QuestCollectBean>>() {
      @Override
      public List<QuestCollectBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
          final int _cursorIndexOfCollectDate = CursorUtil.getColumnIndexOrThrow(_cursor, "collect_date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          // The list is sized from the cursor's row count, and each row is copied into a new bean
          // column by column.
          final List<QuestCollectBean> _result = new ArrayList<QuestCollectBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestCollectBean _item;
            _item = new QuestCollectBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.userId = _cursor.getLong(_cursorIndexOfUserId);
            _item.questId = _cursor.getLong(_cursorIndexOfQuestId);
            _item.collectDate = _cursor.getString(_cursorIndexOfCollectDate);
            _item.status = _cursor.getInt(_cursorIndexOfStatus);
            _item.uploaded = _cursor.getInt(_cursorIndexOfUploaded);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query is released only when the callable is garbage collected, since every
      // re-run needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<QuestCollectBean>> loadUnUploadedCollect() {
    // Picks rows of the first user in the user table with uploaded 0, whatever their status, so
    // removed rows waiting to be sent are included.
    final String _sql = "select `sm_quest_collection`.`id` AS `id`, `sm_quest_collection`.`user_id` AS `user_id`, `sm_quest_collection`.`quest_id` AS `quest_id`, `sm_quest_collection`.`collect_date` AS `collect_date`, `sm_quest_collection`.`status` AS `status`, `sm_quest_collection`.`uploaded` AS `uploaded`, `sm_quest_collection`.`subject` AS `subject` from sm_quest_collection where user_id=(select user_id from user limit 1) and uploaded=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query once per subscription; an empty table gives an empty list rather than an
    // error.
    return RxRoom.createSingle(new Callable<List<QuestCollectBean>>() {
      @Override
      public List<QuestCollectBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
          final int _cursorIndexOfCollectDate = CursorUtil.getColumnIndexOrThrow(_cursor, "collect_date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final List<QuestCollectBean> _result = new ArrayList<QuestCollectBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestCollectBean _item;
            _item = new QuestCollectBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.userId = _cursor.getLong(_cursorIndexOfUserId);
            _item.questId = _cursor.getLong(_cursorIndexOfQuestId);
            _item.collectDate = _cursor.getString(_cursorIndexOfCollectDate);
            _item.status = _cursor.getInt(_cursorIndexOfStatus);
            _item.uploaded = _cursor.getInt(_cursorIndexOfUploaded);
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
  public long[] queryCollectWithUserIdAndQuestId(long userId, long questId) {
    final String _sql = "select id from sm_quest_collection where user_id=? and quest_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, questId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The array is sized from the row count and filled in cursor order, so no match gives an
      // empty array.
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
  public Observable<List<QuestCollectBean>> loadQuestCollects(long uid, String subject,
      String cityName, String vehicleType) {
    // The innermost subquery picks one sm_area_quest id matching subject type and vehicle type
    // whose area is the named city, that city's pcode, or area type '1', taking the highest
    // area_type; for example a city-level match with a higher area_type is preferred over the type
    // '1' row. Its base ids give the quest ids that the user's status 0 collections of this
    // subject must belong to.
    final String _sql = "select `sm_quest_collection`.`id` AS `id`, `sm_quest_collection`.`user_id` AS `user_id`, `sm_quest_collection`.`quest_id` AS `quest_id`, `sm_quest_collection`.`collect_date` AS `collect_date`, `sm_quest_collection`.`status` AS `status`, `sm_quest_collection`.`uploaded` AS `uploaded`, `sm_quest_collection`.`subject` AS `subject` from sm_quest_collection where user_id=? and status=0 and subject=? and quest_id in (SELECT quest_id FROM sm_area_quest_relation WHERE base_id IN (SELECT base_id FROM sm_area_base_relation WHERE area_id = (SELECT id FROM sm_area_quest WHERE subject_type = ? AND vehicle_type = ? AND (area_id  = (SELECT id FROM sm_city WHERE name = ?) OR  area_id  = (SELECT pcode FROM sm_city WHERE name = ?) OR area_type = '1') ORDER BY area_type DESC LIMIT 1) order by sm_area_base_relation.id))";
    // Six placeholders for four parameters: uid, then subject twice, vehicleType, then cityName
    // twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    // The subject fills the subject_type placeholder too, so the area is chosen by the same
    // subject value.
    _argIndex = 3;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    _argIndex = 4;
    if (vehicleType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleType);
    }
    // cityName is bound twice, once to match the city id and once to match its pcode.
    _argIndex = 5;
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    _argIndex = 6;
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    // Every table read by the subqueries is listed, so a change to area or city data also re-runs
    // the query.
    return RxRoom.createObservable(__db, false, new String[]{"sm_quest_collection","sm_area_quest_relation","sm_area_base_relation","sm_area_quest","sm_city"}, new Callable<List<QuestCollectBean>>() {
      @Override
      public List<QuestCollectBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
          final int _cursorIndexOfCollectDate = CursorUtil.getColumnIndexOrThrow(_cursor, "collect_date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final List<QuestCollectBean> _result = new ArrayList<QuestCollectBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestCollectBean _item;
            _item = new QuestCollectBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.userId = _cursor.getLong(_cursorIndexOfUserId);
            _item.questId = _cursor.getLong(_cursorIndexOfQuestId);
            _item.collectDate = _cursor.getString(_cursorIndexOfCollectDate);
            _item.status = _cursor.getInt(_cursorIndexOfStatus);
            _item.uploaded = _cursor.getInt(_cursorIndexOfUploaded);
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
  public int queryCollectionCountWithClassifyId(long cid, long userId) {
    // Counts the user's status 0 collections whose quest belongs to the category cid through
    // sm_quest_relation; userId binds first even though it is the second parameter.
    final String _sql = "select count(*) from sm_quest_collection where user_id=? and quest_id in (select quest_id from sm_quest_relation where cata_id=?) and status=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row, but a missing row still falls back to 0.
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

  @Override
  public int loadTodayCollectionCount(long userId, String date, String vehicleType) {
    // Counts rows in sm_quest_history, not the collection table, for the user with result 0; the
    // first ten characters of time must equal date exactly, so date has to be written in the same
    // format as that prefix.
    final String _sql = "select count(*) from sm_quest_history where user_id=? and result=0 and substr(time,1,10)=? and quest_id in (select id from sm_quest where vehicle_type = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null date or vehicle type is bound as NULL, which matches no row, so the count is 0.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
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
}
