/*
 * Room-generated implementation of the area base relation DAO: writes go through an insertion
 * adapter and a shared delete statement, each wrapped in a transaction that is committed only if
 * the statement returns. The base-id lookup binds its four parameters eagerly and returns a Maybe
 * that runs the query only when subscribed. The bound statement is held by the callable and
 * released in finalize, so it is returned to the pool only after the Maybe is garbage collected.
 */
package com.prisavan.android.answer.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavan.android.answer.entity.db.AreaBaseRelationBean;

import io.reactivex.Maybe;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AreaBaseRelationDao_Impl implements AreaBaseRelationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AreaBaseRelationBean> __insertionAdapterOfAreaBaseRelationBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AreaBaseRelationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAreaBaseRelationBean = new EntityInsertionAdapter<AreaBaseRelationBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL; Room uses this so that a bean that has not been
        // saved yet gets a generated key.
        return "INSERT OR ABORT INTO `sm_area_base_relation` (`id`,`base_id`,`area_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AreaBaseRelationBean value) {
        // id is bound with no null check, so it is a primitive; 0 means "not yet assigned" because
        // of the nullif in the query.
        stmt.bindLong(1, value.id);
        if (value.baseId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.baseId);
        }
        if (value.areaId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.areaId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sm_area_base_relation";
        return _query;
      }
    };
  }

  @Override
  public void save(AreaBaseRelationBean relationBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAreaBaseRelationBean.insert(relationBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(List<AreaBaseRelationBean> relationBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAreaBaseRelationBean.insert(relationBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Maybe<Long> queryBaseIdSubjectAndCardType(String subjectType, String vehicleType,
                                                   String cityName) {
    // cityName appears twice in this SQL, once for the id match and once for the pcode match, so
    // the statement has four placeholders.
    final String _sql = "SELECT base_id FROM sm_area_base_relation WHERE area_id = (SELECT id FROM sm_area_quest WHERE subject_type = ? AND vehicle_type = ? AND (area_id  = (SELECT id FROM sm_city WHERE name = ?) OR  area_id  = (SELECT pcode FROM sm_city WHERE name = ?) OR area_type = '1') ORDER BY area_type DESC LIMIT 1)";
    // Four arguments: subjectType, vehicleType, and cityName bound twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 2;
    if (vehicleType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleType);
    }
    _argIndex = 3;
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    _argIndex = 4;
    // Slot 4 repeats cityName for the pcode subquery; binding the value only once would leave that
    // comparison NULL.
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    // Maybe.fromCallable treats a null return as "no value", so both an empty result and a NULL
    // base_id complete the Maybe empty rather than emitting.
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The query runs on each subscription, against the statement that was bound when this
        // method was called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // Only the first row is read; the SQL's LIMIT 1 already caps the result at one row.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is not released after call() because a later subscription may run it again;
      // it goes back to the pool only when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
