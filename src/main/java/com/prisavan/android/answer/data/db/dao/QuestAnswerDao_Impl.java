/*
 * Room data access for the sm_quest_answer table. The constructor builds one insert adapter and
 * one shared delete statement, both bound to the given database, and save, saveAll and deleteAll
 * each run one of them inside a transaction. loadAnswersWithQuestId binds the question id into a
 * pooled query. It wraps the read in an Observable that Room re-runs whenever sm_quest_answer
 * changes, turning each cursor row back into a QuestAnswerBean.
 */
package com.prisavan.android.answer.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavan.android.answer.entity.db.QuestAnswerBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class QuestAnswerDao_Impl implements QuestAnswerDao {
  private final RoomDatabase __db;

  /**
   * Binds a QuestAnswerBean's five fields in column order. INSERT OR ABORT makes an insert whose
   * id already exists fail with an exception instead of replacing the row.
   */
  private final EntityInsertionAdapter<QuestAnswerBean> __insertionAdapterOfQuestAnswerBean;

  /**
   * A reusable compiled delete statement; each caller acquires it and must release it afterwards
   * so it can be shared.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QuestAnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestAnswerBean = new EntityInsertionAdapter<QuestAnswerBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `sm_quest_answer` (`id`,`quest_id`,`picture_path`,`answer_content`,`is_right_answer`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestAnswerBean value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.testQuestId);
        // The three string columns may be null, so a null is bound as SQL NULL rather than passed
        // to bindString; id and testQuestId go straight to bindLong.
        if (value.picturePath == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.picturePath);
        }
        if (value.answerContent == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.answerContent);
        }
        if (value.isRightAnswer == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.isRightAnswer);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sm_quest_answer";
        return _query;
      }
    };
  }

  @Override
  public void save(QuestAnswerBean bean) {
    // Room rejects this blocking call when it runs inside a suspending transaction, so it fails
    // here at once.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestAnswerBean.insert(bean);
      // Only a successful mark before endTransaction commits the insert; if insert throws,
      // endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(List<QuestAnswerBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a conflict on any element also undoes
      // the rows inserted before it.
      __insertionAdapterOfQuestAnswerBean.insert(list);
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
      // Released after the transaction ends, even on failure, so the shared statement returns to
      // its pool.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Observable<List<QuestAnswerBean>> loadAnswersWithQuestId(long questId) {
    final String _sql = "select `sm_quest_answer`.`id` AS `id`, `sm_quest_answer`.`quest_id` AS `quest_id`, `sm_quest_answer`.`picture_path` AS `picture_path`, `sm_quest_answer`.`answer_content` AS `answer_content`, `sm_quest_answer`.`is_right_answer` AS `is_right_answer` from sm_quest_answer where quest_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questId);
    // The table array tells Room which table to watch, and each change to sm_quest_answer re-runs
    // call() and emits a fresh list. The false flag runs the query outside a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"sm_quest_answer"}, new Callable<List<QuestAnswerBean>>() {
      @Override
      public List<QuestAnswerBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTestQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
          final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
          final int _cursorIndexOfAnswerContent = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_content");
          final int _cursorIndexOfIsRightAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_right_answer");
          // Sized from the row count; when no row has this quest_id the loop never runs and an
          // empty list is emitted.
          final List<QuestAnswerBean> _result = new ArrayList<QuestAnswerBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestAnswerBean _item;
            _item = new QuestAnswerBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.testQuestId = _cursor.getLong(_cursorIndexOfTestQuestId);
            _item.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
            _item.answerContent = _cursor.getString(_cursorIndexOfAnswerContent);
            // is_right_answer is read back as text, matching how the insert adapter binds it.
            _item.isRightAnswer = _cursor.getString(_cursorIndexOfIsRightAnswer);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is garbage collected, because the
        // Observable may run it many times.
        _statement.release();
      }
    });
  }
}
