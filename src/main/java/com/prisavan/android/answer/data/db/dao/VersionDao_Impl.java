/*
 * Implements VersionDao as blocking calls on the caller's thread. saveVersion runs one REPLACE
 * insert in its own transaction through an adapter built once in the constructor. loadVersion
 * binds the vehicle type, reads at most one row and builds each Version through its three-argument
 * constructor.
 */
package com.prisavan.android.answer.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavan.android.answer.entity.db.Version;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VersionDao_Impl implements VersionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Version> __insertionAdapterOfVersion;

  public VersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVersion = new EntityInsertionAdapter<Version>(__db) {
      @Override
      public String createQuery() {
        // The id is bound as is, with no nullif, so an id of 0 is stored as 0, and a save that
        // clashes on a key replaces the old row.
        return "INSERT OR REPLACE INTO `sm_version` (`id`,`publish_time`,`vehicle_type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Version value) {
        stmt.bindLong(1, value.id);
        if (value.publishTime == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.publishTime);
        }
        if (value.vehicleType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.vehicleType);
        }
      }
    };
  }

  @Override
  public void saveVersion(Version versionItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failing insert skips setTransactionSuccessful, so endTransaction rolls it back.
      __insertionAdapterOfVersion.insert(versionItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Version> loadVersion(String vehicleType) {
    final String _sql = "select `sm_version`.`id` AS `id`, `sm_version`.`publish_time` AS `publish_time`, `sm_version`.`vehicle_type` AS `vehicle_type` from sm_version where vehicle_type =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null vehicleType binds NULL. Because vehicle_type = NULL matches no row, the result is an
    // empty list.
    if (vehicleType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
      final List<Version> _result = new ArrayList<Version>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Version _item;
        final long _tmpId;
        // getLong yields 0 for a NULL id, while the two strings stay null.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpPublishTime;
        _tmpPublishTime = _cursor.getString(_cursorIndexOfPublishTime);
        final String _tmpVehicleType;
        _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        _item = new Version(_tmpId,_tmpPublishTime,_tmpVehicleType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally because this statement serves only this call.
      _statement.release();
    }
  }
}
