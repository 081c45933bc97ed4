/*
 * Room-generated implementation of the area quest relation DAO. Inserts and the full delete share
 * the database handle given to the constructor and each run inside a transaction. The transaction
 * is marked successful only after the statement executes and is ended in finally, so an aborted
 * insert leaves the table unchanged.
 */
package com.prisavan.android.answer.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavan.android.answer.entity.db.AreaQuestRelationBean;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AreaQuestRelationDao_Impl implements AreaQuestRelationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AreaQuestRelationBean> __insertionAdapterOfAreaQuestRelationBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AreaQuestRelationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAreaQuestRelationBean = new EntityInsertionAdapter<AreaQuestRelationBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL; Room uses this so that a new bean whose id is
        // still 0 gets a generated key.
        return "INSERT OR ABORT INTO `sm_area_quest_relation` (`id`,`create_date`,`base_id`,`quest_id`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AreaQuestRelationBean value) {
        // The primitive id is always bound; a value of 0 becomes NULL in the SQL above.
        stmt.bindLong(1, value.id);
        if (value.createDate == null) {
          stmt.bindNull(2);
        } else {
          // createDate is bound as a plain string, not through the Date converter, so whatever
          // text the caller sets is stored as-is.
          stmt.bindString(2, value.createDate);
        }
        if (value.baseId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.baseId);
        }
        if (value.questId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.questId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sm_area_quest_relation";
        return _query;
      }
    };
  }

  @Override
  public void save(AreaQuestRelationBean questRelationBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAreaQuestRelationBean.insert(questRelationBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(List<AreaQuestRelationBean> questRelationBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A list insert is all-or-nothing because the exception from any aborted row skips
      // setTransactionSuccessful.
      __insertionAdapterOfAreaQuestRelationBean.insert(questRelationBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement must be released after use so the shared instance can serve the next
    // deleteAll.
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
