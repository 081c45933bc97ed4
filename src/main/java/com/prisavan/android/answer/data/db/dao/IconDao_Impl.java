/*
 * Room-generated implementation of the icon DAO. Writes share one insertion adapter and one delete
 * statement, each run in a transaction that is committed only when the statement returns.
 * queryIconName runs at once on the calling thread and releases its statement in finally.
 * queryIcons builds its SQL at call time, with one placeholder per type id, and defers the query
 * to a Single. That Single's statement is released only when its callable is garbage collected,
 * because each subscription reruns the query on it.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavan.android.answer.entity.db.IconBean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IconDao_Impl implements IconDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IconBean> __insertionAdapterOfIconBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IconDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIconBean = new EntityInsertionAdapter<IconBean>(__db) {
      @Override
      public String createQuery() {
        // id and typeId are primitives and are always bound, so a bean never stores NULL in those
        // columns; icon_name and url may be NULL.
        return "INSERT OR ABORT INTO `sm_quest_icon` (`id`,`type_id`,`icon_name`,`url`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IconBean value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.typeId);
        if (value.iconName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.iconName);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sm_quest_icon";
        return _query;
      }
    };
  }

  @Override
  public void save(IconBean type) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIconBean.insert(type);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(List<IconBean> type) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIconBean.insert(type);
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
  public String queryIconName(String id) {
    // id is compared as a string even though it is bound as a long on insert.
    final String _sql = "select icon_name from sm_quest_icon where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The query runs synchronously here, so this method must not be called on a thread where
    // blocking is not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first matching row is read; with no match the method returns null.
      if (_cursor.moveToFirst()) {
        // getString returns null when the icon_name column holds NULL, so null can also mean the
        // icon exists but has no name.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right away because this query does not outlive the call.
      _statement.release();
    }
  }

  @Override
  public Single<List<IconBean>> queryIcons(long[] typeId) {
    // The IN list is built at call time because its length depends on the array; for example,
    // three type ids give "in(?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from sm_quest_icon where type_id in(");
    // A null array throws NullPointerException here, before any query is built.
    final int _inputSize = typeId.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of placeholders, one per array element.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are 1-based, so the first type id goes in slot 1 and each later id in the next
    // slot.
    for (long _item : typeId) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The query runs on each subscription. The callable always returns a list, which may be empty,
    // so the Single emits a value rather than failing on an empty result.
    return RxRoom.createSingle(new Callable<List<IconBean>>() {
      @Override
      public List<IconBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query instead of once per row; a missing column
          // throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          // The list is pre-sized to the cursor's row count, so it never needs to grow while rows
          // are added.
          final List<IconBean> _result = new ArrayList<IconBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IconBean _item_1;
            _item_1 = new IconBean();
            _item_1.id = _cursor.getLong(_cursorIndexOfId);
            _item_1.typeId = _cursor.getLong(_cursorIndexOfTypeId);
            _item_1.iconName = _cursor.getString(_cursorIndexOfIconName);
            _item_1.url = _cursor.getString(_cursorIndexOfUrl);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release is left to finalize because every new subscription reuses the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
