/*
 * Stores and reads VideoBean rows in the sm_video table through Room: save and saveAll insert
 * through one shared insertion adapter that binds ten columns, deleteAll clears the table with a
 * reusable delete statement, and loadVideosWithQuestId reads the videos linked to a quest through
 * sm_video_quest_relation. Each write opens its own transaction on the RoomDatabase given to the
 * constructor. The read returns an RxJava Observable that runs the query again whenever either
 * table changes. Both cached statements are built once in the constructor and shared by every
 * later call.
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

import com.prisavan.android.answer.entity.db.VideoBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl implements VideoDao {
  // The database every transaction, statement and query in this class runs against.
  private final RoomDatabase __db;

  // Built once and used by both save and saveAll, so Room can prepare and reuse the same INSERT
  // statement.
  private final EntityInsertionAdapter<VideoBean> __insertionAdapterOfVideoBean;

  // Shared delete statement; deleteAll must pair each acquire with a release so the compiled
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoBean = new EntityInsertionAdapter<VideoBean>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: an id that already exists has its row overwritten. If the insert
        // throws, the transaction is never marked successful, so nothing from that call is kept.
        return "INSERT OR REPLACE INTO `sm_video` (`id`,`order_no`,`item_id`,`name`,`title`,`photo_url`,`subject_type`,`city_id`,`city_name`,`launch_type`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoBean value) {
        // Placeholder positions must match the column order in createQuery; id and orderNo are
        // primitives and are bound directly.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.orderNo);
        // Each String field takes the null branch when empty of a value, so the column stores SQL
        // NULL rather than null being passed to bindString.
        if (value.itemId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.itemId);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.title == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.title);
        }
        if (value.photoUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.photoUrl);
        }
        if (value.subjectType == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.subjectType);
        }
        if (value.cityId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.cityId);
        }
        if (value.cityName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.cityName);
        }
        if (value.launchType == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.launchType);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sm_video";
        return _query;
      }
    };
  }

  @Override
  public void save(VideoBean video) {
    // Room's guard check runs before any blocking database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, the finally block ends the transaction without committing.
      __insertionAdapterOfVideoBean.insert(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(List<VideoBean> videos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a single failing row rolls back every row.
      // An empty list commits with nothing written.
      __insertionAdapterOfVideoBean.insert(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released in finally after it ends, so the
    // statement goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row and discards the affected count; an already empty table simply deletes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Observable<List<VideoBean>> loadVideosWithQuestId(long questId) {
    // The subquery picks the video ids that have a relation row for the quest, and IN ignores
    // repeats, so a video linked twice to one quest appears once. Example: relations (video 3,
    // quest 7), (5, 7), (3, 9) with questId 7 yield videos 3 and 5. There is no ORDER BY, so row
    // order is not fixed.
    final String _sql = "select `sm_video`.`id` AS `id`, `sm_video`.`order_no` AS `order_no`, `sm_video`.`item_id` AS `item_id`, `sm_video`.`name` AS `name`, `sm_video`.`title` AS `title`, `sm_video`.`photo_url` AS `photo_url`, `sm_video`.`subject_type` AS `subject_type`, `sm_video`.`city_id` AS `city_id`, `sm_video`.`city_name` AS `city_name`, `sm_video`.`launch_type` AS `launch_type` from sm_video where id in (select video_id from sm_video_quest_relation where quest_id=?)";
    // Borrows a pooled query object with one argument slot; it is returned in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questId);
    // The table list controls invalidation: a write to either sm_video or sm_video_quest_relation
    // makes call run again and emit a fresh list.
    return RxRoom.createObservable(__db, false, new String[]{"sm_video","sm_video_quest_relation"}, new Callable<List<VideoBean>>() {
      @Override
      public List<VideoBean> call() throws Exception {
        // Every emission runs the same bound statement again against current data.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if its column is missing from the result, so a column rename in the
          // SQL fails here and not later.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
          final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_type");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
          final int _cursorIndexOfLaunchType = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_type");
          // Sized from the row count; a quest with no linked videos yields an empty list, never
          // null.
          final List<VideoBean> _result = new ArrayList<VideoBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideoBean _item;
            _item = new VideoBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.orderNo = _cursor.getInt(_cursorIndexOfOrderNo);
            // getString returns null for a NULL column, which mirrors the null branch used when
            // binding.
            _item.itemId = _cursor.getString(_cursorIndexOfItemId);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.photoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            _item.subjectType = _cursor.getString(_cursorIndexOfSubjectType);
            _item.cityId = _cursor.getString(_cursorIndexOfCityId);
            _item.cityName = _cursor.getString(_cursorIndexOfCityName);
            _item.launchType = _cursor.getString(_cursorIndexOfLaunchType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when reading a row throws.
          _cursor.close();
        }
      }

      // The query object must outlive every run of call, so it is released only when this Callable
      // is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
