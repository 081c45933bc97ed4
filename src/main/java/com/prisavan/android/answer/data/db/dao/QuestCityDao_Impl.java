/*
 * Room implementation of the city DAO. The constructor prepares an insert adapter for sm_city and
 * a shared delete statement, and each public method wraps one of them in its own transaction on
 * the given database.
 */
package com.prisavan.android.answer.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavan.android.answer.entity.db.QuestCityBean;

import java.util.List;

@SuppressWarnings("unchecked")
public final class QuestCityDao_Impl implements QuestCityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuestCityBean> __insertionAdapterOfQuestCityBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QuestCityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestCityBean = new EntityInsertionAdapter<QuestCityBean>(__db) {
      @Override
      public String createQuery() {
        // Columns are bound in the listed order: code, name and rank may be null and become SQL
        // NULL, while id and pcode go through bindLong. OR ABORT turns a duplicate id into an
        // exception.
        return "INSERT OR ABORT INTO `sm_city` (`id`,`code`,`name`,`rank`,`pcode`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestCityBean value) {
        stmt.bindLong(1, value.id);
        if (value.code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.code);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.rank == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.rank);
        }
        stmt.bindLong(5, value.pcode);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sm_city";
        return _query;
      }
    };
  }

  @Override
  public void save(QuestCityBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestCityBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(List<QuestCityBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failing element rolls back the rows saved
      // before it.
      __insertionAdapterOfQuestCityBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, whether or not the delete succeeded.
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
