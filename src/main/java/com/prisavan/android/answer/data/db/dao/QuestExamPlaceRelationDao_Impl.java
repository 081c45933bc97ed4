/*
 * Implements QuestExamPlaceRelationDao with Room on sm_quest_exam_place_relation, whose quest_id
 * column is what queryExamPlaceNameAndCount joins on to count questions per exam place. Each write
 * runs on the calling thread in its own transaction, reusing the adapter and delete statement
 * built in the constructor.
 */
package com.prisavan.android.answer.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavan.android.answer.entity.db.QuestExamPlaceRelationBean;

import java.util.List;

public final class QuestExamPlaceRelationDao_Impl implements QuestExamPlaceRelationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuestExamPlaceRelationBean> __insertionAdapterOfQuestExamPlaceRelationBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QuestExamPlaceRelationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestExamPlaceRelationBean = new EntityInsertionAdapter<QuestExamPlaceRelationBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, leaving the key to the table, while any other id
        // is inserted as given and a clash aborts with an exception.
        return "INSERT OR ABORT INTO `sm_quest_exam_place_relation` (`id`,`quest_id`,`exam_place_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestExamPlaceRelationBean value) {
        stmt.bindLong(1, value.id);
        // questId is bound as a String, while exam_place_id here and quest_id in the icon relation
        // are bound as longs.
        if (value.questId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.questId);
        }
        stmt.bindLong(3, value.examPlaceId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sm_quest_exam_place_relation";
        return _query;
      }
    };
  }

  @Override
  public void save(final QuestExamPlaceRelationBean questExamPlaceBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestExamPlaceRelationBean.insert(questExamPlaceBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<QuestExamPlaceRelationBean> questExamPlaceBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failing row rolls back every row in it.
      __insertionAdapterOfQuestExamPlaceRelationBean.insert(questExamPlaceBeans);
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
}
