/*
 * Room-generated implementation of the area quest DAO. One insertion adapter and one shared delete
 * statement, both built in the constructor, serve every call. Each write runs in its own
 * transaction that is marked successful only after the statement returns and is ended in finally.
 * The rows written here are the ones the base-id lookup in the relation DAO searches by subject
 * type, vehicle type, area_id and area_type.
 */
package com.prisavan.android.answer.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavan.android.answer.entity.db.AreaQuestBean;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AreaQuestDao_Impl implements AreaQuestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AreaQuestBean> __insertionAdapterOfAreaQuestBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AreaQuestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAreaQuestBean = new EntityInsertionAdapter<AreaQuestBean>(__db) {
      @Override
      public String createQuery() {
        // The six placeholders follow the column order listed here, and bind fills them in that
        // same order; changing one list without the other shifts values into the wrong columns.
        return "INSERT OR ABORT INTO `sm_area_quest` (`id`,`subject_type`,`vehicle_type`,`area_type`,`area_id`,`name`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AreaQuestBean value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.subjectType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.subjectType);
        }
        if (value.vehicleType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.vehicleType);
        }
        // area_type is stored as text, so the lookup's ORDER BY area_type DESC compares text
        // values and its '1' filter matches this string.
        if (value.areaType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.areaType);
        }
        // area_id is bound as a string even though the relation lookup compares it with sm_city
        // ids and pcodes.
        if (value.areaId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.areaId);
        }
        if (value.name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.name);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sm_area_quest";
        return _query;
      }
    };
  }

  @Override
  public void save(AreaQuestBean questBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAreaQuestBean.insert(questBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(List<AreaQuestBean> questBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each row in the list is inserted in the same transaction, so one conflicting row undoes
      // the whole batch.
      __insertionAdapterOfAreaQuestBean.insert(questBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The delete statement is acquired once per call and released after endTransaction, so it is
    // reused across calls.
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
