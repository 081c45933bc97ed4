/*
 * Links quest_id values to cata_id values in sm_quest_relation, and reads them back by comparing
 * against sm_exam_history. The constructor builds one insertion adapter and one shared delete
 * statement from the given database, and the write methods wrap each of them in a transaction. The
 * query method builds and binds its SQL when it is called. It only opens a cursor when the
 * returned Maybe is subscribed.
 */
package com.prisavan.android.answer.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavan.android.answer.entity.db.QuestRelationBean;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestRelationDao_Impl implements QuestRelationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuestRelationBean> __insertionAdapterOfQuestRelationBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QuestRelationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestRelationBean = new EntityInsertionAdapter<QuestRelationBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so the table chooses the key. Any other id is
        // inserted as given, and under OR ABORT a clash with an existing key raises an error.
        return "INSERT OR ABORT INTO `sm_quest_relation` (`id`,`create_date`,`cata_id`,`quest_id`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestRelationBean value) {
        // Indices 1 to 4 follow the INSERT column list. A null createDate is bound as SQL NULL.
        stmt.bindLong(1, value.id);
        if (value.createDate == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.createDate);
        }
        stmt.bindLong(3, value.cataId);
        stmt.bindLong(4, value.questId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sm_quest_relation";
        return _query;
      }
    };
  }

  @Override
  public void save(QuestRelationBean item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back.
      __insertionAdapterOfQuestRelationBean.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(List<QuestRelationBean> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item shares this one transaction, so a clash on any item rolls back the whole list.
      __insertionAdapterOfQuestRelationBean.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in finally, so later calls can reuse it even when the
    // delete fails.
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
  public Maybe<List<Long>> queryWrongQuestCatasByQuestId(String[] questIds, long userId,
      long paperId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Picks each distinct cata_id among the given questions that the user has not answered
    // correctly on this paper. The subquery collects the quest_ids marked is_right=1.
    _stringBuilder.append("select distinct cata_id from sm_quest_relation where quest_id not in (select quest_id from sm_exam_history where paper_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and user_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and is_right=1");
    _stringBuilder.append(") and quest_id in (");
    final int _inputSize = questIds.length;
    // Appends one placeholder per id. For example, three ids give ?,?,? and an _argCount of 5,
    // bound at indices 3 to 5.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // paperId must take index 1 and userId index 2, because paper_id comes before user_id in the
    // subquery.
    _statement.bindLong(_argIndex, paperId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    for (String _item : questIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The query runs on each subscription. The list returned is never null, so the Maybe succeeds,
    // possibly with an empty list.
    return Maybe.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getLong(0);
            }
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is collected, so repeated
        // subscriptions reuse the bound query.
        _statement.release();
      }
    });
  }
}
