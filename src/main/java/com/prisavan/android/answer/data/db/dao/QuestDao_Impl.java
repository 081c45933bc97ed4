/*
 * Implements QuestDao on a Room database: it writes QuestBean rows into sm_quest and answers many
 * reads that pick questions by subject, vehicle type, city, classification, icon, video, exam
 * place, answer history or collection state. Every query method follows one path: build or take a
 * SQL string, acquire a pooled RoomSQLiteQuery sized to the exact placeholder count, bind each
 * argument by 1-based position with null as SQL NULL, then run it and map each cursor row into a
 * fresh bean by column name. Blocking methods query at once and release the statement in finally.
 * Maybe methods defer the query to subscription time. Observable methods hand it to RxRoom, which
 * reruns it whenever a named table changes. Writes use the shared insertion adapter or the shared
 * delete statement, each inside a transaction on the one database the instance holds.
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

import com.prisavan.android.answer.entity.db.AreaQuestRelationBean;
import com.prisavan.android.answer.entity.db.QuestBean;
import com.prisavan.android.answer.entity.db.QuestRelationBean;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The only state is the database and two reusable statements built once in the constructor, so one
 * instance can serve every call. Each query method acquires its own RoomSQLiteQuery, so concurrent
 * calls do not share bound arguments.
 */
public final class QuestDao_Impl implements QuestDao {
  /**
   * Database on which every statement is compiled and every query runs; the insertion adapter and
   * the delete statement are bound to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Reusable insert for sm_quest: the INSERT text from createQuery is compiled once and rebound
   * for each bean, which is what lets saveAll insert a list without rebuilding the SQL.
   */
  private final EntityInsertionAdapter<QuestBean> __insertionAdapterOfQuestBean;

  /**
   * Shared statement that empties sm_quest; each acquire must be matched by a release so the next
   * caller can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Both helpers are created here, not per call, so their SQL is compiled at most once per
   * instance; nothing touches the database until a method runs.
   */
  public QuestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestBean = new EntityInsertionAdapter<QuestBean>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT means a bean whose id already exists fails with a constraint error
        // instead of replacing the row. The eleven placeholders are filled by bind in the listed
        // column order, so a new column has to be added to both the column list and bind at the
        // same position.
        return "INSERT OR ABORT INTO `sm_quest` (`id`,`quest_content`,`picture_path`,`quest_type`,`subject`,`note`,`answer_skill`,`vehicle_type`,`quest_flag`,`remark`,`title`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestBean value) {
        // id is a primitive long bound as given, so 0 is written as 0 rather than left for SQLite
        // to choose. Each of the ten string fields binds NULL when null, since bindString does not
        // accept null; positions follow createQuery, from 2 for quest_content up to 11 for title.
        stmt.bindLong(1, value.id);
        if (value.questContent == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.questContent);
        }
        if (value.picturePath == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.picturePath);
        }
        if (value.questType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.questType);
        }
        if (value.subject == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.subject);
        }
        if (value.note == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.note);
        }
        if (value.answerSkill == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.answerSkill);
        }
        if (value.vehicleType == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.vehicleType);
        }
        if (value.questFlag == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.questFlag);
        }
        if (value.remark == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.remark);
        }
        if (value.title == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.title);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes all rows with no WHERE clause; the statement itself reads and writes only
        // sm_quest, not the relation, history or collection tables.
        final String _query = "delete from sm_quest";
        return _query;
      }
    };
  }

  /**
   * Inserts one bean in its own transaction. If the insert throws, setTransactionSuccessful is
   * skipped, endTransaction in finally rolls the work back, and the exception reaches the caller.
   */
  @Override
  public void save(final QuestBean questBean) {
    // Blocking write, so Room is asked first to reject the call if it comes from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestBean.insert(questBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so the list is stored completely or not at all. If
   * any bean fails the OR ABORT insert, for example a duplicate id third in a list of five, the
   * first two rows are rolled back by endTransaction because setTransactionSuccessful was never
   * reached. An empty list commits an empty transaction.
   */
  @Override
  public void saveAll(final List<QuestBean> questBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestBean.insert(questBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties sm_quest in a transaction; the affected row count returned by executeUpdateDelete is
   * discarded, so callers cannot tell how many rows went.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and released only after endTransaction
    // in finally, so it returns for reuse even when the delete throws.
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

  /**
   * Streams all of sm_quest with all eleven columns, title included. RxRoom runs the callable on
   * first subscription and again after every change to sm_quest, emitting a new list each time; an
   * empty table emits an empty list rather than nothing.
   */
  @Override
  public Observable<List<QuestBean>> queryAll() {
    // Each column is aliased to its bare name, which is what the name lookups in call rely on.
    final String _sql = "select `sm_quest`.`id` AS `id`, `sm_quest`.`quest_content` AS `quest_content`, `sm_quest`.`picture_path` AS `picture_path`, `sm_quest`.`quest_type` AS `quest_type`, `sm_quest`.`subject` AS `subject`, `sm_quest`.`note` AS `note`, `sm_quest`.`answer_skill` AS `answer_skill`, `sm_quest`.`vehicle_type` AS `vehicle_type`, `sm_quest`.`quest_flag` AS `quest_flag`, `sm_quest`.`remark` AS `remark`, `sm_quest`.`title` AS `title` from sm_quest";
    // Zero arguments, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which invalidations rerun the query; a table read by the SQL but
    // missing here could change without a new emission.
    return RxRoom.createObservable(__db, false, new String[]{"sm_quest"}, new Callable<List<QuestBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestBean> call() throws Exception {
        // Runs the bound statement against the database with no cursor copy and no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions are looked up once by name before the loop; if the result lacks an expected
          // column, getColumnIndexOrThrow throws and the stream errors instead of mapping a wrong
          // column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_content");
          final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_type");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfAnswerSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_skill");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfQuestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_flag");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // Sized from the row count so the list does not regrow as rows are added.
          final List<QuestBean> _result = new ArrayList<QuestBean>(_cursor.getCount());
          // One new bean per row; getString returns null for NULL cells, so nullable columns
          // become null fields.
          while(_cursor.moveToNext()) {
            final QuestBean _item;
            _item = new QuestBean();
            // A NULL id would be read as 0 by getLong rather than failing.
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.questContent = _cursor.getString(_cursorIndexOfQuestContent);
            _item.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
            _item.questType = _cursor.getString(_cursorIndexOfQuestType);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.note = _cursor.getString(_cursorIndexOfNote);
            _item.answerSkill = _cursor.getString(_cursorIndexOfAnswerSkill);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.questFlag = _cursor.getString(_cursorIndexOfQuestFlag);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Streams the questions linked, through area relations, to the one area chosen for a subject,
   * vehicle type and city. The path is sm_quest to sm_area_quest_relation by quest_id, then to
   * sm_area_base_relation by base_id, whose area_id must equal the chosen area. title is not
   * selected, so it stays as the new bean holds it; rows follow the relation id t1.id.
   */
  @Override
  public Observable<List<QuestBean>> queryBySubjectAndCardType(String subjectType,
      String cardType, String cityName) {
    // The inner SELECT picks at most one sm_area_quest row: subject_type and vehicle_type must
    // match, and the row must belong to the city's own id, to the city's pcode, or have area_type
    // '1'. ORDER BY area_type DESC LIMIT 1 keeps the highest area_type, so with candidates of
    // area_type '2' and '1' the '2' row wins. If the city name has no sm_city row, both lookups
    // give NULL, the comparisons fail, and only area_type '1' rows can qualify. With no candidate,
    // t2.area_id = NULL matches nothing and the list is empty.
    final String _sql = "select distinct(t.id),t.answer_skill,t.note,t.picture_path,t.quest_content,t.quest_type,t.subject,t.vehicle_type,t.quest_flag,t.remark from sm_quest t inner join sm_area_quest_relation t1 on t.id = t1.quest_id inner join sm_area_base_relation t2 on t1.base_id = t2.base_id and t2.area_id = (select id from sm_area_quest where subject_type = ? and vehicle_type = ? and (area_id = (SELECT id FROM sm_city WHERE name = ?) or area_id = (SELECT pcode FROM sm_city WHERE name = ?) or area_type = '1') order by area_type DESC LIMIT 1) order by t1.id";
    // Four placeholders: subjectType, cardType, then cityName twice, once for the id lookup and
    // once for the pcode lookup.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null subjectType binds NULL; subject_type = NULL is never true, so no area is chosen and
    // the stream emits empty lists.
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 2;
    if (cardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardType);
    }
    _argIndex = 3;
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    // The same city name is bound a second time because the SQL names it in two separate
    // subqueries; each placeholder needs its own value.
    _argIndex = 4;
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    // Reruns on changes to any of the five tables the SQL reads, including sm_city, since a change
    // there can alter which area wins.
    return RxRoom.createObservable(__db, false, new String[]{"sm_quest","sm_area_quest_relation","sm_area_base_relation","sm_area_quest","sm_city"}, new Callable<List<QuestBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // distinct(t.id) makes the whole selected row distinct, not only the id; a question
          // reached through several bases appears once as long as its selected columns agree.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnswerSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_skill");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
          final int _cursorIndexOfQuestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_content");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_type");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfQuestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_flag");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final List<QuestBean> _result = new ArrayList<QuestBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestBean _item;
            _item = new QuestBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.answerSkill = _cursor.getString(_cursorIndexOfAnswerSkill);
            _item.note = _cursor.getString(_cursorIndexOfNote);
            _item.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
            _item.questContent = _cursor.getString(_cursorIndexOfQuestContent);
            _item.questType = _cursor.getString(_cursorIndexOfQuestType);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.questFlag = _cursor.getString(_cursorIndexOfQuestFlag);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Streams relation rows, not questions, for the same area choice as queryBySubjectAndCardType:
   * every sm_area_quest_relation row whose base belongs to the chosen area, in relation id order.
   * A question linked through two bases yields two rows, since this SQL has no DISTINCT.
   */
  @Override
  public Observable<List<AreaQuestRelationBean>> queryBySubjectAndCardTypeQuestIds(
      String subject, String cardType, String cityName) {
    // The chosen area's bases are taken with IN, so every base of that area contributes; the city
    // and area_type rules are the same four-argument selection as in queryBySubjectAndCardType.
    final String _sql = "SELECT `sm_area_quest_relation`.`id` AS `id`, `sm_area_quest_relation`.`create_date` AS `create_date`, `sm_area_quest_relation`.`base_id` AS `base_id`, `sm_area_quest_relation`.`quest_id` AS `quest_id` FROM sm_area_quest_relation WHERE base_id IN (SELECT base_id FROM sm_area_base_relation WHERE area_id = (SELECT id FROM sm_area_quest WHERE subject_type = ? AND vehicle_type = ? AND (area_id  = (SELECT id FROM sm_city WHERE name = ?) OR  area_id  = (SELECT pcode FROM sm_city WHERE name = ?) OR area_type = '1') ORDER BY area_type DESC LIMIT 1)) order by sm_area_quest_relation.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    _argIndex = 2;
    if (cardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardType);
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
    // sm_quest is left out of the table list because the SQL never reads it; edits to questions do
    // not rerun this stream.
    return RxRoom.createObservable(__db, false, new String[]{"sm_area_quest_relation","sm_area_base_relation","sm_area_quest","sm_city"}, new Callable<List<AreaQuestRelationBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<AreaQuestRelationBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "base_id");
          final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
          final List<AreaQuestRelationBean> _result = new ArrayList<AreaQuestRelationBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AreaQuestRelationBean _item;
            _item = new AreaQuestRelationBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.createDate = _cursor.getString(_cursorIndexOfCreateDate);
            // baseId and questId are boxed Longs, so NULL cells are checked first and kept as null
            // instead of turning into 0 as getLong would make them.
            if (_cursor.isNull(_cursorIndexOfBaseId)) {
              _item.baseId = null;
            } else {
              _item.baseId = _cursor.getLong(_cursorIndexOfBaseId);
            }
            if (_cursor.isNull(_cursorIndexOfQuestId)) {
              _item.questId = null;
            } else {
              _item.questId = _cursor.getLong(_cursorIndexOfQuestId);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Loads full question rows, title included, for a set of ids, once per subscription. The SQL is
   * built at call time because the IN list needs one placeholder per id.
   */
  @Override
  public Maybe<List<QuestBean>> loadQuestsWithQuestIds(String[] questIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    // No ORDER BY is added, so rows come back in SQLite's order, not in the order of questIds.
    _stringBuilder.append(" from sm_quest where id in (");
    final int _inputSize = questIds.length;
    // appendPlaceholders writes n comma-separated question marks; for three ids the SQL ends in
    // "id in (?,?,?)" and the ids bind to positions 1, 2 and 3. An empty array gives "in ()",
    // which SQLite accepts as matching nothing, so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the id count because the built string has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids bind as strings in array order; a null element binds NULL, and id IN (NULL) is never
    // true, so it just matches nothing.
    for (String _item : questIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Maybe.fromCallable runs the query on each subscription rather than now, and emits the list,
    // even an empty one, as its single success value.
    return Maybe.fromCallable(new Callable<List<QuestBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_content");
          final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_type");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfAnswerSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_skill");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfQuestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_flag");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final List<QuestBean> _result = new ArrayList<QuestBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestBean _item;
            _item = new QuestBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.questContent = _cursor.getString(_cursorIndexOfQuestContent);
            _item.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
            _item.questType = _cursor.getString(_cursorIndexOfQuestType);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.note = _cursor.getString(_cursorIndexOfNote);
            _item.answerSkill = _cursor.getString(_cursorIndexOfAnswerSkill);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.questFlag = _cursor.getString(_cursorIndexOfQuestFlag);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Blocking lookup of one question by id; returns null when no row has that id. The select list
   * leaves out title, so the returned bean keeps title as constructed.
   */
  @Override
  public QuestBean loadQuestByQuestId(long questId) {
    final String _sql = "select distinct(id),answer_skill,note,picture_path,quest_content,quest_type,subject,vehicle_type,quest_flag,remark from sm_quest where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questId);
    // Checked before the query runs, so the blocking read is refused inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAnswerSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_skill");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
      final int _cursorIndexOfQuestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_content");
      final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_type");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
      final int _cursorIndexOfQuestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_flag");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final QuestBean _result;
      // Only the first row is mapped and any others are ignored; an empty cursor yields null.
      if(_cursor.moveToFirst()) {
        _result = new QuestBean();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.answerSkill = _cursor.getString(_cursorIndexOfAnswerSkill);
        _result.note = _cursor.getString(_cursorIndexOfNote);
        _result.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
        _result.questContent = _cursor.getString(_cursorIndexOfQuestContent);
        _result.questType = _cursor.getString(_cursorIndexOfQuestType);
        _result.subject = _cursor.getString(_cursorIndexOfSubject);
        _result.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        _result.questFlag = _cursor.getString(_cursorIndexOfQuestFlag);
        _result.remark = _cursor.getString(_cursorIndexOfRemark);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The statement is released right after use here, because no deferred callable holds on to
      // it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking count of questions of one subject that lie in the given classification, counted only
   * when that classification matches subjectType, cardType and the city (its own id, its pcode, or
   * area_type '1'). Binding order: 1 subjectType, 2 cardType, 3 questClassifyId, 4 and 5 cityName,
   * 6 subjectType again for sm_quest.subject.
   */
  @Override
  public int queryClassifyCount(long questClassifyId, String subjectType, String cityName,
      String cardType) {
    // Unlike the area queries, this classification filter is not limited to one row: any
    // classification with this id that passes the city test lets its questions count.
    final String _sql = "select count(*) from sm_quest where id in (select quest_id from sm_quest_relation where cata_id in (select id from sm_quest_classify where subject_type = ? and vehicle_type = ? and id = ? and (area_id = (SELECT id FROM sm_city WHERE name = ?) or area_id = (SELECT pcode FROM sm_city WHERE name = ?) or area_type = '1'))) and subject = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 2;
    if (cardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardType);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, questClassifyId);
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
    _argIndex = 6;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always returns one row, so the 0 branch is only a guard; a classification that
      // fails the filters already gives 0 from the query.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Streams how many distinct questions in the matching order-type classifications (classify_way
   * '1') have no sm_quest_history row for this user. Because sm_quest_history is in the table
   * list, writing a history row for the user reruns the query and lowers the emitted count without
   * a new subscription.
   */
  @Override
  public Observable<Integer> loadUnfinishedQuestsCount(long userId, String subjectType,
      String lastDesc, String cardType, String cityName) {
    // The classification filter accepts the city's own id, its pcode, area_type '1' or an empty
    // area_type, and keeps every match rather than one. count(distinct t.id) counts a question
    // once even when it sits in several matching classifications.
    final String _sql = "select count(distinct t.id) from sm_quest t inner join sm_quest_relation t1 on t.id = t1.quest_id inner join sm_quest_classify t2 on t1.cata_id = t2.id and t2.id in (select id from sm_quest_classify where classify_way='1' and (vehicle_type = ?) and subject_type = ? and (area_id = (SELECT id from sm_city WHERE name=?) or area_id = (SELECT pcode FROM sm_city WHERE name = ?) OR area_type = '1' OR area_type = '') order by sequence_no) and t.subject = ? and t.vehicle_type = ? where t.id not in (select quest_id from sm_quest_history where user_id=?) order by t2.sequence_no,t1.id";
    // Seven placeholders bound in this order: lastDesc to sm_quest_classify.vehicle_type,
    // subjectType to subject_type, cityName twice, subjectType to sm_quest.subject, cardType to
    // sm_quest.vehicle_type, and userId to the history subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    if (lastDesc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastDesc);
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
    _argIndex = 5;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 6;
    if (cardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardType);
    }
    _argIndex = 7;
    _statement.bindLong(_argIndex, userId);
    // The five tables here are all the tables the SQL reads, so a change in any of them produces a
    // fresh count.
    return RxRoom.createObservable(__db, false, new String[]{"sm_quest","sm_quest_relation","sm_quest_classify","sm_city","sm_quest_history"}, new Callable<Integer>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // count(distinct ...) yields one non-null row, so the null branches do not fire for this
          // SQL; if the callable did return null, RxRoom would skip the emission rather than send
          // null.
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Same count as loadUnfinishedQuestsCount with a stricter classification filter: it must belong
   * to the city's own id or to its pcode, and area_type '1' or empty rows are not accepted. When
   * the city name has no sm_city row, no classification passes and the emitted count is 0.
   */
  @Override
  public Observable<Integer> loadUnfinishedBenshiQuestsCount(long userId, String subjectType,
      String lastDesc, String cardType, String cityName) {
    // area_id IN (SELECT id ...) accepts every sm_city row with that name, where the = form in
    // other queries compares with only the first one found.
    final String _sql = "select count(distinct t.id) from sm_quest t inner join sm_quest_relation t1 on t.id = t1.quest_id inner join sm_quest_classify t2 on t1.cata_id = t2.id and t2.id in (select id from sm_quest_classify where classify_way='1' and (vehicle_type = ?) and subject_type = ? and (area_id in (SELECT id from sm_city WHERE name=?) or area_id = (SELECT pcode FROM sm_city WHERE name = ?)) order by sequence_no) and t.subject = ? and t.vehicle_type = ? where t.id not in (select quest_id from sm_quest_history where user_id=?) order by t2.sequence_no,t1.id";
    // Argument layout matches loadUnfinishedQuestsCount exactly: lastDesc, subjectType, cityName,
    // cityName, subjectType, cardType, userId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    if (lastDesc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastDesc);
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
    _argIndex = 5;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 6;
    if (cardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardType);
    }
    _argIndex = 7;
    _statement.bindLong(_argIndex, userId);
    return RxRoom.createObservable(__db, false, new String[]{"sm_quest","sm_quest_relation","sm_quest_classify","sm_city","sm_quest_history"}, new Callable<Integer>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Loads, once per subscription, the questions counted by loadUnfinishedQuestsCount, with the
   * same seven arguments in the same positions. Rows are ordered by the classification's
   * sequence_no and then by relation id, so the list follows the practice order of the
   * classifications. title is not selected.
   */
  @Override
  public Maybe<List<QuestBean>> loadUnfinishedQuests(long userId, String subjectType,
      String lastDesc, String cardType, String cityName) {
    // The ORDER BY uses join columns that are not selected; for a question in several matching
    // classifications, DISTINCT folds its rows into one, and the SQL does not fix which position
    // that row takes.
    final String _sql = "select distinct(t.id),t.answer_skill,t.note,t.picture_path,t.quest_content,t.quest_type,t.subject,t.vehicle_type,t.quest_flag,t.remark from sm_quest t inner join sm_quest_relation t1 on t.id = t1.quest_id inner join sm_quest_classify t2 on t1.cata_id = t2.id and t2.id in (select id from sm_quest_classify where classify_way='1' and (vehicle_type = ?) and subject_type = ? and (area_id = (SELECT id from sm_city WHERE name=?) or area_id = (SELECT pcode FROM sm_city WHERE name = ?) OR area_type = '1' OR area_type = '') order by sequence_no) and t.subject = ? and t.vehicle_type = ? where t.id not in (select quest_id from sm_quest_history where user_id=?) order by t2.sequence_no,t1.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    if (lastDesc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastDesc);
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
    _argIndex = 5;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 6;
    if (cardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardType);
    }
    _argIndex = 7;
    _statement.bindLong(_argIndex, userId);
    // Deferred to subscription and run once, so later answers in sm_quest_history are not
    // reflected until the caller subscribes again.
    return Maybe.fromCallable(new Callable<List<QuestBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnswerSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_skill");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
          final int _cursorIndexOfQuestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_content");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_type");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfQuestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_flag");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final List<QuestBean> _result = new ArrayList<QuestBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestBean _item;
            _item = new QuestBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.answerSkill = _cursor.getString(_cursorIndexOfAnswerSkill);
            _item.note = _cursor.getString(_cursorIndexOfNote);
            _item.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
            _item.questContent = _cursor.getString(_cursorIndexOfQuestContent);
            _item.questType = _cursor.getString(_cursorIndexOfQuestType);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.questFlag = _cursor.getString(_cursorIndexOfQuestFlag);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Loads questions of one subject and vehicle type that belong to the given classification,
   * restricted to order-type (classify_way '1') classifications available for the city. Binding
   * order: 1 subjectType for sm_quest.subject, 2 vehicleType, 3 subjectType for subject_type, 4
   * and 5 cityName, 6 classifyId for cata_id.
   */
  @Override
  public Maybe<List<QuestBean>> loadQuestsWithClassifyId(String subjectType, String vehicleType,
      long classifyId, String cityName) {
    // The ORDER BY inside the IN subquery only orders the id set; the outer select has no ORDER BY
    // of its own, so the returned list carries no guaranteed order.
    final String _sql = "SELECT distinct(id),answer_skill,note,picture_path,quest_content,quest_type,subject,vehicle_type,quest_flag,remark FROM sm_quest WHERE subject=? AND vehicle_type=? AND id IN (SELECT quest_id FROM sm_quest_relation WHERE cata_id IN (select id from sm_quest_classify where classify_way='1' and subject_type = ? and (area_id = (SELECT id from sm_city WHERE name=?) or area_id = (SELECT pcode FROM sm_city WHERE name = ?) OR area_type = '1' OR area_type = '') and cata_id = ?) order by sm_quest_relation.id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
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
    _argIndex = 6;
    // classifyId is the last placeholder, after the two city lookups, matching its place at the
    // end of the classification subquery.
    _statement.bindLong(_argIndex, classifyId);
    return Maybe.fromCallable(new Callable<List<QuestBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnswerSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_skill");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
          final int _cursorIndexOfQuestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_content");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_type");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfQuestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_flag");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final List<QuestBean> _result = new ArrayList<QuestBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestBean _item;
            _item = new QuestBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.answerSkill = _cursor.getString(_cursorIndexOfAnswerSkill);
            _item.note = _cursor.getString(_cursorIndexOfNote);
            _item.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
            _item.questContent = _cursor.getString(_cursorIndexOfQuestContent);
            _item.questType = _cursor.getString(_cursorIndexOfQuestType);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.questFlag = _cursor.getString(_cursorIndexOfQuestFlag);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Streams the relation rows of one classification in relation id order; only sm_quest_relation
   * is read, so only changes there rerun it.
   */
  @Override
  public Observable<List<QuestRelationBean>> loadQuestsIdsWithClassifyId(long classifyId) {
    final String _sql = "SELECT `sm_quest_relation`.`id` AS `id`, `sm_quest_relation`.`create_date` AS `create_date`, `sm_quest_relation`.`cata_id` AS `cata_id`, `sm_quest_relation`.`quest_id` AS `quest_id` FROM sm_quest_relation WHERE cata_id = ? order by sm_quest_relation.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classifyId);
    return RxRoom.createObservable(__db, false, new String[]{"sm_quest_relation"}, new Callable<List<QuestRelationBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestRelationBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfCataId = CursorUtil.getColumnIndexOrThrow(_cursor, "cata_id");
          final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
          final List<QuestRelationBean> _result = new ArrayList<QuestRelationBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestRelationBean _item;
            _item = new QuestRelationBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.createDate = _cursor.getString(_cursorIndexOfCreateDate);
            // cataId and questId are read with getLong and no null check, so a NULL cell becomes
            // 0, unlike queryBySubjectAndCardTypeQuestIds, which keeps null.
            _item.cataId = _cursor.getLong(_cursorIndexOfCataId);
            _item.questId = _cursor.getLong(_cursorIndexOfQuestId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Streams questions of one classification whose subject equals subjectType and whose
   * vehicle_type equals lastDesc, ordered by relation id. All filters sit in the join's ON clause;
   * for an inner join that filters rows just as a WHERE clause would.
   */
  @Override
  public Observable<List<QuestBean>> loadQuestsIdsWithClassifyId(long classifyId, String subjectType,
      String lastDesc) {
    // Binding order: 1 classifyId for cata_id, 2 subjectType for t.subject, 3 lastDesc for
    // t.vehicle_type.
    final String _sql = "select distinct(t.id),t.answer_skill,t.note,t.picture_path,t.quest_content,t.quest_type,t.subject,t.vehicle_type,t.quest_flag,t.remark from sm_quest t inner join sm_quest_relation t1 on t.id = t1.quest_id and t1.cata_id = ? and t.subject = ? and t.vehicle_type = ? order by t1.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classifyId);
    _argIndex = 2;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 3;
    if (lastDesc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastDesc);
    }
    // Both read tables are listed, so adding a relation row to this classification reruns the
    // query and emits the larger list.
    return RxRoom.createObservable(__db, false, new String[]{"sm_quest","sm_quest_relation"}, new Callable<List<QuestBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnswerSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_skill");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
          final int _cursorIndexOfQuestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_content");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_type");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfQuestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_flag");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final List<QuestBean> _result = new ArrayList<QuestBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestBean _item;
            _item = new QuestBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.answerSkill = _cursor.getString(_cursorIndexOfAnswerSkill);
            _item.note = _cursor.getString(_cursorIndexOfNote);
            _item.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
            _item.questContent = _cursor.getString(_cursorIndexOfQuestContent);
            _item.questType = _cursor.getString(_cursorIndexOfQuestType);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.questFlag = _cursor.getString(_cursorIndexOfQuestFlag);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Loads the questions of the single classification chosen for a subject, vehicle type, classify
   * way and city, ordered by relation id. Binding order: 1 subjectType, 2 vehicle, 3 classifyWay,
   * 4 and 5 cityName.
   */
  @Override
  public Maybe<List<QuestBean>> loadQuestsWithClassifyWay(String subjectType, String classifyWay,
      String vehicle, String cityName) {
    // The classification is chosen like the area in queryBySubjectAndCardType: area_type DESC
    // LIMIT 1, so a row with a higher area_type beats the area_type '1' row; with matches of '2'
    // and '1', the '2' row supplies cata_id. With no match, cata_id = NULL and the list is empty.
    final String _sql = "select distinct(t.id),t.answer_skill,t.note,t.picture_path,t.quest_content,t.quest_type,t.subject,t.vehicle_type,t.quest_flag,t.remark from sm_quest t inner join sm_quest_relation t1 on t.id = t1.quest_id and t1.cata_id = (select id from sm_quest_classify where subject_type = ? and vehicle_type = ? and classify_way = ? and (area_id = (SELECT id FROM sm_city WHERE name = ?) or area_id = (SELECT pcode FROM sm_city WHERE name = ?) or area_type = '1') order by area_type DESC LIMIT 1) order by t1.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 2;
    if (vehicle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicle);
    }
    _argIndex = 3;
    if (classifyWay == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classifyWay);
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
    return Maybe.fromCallable(new Callable<List<QuestBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnswerSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_skill");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
          final int _cursorIndexOfQuestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_content");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_type");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfQuestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_flag");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final List<QuestBean> _result = new ArrayList<QuestBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestBean _item;
            _item = new QuestBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.answerSkill = _cursor.getString(_cursorIndexOfAnswerSkill);
            _item.note = _cursor.getString(_cursorIndexOfNote);
            _item.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
            _item.questContent = _cursor.getString(_cursorIndexOfQuestContent);
            _item.questType = _cursor.getString(_cursorIndexOfQuestType);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.questFlag = _cursor.getString(_cursorIndexOfQuestFlag);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Loads the questions the user answered wrongly (sm_quest_history rows with result=0) that also
   * belong, through area relations, to the area chosen as in queryBySubjectAndCardType and have
   * the given subject. Binding order: 1 subjectType, 2 cardType, 3 and 4 cityName, 5 subjectType
   * for t.subject, 6 userId.
   */
  @Override
  public Maybe<List<QuestBean>> loadErrorQuests(long userId, String subjectType, String cityName,
      String cardType) {
    // A question stays in the list while any history row of this user has result=0 for it, even if
    // other rows for the same question hold a different result.
    final String _sql = "select distinct(t.id),t.answer_skill,t.note,t.picture_path,t.quest_content,t.quest_type,t.subject,t.vehicle_type,t.quest_flag,t.remark from sm_quest t inner join sm_area_quest_relation t1 on t.id = t1.quest_id inner join sm_area_base_relation t2 on t1.base_id = t2.base_id and t2.area_id = (select id from sm_area_quest where subject_type = ? and vehicle_type = ? and (area_id = (SELECT id FROM sm_city WHERE name = ?) or area_id = (SELECT pcode FROM sm_city WHERE name = ?) or area_type = '1') order by area_type DESC LIMIT 1) and t.subject = ? and t.id in (select quest_id from sm_quest_history where user_id=? and result=0)order by t1.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 2;
    if (cardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardType);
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
    _argIndex = 5;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 6;
    // userId binds as an integer into the history subquery; a user with no result=0 rows gets an
    // empty list.
    _statement.bindLong(_argIndex, userId);
    return Maybe.fromCallable(new Callable<List<QuestBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnswerSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_skill");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
          final int _cursorIndexOfQuestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_content");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_type");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfQuestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_flag");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final List<QuestBean> _result = new ArrayList<QuestBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestBean _item;
            _item = new QuestBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.answerSkill = _cursor.getString(_cursorIndexOfAnswerSkill);
            _item.note = _cursor.getString(_cursorIndexOfNote);
            _item.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
            _item.questContent = _cursor.getString(_cursorIndexOfQuestContent);
            _item.questType = _cursor.getString(_cursorIndexOfQuestType);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.questFlag = _cursor.getString(_cursorIndexOfQuestFlag);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Narrows a caller's id list to questions of the given subject and vehicle type. The two fixed
   * placeholders come first, so the ids start at position 3: for ids 7 and 9 the SQL ends
   * "subject=? and vehicle_type=? and id in (?,?)" with argCount 4.
   */
  @Override
  public Maybe<List<QuestBean>> loadErrorQuestsWithQuestIds(String subjectType,
      List<Long> questIds, String cardType) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select distinct(id),answer_skill,note,picture_path,quest_content,quest_type,subject,vehicle_type,quest_flag,remark from sm_quest where subject=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and vehicle_type=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and id in (");
    final int _inputSize = questIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Two fixed arguments plus one per id; this must match the number of question marks in the
    // built string or binding goes out of range.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 2;
    if (cardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardType);
    }
    _argIndex = 3;
    // Ids bind as integers in list order; a null element binds NULL and matches no row. An empty
    // list gives "in ()" and an empty result.
    for (Long _item : questIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    return Maybe.fromCallable(new Callable<List<QuestBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnswerSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_skill");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
          final int _cursorIndexOfQuestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_content");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_type");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfQuestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_flag");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final List<QuestBean> _result = new ArrayList<QuestBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestBean _item;
            _item = new QuestBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.answerSkill = _cursor.getString(_cursorIndexOfAnswerSkill);
            _item.note = _cursor.getString(_cursorIndexOfNote);
            _item.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
            _item.questContent = _cursor.getString(_cursorIndexOfQuestContent);
            _item.questType = _cursor.getString(_cursorIndexOfQuestType);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.questFlag = _cursor.getString(_cursorIndexOfQuestFlag);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns questions of one subject that the user got wrong (result=0) and that lie in the given
   * classification, as the INTERSECT of two selects. INTERSECT also drops duplicate rows. Binding
   * order: 1 subjectType, 2 userId, 3 subjectType, 4 classifyId.
   */
  @Override
  public Maybe<List<QuestBean>> loadErrorQuestsWithClassifyId(long userId, String subjectType,
      long classifyId) {
    // Both halves select the same columns in the same order, which INTERSECT needs to compare
    // rows; no ORDER BY applies to the combined result.
    final String _sql = "select distinct(id),answer_skill,note,picture_path,quest_content,quest_type,subject,vehicle_type,quest_flag,remark from sm_quest where subject=? and id in (select quest_id from sm_quest_history where user_id=? and result=0) intersect select distinct(id),answer_skill,note,picture_path,quest_content,quest_type,subject,vehicle_type,quest_flag,remark from sm_quest where subject=? and id in (select quest_id from sm_quest_relation where cata_id=? order by sm_quest_relation.id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, classifyId);
    return Maybe.fromCallable(new Callable<List<QuestBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnswerSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_skill");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
          final int _cursorIndexOfQuestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_content");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_type");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfQuestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_flag");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final List<QuestBean> _result = new ArrayList<QuestBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestBean _item;
            _item = new QuestBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.answerSkill = _cursor.getString(_cursorIndexOfAnswerSkill);
            _item.note = _cursor.getString(_cursorIndexOfNote);
            _item.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
            _item.questContent = _cursor.getString(_cursorIndexOfQuestContent);
            _item.questType = _cursor.getString(_cursorIndexOfQuestType);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.questFlag = _cursor.getString(_cursorIndexOfQuestFlag);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Loads questions of one subject that the user holds in sm_quest_collection with status 0 and a
   * collect_date whose first ten characters equal currentData, limited to questions of the area
   * chosen as in queryBySubjectAndCardType. Binding order: 1 subjectType, 2 userId, 3 currentData,
   * 4 subjectType, 5 cardType, 6 and 7 cityName.
   */
  @Override
  public Maybe<List<QuestBean>> loadTodayCollections(long userId, String subjectType,
      String currentData, String cityName, String cardType) {
    // substr(collect_date,1,10) compares only the leading ten characters, so currentData must have
    // exactly that form; a longer string or a different layout matches nothing, and a null
    // currentData binds NULL and matches nothing.
    final String _sql = "select distinct(id),answer_skill,note,picture_path,quest_content,quest_type,subject,vehicle_type,quest_flag,remark from sm_quest where subject=? and id in (select quest_id from sm_quest_collection where user_id=? and status=0 and substr(collect_date,1,10)=? and quest_id in (SELECT quest_id FROM sm_area_quest_relation WHERE base_id IN (SELECT base_id FROM sm_area_base_relation WHERE area_id = (SELECT id FROM sm_area_quest WHERE subject_type = ? AND vehicle_type = ? AND (area_id  = (SELECT id FROM sm_city WHERE name = ?) OR  area_id  = (SELECT pcode FROM sm_city WHERE name = ?) OR area_type = '1') ORDER BY area_type DESC LIMIT 1) order by sm_area_base_relation.id)))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    if (currentData == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentData);
    }
    _argIndex = 4;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 5;
    if (cardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardType);
    }
    _argIndex = 6;
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    _argIndex = 7;
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    return Maybe.fromCallable(new Callable<List<QuestBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnswerSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_skill");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
          final int _cursorIndexOfQuestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_content");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_type");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfQuestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_flag");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final List<QuestBean> _result = new ArrayList<QuestBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestBean _item;
            _item = new QuestBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.answerSkill = _cursor.getString(_cursorIndexOfAnswerSkill);
            _item.note = _cursor.getString(_cursorIndexOfNote);
            _item.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
            _item.questContent = _cursor.getString(_cursorIndexOfQuestContent);
            _item.questType = _cursor.getString(_cursorIndexOfQuestType);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.questFlag = _cursor.getString(_cursorIndexOfQuestFlag);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Like loadTodayCollections without the date filter, but the collection row's own subject must
   * also equal subjectType. subjectType fills positions 1, 3 and 4; userId 2; cardType 5; cityName
   * 6 and 7.
   */
  @Override
  public Maybe<List<QuestBean>> loadAllCollections(long userId, String subjectType, String cityName,
      String cardType) {
    // The area choice limits which collected questions count: a collection of a question outside
    // the chosen area's bases is left out even when its status is 0.
    final String _sql = "select distinct(id),answer_skill,note,picture_path,quest_content,quest_type,subject,vehicle_type,quest_flag,remark from sm_quest where subject=? and id in (select quest_id from sm_quest_collection where user_id=? and status=0 and subject=? and quest_id in (SELECT quest_id FROM sm_area_quest_relation WHERE base_id IN (SELECT base_id FROM sm_area_base_relation WHERE area_id = (SELECT id FROM sm_area_quest WHERE subject_type = ? AND vehicle_type = ? AND (area_id  = (SELECT id FROM sm_city WHERE name = ?) OR  area_id  = (SELECT pcode FROM sm_city WHERE name = ?) OR area_type = '1') ORDER BY area_type DESC LIMIT 1) order by sm_area_base_relation.id)))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 4;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 5;
    if (cardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardType);
    }
    _argIndex = 6;
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    _argIndex = 7;
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    return Maybe.fromCallable(new Callable<List<QuestBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnswerSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_skill");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
          final int _cursorIndexOfQuestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_content");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_type");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfQuestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_flag");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final List<QuestBean> _result = new ArrayList<QuestBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestBean _item;
            _item = new QuestBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.answerSkill = _cursor.getString(_cursorIndexOfAnswerSkill);
            _item.note = _cursor.getString(_cursorIndexOfNote);
            _item.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
            _item.questContent = _cursor.getString(_cursorIndexOfQuestContent);
            _item.questType = _cursor.getString(_cursorIndexOfQuestType);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.questFlag = _cursor.getString(_cursorIndexOfQuestFlag);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Intersects the user's status-0 collected questions of one subject with the questions of one
   * classification, in the same INTERSECT form as loadErrorQuestsWithClassifyId. Binding order: 1
   * subjectType, 2 userId, 3 subjectType, 4 classifyId.
   */
  @Override
  public Maybe<List<QuestBean>> loadCollectionsWithClassifyId(long userId, String subjectType,
      long classifyId) {
    final String _sql = "select distinct(id),answer_skill,note,picture_path,quest_content,quest_type,subject,vehicle_type,quest_flag,remark from sm_quest where subject=? and id in (select quest_id from sm_quest_collection where user_id=? and status=0) intersect select  distinct(id),answer_skill,note,picture_path,quest_content,quest_type,subject,vehicle_type,quest_flag,remark from sm_quest where subject=? and id in (select quest_id from sm_quest_relation where cata_id=? order by sm_quest_relation.id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, classifyId);
    return Maybe.fromCallable(new Callable<List<QuestBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnswerSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_skill");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
          final int _cursorIndexOfQuestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_content");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_type");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfQuestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_flag");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final List<QuestBean> _result = new ArrayList<QuestBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestBean _item;
            _item = new QuestBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.answerSkill = _cursor.getString(_cursorIndexOfAnswerSkill);
            _item.note = _cursor.getString(_cursorIndexOfNote);
            _item.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
            _item.questContent = _cursor.getString(_cursorIndexOfQuestContent);
            _item.questType = _cursor.getString(_cursorIndexOfQuestType);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.questFlag = _cursor.getString(_cursorIndexOfQuestFlag);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Loads questions of one subject and vehicle type from the classification with classify_way '4'
   * for that subject type, with no city filter. Binding order: 1 subjectType, 2 cardType, 3
   * subjectType.
   */
  @Override
  public Maybe<List<QuestBean>> loadJPKCQuests(String subjectType, String cardType) {
    // cata_id = (subquery) takes only the first classification id the scalar subquery returns; if
    // several classifications have classify_way '4' for the subject, only one of them supplies
    // questions, and with none the result is empty.
    final String _sql = "select distinct(id),answer_skill,note,picture_path,quest_content,quest_type,subject,vehicle_type,quest_flag,remark from sm_quest where subject=? and vehicle_type=? and id in (select quest_id from sm_quest_relation where cata_id=(select id from sm_quest_classify where classify_way='4' and subject_type=?) order by sm_quest_relation.id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 2;
    if (cardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardType);
    }
    _argIndex = 3;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    return Maybe.fromCallable(new Callable<List<QuestBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnswerSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_skill");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
          final int _cursorIndexOfQuestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_content");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_type");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfQuestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_flag");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final List<QuestBean> _result = new ArrayList<QuestBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestBean _item;
            _item = new QuestBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.answerSkill = _cursor.getString(_cursorIndexOfAnswerSkill);
            _item.note = _cursor.getString(_cursorIndexOfNote);
            _item.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
            _item.questContent = _cursor.getString(_cursorIndexOfQuestContent);
            _item.questType = _cursor.getString(_cursorIndexOfQuestType);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.questFlag = _cursor.getString(_cursorIndexOfQuestFlag);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Same shape as loadJPKCQuests with classify_way '7' and a city filter on the classification:
   * its own id, its pcode, area_type '1' or ''. Binding order: 1 subjectType, 2 cardType, 3
   * subjectType, 4 and 5 cityName.
   */
  @Override
  public Maybe<List<QuestBean>> loadKQYTQuests(String subjectType, String cardType,
      String cityName) {
    // The scalar subquery has no ORDER BY, so when several classifications qualify, which one
    // supplies cata_id is not fixed by the SQL.
    final String _sql = "select distinct(id),answer_skill,note,picture_path,quest_content,quest_type,subject,vehicle_type,quest_flag,remark from sm_quest where subject=? and vehicle_type=? and id in (select quest_id from sm_quest_relation where cata_id=(select id from sm_quest_classify where classify_way='7' and subject_type=? and (area_id = (SELECT id FROM sm_city WHERE name = ?) or area_id = (SELECT pcode FROM sm_city WHERE name = ?) or area_type = '1' or area_type = '')) order by sm_quest_relation.id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 2;
    if (cardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardType);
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
    return Maybe.fromCallable(new Callable<List<QuestBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnswerSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_skill");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
          final int _cursorIndexOfQuestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_content");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_type");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfQuestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_flag");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final List<QuestBean> _result = new ArrayList<QuestBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestBean _item;
            _item = new QuestBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.answerSkill = _cursor.getString(_cursorIndexOfAnswerSkill);
            _item.note = _cursor.getString(_cursorIndexOfNote);
            _item.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
            _item.questContent = _cursor.getString(_cursorIndexOfQuestContent);
            _item.questType = _cursor.getString(_cursorIndexOfQuestType);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.questFlag = _cursor.getString(_cursorIndexOfQuestFlag);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Blocking count of questions that lie both in some city-matching order-type classification and
   * in classification firstClassifyId. Binding order: classifyWay fills positions 1
   * (sm_quest.subject) and 3 (sm_quest_classify.subject_type), cardType 2 (vehicle_type), cityName
   * 4 and 5, firstClassifyId 6.
   */
  @Override
  public int loadSTTXCount(long firstClassifyId, String classifyWay, String cardType,
      String cityName) {
    // The two IN tests are independent: a question counts when it has one relation row into any
    // qualifying classification and another, or the same, into firstClassifyId.
    final String _sql = "SELECT count(*) FROM sm_quest WHERE subject=? AND vehicle_type=? AND id IN (SELECT quest_id FROM sm_quest_relation WHERE cata_id IN (select id from sm_quest_classify where classify_way='1' and subject_type = ? and (area_id = (SELECT id from sm_city WHERE name=?) or area_id = (SELECT pcode FROM sm_city WHERE name = ?) OR area_type = '1' OR area_type = '')) order by sm_quest_relation.id) and id in (select quest_id from sm_quest_relation where cata_id=? order by sm_quest_relation.id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (classifyWay == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classifyWay);
    }
    _argIndex = 2;
    if (cardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardType);
    }
    _argIndex = 3;
    if (classifyWay == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classifyWay);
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
    _argIndex = 6;
    _statement.bindLong(_argIndex, firstClassifyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always returns a row, so a question set with no matches comes back as 0 from the
      // query rather than the fallback.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads questions of one subject and vehicle type that belong to classification sttxClassifyId
   * and also to at least one classification with the given classify way and subject type. Binding
   * order: 1 subjectType, 2 cardType, 3 sttxClassifyId, 4 classifyWay, 5 subjectType.
   */
  @Override
  public Maybe<List<QuestBean>> loadSTTXQuests(String subjectType, long sttxClassifyId,
      String classifyWay, String cardType) {
    // No city filter applies here, so classifications of any area with the given classify way can
    // satisfy the second IN test.
    final String _sql = "select distinct(id),answer_skill,note,picture_path,quest_content,quest_type,subject,vehicle_type,quest_flag,remark from sm_quest where subject=? and vehicle_type=? and id in (select quest_id from sm_quest_relation where cata_id=? order by sm_quest_relation.id) and id in (select quest_id from sm_quest_relation where cata_id in (select id from sm_quest_classify where classify_way=? and subject_type=?) order by sm_quest_relation.id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 2;
    if (cardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardType);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, sttxClassifyId);
    _argIndex = 4;
    if (classifyWay == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classifyWay);
    }
    _argIndex = 5;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    return Maybe.fromCallable(new Callable<List<QuestBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnswerSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_skill");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
          final int _cursorIndexOfQuestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_content");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_type");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfQuestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_flag");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final List<QuestBean> _result = new ArrayList<QuestBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestBean _item;
            _item = new QuestBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.answerSkill = _cursor.getString(_cursorIndexOfAnswerSkill);
            _item.note = _cursor.getString(_cursorIndexOfNote);
            _item.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
            _item.questContent = _cursor.getString(_cursorIndexOfQuestContent);
            _item.questType = _cursor.getString(_cursorIndexOfQuestType);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.questFlag = _cursor.getString(_cursorIndexOfQuestFlag);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Loads questions linked to an icon in sm_quest_icon_relation, limited to one vehicle type and
   * subject and to the area chosen for the subject and city. The join chain gathers the quest ids;
   * the outer select then reads those rows by id. Binding order: 1 cardType, 2 subjectType, 3
   * iconId, 4 subjectType, 5 and 6 cityName.
   */
  @Override
  public Maybe<List<QuestBean>> loadQuestsWithIconId(long iconId, String subjectType,
      String cardType, String cityName) {
    // This area subquery filters sm_area_quest by subject_type alone, with vehicle type checked on
    // sm_quest instead; the ORDER BY t1.id inside the IN list does not order the outer rows.
    final String _sql = "select distinct(id),answer_skill,note,picture_path,quest_content,quest_type,subject,vehicle_type,quest_flag,remark from sm_quest where id in (select DISTINCT t9.quest_id from sm_quest_icon_relation t9 inner join sm_quest t on t9.quest_id = t.id inner join sm_area_quest_relation t1 on t.id = t1.quest_id inner join sm_area_base_relation t2 on t1.base_id = t2.base_id and t.vehicle_type = ? and t.subject= ? and t9.icon_id=? and t2.area_id = (select id from sm_area_quest where subject_type = ? and (area_id = (SELECT id FROM sm_city WHERE name = ?) or area_id = (SELECT pcode FROM sm_city WHERE name = ?) or area_type = '1') order by area_type DESC LIMIT 1) order by t1.id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (cardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardType);
    }
    _argIndex = 2;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, iconId);
    _argIndex = 4;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 5;
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    _argIndex = 6;
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    return Maybe.fromCallable(new Callable<List<QuestBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnswerSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_skill");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
          final int _cursorIndexOfQuestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_content");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_type");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfQuestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_flag");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final List<QuestBean> _result = new ArrayList<QuestBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestBean _item;
            _item = new QuestBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.answerSkill = _cursor.getString(_cursorIndexOfAnswerSkill);
            _item.note = _cursor.getString(_cursorIndexOfNote);
            _item.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
            _item.questContent = _cursor.getString(_cursorIndexOfQuestContent);
            _item.questType = _cursor.getString(_cursorIndexOfQuestType);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.questFlag = _cursor.getString(_cursorIndexOfQuestFlag);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Blocking count of distinct questions of one subject and vehicle type linked to iconId. Here
   * iconId is a String bound as text, and a null iconId binds NULL and gives 0. Binding order: 1
   * subjectType, 2 cardType, 3 iconId.
   */
  @Override
  public int queryQuestsCountWithIconId(String iconId, String subjectType, String cardType) {
    final String _sql = "select count(distinct t.id) from sm_quest t inner join sm_quest_icon_relation t1 on t.id = t1.quest_id and t.subject = ? and t.vehicle_type = ? and t1.icon_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 2;
    if (cardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardType);
    }
    _argIndex = 3;
    if (iconId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iconId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking count of questions of one subject and vehicle type in one classification, with no
   * area or classify-way filter. Binding order: 1 subjectType, 2 cardType, 3 questClassifyId.
   */
  @Override
  public int getQuestClassifyCount(long questClassifyId, String subjectType, String cardType) {
    final String _sql = "select count(*) from sm_quest where subject=? and vehicle_type=? and id in (select quest_id from sm_quest_relation where cata_id=? order by sm_quest_relation.id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 2;
    if (cardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardType);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, questClassifyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * From a caller's id list, loads the questions that have no sm_exam_history row marked
   * is_right=1 for paper linkId and this user, so questions never answered in that paper are
   * included. Fixed placeholders come first: linkId at 1, userId at 2, ids from 3; two ids make
   * four arguments.
   */
  @Override
  public Maybe<List<QuestBean>> loadWrongQuestsWithQuestIds(String[] ids, long userId,
      long linkId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select distinct(id),answer_skill,note,picture_path,quest_content,quest_type,subject,vehicle_type,quest_flag,remark from sm_quest where id not in (select quest_id from sm_exam_history where paper_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and user_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and is_right=1) and id in (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Two fixed arguments plus one per id, matching the question marks in the built string.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // linkId is bound first because paper_id is the first placeholder in the text, ahead of
    // user_id.
    _statement.bindLong(_argIndex, linkId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return Maybe.fromCallable(new Callable<List<QuestBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnswerSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_skill");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
          final int _cursorIndexOfQuestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_content");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_type");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfQuestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_flag");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final List<QuestBean> _result = new ArrayList<QuestBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestBean _item;
            _item = new QuestBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.answerSkill = _cursor.getString(_cursorIndexOfAnswerSkill);
            _item.note = _cursor.getString(_cursorIndexOfNote);
            _item.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
            _item.questContent = _cursor.getString(_cursorIndexOfQuestContent);
            _item.questType = _cursor.getString(_cursorIndexOfQuestType);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.questFlag = _cursor.getString(_cursorIndexOfQuestFlag);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Maybe<List<QuestBean>> loadQuestsWithVideoId(long videoId, String subject, String cityName,
      String cardType) {
    final String _sql = "SELECT distinct(id),answer_skill,note,picture_path,quest_content,quest_type,subject,vehicle_type,quest_flag,remark FROM sm_quest WHERE subject=? AND vehicle_type=? AND id IN (SELECT quest_id FROM sm_quest_relation WHERE cata_id IN (select id from sm_quest_classify where classify_way='1' and subject_type = ? and (area_id = (SELECT id from sm_city WHERE name=?) or area_id = (SELECT pcode FROM sm_city WHERE name = ?) OR area_type = '1' OR area_type = '')) order by sm_quest_relation.id) and id in (select quest_id from sm_video_quest_relation where video_id=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    _argIndex = 2;
    if (cardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardType);
    }
    _argIndex = 3;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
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
    _argIndex = 6;
    _statement.bindLong(_argIndex, videoId);
    return Maybe.fromCallable(new Callable<List<QuestBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnswerSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_skill");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
          final int _cursorIndexOfQuestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_content");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_type");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfQuestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_flag");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final List<QuestBean> _result = new ArrayList<QuestBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestBean _item;
            _item = new QuestBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.answerSkill = _cursor.getString(_cursorIndexOfAnswerSkill);
            _item.note = _cursor.getString(_cursorIndexOfNote);
            _item.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
            _item.questContent = _cursor.getString(_cursorIndexOfQuestContent);
            _item.questType = _cursor.getString(_cursorIndexOfQuestType);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.questFlag = _cursor.getString(_cursorIndexOfQuestFlag);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Maybe<List<QuestBean>> loadGglxQuestsWithVideoId(long videoId, String subject,
      String cardType) {
    final String _sql = "SELECT distinct(id),answer_skill,note,picture_path,quest_content,quest_type,subject,vehicle_type,quest_flag,remark FROM sm_quest WHERE subject=? AND vehicle_type=? AND id IN (SELECT quest_id from sm_video_quest_relation where video_id=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    _argIndex = 2;
    if (cardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardType);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, videoId);
    return Maybe.fromCallable(new Callable<List<QuestBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnswerSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_skill");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
          final int _cursorIndexOfQuestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_content");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_type");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfQuestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_flag");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final List<QuestBean> _result = new ArrayList<QuestBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestBean _item;
            _item = new QuestBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.answerSkill = _cursor.getString(_cursorIndexOfAnswerSkill);
            _item.note = _cursor.getString(_cursorIndexOfNote);
            _item.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
            _item.questContent = _cursor.getString(_cursorIndexOfQuestContent);
            _item.questType = _cursor.getString(_cursorIndexOfQuestType);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.questFlag = _cursor.getString(_cursorIndexOfQuestFlag);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Loads the questions from a caller's id list that also belong to classification classifyId. The
   * ids come first and the classification id last: for three ids they fill 1 to 3 and classifyId
   * binds at 1 + 3 = 4.
   */
  @Override
  public Maybe<List<QuestBean>> loadReviewExamQuests(String[] ids, long classifyId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select distinct(id),answer_skill,note,picture_path,quest_content,quest_type,subject,vehicle_type,quest_flag,remark from sm_quest where id in (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and id in (select quest_id from sm_quest_relation where cata_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One fixed argument after the ids; the total must match the built string.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Sets the position explicitly to 1 + n, which is where the loop stopped, so classifyId lands
    // on the trailing placeholder.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, classifyId);
    return Maybe.fromCallable(new Callable<List<QuestBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnswerSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_skill");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
          final int _cursorIndexOfQuestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_content");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_type");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfQuestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_flag");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final List<QuestBean> _result = new ArrayList<QuestBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestBean _item;
            _item = new QuestBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.answerSkill = _cursor.getString(_cursorIndexOfAnswerSkill);
            _item.note = _cursor.getString(_cursorIndexOfNote);
            _item.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
            _item.questContent = _cursor.getString(_cursorIndexOfQuestContent);
            _item.questType = _cursor.getString(_cursorIndexOfQuestType);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.questFlag = _cursor.getString(_cursorIndexOfQuestFlag);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Blocking count for the same filter and the same argument layout as loadReviewExamQuests; an
   * empty id array gives 0.
   */
  @Override
  public int loadReviewExamQuestsCount(String[] ids, long classifyId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select count(*) from sm_quest where id in (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and id in (select quest_id from sm_quest_relation where cata_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, classifyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking count of ids in the list that lie in classification classifyId and have no is_right=1
   * exam history row for paper linkId and user userId. Positions: ids 1 to n, classifyId n+1,
   * linkId n+2, userId n+3; with two ids that is classifyId 3, linkId 4, userId 5 and argCount 5.
   */
  @Override
  public int loadReviewExamWrongQuestsCount(String[] ids, long classifyId, long userId,
      long linkId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select count(*) from sm_quest where id in (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and id in (select quest_id from sm_quest_relation where cata_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") and id not in (select quest_id from sm_exam_history where paper_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and user_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and is_right=1)");
    final String _sql = _stringBuilder.toString();
    // One argument each for classification, paper and user around the n ids, in the order their
    // placeholders appear in the built string.
    final int _argCount = 1 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, classifyId);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, linkId);
    _argIndex = 1 + _inputSize + 1 + 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deferred form of the wrong-answer count, with the same SQL filter and layout as
   * loadWrongQuestsWithQuestIds: linkId 1, userId 2, ids from 3. A null return would complete the
   * Maybe with no value; count(*) always yields a non-null row, so each subscription emits a
   * number.
   */
  @Override
  public Maybe<Integer> loadWrongExamQuestsCount(String[] ids, long userId, long linkId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select count(*) from sm_quest where id not in (select quest_id from sm_exam_history where paper_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and user_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and is_right=1) and id in (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, linkId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Blocking twin of loadWrongExamQuestsCount with identical SQL and binding; a missing row would
   * give 0 here instead of an empty Maybe.
   */
  @Override
  public int loadWrongExamQuestsCountSync(String[] ids, long userId, long linkId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select count(*) from sm_quest where id not in (select quest_id from sm_exam_history where paper_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and user_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and is_right=1) and id in (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, linkId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads questions from an id list limited to one subject; subject binds at 1 and the ids from 2,
   * so four ids give argCount 5. No vehicle type or area filter applies and the rows have no set
   * order.
   */
  @Override
  public Maybe<List<QuestBean>> loadQuestsByQuestIds(String[] questIds, String subject) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select distinct(id),answer_skill,note,picture_path,quest_content,quest_type,subject,vehicle_type,quest_flag,remark from sm_quest where subject =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and id in (");
    final int _inputSize = questIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    _argIndex = 2;
    for (String _item : questIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return Maybe.fromCallable(new Callable<List<QuestBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnswerSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_skill");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
          final int _cursorIndexOfQuestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_content");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_type");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfQuestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_flag");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final List<QuestBean> _result = new ArrayList<QuestBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestBean _item;
            _item = new QuestBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.answerSkill = _cursor.getString(_cursorIndexOfAnswerSkill);
            _item.note = _cursor.getString(_cursorIndexOfNote);
            _item.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
            _item.questContent = _cursor.getString(_cursorIndexOfQuestContent);
            _item.questType = _cursor.getString(_cursorIndexOfQuestType);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.questFlag = _cursor.getString(_cursorIndexOfQuestFlag);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Loads questions tied to an exam place in sm_quest_exam_place_relation that also belong,
   * through area relations, to the area chosen as in queryBySubjectAndCardType. Binding order: 1
   * subjectType, 2 cardType, 3 and 4 cityName, 5 examPlaceId. There is no ORDER BY.
   */
  @Override
  public Maybe<List<QuestBean>> queryQuestsByExamPlaceId(long examPlaceId, String subjectType,
      String cardType, String cityName) {
    // The join goes from the exam place relation to the area relation through quest_id, so a
    // question needs both links; with either missing it is left out.
    final String _sql = "select distinct(t7.id),t7.answer_skill,t7.note,t7.picture_path,t7.quest_content,t7.quest_type,t7.subject,t7.vehicle_type,t7.quest_flag,t7.remark from sm_quest t7 inner join sm_quest_exam_place_relation t8 on t7.id = t8.quest_id inner join sm_area_quest_relation t1 on t8.quest_id = t1.quest_id inner join sm_area_base_relation t2 on t1.base_id = t2.base_id and t2.area_id = (select id from sm_area_quest where subject_type = ? and vehicle_type = ? and (area_id = (SELECT id FROM sm_city WHERE name = ?) or area_id = (SELECT pcode FROM sm_city WHERE name = ?) or area_type = '1') order by area_type DESC LIMIT 1) and t8.exam_place_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 2;
    if (cardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardType);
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
    _argIndex = 5;
    _statement.bindLong(_argIndex, examPlaceId);
    return Maybe.fromCallable(new Callable<List<QuestBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnswerSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_skill");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
          final int _cursorIndexOfQuestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_content");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_type");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfQuestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_flag");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final List<QuestBean> _result = new ArrayList<QuestBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestBean _item;
            _item = new QuestBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.answerSkill = _cursor.getString(_cursorIndexOfAnswerSkill);
            _item.note = _cursor.getString(_cursorIndexOfNote);
            _item.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
            _item.questContent = _cursor.getString(_cursorIndexOfQuestContent);
            _item.questType = _cursor.getString(_cursorIndexOfQuestType);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.questFlag = _cursor.getString(_cursorIndexOfQuestFlag);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Loads full question rows, title included, for a list of Long ids; same shape as
   * loadQuestsWithQuestIds but binding integers. Columns are found by name, so select * works
   * whatever order the table's columns have, and an empty list gives an empty result.
   */
  @Override
  public Maybe<List<QuestBean>> loadQuestsByQuestIds(List<Long> questIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from sm_quest where id in (");
    final int _inputSize = questIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : questIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    return Maybe.fromCallable(new Callable<List<QuestBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_content");
          final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_type");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfAnswerSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_skill");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfQuestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_flag");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final List<QuestBean> _result = new ArrayList<QuestBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestBean _item;
            _item = new QuestBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.questContent = _cursor.getString(_cursorIndexOfQuestContent);
            _item.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
            _item.questType = _cursor.getString(_cursorIndexOfQuestType);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.note = _cursor.getString(_cursorIndexOfNote);
            _item.answerSkill = _cursor.getString(_cursorIndexOfAnswerSkill);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.questFlag = _cursor.getString(_cursorIndexOfQuestFlag);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Overload taking Long ids: counts the list ids that lie in classification classifyId, with ids
   * at 1 to n and classifyId at n+1. Unlike the String[] overload it has no exam history
   * condition.
   */
  @Override
  public int loadReviewExamWrongQuestsCount(List<Long> ids, long classifyId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select count(*) from sm_quest where id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and id in (select quest_id from sm_quest_relation where cata_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, classifyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Streams every question of the order-type classifications that match the vehicle, subject and
   * city, in practice order: by the classification's sequence_no, then by relation id. Unlike
   * loadUnfinishedQuests it keeps answered questions and also selects the classification's title
   * into QuestBean.title. Binding order: lastDesc 1, subjectType 2, cityName 3 and 4, subjectType
   * 5, cardType 6.
   */
  @Override
  public Observable<List<QuestBean>> sequencePractice(String subjectType, String lastDesc,
      String cardType, String cityName) {
    // GROUP BY t.id gives one row per question; for a question in several classifications,
    // t2.title, t2.sequence_no and t1.id come from one of its join rows, and the SQL does not fix
    // which.
    final String _sql = "select t.id,t2.title,t.answer_skill,t.note,t.picture_path,t.quest_content,t.quest_type,t.subject,t.vehicle_type,t.quest_flag,t.remark from sm_quest t inner join sm_quest_relation t1 on t.id = t1.quest_id inner join sm_quest_classify t2 on t1.cata_id = t2.id and t2.id in (select id from sm_quest_classify where classify_way='1' and (vehicle_type = ?) and subject_type = ? and (area_id = (SELECT id from sm_city WHERE name=?) or area_id = (SELECT pcode FROM sm_city WHERE name = ?) OR area_type = '1' OR area_type = '') order by sequence_no) and t.subject = ? and t.vehicle_type = ? group by t.id order by t2.sequence_no,t1.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (lastDesc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastDesc);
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
    _argIndex = 5;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 6;
    if (cardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardType);
    }
    // sm_quest_history is not read, so it is not listed; recording answers does not rerun this
    // stream.
    return RxRoom.createObservable(__db, false, new String[]{"sm_quest","sm_quest_relation","sm_quest_classify","sm_city"}, new Callable<List<QuestBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAnswerSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_skill");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
          final int _cursorIndexOfQuestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_content");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_type");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfQuestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_flag");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final List<QuestBean> _result = new ArrayList<QuestBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestBean _item;
            _item = new QuestBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            // title here comes from sm_quest_classify through the t2.title column, not from
            // sm_quest.title.
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.answerSkill = _cursor.getString(_cursorIndexOfAnswerSkill);
            _item.note = _cursor.getString(_cursorIndexOfNote);
            _item.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
            _item.questContent = _cursor.getString(_cursorIndexOfQuestContent);
            _item.questType = _cursor.getString(_cursorIndexOfQuestType);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.questFlag = _cursor.getString(_cursorIndexOfQuestFlag);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Same as sequencePractice with the stricter area rule of loadUnfinishedBenshiQuestsCount: only
   * classifications of the city's own ids or its pcode qualify, with no area_type fallback, so an
   * unknown or null city name yields empty lists.
   */
  @Override
  public Observable<List<QuestBean>> sequenceBenshiPractice(String subjectType, String lastDesc,
      String cardType, String cityName) {
    // Bound in the same six positions as sequencePractice, so both methods can share callers
    // without reordering arguments.
    final String _sql = "select t.id,t2.title,t.answer_skill,t.note,t.picture_path,t.quest_content,t.quest_type,t.subject,t.vehicle_type,t.quest_flag,t.remark from sm_quest t inner join sm_quest_relation t1 on t.id = t1.quest_id inner join sm_quest_classify t2 on t1.cata_id = t2.id and t2.id in (select id from sm_quest_classify where classify_way='1' and (vehicle_type = ?) and subject_type = ? and (area_id in (SELECT id from sm_city WHERE name=?) or area_id = (SELECT pcode FROM sm_city WHERE name = ?)) order by sequence_no) and t.subject = ? and t.vehicle_type = ? group by t.id order by t2.sequence_no,t1.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (lastDesc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastDesc);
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
    _argIndex = 5;
    if (subjectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectType);
    }
    _argIndex = 6;
    if (cardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardType);
    }
    return RxRoom.createObservable(__db, false, new String[]{"sm_quest","sm_quest_relation","sm_quest_classify","sm_city"}, new Callable<List<QuestBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAnswerSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_skill");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
          final int _cursorIndexOfQuestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_content");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_type");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfQuestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_flag");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final List<QuestBean> _result = new ArrayList<QuestBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestBean _item;
            _item = new QuestBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.answerSkill = _cursor.getString(_cursorIndexOfAnswerSkill);
            _item.note = _cursor.getString(_cursorIndexOfNote);
            _item.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
            _item.questContent = _cursor.getString(_cursorIndexOfQuestContent);
            _item.questType = _cursor.getString(_cursorIndexOfQuestType);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.questFlag = _cursor.getString(_cursorIndexOfQuestFlag);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Streams questions of one vehicle type that belong to any classification with classify_way 11,
   * ordered by relation id, with all eleven sm_quest columns including the question's own title.
   * There is no subject or area filter; only cardType is bound.
   */
  @Override
  public Observable<List<QuestBean>> load3AbilityQuests(String cardType) {
    // DISTINCT over every selected column removes repeats from a question that sits in several
    // matching classifications.
    final String _sql = "select distinct `t`.`id`, `t`.`quest_content`, `t`.`picture_path`, `t`.`quest_type`, `t`.`subject`, `t`.`note`, `t`.`answer_skill`, `t`.`vehicle_type`, `t`.`quest_flag`, `t`.`remark`, `t`.`title` from sm_quest t inner join sm_quest_relation t1 on t.id = t1.quest_id inner join sm_quest_classify t2 on t1.cata_id = t2.id and t2.classify_way = 11 and t.vehicle_type = ? order by t1.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardType);
    }
    return RxRoom.createObservable(__db, false, new String[]{"sm_quest","sm_quest_relation","sm_quest_classify"}, new Callable<List<QuestBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<QuestBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuestContent = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_content");
          final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
          final int _cursorIndexOfQuestType = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_type");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfAnswerSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_skill");
          final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfQuestFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_flag");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final List<QuestBean> _result = new ArrayList<QuestBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestBean _item;
            _item = new QuestBean();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.questContent = _cursor.getString(_cursorIndexOfQuestContent);
            _item.picturePath = _cursor.getString(_cursorIndexOfPicturePath);
            _item.questType = _cursor.getString(_cursorIndexOfQuestType);
            _item.subject = _cursor.getString(_cursorIndexOfSubject);
            _item.note = _cursor.getString(_cursorIndexOfNote);
            _item.answerSkill = _cursor.getString(_cursorIndexOfAnswerSkill);
            _item.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            _item.questFlag = _cursor.getString(_cursorIndexOfQuestFlag);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
