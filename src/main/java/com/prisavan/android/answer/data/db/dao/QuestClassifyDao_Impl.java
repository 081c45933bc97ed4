/*
 * Stores and reads quest classify rows in sm_quest_classify through Room: writes and clears rows,
 * and reads them back filtered by classify way, subject, vehicle type, city area or related
 * quests. Each write runs synchronously inside its own transaction. Each read binds its arguments
 * into a pooled RoomSQLiteQuery when the method is called and returns an RxJava Observable or
 * Maybe whose Callable runs the SQL only on subscription. Observable reads rerun the same bound
 * statement each time one of their watched tables changes, so the statement is released in the
 * Callable's finalize rather than after one query. Every bean-returning read finds cursor columns
 * by name, passes title to the QuestClassifyBean constructor and assigns the other fields
 * afterwards.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavan.android.answer.entity.db.QuestClassifyBean;
import com.prisavan.android.answer.ui.vo.QuestClassifyVO;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Keeps one insertion adapter and one shared delete statement for the life of the instance, both
 * reused across calls, while every read method acquires a fresh pooled query of its own.
 */
public final class QuestClassifyDao_Impl implements QuestClassifyDao {
  /**
   * Database every method runs against; writes open transactions on it directly and reads query it
   * from inside their Callables.
   */
  private final RoomDatabase __db;

  /**
   * Turns one QuestClassifyBean into an insert of all nine columns; save and saveAll both go
   * through it.
   */
  private final EntityInsertionAdapter<QuestClassifyBean> __insertionAdapterOfQuestClassifyBean;

  /**
   * Reusable compiled DELETE for the whole table, acquired and released around each deleteAll
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QuestClassifyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestClassifyBean = new EntityInsertionAdapter<QuestClassifyBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a row that breaks a table constraint fails with an exception instead of
        // being replaced or skipped, and the caller's transaction then rolls back.
        return "INSERT OR ABORT INTO `sm_quest_classify` (`id`,`title`,`sequence_no`,`classify_way`,`subject_type`,`icon_url`,`area_type`,`area_id`,`vehicle_type`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Binds placeholders 1 to 9 in the same order as the column list in createQuery; id is a
      // primitive long and is bound as a number, while each String field binds SQL NULL when null
      // because bindString does not accept null.
      @Override
      public void bind(SupportSQLiteStatement stmt, QuestClassifyBean value) {
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.sequenceNo == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sequenceNo);
        }
        if (value.classifyWay == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.classifyWay);
        }
        if (value.subjectType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.subjectType);
        }
        if (value.iconUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.iconUrl);
        }
        if (value.areaType == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.areaType);
        }
        if (value.areaId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.areaId);
        }
        if (value.vehicleType == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.vehicleType);
        }
      }
    };
    // Shared so repeated deleteAll calls reuse one compiled statement instead of preparing the SQL
    // each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sm_quest_classify";
        return _query;
      }
    };
  }

  /**
   * Inserts a single bean in its own transaction; if the insert throws, setTransactionSuccessful
   * is skipped and endTransaction rolls the transaction back.
   */
  @Override
  public void save(QuestClassifyBean classify) {
    // Room check that throws when this blocking call is made while a suspending transaction is in
    // progress, since the method opens a transaction of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestClassifyBean.insert(classify);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so it is all or nothing: if the third of five beans
   * fails its INSERT OR ABORT, the first two are rolled back as well. An empty list commits an
   * empty transaction and stores nothing.
   */
  @Override
  public void saveAll(List<QuestClassifyBean> classify) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestClassifyBean.insert(classify);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties sm_quest_classify in one transaction, leaving the table in place for later saves.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of the table; the count of deleted rows is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Emits the classify rows whose id equals the cata_id of this quest's relation row with the
   * lowest sm_quest_relation.id. An = against a subquery takes only the subquery's first row,
   * which is why the order by decides the match: relations (id 3, cata 40) and (id 1, cata 12) for
   * quest 9 select classify 12. With no relation row the subquery is NULL and the list is empty.
   */
  @Override
  public Observable<List<QuestClassifyBean>> loadIconWithQuestId(long questId) {
    final String _sql = "select `sm_quest_classify`.`id` AS `id`, `sm_quest_classify`.`title` AS `title`, `sm_quest_classify`.`sequence_no` AS `sequence_no`, `sm_quest_classify`.`classify_way` AS `classify_way`, `sm_quest_classify`.`subject_type` AS `subject_type`, `sm_quest_classify`.`icon_url` AS `icon_url`, `sm_quest_classify`.`area_type` AS `area_type`, `sm_quest_classify`.`area_id` AS `area_id`, `sm_quest_classify`.`vehicle_type` AS `vehicle_type` from sm_quest_classify where id=(select cata_id from sm_quest_relation where quest_id=? order by sm_quest_relation.id)";
    // Pooled statement with one argument slot; it stays bound to questId for as long as the
    // Observable lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questId);
    // Runs the Callable on subscription and again whenever sm_quest_classify or sm_quest_relation
    // is invalidated, emitting a fresh list each time; false means the query is not wrapped in a
    // transaction.
    return RxRoom.createObservable(__db, false, new String[]{"sm_quest_classify","sm_quest_relation"}, new Callable<List<QuestClassifyBean>>() {
      @Override
      public List<QuestClassifyBean> call() throws Exception {
        // Runs the bound SQL; false asks for no cursor copy and null passes no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by their aliased names, so a missing or renamed alias throws here
          // instead of silently reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSequenceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_no");
          final int _cursorIndexOfClassifyWay = CursorUtil.getColumnIndexOrThrow(_cursor, "classify_way");
          final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_type");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfAreaType = CursorUtil.getColumnIndexOrThrow(_cursor, "area_type");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          // Sized from the row count so the list never has to grow while it is filled.
          final List<QuestClassifyBean> _result = new ArrayList<QuestClassifyBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestClassifyBean _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            // title is the only constructor argument; the remaining eight columns are assigned to
            // public fields right after.
            _item = new QuestClassifyBean(_tmpTitle);
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.sequenceNo = _cursor.getString(_cursorIndexOfSequenceNo);
            _item.classifyWay = _cursor.getString(_cursorIndexOfClassifyWay);
            _item.subjectType = _cursor.getString(_cursorIndexOfSubjectType);
            _item.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            _item.areaType = _cursor.getString(_cursorIndexOfAreaType);
            _item.areaId = _cursor.getString(_cursorIndexOfAreaId);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when mapping throws; the statement
          // itself is kept for the next rerun.
          _cursor.close();
        }
      }

      // Returns the pooled statement only when this Callable is garbage-collected, because the
      // Observable may rerun it after every table change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads classify way '3' rows for one subject whose vehicle_type equals the argument or is
   * empty, and whose area_id equals the named city's id or its pcode, or whose area_type is '1' or
   * ''. If no sm_city row has that name, both subqueries are NULL and only rows with area_type '1'
   * or '' pass the area test.
   */
  @Override
  public Maybe<List<QuestClassifyBean>> loadPracticeClassify(String cityName, String subjectType,
      String vehicleType) {
    final String _sql = "select `sm_quest_classify`.`id` AS `id`, `sm_quest_classify`.`title` AS `title`, `sm_quest_classify`.`sequence_no` AS `sequence_no`, `sm_quest_classify`.`classify_way` AS `classify_way`, `sm_quest_classify`.`subject_type` AS `subject_type`, `sm_quest_classify`.`icon_url` AS `icon_url`, `sm_quest_classify`.`area_type` AS `area_type`, `sm_quest_classify`.`area_id` AS `area_id`, `sm_quest_classify`.`vehicle_type` AS `vehicle_type` from sm_quest_classify where classify_way='3' and (vehicle_type = ? or vehicle_type = '') and subject_type = ? and (area_id = (SELECT id from sm_city WHERE name=?) or area_id = (SELECT pcode FROM sm_city WHERE name = ?) OR area_type = '1' OR area_type = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Placeholders follow their order in the SQL, not the parameter order: 1 is vehicleType, 2 is
    // subjectType, and 3 and 4 both take cityName because the city name feeds two separate
    // subqueries.
    int _argIndex = 1;
    // A null vehicleType binds NULL, so vehicle_type = ? is never true and only rows with an empty
    // vehicle_type pass that test.
    if (vehicleType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleType);
    }
    _argIndex = 2;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 3;
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    _argIndex = 4;
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    // Runs the query once per subscription on the thread that subscribes and emits the list, empty
    // when nothing matches; unlike the Observable reads it does not watch any table.
    return Maybe.fromCallable(new Callable<List<QuestClassifyBean>>() {
      @Override
      public List<QuestClassifyBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSequenceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_no");
          final int _cursorIndexOfClassifyWay = CursorUtil.getColumnIndexOrThrow(_cursor, "classify_way");
          final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_type");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfAreaType = CursorUtil.getColumnIndexOrThrow(_cursor, "area_type");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final List<QuestClassifyBean> _result = new ArrayList<QuestClassifyBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestClassifyBean _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item = new QuestClassifyBean(_tmpTitle);
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.sequenceNo = _cursor.getString(_cursorIndexOfSequenceNo);
            _item.classifyWay = _cursor.getString(_cursorIndexOfClassifyWay);
            _item.subjectType = _cursor.getString(_cursorIndexOfSubjectType);
            _item.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            _item.areaType = _cursor.getString(_cursorIndexOfAreaType);
            _item.areaId = _cursor.getString(_cursorIndexOfAreaId);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the Callable is collected, so subscribing to the same Maybe again
      // reuses the bound arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same area filter as loadPracticeClassify but for classify way '1', with vehicle_type required
   * to equal the argument exactly, since there is no empty-string alternative, and rows ordered by
   * sequence_no.
   */
  @Override
  public Maybe<List<QuestClassifyBean>> getAllChapters(String cityName, String vehicleType,
      String subjectType) {
    final String _sql = "select `sm_quest_classify`.`id` AS `id`, `sm_quest_classify`.`title` AS `title`, `sm_quest_classify`.`sequence_no` AS `sequence_no`, `sm_quest_classify`.`classify_way` AS `classify_way`, `sm_quest_classify`.`subject_type` AS `subject_type`, `sm_quest_classify`.`icon_url` AS `icon_url`, `sm_quest_classify`.`area_type` AS `area_type`, `sm_quest_classify`.`area_id` AS `area_id`, `sm_quest_classify`.`vehicle_type` AS `vehicle_type` from sm_quest_classify where classify_way='1' and (vehicle_type = ?) and subject_type = ? and (area_id = (SELECT id from sm_city WHERE name=?) or area_id = (SELECT pcode FROM sm_city WHERE name = ?) OR area_type = '1' OR area_type = '') order by sequence_no";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Argument 1 is vehicleType although it is the second parameter; subjectType fills 2 and
    // cityName fills 3 and 4.
    int _argIndex = 1;
    // With no vehicle_type = '' fallback here, a null vehicleType makes the whole where clause
    // false and the Maybe emits an empty list.
    if (vehicleType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleType);
    }
    _argIndex = 2;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 3;
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    _argIndex = 4;
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    return Maybe.fromCallable(new Callable<List<QuestClassifyBean>>() {
      @Override
      public List<QuestClassifyBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSequenceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_no");
          final int _cursorIndexOfClassifyWay = CursorUtil.getColumnIndexOrThrow(_cursor, "classify_way");
          final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_type");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfAreaType = CursorUtil.getColumnIndexOrThrow(_cursor, "area_type");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final List<QuestClassifyBean> _result = new ArrayList<QuestClassifyBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestClassifyBean _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item = new QuestClassifyBean(_tmpTitle);
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.sequenceNo = _cursor.getString(_cursorIndexOfSequenceNo);
            _item.classifyWay = _cursor.getString(_cursorIndexOfClassifyWay);
            _item.subjectType = _cursor.getString(_cursorIndexOfSubjectType);
            _item.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            _item.areaType = _cursor.getString(_cursorIndexOfAreaType);
            _item.areaId = _cursor.getString(_cursorIndexOfAreaId);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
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

  /**
   * Counts the rows getAllChapters returns for the same inputs, using the same where clause
   * without the ordering, and emits again when a watched table changes. Its parameters come as
   * (cityName, subjectType, vehicleType), a different order from getAllChapters, so callers must
   * not swap the last two.
   */
  @Override
  public Observable<Integer> loadChapterCount(String cityName, String subjectType,
      String vehicleType) {
    // count(*) without GROUP BY always produces exactly one row, zero when nothing matches.
    final String _sql = "select count(*) from sm_quest_classify where classify_way='1' and (vehicle_type = ?) and subject_type = ? and (area_id = (SELECT id from sm_city WHERE name=?) or area_id = (SELECT pcode FROM sm_city WHERE name = ?) OR area_type = '1' OR area_type = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (vehicleType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleType);
    }
    _argIndex = 2;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 3;
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    _argIndex = 4;
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    // Watches sm_quest_classify and sm_city, the two tables the SQL reads, so renaming a city or
    // reloading classify rows re-emits the count.
    return RxRoom.createObservable(__db, false, new String[]{"sm_quest_classify","sm_city"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The count sits in column 0; the null branches only apply when the cursor has no row or
          // that column holds NULL.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  /**
   * Builds the SQL at call time because the IN list needs one placeholder per id: three ids give
   * 'quest_id in (?,?,?)' and 1 + 3 = 4 arguments, with subjectType at 1 and the ids at 2, 3 and
   * 4. Only classify way '1' rows are returned.
   */
  @Override
  public Observable<List<QuestClassifyBean>> loadQuestClassify(long[] relationQuestIds,
      String subjectType) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    // The columns of select * are found by name below, so table column order does not matter, but
    // each mapped column must exist.
    _stringBuilder.append("*");
    _stringBuilder.append(" from sm_quest_classify where classify_way='1' and subject_type=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and id in (select cata_id from sm_quest_relation where quest_id in (");
    final int _inputSize = relationQuestIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The order by sits inside the IN subquery, so it gives the outer result no defined order.
    _stringBuilder.append(") order by sm_quest_relation.id)");
    final String _sql = _stringBuilder.toString();
    // One fixed argument for subjectType plus one per id; the pooled statement must be acquired
    // with exactly this count.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 2;
    // Ids are bound in array order, starting right after subjectType.
    for (long _item : relationQuestIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Watches the relation table too, so linking or unlinking quests re-emits the list without a
    // new call.
    return RxRoom.createObservable(__db, false, new String[]{"sm_quest_classify","sm_quest_relation"}, new Callable<List<QuestClassifyBean>>() {
      @Override
      public List<QuestClassifyBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSequenceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_no");
          final int _cursorIndexOfClassifyWay = CursorUtil.getColumnIndexOrThrow(_cursor, "classify_way");
          final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_type");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfAreaType = CursorUtil.getColumnIndexOrThrow(_cursor, "area_type");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final List<QuestClassifyBean> _result = new ArrayList<QuestClassifyBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestClassifyBean _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item = new QuestClassifyBean(_tmpTitle);
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.sequenceNo = _cursor.getString(_cursorIndexOfSequenceNo);
            _item.classifyWay = _cursor.getString(_cursorIndexOfClassifyWay);
            _item.subjectType = _cursor.getString(_cursorIndexOfSubjectType);
            _item.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            _item.areaType = _cursor.getString(_cursorIndexOfAreaType);
            _item.areaId = _cursor.getString(_cursorIndexOfAreaId);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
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

  /**
   * Works like loadPracticeClassify with the classify way passed in instead of fixed at '3', plus
   * ordering by sequence_no. A null classifyWay binds NULL, and classify_way = NULL is never true,
   * so the result is empty.
   */
  @Override
  public Maybe<List<QuestClassifyBean>> loadQuestClassifyBeansWithClassifyWayAndSubject(
      String classifyWay, String subjectType, String vehicleType, String cityName) {
    final String _sql = "select `sm_quest_classify`.`id` AS `id`, `sm_quest_classify`.`title` AS `title`, `sm_quest_classify`.`sequence_no` AS `sequence_no`, `sm_quest_classify`.`classify_way` AS `classify_way`, `sm_quest_classify`.`subject_type` AS `subject_type`, `sm_quest_classify`.`icon_url` AS `icon_url`, `sm_quest_classify`.`area_type` AS `area_type`, `sm_quest_classify`.`area_id` AS `area_id`, `sm_quest_classify`.`vehicle_type` AS `vehicle_type` from sm_quest_classify where classify_way=? and (vehicle_type = ? or vehicle_type = '') and subject_type = ? and (area_id = (SELECT id from sm_city WHERE name=?) or area_id = (SELECT pcode FROM sm_city WHERE name = ?) OR area_type = '1' OR area_type = '') order by sequence_no";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Binding order follows the SQL: classifyWay, vehicleType, subjectType, then cityName at 4 and
    // 5, although cityName is the last parameter.
    int _argIndex = 1;
    if (classifyWay == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classifyWay);
    }
    _argIndex = 2;
    if (vehicleType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleType);
    }
    _argIndex = 3;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 4;
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    _argIndex = 5;
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    return Maybe.fromCallable(new Callable<List<QuestClassifyBean>>() {
      @Override
      public List<QuestClassifyBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSequenceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_no");
          final int _cursorIndexOfClassifyWay = CursorUtil.getColumnIndexOrThrow(_cursor, "classify_way");
          final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_type");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfAreaType = CursorUtil.getColumnIndexOrThrow(_cursor, "area_type");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final List<QuestClassifyBean> _result = new ArrayList<QuestClassifyBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestClassifyBean _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item = new QuestClassifyBean(_tmpTitle);
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.sequenceNo = _cursor.getString(_cursorIndexOfSequenceNo);
            _item.classifyWay = _cursor.getString(_cursorIndexOfClassifyWay);
            _item.subjectType = _cursor.getString(_cursorIndexOfSubjectType);
            _item.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            _item.areaType = _cursor.getString(_cursorIndexOfAreaType);
            _item.areaId = _cursor.getString(_cursorIndexOfAreaId);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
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

  /**
   * Finds classify way '3' rows linked through sm_quest_relation to quests answered wrong
   * (is_right=0) in sm_exam_history for one paper and user. Because the outer query filters with
   * IN, a classify row appears once however many wrong quests link to it.
   */
  @Override
  public Maybe<List<QuestClassifyBean>> loadWrongQuestClassifyBeans(long userId, long paperId) {
    final String _sql = "select `sm_quest_classify`.`id` AS `id`, `sm_quest_classify`.`title` AS `title`, `sm_quest_classify`.`sequence_no` AS `sequence_no`, `sm_quest_classify`.`classify_way` AS `classify_way`, `sm_quest_classify`.`subject_type` AS `subject_type`, `sm_quest_classify`.`icon_url` AS `icon_url`, `sm_quest_classify`.`area_type` AS `area_type`, `sm_quest_classify`.`area_id` AS `area_id`, `sm_quest_classify`.`vehicle_type` AS `vehicle_type` from sm_quest_classify where classify_way='3' and id in (select distinct cata_id from sm_quest_relation where quest_id in (select quest_id from sm_exam_history where paper_id=? and user_id=? and is_right=0))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // paperId is bound first because paper_id=? comes before user_id=? in the SQL, the reverse of
    // the parameter order.
    _statement.bindLong(_argIndex, paperId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    return Maybe.fromCallable(new Callable<List<QuestClassifyBean>>() {
      @Override
      public List<QuestClassifyBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSequenceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_no");
          final int _cursorIndexOfClassifyWay = CursorUtil.getColumnIndexOrThrow(_cursor, "classify_way");
          final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_type");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfAreaType = CursorUtil.getColumnIndexOrThrow(_cursor, "area_type");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final List<QuestClassifyBean> _result = new ArrayList<QuestClassifyBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestClassifyBean _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item = new QuestClassifyBean(_tmpTitle);
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.sequenceNo = _cursor.getString(_cursorIndexOfSequenceNo);
            _item.classifyWay = _cursor.getString(_cursorIndexOfClassifyWay);
            _item.subjectType = _cursor.getString(_cursorIndexOfSubjectType);
            _item.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            _item.areaType = _cursor.getString(_cursorIndexOfAreaType);
            _item.areaId = _cursor.getString(_cursorIndexOfAreaId);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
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

  /**
   * Looks up classify way '3' rows linked to the given quest ids passed as text. There is no fixed
   * argument, so the argument count is just the array length: {"4","9"} gives 'quest_id in (?,?)'
   * and two arguments.
   */
  @Override
  public Maybe<List<QuestClassifyBean>> loadQuestClassifyBeansByQuestIds(String[] questIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from sm_quest_classify where classify_way='3' and id in (select distinct cata_id from sm_quest_relation where quest_id in (");
    final int _inputSize = questIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : questIds) {
      // A null element binds NULL, and quest_id IN (NULL) matches no row, so such entries add
      // nothing to the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return Maybe.fromCallable(new Callable<List<QuestClassifyBean>>() {
      @Override
      public List<QuestClassifyBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSequenceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_no");
          final int _cursorIndexOfClassifyWay = CursorUtil.getColumnIndexOrThrow(_cursor, "classify_way");
          final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_type");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfAreaType = CursorUtil.getColumnIndexOrThrow(_cursor, "area_type");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final List<QuestClassifyBean> _result = new ArrayList<QuestClassifyBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestClassifyBean _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item = new QuestClassifyBean(_tmpTitle);
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.sequenceNo = _cursor.getString(_cursorIndexOfSequenceNo);
            _item.classifyWay = _cursor.getString(_cursorIndexOfClassifyWay);
            _item.subjectType = _cursor.getString(_cursorIndexOfSubjectType);
            _item.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            _item.areaType = _cursor.getString(_cursorIndexOfAreaType);
            _item.areaId = _cursor.getString(_cursorIndexOfAreaId);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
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

  /**
   * Same SQL as loadQuestClassifyBeansByQuestIds, with the ids bound as numbers instead of text.
   */
  @Override
  public Maybe<List<QuestClassifyBean>> loadWrongQuestClassifyBeans(List<Long> questIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from sm_quest_classify where classify_way='3' and id in (select distinct cata_id from sm_quest_relation where quest_id in (");
    // The size is read once and used for both the placeholders and the pooled statement, so the
    // list must not change between here and the bind loop.
    final int _inputSize = questIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : questIds) {
      // A null Long binds NULL, which matches no quest_id, instead of being unboxed and throwing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    return Maybe.fromCallable(new Callable<List<QuestClassifyBean>>() {
      @Override
      public List<QuestClassifyBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSequenceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_no");
          final int _cursorIndexOfClassifyWay = CursorUtil.getColumnIndexOrThrow(_cursor, "classify_way");
          final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_type");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfAreaType = CursorUtil.getColumnIndexOrThrow(_cursor, "area_type");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final List<QuestClassifyBean> _result = new ArrayList<QuestClassifyBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Named apart from _item, which is still the loop variable of the bind loop above in
            // the same method.
            final QuestClassifyBean _item_1;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item_1 = new QuestClassifyBean(_tmpTitle);
            _item_1.id = _cursor.getLong(_cursorIndexOfId);
            _item_1.sequenceNo = _cursor.getString(_cursorIndexOfSequenceNo);
            _item_1.classifyWay = _cursor.getString(_cursorIndexOfClassifyWay);
            _item_1.subjectType = _cursor.getString(_cursorIndexOfSubjectType);
            _item_1.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            _item_1.areaType = _cursor.getString(_cursorIndexOfAreaType);
            _item_1.areaId = _cursor.getString(_cursorIndexOfAreaId);
            _item_1.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _result.add(_item_1);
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

  /**
   * Ranks classify way '3' rows by how many of the given quests link to them: the inner join
   * yields one row per matching relation, GROUP BY t.id folds them per classify, and
   * count(t1.quest_id) becomes questCount, sorted highest first. If quests "4" and "9" both link
   * to classify 12 and only "9" links to classify 30, the result is 12 with 2, then 30 with 1. A
   * classify with no matching relation is absent rather than listed with 0.
   */
  @Override
  public Maybe<List<QuestClassifyVO>> loadQuestClassifyBeansByQuestIdsAndOrderVO(String[] questIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select t.id, t.title, count(t1.quest_id) questCount from sm_quest_classify t INNER JOIN sm_quest_relation t1 on t1.cata_id = t.id where t.classify_way = '3' and t1.quest_id in (");
    final int _inputSize = questIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") GROUP BY t.id ORDER BY questCount DESC");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments, so each id takes its own placeholder starting at 1.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : questIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return Maybe.fromCallable(new Callable<List<QuestClassifyVO>>() {
      @Override
      public List<QuestClassifyVO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // The lookup name must match the questCount alias in the SQL, or this call throws.
          final int _cursorIndexOfQuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questCount");
          final List<QuestClassifyVO> _result = new ArrayList<QuestClassifyVO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestClassifyVO _item;
            // The VO gets only the three selected columns, set on its fields after a no-argument
            // constructor.
            _item = new QuestClassifyVO();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            // The count is read as an int into questCount.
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
