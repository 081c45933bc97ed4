/*
 * Room-generated implementation of the area base DAO, writing to sm_area_base through one
 * insertion adapter and one shared delete statement, both built once in the constructor against
 * the same database. Every write first asserts it is not inside a suspending transaction, then
 * opens a transaction. It marks the transaction successful only after the statement returns and
 * ends it in finally, so an exception from the insert or delete rolls the change back.
 */
package com.prisavan.android.answer.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavan.android.answer.entity.db.AreaBaseBean;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AreaBaseDao_Impl implements AreaBaseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AreaBaseBean> __insertionAdapterOfAreaBaseBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AreaBaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAreaBaseBean = new EntityInsertionAdapter<AreaBaseBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row that breaks a key or constraint throw, so the whole call fails
        // instead of skipping or replacing the row.
        return "INSERT OR ABORT INTO `sm_area_base` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AreaBaseBean value) {
        // Nullable fields bind SQL NULL explicitly because bindLong and bindString take non-null
        // values.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sm_area_base";
        return _query;
      }
    };
  }

  @Override
  public void save(AreaBaseBean baseBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAreaBaseBean.insert(baseBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(List<AreaBaseBean> baseBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction, so if any row aborts, no row from the
      // list is kept.
      __insertionAdapterOfAreaBaseBean.insert(baseBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after the
    // transaction ends, which returns it for reuse by the next deleteAll call.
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
}
