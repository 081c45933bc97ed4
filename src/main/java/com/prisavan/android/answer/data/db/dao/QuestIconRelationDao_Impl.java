/*
 * Implements QuestIconRelationDao with Room on sm_quest_icon_relation, binding id, icon_id and
 * quest_id as longs. Each write runs synchronously on the calling thread in its own transaction,
 * and the insert adapter and delete statement are created once in the constructor and reused.
 */
package com.prisavan.android.answer.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavan.android.answer.entity.db.QuestIconRelationBean;

import java.util.List;

public final class QuestIconRelationDao_Impl implements QuestIconRelationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuestIconRelationBean> __insertionAdapterOfQuestIconRelationBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QuestIconRelationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestIconRelationBean = new EntityInsertionAdapter<QuestIconRelationBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the key is left to the table; a non-zero id
        // that already exists aborts the insert with an exception.
        return "INSERT OR ABORT INTO `sm_quest_icon_relation` (`id`,`icon_id`,`quest_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestIconRelationBean value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.iconId);
        stmt.bindLong(3, value.questId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sm_quest_icon_relation";
        return _query;
      }
    };
  }

  @Override
  public void save(final QuestIconRelationBean questIconRelationBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestIconRelationBean.insert(questIconRelationBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<QuestIconRelationBean> questIconRelationBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The batch shares one transaction: if any row fails, none of the rows is kept.
      __insertionAdapterOfQuestIconRelationBean.insert(questIconRelationBeans);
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
      // endTransaction runs before release, so the statement goes back for reuse only after the
      // delete is committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
