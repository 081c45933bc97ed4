/*
 * Implements QuestExamPlaceDao with Room on the sm_quest_exam_place table. Writes run
 * synchronously on the calling thread, each in its own transaction, reusing the insert adapter and
 * delete statement built once in the constructor. Both reads bind their arguments at call time but
 * run the SQL only when the returned Maybe is subscribed. queryExamPlaceNameAndCount reaches areas
 * through sm_quest_exam_place_relation, so its counts depend on the rows in that table.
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

import com.prisavan.android.answer.entity.db.QuestExamPlaceBean;
import com.prisavan.android.answer.ui.vo.QuestExamPlaceVO;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QuestExamPlaceDao_Impl implements QuestExamPlaceDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR ABORT, so a key clash throws rather than replacing the row. The id is bound as
   * given, so 0 is stored as 0, unlike the nullif(?, 0) relation inserts.
   */
  private final EntityInsertionAdapter<QuestExamPlaceBean> __insertionAdapterOfQuestExamPlaceBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QuestExamPlaceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestExamPlaceBean = new EntityInsertionAdapter<QuestExamPlaceBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `sm_quest_exam_place` (`id`,`exam_place`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestExamPlaceBean value) {
        stmt.bindLong(1, value.id);
        if (value.examPlace == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.examPlace);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sm_quest_exam_place";
        return _query;
      }
    };
  }

  @Override
  public void save(final QuestExamPlaceBean questExamPlaceBean) {
    // An exception from the insert skips setTransactionSuccessful, so endTransaction rolls the
    // work back and the exception reaches the caller.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestExamPlaceBean.insert(questExamPlaceBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<QuestExamPlaceBean> questExamPlaceBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so one failing row, such as a duplicate key, leaves
      // none of the rows saved.
      __insertionAdapterOfQuestExamPlaceBean.insert(questExamPlaceBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally after
    // endTransaction, so it is returned for reuse even when the delete throws.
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
  public Maybe<List<QuestExamPlaceBean>> queryAll() {
    final String _sql = "select `sm_quest_exam_place`.`id` AS `id`, `sm_quest_exam_place`.`exam_place` AS `exam_place` from sm_quest_exam_place";
    // No bind arguments. The pooled query is released only in finalize, once the callable is
    // collected, so the same Maybe can be subscribed again and rerun it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<QuestExamPlaceBean>>() {
      @Override
      public List<QuestExamPlaceBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExamPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_place");
          // An empty table yields an empty list, so the Maybe succeeds with it rather than
          // completing empty.
          final List<QuestExamPlaceBean> _result = new ArrayList<QuestExamPlaceBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestExamPlaceBean _item;
            _item = new QuestExamPlaceBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.examPlace = _cursor.getString(_cursorIndexOfExamPlace);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<QuestExamPlaceVO>> queryExamPlaceNameAndCount(String subjectType,
      String cardType, String city) {
    // The subquery picks one sm_area_quest row for the subject and vehicle type whose area is the
    // city's id, the city's pcode, or any row with area_type '1'; ordering by area_type DESC with
    // LIMIT 1 keeps the highest area_type. If none qualifies, t2.area_id is compared with NULL and
    // the list is empty. count(t7.id) counts joined rows per place: a place linked to quests 1 and
    // 2, each on one matching base, gets questCount 2, but a quest reached through two matching
    // bases counts twice.
    final String _sql = "select t7.id, t7.exam_place examPlace, count(t7.id) questCount from sm_quest_exam_place t7 "
            + "inner join sm_quest_exam_place_relation t8 on t7.id = t8.exam_place_id "
            + "inner join sm_area_quest_relation t1 on t8.quest_id = t1.quest_id "
            + "inner join sm_area_base_relation t2 on t1.base_id = t2.base_id and t2.area_id = (select id from sm_area_quest where subject_type = ? and vehicle_type = ? and (area_id = (SELECT id FROM sm_city WHERE name = ?) or area_id = (SELECT pcode FROM sm_city WHERE name = ?) or area_type = '1') order by area_type DESC LIMIT 1) "
            + "group by t7.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    // The second placeholder is the vehicle_type filter, so cardType is the value that column is
    // compared with.
    _argIndex = 2;
    if (cardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardType);
    }
    // The city name is bound twice: placeholder 3 looks up the city's id and placeholder 4 its
    // pcode.
    _argIndex = 3;
    if (city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, city);
    }
    _argIndex = 4;
    if (city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, city);
    }
    return Maybe.fromCallable(new Callable<List<QuestExamPlaceVO>>() {
      @Override
      public List<QuestExamPlaceVO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // These names must match the examPlace and questCount aliases in the SQL;
          // getColumnIndexOrThrow throws if either alias changes.
          final int _cursorIndexOfExamPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "examPlace");
          final int _cursorIndexOfQuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questCount");
          final List<QuestExamPlaceVO> _result = new ArrayList<QuestExamPlaceVO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestExamPlaceVO _item;
            _item = new QuestExamPlaceVO();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.examPlace = _cursor.getString(_cursorIndexOfExamPlace);
            _item.questCount = _cursor.getInt(_cursorIndexOfQuestCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
