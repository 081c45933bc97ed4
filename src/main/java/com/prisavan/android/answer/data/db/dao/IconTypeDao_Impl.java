/*
 * Stores and reads icon-type rows of the sm_quest_icon_type table through Room. The constructor
 * builds one insertion adapter and one shared delete statement, both bound to the given database.
 * save and saveAll run the adapter inside a transaction, and deleteAll reuses the shared
 * statement. queryIconType returns a lazy Maybe that runs its query only when subscribed. Each
 * write runs on the caller's thread and first asserts that the caller is not inside a suspending
 * transaction.
 */
package com.prisavan.android.answer.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavan.android.answer.entity.db.IconTypeBean;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class IconTypeDao_Impl implements IconTypeDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<IconTypeBean> __insertionAdapterOfIconTypeBean;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public IconTypeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfIconTypeBean = new EntityInsertionAdapter<IconTypeBean>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT makes an insert that breaks a table constraint fail and abort
                // the statement rather than replace a row. The five placeholders match the indexes
                // 1 to 5 used in bind.
                return "INSERT OR ABORT INTO `sm_quest_icon_type` (`id`,`order_no`,`name`,`area_type`,`area_id`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, IconTypeBean value) {
                // id is bound without a null check, while each of the other four fields is bound
                // as SQL NULL when it is null.
                stmt.bindLong(1, value.id);
                if (value.orderNo == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.orderNo);
                }
                if (value.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.name);
                }
                if (value.areaType == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.areaType);
                }
                if (value.areaId == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.areaId);
                }
            }
        };
        // The delete statement is compiled once and shared; deleteAll hands it out with acquire
        // and gives it back with release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from sm_quest_icon_type";
            }
        };
    }

    @Override
    public void save(IconTypeBean realImage) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction in
            // finally rolls the row back.
            __insertionAdapterOfIconTypeBean.insert(realImage);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void saveAll(List<IconTypeBean> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows go in one transaction, so one failing row rolls back the whole list; an
            // empty list commits nothing.
            __insertionAdapterOfIconTypeBean.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released only after it ends,
        // so it stays held for the whole delete.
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
    public Maybe<List<IconTypeBean>> queryIconType(String cityName) {
        // Rows with area_type '1' match for any city. A null
        // cityName never equals a name, which leaves only those rows.
        final String _sql = "select `sm_quest_icon_type`.`id` AS `id`, `sm_quest_icon_type`.`order_no` AS `order_no`, `sm_quest_icon_type`.`name` AS `name`, `sm_quest_icon_type`.`area_type` AS `area_type`, `sm_quest_icon_type`.`area_id` AS `area_id` from sm_quest_icon_type where (area_id = (SELECT id FROM sm_city WHERE name = ?) or area_id  = (SELECT pcode FROM sm_city WHERE name = ?) or area_type = '1') order by order_no asc";
        // Both placeholders take the same cityName because each subquery looks the city up by
        // name. One yields its id and the other its pcode, and a row matches if area_id equals
        // either.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (cityName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cityName);
        }
        _argIndex = 2;
        if (cityName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cityName);
        }
        // The query runs only on subscription; the returned list, even an empty one, is emitted,
        // and any exception reaches the subscriber as an error.
        return Maybe.fromCallable(new Callable<List<IconTypeBean>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<IconTypeBean> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are resolved once by name before the loop, and a missing
                    // column throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAreaType = CursorUtil.getColumnIndexOrThrow(_cursor, "area_type");
                    final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
                    // getCount presizes the list, and rows arrive in ascending order_no as the SQL
                    // sorts them.
                    final List<IconTypeBean> _result = new ArrayList<IconTypeBean>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final IconTypeBean _item;
                        _item = new IconTypeBean();
                        _item.id = _cursor.getLong(_cursorIndexOfId);
                        // order_no is checked for NULL because getInt would read it as 0, while
                        // the string columns come back as null directly.
                        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
                            _item.orderNo = null;
                        } else {
                            _item.orderNo = _cursor.getInt(_cursorIndexOfOrderNo);
                        }
                        _item.name = _cursor.getString(_cursorIndexOfName);
                        _item.areaType = _cursor.getString(_cursorIndexOfAreaType);
                        _item.areaId = _cursor.getString(_cursorIndexOfAreaId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when reading a row throws.
                    _cursor.close();
                }
            }
        });
    }
}
