/*
 * Implements the link-table DAO with two insertion adapters that differ only in their conflict
 * clause: save uses INSERT OR REPLACE, while saveAll uses INSERT OR ABORT, so one conflicting row
 * fails the whole batch. deleteAll reuses a shared delete statement. loadQuestsWithVideoId returns
 * an Observable that reruns the quest-id query whenever the table changes. Each write opens its
 * own transaction on the shared RoomDatabase.
 */
package com.prisavan.android.answer.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavan.android.answer.entity.db.VideoQuestRelationBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoQuestRelationDao_Impl implements VideoQuestRelationDao {
  private final RoomDatabase __db;

  // Used only by save; a row whose key already exists is overwritten.
  private final EntityInsertionAdapter<VideoQuestRelationBean> __insertionAdapterOfVideoQuestRelationBean;

  // Used only by saveAll; a conflicting row raises an exception instead of replacing anything.
  private final EntityInsertionAdapter<VideoQuestRelationBean> __insertionAdapterOfVideoQuestRelationBean_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VideoQuestRelationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoQuestRelationBean = new EntityInsertionAdapter<VideoQuestRelationBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite generates the key. For example, id 0
        // gets a new key, while id 12 replaces row 12.
        return "INSERT OR REPLACE INTO `sm_video_quest_relation` (`id`,`video_id`,`quest_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoQuestRelationBean value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.videoId);
        stmt.bindLong(3, value.questId);
      }
    };
    this.__insertionAdapterOfVideoQuestRelationBean_1 = new EntityInsertionAdapter<VideoQuestRelationBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `sm_video_quest_relation` (`id`,`video_id`,`quest_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoQuestRelationBean value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.videoId);
        stmt.bindLong(3, value.questId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sm_video_quest_relation";
        return _query;
      }
    };
  }

  @Override
  public void save(VideoQuestRelationBean video) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoQuestRelationBean.insert(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(List<VideoQuestRelationBean> videos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any element conflicts, ABORT throws, setTransactionSuccessful is skipped, and every row
      // this call already inserted is rolled back.
      __insertionAdapterOfVideoQuestRelationBean_1.insert(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Released in finally after the transaction ends, so the shared statement returns to the pool
    // even when the delete fails.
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
  public Observable<int[]> loadQuestsWithVideoId(int videoId) {
    final String _sql = "select quest_id from sm_video_quest_relation where video_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoId);
    // Only this one table is watched, so changes to sm_video do not trigger a new emission.
    return RxRoom.createObservable(__db, false, new String[]{"sm_video_quest_relation"}, new Callable<int[]>() {
      @Override
      public int[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count and filled in cursor order; a video with no relations yields
          // a zero-length array.
          final int[] _result = new int[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final int _item;
            // Column 0 is quest_id, the only selected column.
            _item = _cursor.getInt(0);
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the Callable is finalized, because every rerun needs
      // the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
