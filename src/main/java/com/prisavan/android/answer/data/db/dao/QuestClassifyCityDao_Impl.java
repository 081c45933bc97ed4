/*
 * Room implementation of the classify-city link DAO. The constructor prepares an insert into
 * sm_quest_classify_city and a shared delete statement. save, saveAll and deleteAll each run one
 * of them inside a transaction that commits only if no exception is thrown.
 */
package com.prisavan.android.answer.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavan.android.answer.entity.db.QuestClassifyCityBean;

import java.util.List;

@SuppressWarnings("unchecked")
public final class QuestClassifyCityDao_Impl implements QuestClassifyCityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuestClassifyCityBean> __insertionAdapterOfQuestClassifyCityBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QuestClassifyCityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestClassifyCityBean = new EntityInsertionAdapter<QuestClassifyCityBean>(__db) {
      @Override
      public String createQuery() {
        // There are only three columns, all bound with bindLong from id, cityId and classifyId, so
        // no null handling is needed. A duplicate id aborts the insert with an exception.
        return "INSERT OR ABORT INTO `sm_quest_classify_city` (`id`,`city_id`,`classify_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestClassifyCityBean value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.cityId);
        stmt.bindLong(3, value.classifyId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sm_quest_classify_city";
        return _query;
      }
    };
  }

  @Override
  public void save(QuestClassifyCityBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestClassifyCityBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(List<QuestClassifyCityBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list goes in as one transaction, so a conflict on any element undoes the whole batch.
      __insertionAdapterOfQuestClassifyCityBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before and released after the transaction so later calls can reuse the compiled
    // statement.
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
