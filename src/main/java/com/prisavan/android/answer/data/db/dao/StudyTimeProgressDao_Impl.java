/*
 * Maps StudyTimeProgress objects to and from study_progress. Each field is bound to a statement by
 * index, and cursor rows are read back through setters. The constructor builds one REPLACE
 * insertion adapter and one shared delete statement. saveOrUpdate and deleteAll wrap them in
 * transactions inside Completables that do nothing until subscribed. loadStudyProgress returns an
 * Observable that re-runs whenever study_progress changes, while queryProgress runs at once on the
 * caller's thread.
 */
package com.prisavan.android.answer.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavan.android.answer.entity.db.StudyTimeProgress;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StudyTimeProgressDao_Impl implements StudyTimeProgressDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StudyTimeProgress> __insertionAdapterOfStudyTimeProgress;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StudyTimeProgressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudyTimeProgress = new EntityInsertionAdapter<StudyTimeProgress>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any row that clashes on a key before inserting, so saving an existing
        // key overwrites that row. nullif turns a uid of 0 into NULL, so the table picks the key
        // instead of matching a row with uid 0.
        return "INSERT OR REPLACE INTO `study_progress` (`uid`,`rule_id`,`type`,`subject_type`,`time_size`,`total_time_size`,`distance`,`total_distance`,`sub_three_need_sub_two_time`,`valid`,`sync_flag`,`is_approval`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudyTimeProgress value) {
        // Indices must follow the twelve-column list above. getId feeds the rule_id column, and
        // each null getter result is bound as SQL NULL.
        stmt.bindLong(1, value.getUid());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getSubjectType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubjectType());
        }
        if (value.getTimeSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTimeSize());
        }
        if (value.getTotalTimeSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTotalTimeSize());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDistance());
        }
        if (value.getTotalDistance() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTotalDistance());
        }
        if (value.getSubThreeNeedSubTwoTime() == null) {
          stmt.bindNull(9);
        } else {
          // This is the only field after index 1 bound as an integer. The readers below read it
          // back with getInt.
          stmt.bindLong(9, value.getSubThreeNeedSubTwoTime());
        }
        if (value.getValid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getValid());
        }
        if (value.getSyncFlag() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSyncFlag());
        }
        if (value.getIsApproval() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIsApproval());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from study_progress";
        return _query;
      }
    };
  }

  @Override
  public Completable saveOrUpdate(final List<StudyTimeProgress> users) {
    // Nothing is written until subscription, and each subscription inserts the whole list again. A
    // failing insert throws out of call, so endTransaction rolls back every row and the
    // Completable signals the error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStudyTimeProgress.insert(users);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired outside the try and released in finally, so the shared delete
        // statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Observable<List<StudyTimeProgress>> loadStudyProgress() {
    // Explicit aliases let each column be found by name below.
    final String _sql = "select `study_progress`.`uid` AS `uid`, `study_progress`.`rule_id` AS `rule_id`, `study_progress`.`type` AS `type`, `study_progress`.`subject_type` AS `subject_type`, `study_progress`.`time_size` AS `time_size`, `study_progress`.`total_time_size` AS `total_time_size`, `study_progress`.`distance` AS `distance`, `study_progress`.`total_distance` AS `total_distance`, `study_progress`.`sub_three_need_sub_two_time` AS `sub_three_need_sub_two_time`, `study_progress`.`valid` AS `valid`, `study_progress`.`sync_flag` AS `sync_flag`, `study_progress`.`is_approval` AS `is_approval` from study_progress";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room calls the callable again and emits a fresh list each time study_progress is invalidated
    // by a write. The false argument means the read is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"study_progress"}, new Callable<List<StudyTimeProgress>>() {
      @Override
      public List<StudyTimeProgress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up once per run. getColumnIndexOrThrow throws if a column is
          // missing, which ends the stream with an error.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rule_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_type");
          final int _cursorIndexOfTimeSize = CursorUtil.getColumnIndexOrThrow(_cursor, "time_size");
          final int _cursorIndexOfTotalTimeSize = CursorUtil.getColumnIndexOrThrow(_cursor, "total_time_size");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "total_distance");
          final int _cursorIndexOfSubThreeNeedSubTwoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_three_need_sub_two_time");
          final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "valid");
          final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
          final int _cursorIndexOfIsApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "is_approval");
          // Sized to the row count. An empty table emits an empty list rather than nothing.
          final List<StudyTimeProgress> _result = new ArrayList<StudyTimeProgress>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StudyTimeProgress _item;
            _item = new StudyTimeProgress();
            final int _tmpUid;
            // getInt turns a NULL uid into 0, whereas the nullable Integer below keeps NULL.
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final String _tmpId;
            // The rule_id column fills the id property.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpSubjectType;
            _tmpSubjectType = _cursor.getString(_cursorIndexOfSubjectType);
            _item.setSubjectType(_tmpSubjectType);
            final String _tmpTimeSize;
            _tmpTimeSize = _cursor.getString(_cursorIndexOfTimeSize);
            _item.setTimeSize(_tmpTimeSize);
            final String _tmpTotalTimeSize;
            _tmpTotalTimeSize = _cursor.getString(_cursorIndexOfTotalTimeSize);
            _item.setTotalTimeSize(_tmpTotalTimeSize);
            final String _tmpDistance;
            _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final String _tmpTotalDistance;
            _tmpTotalDistance = _cursor.getString(_cursorIndexOfTotalDistance);
            _item.setTotalDistance(_tmpTotalDistance);
            final Integer _tmpSubThreeNeedSubTwoTime;
            // The isNull check keeps NULL apart from 0 for this Integer. The string columns need
            // no check, because getString already returns null for NULL.
            if (_cursor.isNull(_cursorIndexOfSubThreeNeedSubTwoTime)) {
              _tmpSubThreeNeedSubTwoTime = null;
            } else {
              _tmpSubThreeNeedSubTwoTime = _cursor.getInt(_cursorIndexOfSubThreeNeedSubTwoTime);
            }
            _item.setSubThreeNeedSubTwoTime(_tmpSubThreeNeedSubTwoTime);
            final String _tmpValid;
            _tmpValid = _cursor.getString(_cursorIndexOfValid);
            _item.setValid(_tmpValid);
            final String _tmpSyncFlag;
            _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
            _item.setSyncFlag(_tmpSyncFlag);
            final String _tmpIsApproval;
            _tmpIsApproval = _cursor.getString(_cursorIndexOfIsApproval);
            _item.setIsApproval(_tmpIsApproval);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement lives as long as the callable and is released only when the callable is
        // collected, since every re-run binds nothing new and reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public StudyTimeProgress queryProgress(String type) {
    // Uses the same aliased columns as loadStudyProgress, narrowed to one row of the given type.
    final String _sql = "select `study_progress`.`uid` AS `uid`, `study_progress`.`rule_id` AS `rule_id`, `study_progress`.`type` AS `type`, `study_progress`.`subject_type` AS `subject_type`, `study_progress`.`time_size` AS `time_size`, `study_progress`.`total_time_size` AS `total_time_size`, `study_progress`.`distance` AS `distance`, `study_progress`.`total_distance` AS `total_distance`, `study_progress`.`sub_three_need_sub_two_time` AS `sub_three_need_sub_two_time`, `study_progress`.`valid` AS `valid`, `study_progress`.`sync_flag` AS `sync_flag`, `study_progress`.`is_approval` AS `is_approval` from study_progress where type=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type is bound as NULL. Because type=NULL is never true in SQL, the method then
    // returns null.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // This lookup blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rule_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_type");
      final int _cursorIndexOfTimeSize = CursorUtil.getColumnIndexOrThrow(_cursor, "time_size");
      final int _cursorIndexOfTotalTimeSize = CursorUtil.getColumnIndexOrThrow(_cursor, "total_time_size");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "total_distance");
      final int _cursorIndexOfSubThreeNeedSubTwoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_three_need_sub_two_time");
      final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "valid");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_flag");
      final int _cursorIndexOfIsApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "is_approval");
      final StudyTimeProgress _result;
      // With limit 1 there is at most one row, so a false moveToFirst means no match and a null
      // result.
      if(_cursor.moveToFirst()) {
        _result = new StudyTimeProgress();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpSubjectType;
        _tmpSubjectType = _cursor.getString(_cursorIndexOfSubjectType);
        _result.setSubjectType(_tmpSubjectType);
        final String _tmpTimeSize;
        _tmpTimeSize = _cursor.getString(_cursorIndexOfTimeSize);
        _result.setTimeSize(_tmpTimeSize);
        final String _tmpTotalTimeSize;
        _tmpTotalTimeSize = _cursor.getString(_cursorIndexOfTotalTimeSize);
        _result.setTotalTimeSize(_tmpTotalTimeSize);
        final String _tmpDistance;
        _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final String _tmpTotalDistance;
        _tmpTotalDistance = _cursor.getString(_cursorIndexOfTotalDistance);
        _result.setTotalDistance(_tmpTotalDistance);
        final Integer _tmpSubThreeNeedSubTwoTime;
        if (_cursor.isNull(_cursorIndexOfSubThreeNeedSubTwoTime)) {
          _tmpSubThreeNeedSubTwoTime = null;
        } else {
          _tmpSubThreeNeedSubTwoTime = _cursor.getInt(_cursorIndexOfSubThreeNeedSubTwoTime);
        }
        _result.setSubThreeNeedSubTwoTime(_tmpSubThreeNeedSubTwoTime);
        final String _tmpValid;
        _tmpValid = _cursor.getString(_cursorIndexOfValid);
        _result.setValid(_tmpValid);
        final String _tmpSyncFlag;
        _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
        _result.setSyncFlag(_tmpSyncFlag);
        final String _tmpIsApproval;
        _tmpIsApproval = _cursor.getString(_cursorIndexOfIsApproval);
        _result.setIsApproval(_tmpIsApproval);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because this statement serves a single call, unlike the one held by the
      // Observable.
      _statement.release();
    }
  }
}
