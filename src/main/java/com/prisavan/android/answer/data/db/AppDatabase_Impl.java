/*
 * Builds and manages a SQLite database of 24 tables on top of the Room persistence library. When
 * the database is first opened, Room's open helper calls back into the delegate defined here to
 * create the tables, drop them, check that the stored schema still matches, and register hooks.
 * The open-helper callback wires the on-disk file to the expected schema through schema version 10
 * and a pair of identity hashes. An invalidation tracker watches every table, clearAllTables wipes
 * every row in one transaction, and each DAO accessor lazily builds one shared DAO bound to this
 * database instance.
 */
package com.prisavan.android.answer.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.prisavan.android.answer.data.db.dao.AreaBaseDao;
import com.prisavan.android.answer.data.db.dao.AreaBaseDao_Impl;
import com.prisavan.android.answer.data.db.dao.AreaBaseRelationDao;
import com.prisavan.android.answer.data.db.dao.AreaBaseRelationDao_Impl;
import com.prisavan.android.answer.data.db.dao.AreaQuestDao;
import com.prisavan.android.answer.data.db.dao.AreaQuestDao_Impl;
import com.prisavan.android.answer.data.db.dao.AreaQuestRelationDao;
import com.prisavan.android.answer.data.db.dao.AreaQuestRelationDao_Impl;
import com.prisavan.android.answer.data.db.dao.ExamHistoryDao;
import com.prisavan.android.answer.data.db.dao.ExamHistoryDao_Impl;
import com.prisavan.android.answer.data.db.dao.IconDao;
import com.prisavan.android.answer.data.db.dao.IconDao_Impl;
import com.prisavan.android.answer.data.db.dao.IconTypeDao;
import com.prisavan.android.answer.data.db.dao.IconTypeDao_Impl;
import com.prisavan.android.answer.data.db.dao.PaperDao;
import com.prisavan.android.answer.data.db.dao.PaperDao_Impl;
import com.prisavan.android.answer.data.db.dao.QuestAnswerDao;
import com.prisavan.android.answer.data.db.dao.QuestAnswerDao_Impl;
import com.prisavan.android.answer.data.db.dao.QuestCityDao;
import com.prisavan.android.answer.data.db.dao.QuestCityDao_Impl;
import com.prisavan.android.answer.data.db.dao.QuestClassifyCityDao;
import com.prisavan.android.answer.data.db.dao.QuestClassifyCityDao_Impl;
import com.prisavan.android.answer.data.db.dao.QuestClassifyDao;
import com.prisavan.android.answer.data.db.dao.QuestClassifyDao_Impl;
import com.prisavan.android.answer.data.db.dao.QuestCollectDao;
import com.prisavan.android.answer.data.db.dao.QuestCollectDao_Impl;
import com.prisavan.android.answer.data.db.dao.QuestDao;
import com.prisavan.android.answer.data.db.dao.QuestDao_Impl;
import com.prisavan.android.answer.data.db.dao.QuestExamPlaceDao;
import com.prisavan.android.answer.data.db.dao.QuestExamPlaceDao_Impl;
import com.prisavan.android.answer.data.db.dao.QuestExamPlaceRelationDao;
import com.prisavan.android.answer.data.db.dao.QuestExamPlaceRelationDao_Impl;
import com.prisavan.android.answer.data.db.dao.QuestHistoryDao;
import com.prisavan.android.answer.data.db.dao.QuestHistoryDao_Impl;
import com.prisavan.android.answer.data.db.dao.QuestIconRelationDao;
import com.prisavan.android.answer.data.db.dao.QuestIconRelationDao_Impl;
import com.prisavan.android.answer.data.db.dao.QuestRelationDao;
import com.prisavan.android.answer.data.db.dao.QuestRelationDao_Impl;
import com.prisavan.android.answer.data.db.dao.StudyTimeProgressDao;
import com.prisavan.android.answer.data.db.dao.StudyTimeProgressDao_Impl;
import com.prisavan.android.answer.data.db.dao.UserDao;
import com.prisavan.android.answer.data.db.dao.UserDao_Impl;
import com.prisavan.android.answer.data.db.dao.VersionDao;
import com.prisavan.android.answer.data.db.dao.VersionDao_Impl;
import com.prisavan.android.answer.data.db.dao.VideoDao;
import com.prisavan.android.answer.data.db.dao.VideoDao_Impl;
import com.prisavan.android.answer.data.db.dao.VideoQuestRelationDao;
import com.prisavan.android.answer.data.db.dao.VideoQuestRelationDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete RoomDatabase for AppDatabase. Its own state is the 24 volatile DAO references below,
 * each null until its accessor first runs. It also reads two members inherited from the Room base
 * class: mCallbacks, the optional list of user callbacks that is checked for null before each
 * loop, and mDatabase, which onOpen assigns. The abstract accessors declared in AppDatabase are
 * implemented here, so code elsewhere reaches the tables only through these DAO objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so the unlocked null check in its accessor sees a fully constructed
  // object published by another thread. Without volatile, the double-checked pattern in the
  // accessors could hand out a partly built DAO. The fields are never reset, so one DAO instance
  // serves this database for its whole life.
  private volatile UserDao _userDao;

  private volatile StudyTimeProgressDao _studyTimeProgressDao;

  private volatile VersionDao _versionDao;

  private volatile QuestAnswerDao _questAnswerDao;

  private volatile QuestClassifyDao _questClassifyDao;

  private volatile QuestDao _questDao;

  private volatile QuestRelationDao _questRelationDao;

  private volatile VideoDao _videoDao;

  private volatile VideoQuestRelationDao _videoQuestRelationDao;

  private volatile IconDao _iconDao;

  private volatile IconTypeDao _iconTypeDao;

  private volatile QuestIconRelationDao _questIconRelationDao;

  private volatile QuestHistoryDao _questHistoryDao;

  private volatile QuestCollectDao _questCollectDao;

  private volatile ExamHistoryDao _examHistoryDao;

  private volatile QuestCityDao _questCityDao;

  private volatile QuestClassifyCityDao _questClassifyCityDao;

  private volatile PaperDao _paperDao;

  private volatile AreaBaseDao _areaBaseDao;

  private volatile AreaBaseRelationDao _areaBaseRelationDao;

  private volatile AreaQuestDao _areaQuestDao;

  private volatile AreaQuestRelationDao _areaQuestRelationDao;

  private volatile QuestExamPlaceDao _questExamPlaceDao;

  private volatile QuestExamPlaceRelationDao _questExamPlaceRelationDao;

  // Called by the Room base class while the database is being initialised, before any query runs.
  // It returns the helper that owns the actual SQLite connection. The returned helper does not
  // open the file here; the delegate methods below run later, on the first getWritableDatabase or
  // getReadableDatabase call, which is when creation, migration and validation happen.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 10, and RoomOpenHelper uses this number to decide
    // between onCreate, a migration, or a plain open. The two strings passed after the delegate
    // are the identity hash and the legacy hash. On open, RoomOpenHelper compares the hash stored
    // in room_master_table against them and stops with an exception if neither matches, which
    // guards against a schema edit that keeps the same version number.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      // Runs on a brand-new file and again after dropAllTables during a destructive migration.
      // Every statement uses IF NOT EXISTS, so it is safe on a partly created file but will not
      // alter a table that already exists with an older shape. Any column change here must be
      // mirrored in onValidateSchema, or the next open reports a mismatch.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The key is the text column user_id, declared NOT NULL, so a row cannot be stored without
        // one. Every other column may be NULL. sign_time is the only INTEGER column and all the
        // rest are TEXT, so numeric-looking values such as balance or remain_points are stored and
        // compared as strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`user_id` TEXT NOT NULL, `student_id` TEXT, `school_id` TEXT, `user_type` TEXT, `city_name` TEXT, `school_name` TEXT, `photo_url` TEXT, `vehicle_type` TEXT, `balance` TEXT, `token` TEXT, `user_name` TEXT, `user_account` TEXT, `password` TEXT, `nick_name` TEXT, `subject_type` TEXT, `card_no` TEXT, `avatar_url` TEXT, `learn_status` TEXT, `school_tel` TEXT, `remain_points` TEXT, `train_flow` TEXT, `is_vip` TEXT, `promoter_code` TEXT, `new_user_valid_time` TEXT, `promoter_id` TEXT, `vip_all` TEXT, `vip_four` TEXT, `vip_one` TEXT, `sex` TEXT, `id_card` TEXT, `vehicle_name` TEXT, `promoter_name` TEXT, `service_wechat_id` TEXT, `service_wechat_url` TEXT, `service_phone` TEXT, `city_id` TEXT, `select_vehicle_type` TEXT, `need_card_photo` TEXT, `need_head_photo` TEXT, `need_contract` TEXT, `sign_time` INTEGER, `sign_subject` TEXT, `need_sign` TEXT, `need_health_form` TEXT, PRIMARY KEY(`user_id`))");
        // Uses an explicit INTEGER primary key supplied by the caller, not AUTOINCREMENT, so
        // writing a row whose id already exists collides with the existing row. The DAO's conflict
        // strategy, not this table, decides whether that replaces, ignores or fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sm_version` (`id` INTEGER NOT NULL, `publish_time` TEXT, `vehicle_type` TEXT, PRIMARY KEY(`id`))");
        // Keyed by a caller-supplied id. sequence_no is TEXT, so ordering by it in SQL sorts as
        // strings, where "10" comes before "9". The area_type, area_id and vehicle_type columns
        // are nullable TEXT, and a query filtering on them has to allow for NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sm_quest_classify` (`id` INTEGER NOT NULL, `title` TEXT, `sequence_no` TEXT, `classify_way` TEXT, `subject_type` TEXT, `icon_url` TEXT, `area_type` TEXT, `area_id` TEXT, `vehicle_type` TEXT, PRIMARY KEY(`id`))");
        // Keyed by a caller-supplied id, with every content column nullable TEXT. The table
        // declares no foreign keys, so linking rows in sm_quest_answer, sm_quest_relation and the
        // other relation tables may point at ids that are absent here, and deleting a question
        // leaves those rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sm_quest` (`id` INTEGER NOT NULL, `quest_content` TEXT, `picture_path` TEXT, `quest_type` TEXT, `subject` TEXT, `note` TEXT, `answer_skill` TEXT, `vehicle_type` TEXT, `quest_flag` TEXT, `remark` TEXT, `title` TEXT, PRIMARY KEY(`id`))");
        // quest_id is INTEGER NOT NULL, so inserting an answer requires a question id, though
        // nothing checks that it exists in sm_quest. is_right_answer is TEXT, so any test for a
        // correct answer compares strings rather than booleans.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sm_quest_answer` (`id` INTEGER NOT NULL, `quest_id` INTEGER NOT NULL, `picture_path` TEXT, `answer_content` TEXT, `is_right_answer` TEXT, PRIMARY KEY(`id`))");
        // order_no is INTEGER NOT NULL while the other descriptive columns are nullable. city_id
        // is TEXT here, whereas sm_city keys its rows by INTEGER id, so matching the two relies on
        // SQLite's type conversion rules.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sm_video` (`id` INTEGER NOT NULL, `order_no` INTEGER NOT NULL, `item_id` TEXT, `name` TEXT, `title` TEXT, `photo_url` TEXT, `subject_type` TEXT, `city_id` TEXT, `city_name` TEXT, `launch_type` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite assign the id when the insert supplies NULL and never reuse
        // an id after a delete, because it records the highest id used in sqlite_sequence.
        // video_id and quest_id are both required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sm_video_quest_relation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_id` INTEGER NOT NULL, `quest_id` INTEGER NOT NULL)");
        // Same auto-assigned id scheme as the video link table. cata_id and quest_id are required
        // integers, while create_date is free-form nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sm_quest_relation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `create_date` TEXT, `cata_id` INTEGER NOT NULL, `quest_id` INTEGER NOT NULL)");
        // Keyed by a caller-supplied id. type_id is a required integer, but no constraint ties it
        // to sm_quest_icon_type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sm_quest_icon` (`id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `icon_name` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
        // order_no is declared as a nullable INTEGER, unlike the NOT NULL order_no in sm_video.
        // Rows without an order number therefore sort as NULL, which SQLite places first in
        // ascending order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sm_quest_icon_type` (`id` INTEGER NOT NULL, `order_no` INTEGER, `name` TEXT, `area_type` TEXT, `area_id` TEXT, PRIMARY KEY(`id`))");
        // Link rows get auto-assigned, never-reused ids. icon_id and quest_id are both required
        // integers with no uniqueness constraint, so the same pair can be stored more than once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sm_quest_icon_relation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icon_id` INTEGER NOT NULL, `quest_id` INTEGER NOT NULL)");
        // The key column is uid rather than id, auto-assigned with AUTOINCREMENT. Time and
        // distance figures are stored as TEXT. sub_three_need_sub_two_time is the only integer
        // among the other columns and, like them, may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `study_progress` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rule_id` TEXT, `type` TEXT, `subject_type` TEXT, `time_size` TEXT, `total_time_size` TEXT, `distance` TEXT, `total_distance` TEXT, `sub_three_need_sub_two_time` INTEGER, `valid` TEXT, `sync_flag` TEXT, `is_approval` TEXT)");
        // Apart from the auto-assigned id, user_id, quest_id, result, is_wrong_set and uploaded
        // are required integers, and only time is nullable. Nothing stops several history rows for
        // the same user and question.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sm_quest_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `quest_id` INTEGER NOT NULL, `result` INTEGER NOT NULL, `time` TEXT, `is_wrong_set` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL)");
        // Required integer columns are user_id, quest_id, status and uploaded, while collect_date
        // and subject are nullable TEXT. There is no uniqueness constraint on user_id plus
        // quest_id, so any one-row-per-question rule must be kept by the DAO.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sm_quest_collection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `quest_id` INTEGER NOT NULL, `collect_date` TEXT, `status` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL, `subject` TEXT)");
        // Each row records one question within a paper attempt: user_id, paper_id, quest_id,
        // is_right and only_flag are required integers. The answer text and expected answer are
        // nullable TEXT, so they are compared as strings if they are compared at all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sm_exam_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `paper_id` INTEGER NOT NULL, `quest_id` INTEGER NOT NULL, `answer_content` TEXT, `quest_answer` TEXT, `is_right` INTEGER NOT NULL, `only_flag` INTEGER NOT NULL, `subject` TEXT)");
        // Keyed by a caller-supplied id. pcode is a required integer, while code is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sm_city` (`id` INTEGER NOT NULL, `code` TEXT, `name` TEXT, `rank` TEXT, `pcode` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Unlike the other link tables, this one takes its id from the caller rather than
        // auto-assigning it. Two mappings sent with the same id therefore collide, and the DAO's
        // conflict strategy decides which survives.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sm_quest_classify_city` (`id` INTEGER NOT NULL, `city_id` INTEGER NOT NULL, `classify_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The row key id is auto-assigned, while paper_id is a separate required integer, so one
        // paper_id can appear in several rows, for example for different user_id values. quest_ids
        // is a single nullable TEXT value rather than a link table. question_count, answer_time,
        // remain_time, subject and num_of_answered are all required integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sm_paper` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `paper_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `name` TEXT, `quest_ids` TEXT, `subject_type` TEXT, `question_count` INTEGER NOT NULL, `answer_time` INTEGER NOT NULL, `is_school_test` TEXT, `remain_time` INTEGER NOT NULL, `subject` INTEGER NOT NULL, `num_of_answered` INTEGER NOT NULL)");
        // id is declared INTEGER PRIMARY KEY without NOT NULL. In SQLite such a column aliases the
        // rowid, so inserting NULL does not store NULL but makes SQLite pick the next free rowid.
        // Without AUTOINCREMENT, the ids of deleted rows can be handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sm_area_base` (`id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))");
        // The auto-assigned id is the only required column. base_id and area_id may be NULL, and a
        // NULL never equals anything in a join.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sm_area_base_relation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `base_id` INTEGER, `area_id` INTEGER)");
        // Same nullable rowid-alias key as sm_area_base, so a NULL id on insert is replaced by a
        // SQLite-chosen one. area_id is TEXT here but INTEGER in sm_area_base_relation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sm_area_quest` (`id` INTEGER, `subject_type` TEXT, `vehicle_type` TEXT, `area_type` TEXT, `area_id` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        // Auto-assigned id with nullable base_id and quest_id, so rows missing either side are
        // accepted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sm_area_quest_relation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `create_date` TEXT, `base_id` INTEGER, `quest_id` INTEGER)");
        // Caller-supplied integer id, with exam_place as the only other column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sm_quest_exam_place` (`id` INTEGER NOT NULL, `exam_place` TEXT, PRIMARY KEY(`id`))");
        // quest_id is TEXT here, while the quest_id columns in the other tables are INTEGER, and
        // onValidateSchema expects TEXT to match. exam_place_id is a required integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sm_quest_exam_place_relation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quest_id` TEXT, `exam_place_id` INTEGER NOT NULL)");
        // Room's bookkeeping table. It is created last and is not part of the entity list, so the
        // validation, invalidation tracking, dropAllTables and clearAllTables below never touch
        // it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps exactly one row, overwriting it whenever
        // tables are recreated. The stored hash is the same string passed as the identity hash to
        // RoomOpenHelper, so a file created here passes the hash check on its next open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '00601deda5d23ef68ff4045f660ec8fb')");
      }

      // Used for destructive migration: each entity table is dropped, leaving room_master_table in
      // place, and then every registered callback is told through onDestructiveMigration.
      // createAllTables is expected to run afterwards to rebuild the tables and rewrite the hash
      // row. IF EXISTS lets it run on a file where some tables were never created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `sm_version`");
        _db.execSQL("DROP TABLE IF EXISTS `sm_quest_classify`");
        _db.execSQL("DROP TABLE IF EXISTS `sm_quest`");
        _db.execSQL("DROP TABLE IF EXISTS `sm_quest_answer`");
        _db.execSQL("DROP TABLE IF EXISTS `sm_video`");
        _db.execSQL("DROP TABLE IF EXISTS `sm_video_quest_relation`");
        _db.execSQL("DROP TABLE IF EXISTS `sm_quest_relation`");
        _db.execSQL("DROP TABLE IF EXISTS `sm_quest_icon`");
        _db.execSQL("DROP TABLE IF EXISTS `sm_quest_icon_type`");
        _db.execSQL("DROP TABLE IF EXISTS `sm_quest_icon_relation`");
        _db.execSQL("DROP TABLE IF EXISTS `study_progress`");
        _db.execSQL("DROP TABLE IF EXISTS `sm_quest_history`");
        _db.execSQL("DROP TABLE IF EXISTS `sm_quest_collection`");
        _db.execSQL("DROP TABLE IF EXISTS `sm_exam_history`");
        _db.execSQL("DROP TABLE IF EXISTS `sm_city`");
        _db.execSQL("DROP TABLE IF EXISTS `sm_quest_classify_city`");
        _db.execSQL("DROP TABLE IF EXISTS `sm_paper`");
        _db.execSQL("DROP TABLE IF EXISTS `sm_area_base`");
        _db.execSQL("DROP TABLE IF EXISTS `sm_area_base_relation`");
        _db.execSQL("DROP TABLE IF EXISTS `sm_area_quest`");
        _db.execSQL("DROP TABLE IF EXISTS `sm_area_quest_relation`");
        _db.execSQL("DROP TABLE IF EXISTS `sm_quest_exam_place`");
        _db.execSQL("DROP TABLE IF EXISTS `sm_quest_exam_place_relation`");
        // The callbacks are notified only after all 24 drops, so they see an empty schema.
        // mCallbacks may be null when no callback was registered, hence the guard. An indexed loop
        // with the size read once avoids creating an iterator.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only after createAllTables on a freshly created file. Its only job is to pass that
      // event on, in registration order, to any user callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called every time the connection opens, after creation or migration has finished. The
      // order matters: mDatabase and the invalidation tracker are set up before user callbacks
      // run, so a callback that queries through a DAO or observes a table works against a ready
      // database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in the Room base class field that the rest of RoomDatabase
        // uses for its queries and transactions.
        mDatabase = _db;
        // Installs the tracker's bookkeeping on this connection so that writes to the tables
        // listed in createInvalidationTracker can later be reported to observers. Skipping it
        // would leave observed queries without change notifications.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. Room's helper removes its full-text-search sync triggers
      // so a migration can rebuild tables freely. None of the tables created here are full-text
      // tables, as the empty shadow-table map in createInvalidationTracker also shows.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Called after a migration to prove the migrated file has exactly the expected shape. For
      // each table in turn it builds the expected TableInfo, reads the real one with
      // TableInfo.read, and returns a failed result with a readable diff at the first mismatch, so
      // later tables are not checked. RoomOpenHelper turns a failed result into an exception,
      // which stops the database from opening.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity equals the number of columns, 44 for user, and is only a sizing
        // hint; a map with more entries still works. The column set expected here must be exactly
        // what createAllTables declares. An extra or missing column on disk makes the TableInfo
        // comparison fail.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(44);
        // TableInfo.Column arguments are name, declared type, not-null flag, 1-based position in
        // the primary key (0 for a non-key column), default value and origin. user_id is therefore
        // expected to be TEXT, NOT NULL and the sole key column, matching PRIMARY KEY(`user_id`)
        // in the CREATE statement.
        _columnsUser.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("student_id", new TableInfo.Column("student_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("school_id", new TableInfo.Column("school_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_type", new TableInfo.Column("user_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("city_name", new TableInfo.Column("city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("school_name", new TableInfo.Column("school_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("photo_url", new TableInfo.Column("photo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("vehicle_type", new TableInfo.Column("vehicle_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("balance", new TableInfo.Column("balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_account", new TableInfo.Column("user_account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("subject_type", new TableInfo.Column("subject_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("card_no", new TableInfo.Column("card_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("learn_status", new TableInfo.Column("learn_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("school_tel", new TableInfo.Column("school_tel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("remain_points", new TableInfo.Column("remain_points", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("train_flow", new TableInfo.Column("train_flow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_vip", new TableInfo.Column("is_vip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("promoter_code", new TableInfo.Column("promoter_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("new_user_valid_time", new TableInfo.Column("new_user_valid_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("promoter_id", new TableInfo.Column("promoter_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("vip_all", new TableInfo.Column("vip_all", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("vip_four", new TableInfo.Column("vip_four", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("vip_one", new TableInfo.Column("vip_one", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("id_card", new TableInfo.Column("id_card", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("vehicle_name", new TableInfo.Column("vehicle_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("promoter_name", new TableInfo.Column("promoter_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("service_wechat_id", new TableInfo.Column("service_wechat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("service_wechat_url", new TableInfo.Column("service_wechat_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("service_phone", new TableInfo.Column("service_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("city_id", new TableInfo.Column("city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("select_vehicle_type", new TableInfo.Column("select_vehicle_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("need_card_photo", new TableInfo.Column("need_card_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("need_head_photo", new TableInfo.Column("need_head_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("need_contract", new TableInfo.Column("need_contract", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sign_time is the one INTEGER entry in this table. If it were listed as TEXT here while
        // the file holds INTEGER, or the other way round, validation would fail even though the
        // column exists.
        _columnsUser.put("sign_time", new TableInfo.Column("sign_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("sign_subject", new TableInfo.Column("sign_subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("need_sign", new TableInfo.Column("need_sign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("need_health_form", new TableInfo.Column("need_health_form", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the expected table has neither, matching CREATE
        // statements that declare none. Every table below follows the same pattern.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads the live definition of the table from the open file. For a table that does not
        // exist, the result has no columns and so cannot equal the expected shape.
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        // TableInfo equality compares the table name, columns, foreign keys and indices together,
        // so one mismatched column type, nullability or key position fails the whole table.
        if (! _infoUser.equals(_existingUser)) {
          // The message names the table and, in parentheses, the entity class it belongs to, then
          // prints the expected and found definitions so the two can be compared side by side when
          // a migration goes wrong.
          return new RoomOpenHelper.ValidationResult(false, "user(com.prisavan.android.answer.entity.db.UserInfo).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Three columns are expected, with id as the only NOT NULL column and the sole key column,
        // matching the caller-keyed CREATE statement for sm_version.
        final HashMap<String, TableInfo.Column> _columnsSmVersion = new HashMap<String, TableInfo.Column>(3);
        _columnsSmVersion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmVersion.put("publish_time", new TableInfo.Column("publish_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmVersion.put("vehicle_type", new TableInfo.Column("vehicle_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmVersion = new TableInfo("sm_version", _columnsSmVersion, _foreignKeysSmVersion, _indicesSmVersion);
        final TableInfo _existingSmVersion = TableInfo.read(_db, "sm_version");
        if (! _infoSmVersion.equals(_existingSmVersion)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_version(com.prisavan.android.answer.entity.db.Version).\n"
                  + " Expected:\n" + _infoSmVersion + "\n"
                  + " Found:\n" + _existingSmVersion);
        }
        // Nine columns: id is the required key and the other eight are nullable TEXT. Adding a
        // column to this table means updating the CREATE statement, this map and its capacity
        // together.
        final HashMap<String, TableInfo.Column> _columnsSmQuestClassify = new HashMap<String, TableInfo.Column>(9);
        _columnsSmQuestClassify.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestClassify.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestClassify.put("sequence_no", new TableInfo.Column("sequence_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestClassify.put("classify_way", new TableInfo.Column("classify_way", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestClassify.put("subject_type", new TableInfo.Column("subject_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestClassify.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestClassify.put("area_type", new TableInfo.Column("area_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestClassify.put("area_id", new TableInfo.Column("area_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestClassify.put("vehicle_type", new TableInfo.Column("vehicle_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmQuestClassify = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmQuestClassify = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmQuestClassify = new TableInfo("sm_quest_classify", _columnsSmQuestClassify, _foreignKeysSmQuestClassify, _indicesSmQuestClassify);
        final TableInfo _existingSmQuestClassify = TableInfo.read(_db, "sm_quest_classify");
        if (! _infoSmQuestClassify.equals(_existingSmQuestClassify)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_quest_classify(com.prisavan.android.answer.entity.db.QuestClassifyBean).\n"
                  + " Expected:\n" + _infoSmQuestClassify + "\n"
                  + " Found:\n" + _existingSmQuestClassify);
        }
        // Eleven columns with only id required. Like every block here, the map key and the Column
        // name must agree, because the map is keyed by column name when tables are compared.
        final HashMap<String, TableInfo.Column> _columnsSmQuest = new HashMap<String, TableInfo.Column>(11);
        _columnsSmQuest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuest.put("quest_content", new TableInfo.Column("quest_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuest.put("picture_path", new TableInfo.Column("picture_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuest.put("quest_type", new TableInfo.Column("quest_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuest.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuest.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuest.put("answer_skill", new TableInfo.Column("answer_skill", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuest.put("vehicle_type", new TableInfo.Column("vehicle_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuest.put("quest_flag", new TableInfo.Column("quest_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuest.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuest.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmQuest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmQuest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmQuest = new TableInfo("sm_quest", _columnsSmQuest, _foreignKeysSmQuest, _indicesSmQuest);
        final TableInfo _existingSmQuest = TableInfo.read(_db, "sm_quest");
        if (! _infoSmQuest.equals(_existingSmQuest)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_quest(com.prisavan.android.answer.entity.db.QuestBean).\n"
                  + " Expected:\n" + _infoSmQuest + "\n"
                  + " Found:\n" + _existingSmQuest);
        }
        // quest_id is flagged not-null with key position 0, so it is required but not part of the
        // primary key. That matches the CREATE statement, where it is INTEGER NOT NULL outside
        // PRIMARY KEY(`id`).
        final HashMap<String, TableInfo.Column> _columnsSmQuestAnswer = new HashMap<String, TableInfo.Column>(5);
        _columnsSmQuestAnswer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestAnswer.put("quest_id", new TableInfo.Column("quest_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestAnswer.put("picture_path", new TableInfo.Column("picture_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestAnswer.put("answer_content", new TableInfo.Column("answer_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestAnswer.put("is_right_answer", new TableInfo.Column("is_right_answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmQuestAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmQuestAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmQuestAnswer = new TableInfo("sm_quest_answer", _columnsSmQuestAnswer, _foreignKeysSmQuestAnswer, _indicesSmQuestAnswer);
        final TableInfo _existingSmQuestAnswer = TableInfo.read(_db, "sm_quest_answer");
        if (! _infoSmQuestAnswer.equals(_existingSmQuestAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_quest_answer(com.prisavan.android.answer.entity.db.QuestAnswerBean).\n"
                  + " Expected:\n" + _infoSmQuestAnswer + "\n"
                  + " Found:\n" + _existingSmQuestAnswer);
        }
        // Two required integers are expected, the key id and order_no, which is NOT NULL but not a
        // key column. The remaining eight columns are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsSmVideo = new HashMap<String, TableInfo.Column>(10);
        _columnsSmVideo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmVideo.put("order_no", new TableInfo.Column("order_no", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmVideo.put("item_id", new TableInfo.Column("item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmVideo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmVideo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmVideo.put("photo_url", new TableInfo.Column("photo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmVideo.put("subject_type", new TableInfo.Column("subject_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmVideo.put("city_id", new TableInfo.Column("city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmVideo.put("city_name", new TableInfo.Column("city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmVideo.put("launch_type", new TableInfo.Column("launch_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmVideo = new TableInfo("sm_video", _columnsSmVideo, _foreignKeysSmVideo, _indicesSmVideo);
        final TableInfo _existingSmVideo = TableInfo.read(_db, "sm_video");
        if (! _infoSmVideo.equals(_existingSmVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_video(com.prisavan.android.answer.entity.db.VideoBean).\n"
                  + " Expected:\n" + _infoSmVideo + "\n"
                  + " Found:\n" + _existingSmVideo);
        }
        // For AUTOINCREMENT tables the key column is still expected as INTEGER, not-null, key
        // position 1. AUTOINCREMENT itself is not part of the compared column description.
        final HashMap<String, TableInfo.Column> _columnsSmVideoQuestRelation = new HashMap<String, TableInfo.Column>(3);
        _columnsSmVideoQuestRelation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmVideoQuestRelation.put("video_id", new TableInfo.Column("video_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmVideoQuestRelation.put("quest_id", new TableInfo.Column("quest_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmVideoQuestRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmVideoQuestRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmVideoQuestRelation = new TableInfo("sm_video_quest_relation", _columnsSmVideoQuestRelation, _foreignKeysSmVideoQuestRelation, _indicesSmVideoQuestRelation);
        final TableInfo _existingSmVideoQuestRelation = TableInfo.read(_db, "sm_video_quest_relation");
        if (! _infoSmVideoQuestRelation.equals(_existingSmVideoQuestRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_video_quest_relation(com.prisavan.android.answer.entity.db.VideoQuestRelationBean).\n"
                  + " Expected:\n" + _infoSmVideoQuestRelation + "\n"
                  + " Found:\n" + _existingSmVideoQuestRelation);
        }
        // Four columns: the auto-assigned id, the required cata_id and quest_id, and nullable
        // create_date.
        final HashMap<String, TableInfo.Column> _columnsSmQuestRelation = new HashMap<String, TableInfo.Column>(4);
        _columnsSmQuestRelation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestRelation.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestRelation.put("cata_id", new TableInfo.Column("cata_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestRelation.put("quest_id", new TableInfo.Column("quest_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmQuestRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmQuestRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmQuestRelation = new TableInfo("sm_quest_relation", _columnsSmQuestRelation, _foreignKeysSmQuestRelation, _indicesSmQuestRelation);
        final TableInfo _existingSmQuestRelation = TableInfo.read(_db, "sm_quest_relation");
        if (! _infoSmQuestRelation.equals(_existingSmQuestRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_quest_relation(com.prisavan.android.answer.entity.db.QuestRelationBean).\n"
                  + " Expected:\n" + _infoSmQuestRelation + "\n"
                  + " Found:\n" + _existingSmQuestRelation);
        }
        // type_id is expected to be required. A migration that made it nullable would fail here.
        final HashMap<String, TableInfo.Column> _columnsSmQuestIcon = new HashMap<String, TableInfo.Column>(4);
        _columnsSmQuestIcon.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestIcon.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestIcon.put("icon_name", new TableInfo.Column("icon_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestIcon.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmQuestIcon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmQuestIcon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmQuestIcon = new TableInfo("sm_quest_icon", _columnsSmQuestIcon, _foreignKeysSmQuestIcon, _indicesSmQuestIcon);
        final TableInfo _existingSmQuestIcon = TableInfo.read(_db, "sm_quest_icon");
        if (! _infoSmQuestIcon.equals(_existingSmQuestIcon)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_quest_icon(com.prisavan.android.answer.entity.db.IconBean).\n"
                  + " Expected:\n" + _infoSmQuestIcon + "\n"
                  + " Found:\n" + _existingSmQuestIcon);
        }
        // order_no is expected to be a nullable INTEGER (not-null flag false). That is the
        // opposite of sm_video's order_no, and a migration must keep the difference.
        final HashMap<String, TableInfo.Column> _columnsSmQuestIconType = new HashMap<String, TableInfo.Column>(5);
        _columnsSmQuestIconType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestIconType.put("order_no", new TableInfo.Column("order_no", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestIconType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestIconType.put("area_type", new TableInfo.Column("area_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestIconType.put("area_id", new TableInfo.Column("area_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmQuestIconType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmQuestIconType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmQuestIconType = new TableInfo("sm_quest_icon_type", _columnsSmQuestIconType, _foreignKeysSmQuestIconType, _indicesSmQuestIconType);
        final TableInfo _existingSmQuestIconType = TableInfo.read(_db, "sm_quest_icon_type");
        if (! _infoSmQuestIconType.equals(_existingSmQuestIconType)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_quest_icon_type(com.prisavan.android.answer.entity.db.IconTypeBean).\n"
                  + " Expected:\n" + _infoSmQuestIconType + "\n"
                  + " Found:\n" + _existingSmQuestIconType);
        }
        // Three required integer columns, mirroring the link-table CREATE statement exactly.
        final HashMap<String, TableInfo.Column> _columnsSmQuestIconRelation = new HashMap<String, TableInfo.Column>(3);
        _columnsSmQuestIconRelation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestIconRelation.put("icon_id", new TableInfo.Column("icon_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestIconRelation.put("quest_id", new TableInfo.Column("quest_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmQuestIconRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmQuestIconRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmQuestIconRelation = new TableInfo("sm_quest_icon_relation", _columnsSmQuestIconRelation, _foreignKeysSmQuestIconRelation, _indicesSmQuestIconRelation);
        final TableInfo _existingSmQuestIconRelation = TableInfo.read(_db, "sm_quest_icon_relation");
        if (! _infoSmQuestIconRelation.equals(_existingSmQuestIconRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_quest_icon_relation(com.prisavan.android.answer.entity.db.QuestIconRelationBean).\n"
                  + " Expected:\n" + _infoSmQuestIconRelation + "\n"
                  + " Found:\n" + _existingSmQuestIconRelation);
        }
        // The key column here is uid, at key position 1. Twelve columns are expected in total, and
        // sub_three_need_sub_two_time is the only nullable integer among them.
        final HashMap<String, TableInfo.Column> _columnsStudyProgress = new HashMap<String, TableInfo.Column>(12);
        _columnsStudyProgress.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyProgress.put("rule_id", new TableInfo.Column("rule_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyProgress.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyProgress.put("subject_type", new TableInfo.Column("subject_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyProgress.put("time_size", new TableInfo.Column("time_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyProgress.put("total_time_size", new TableInfo.Column("total_time_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyProgress.put("distance", new TableInfo.Column("distance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyProgress.put("total_distance", new TableInfo.Column("total_distance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyProgress.put("sub_three_need_sub_two_time", new TableInfo.Column("sub_three_need_sub_two_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyProgress.put("valid", new TableInfo.Column("valid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyProgress.put("sync_flag", new TableInfo.Column("sync_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyProgress.put("is_approval", new TableInfo.Column("is_approval", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudyProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudyProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudyProgress = new TableInfo("study_progress", _columnsStudyProgress, _foreignKeysStudyProgress, _indicesStudyProgress);
        final TableInfo _existingStudyProgress = TableInfo.read(_db, "study_progress");
        if (! _infoStudyProgress.equals(_existingStudyProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "study_progress(com.prisavan.android.answer.entity.db.StudyTimeProgress).\n"
                  + " Expected:\n" + _infoStudyProgress + "\n"
                  + " Found:\n" + _existingStudyProgress);
        }
        // Seven columns. Every one except time is a required integer, so a migration adding rows
        // must supply values for result, is_wrong_set and uploaded.
        final HashMap<String, TableInfo.Column> _columnsSmQuestHistory = new HashMap<String, TableInfo.Column>(7);
        _columnsSmQuestHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestHistory.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestHistory.put("quest_id", new TableInfo.Column("quest_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestHistory.put("result", new TableInfo.Column("result", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestHistory.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestHistory.put("is_wrong_set", new TableInfo.Column("is_wrong_set", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestHistory.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmQuestHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmQuestHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmQuestHistory = new TableInfo("sm_quest_history", _columnsSmQuestHistory, _foreignKeysSmQuestHistory, _indicesSmQuestHistory);
        final TableInfo _existingSmQuestHistory = TableInfo.read(_db, "sm_quest_history");
        if (! _infoSmQuestHistory.equals(_existingSmQuestHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_quest_history(com.prisavan.android.answer.entity.db.QuestHistoryBean).\n"
                  + " Expected:\n" + _infoSmQuestHistory + "\n"
                  + " Found:\n" + _existingSmQuestHistory);
        }
        // status and uploaded are expected to be required integers, while collect_date and subject
        // may be NULL.
        final HashMap<String, TableInfo.Column> _columnsSmQuestCollection = new HashMap<String, TableInfo.Column>(7);
        _columnsSmQuestCollection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestCollection.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestCollection.put("quest_id", new TableInfo.Column("quest_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestCollection.put("collect_date", new TableInfo.Column("collect_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestCollection.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestCollection.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestCollection.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmQuestCollection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmQuestCollection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmQuestCollection = new TableInfo("sm_quest_collection", _columnsSmQuestCollection, _foreignKeysSmQuestCollection, _indicesSmQuestCollection);
        final TableInfo _existingSmQuestCollection = TableInfo.read(_db, "sm_quest_collection");
        if (! _infoSmQuestCollection.equals(_existingSmQuestCollection)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_quest_collection(com.prisavan.android.answer.entity.db.QuestCollectBean).\n"
                  + " Expected:\n" + _infoSmQuestCollection + "\n"
                  + " Found:\n" + _existingSmQuestCollection);
        }
        // Nine columns. The required ones are id, user_id, paper_id, quest_id, is_right and
        // only_flag.
        final HashMap<String, TableInfo.Column> _columnsSmExamHistory = new HashMap<String, TableInfo.Column>(9);
        _columnsSmExamHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmExamHistory.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmExamHistory.put("paper_id", new TableInfo.Column("paper_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmExamHistory.put("quest_id", new TableInfo.Column("quest_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmExamHistory.put("answer_content", new TableInfo.Column("answer_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmExamHistory.put("quest_answer", new TableInfo.Column("quest_answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmExamHistory.put("is_right", new TableInfo.Column("is_right", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmExamHistory.put("only_flag", new TableInfo.Column("only_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmExamHistory.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmExamHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmExamHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmExamHistory = new TableInfo("sm_exam_history", _columnsSmExamHistory, _foreignKeysSmExamHistory, _indicesSmExamHistory);
        final TableInfo _existingSmExamHistory = TableInfo.read(_db, "sm_exam_history");
        if (! _infoSmExamHistory.equals(_existingSmExamHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_exam_history(com.prisavan.android.answer.entity.db.ExamHistoryBean).\n"
                  + " Expected:\n" + _infoSmExamHistory + "\n"
                  + " Found:\n" + _existingSmExamHistory);
        }
        // pcode is expected to be a required integer, and code, name and rank nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsSmCity = new HashMap<String, TableInfo.Column>(5);
        _columnsSmCity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmCity.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmCity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmCity.put("rank", new TableInfo.Column("rank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmCity.put("pcode", new TableInfo.Column("pcode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmCity = new TableInfo("sm_city", _columnsSmCity, _foreignKeysSmCity, _indicesSmCity);
        final TableInfo _existingSmCity = TableInfo.read(_db, "sm_city");
        if (! _infoSmCity.equals(_existingSmCity)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_city(com.prisavan.android.answer.entity.db.QuestCityBean).\n"
                  + " Expected:\n" + _infoSmCity + "\n"
                  + " Found:\n" + _existingSmCity);
        }
        // The key id is caller-supplied, and both city_id and classify_id are required integers.
        final HashMap<String, TableInfo.Column> _columnsSmQuestClassifyCity = new HashMap<String, TableInfo.Column>(3);
        _columnsSmQuestClassifyCity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestClassifyCity.put("city_id", new TableInfo.Column("city_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestClassifyCity.put("classify_id", new TableInfo.Column("classify_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmQuestClassifyCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmQuestClassifyCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmQuestClassifyCity = new TableInfo("sm_quest_classify_city", _columnsSmQuestClassifyCity, _foreignKeysSmQuestClassifyCity, _indicesSmQuestClassifyCity);
        final TableInfo _existingSmQuestClassifyCity = TableInfo.read(_db, "sm_quest_classify_city");
        if (! _infoSmQuestClassifyCity.equals(_existingSmQuestClassifyCity)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_quest_classify_city(com.prisavan.android.answer.entity.db.QuestClassifyCityBean).\n"
                  + " Expected:\n" + _infoSmQuestClassifyCity + "\n"
                  + " Found:\n" + _existingSmQuestClassifyCity);
        }
        // Twelve columns. subject is a required INTEGER in this table, whereas sm_exam_history and
        // sm_quest_collection store subject as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsSmPaper = new HashMap<String, TableInfo.Column>(12);
        _columnsSmPaper.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmPaper.put("paper_id", new TableInfo.Column("paper_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmPaper.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmPaper.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmPaper.put("quest_ids", new TableInfo.Column("quest_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmPaper.put("subject_type", new TableInfo.Column("subject_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmPaper.put("question_count", new TableInfo.Column("question_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmPaper.put("answer_time", new TableInfo.Column("answer_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmPaper.put("is_school_test", new TableInfo.Column("is_school_test", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmPaper.put("remain_time", new TableInfo.Column("remain_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmPaper.put("subject", new TableInfo.Column("subject", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmPaper.put("num_of_answered", new TableInfo.Column("num_of_answered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmPaper = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmPaper = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmPaper = new TableInfo("sm_paper", _columnsSmPaper, _foreignKeysSmPaper, _indicesSmPaper);
        final TableInfo _existingSmPaper = TableInfo.read(_db, "sm_paper");
        if (! _infoSmPaper.equals(_existingSmPaper)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_paper(com.prisavan.android.answer.entity.db.PaperBean).\n"
                  + " Expected:\n" + _infoSmPaper + "\n"
                  + " Found:\n" + _existingSmPaper);
        }
        // id is expected to be nullable (flag false) yet at key position 1, matching the CREATE
        // statement that omits NOT NULL on this rowid-alias key. Adding NOT NULL in the CREATE
        // statement without changing this flag would make validation fail.
        final HashMap<String, TableInfo.Column> _columnsSmAreaBase = new HashMap<String, TableInfo.Column>(2);
        _columnsSmAreaBase.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmAreaBase.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmAreaBase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmAreaBase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmAreaBase = new TableInfo("sm_area_base", _columnsSmAreaBase, _foreignKeysSmAreaBase, _indicesSmAreaBase);
        final TableInfo _existingSmAreaBase = TableInfo.read(_db, "sm_area_base");
        if (! _infoSmAreaBase.equals(_existingSmAreaBase)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_area_base(com.prisavan.android.answer.entity.db.AreaBaseBean).\n"
                  + " Expected:\n" + _infoSmAreaBase + "\n"
                  + " Found:\n" + _existingSmAreaBase);
        }
        // Only the auto-assigned id is required, and base_id and area_id are nullable integers.
        final HashMap<String, TableInfo.Column> _columnsSmAreaBaseRelation = new HashMap<String, TableInfo.Column>(3);
        _columnsSmAreaBaseRelation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmAreaBaseRelation.put("base_id", new TableInfo.Column("base_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmAreaBaseRelation.put("area_id", new TableInfo.Column("area_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmAreaBaseRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmAreaBaseRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmAreaBaseRelation = new TableInfo("sm_area_base_relation", _columnsSmAreaBaseRelation, _foreignKeysSmAreaBaseRelation, _indicesSmAreaBaseRelation);
        final TableInfo _existingSmAreaBaseRelation = TableInfo.read(_db, "sm_area_base_relation");
        if (! _infoSmAreaBaseRelation.equals(_existingSmAreaBaseRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_area_base_relation(com.prisavan.android.answer.entity.db.AreaBaseRelationBean).\n"
                  + " Expected:\n" + _infoSmAreaBaseRelation + "\n"
                  + " Found:\n" + _existingSmAreaBaseRelation);
        }
        // Same nullable key flag as sm_area_base. area_id is TEXT in this table.
        final HashMap<String, TableInfo.Column> _columnsSmAreaQuest = new HashMap<String, TableInfo.Column>(6);
        _columnsSmAreaQuest.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmAreaQuest.put("subject_type", new TableInfo.Column("subject_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmAreaQuest.put("vehicle_type", new TableInfo.Column("vehicle_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmAreaQuest.put("area_type", new TableInfo.Column("area_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmAreaQuest.put("area_id", new TableInfo.Column("area_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmAreaQuest.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmAreaQuest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmAreaQuest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmAreaQuest = new TableInfo("sm_area_quest", _columnsSmAreaQuest, _foreignKeysSmAreaQuest, _indicesSmAreaQuest);
        final TableInfo _existingSmAreaQuest = TableInfo.read(_db, "sm_area_quest");
        if (! _infoSmAreaQuest.equals(_existingSmAreaQuest)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_area_quest(com.prisavan.android.answer.entity.db.AreaQuestBean).\n"
                  + " Expected:\n" + _infoSmAreaQuest + "\n"
                  + " Found:\n" + _existingSmAreaQuest);
        }
        // Four columns. base_id and quest_id are nullable integers here, unlike the required
        // quest_id in the other relation tables.
        final HashMap<String, TableInfo.Column> _columnsSmAreaQuestRelation = new HashMap<String, TableInfo.Column>(4);
        _columnsSmAreaQuestRelation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmAreaQuestRelation.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmAreaQuestRelation.put("base_id", new TableInfo.Column("base_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmAreaQuestRelation.put("quest_id", new TableInfo.Column("quest_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmAreaQuestRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmAreaQuestRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmAreaQuestRelation = new TableInfo("sm_area_quest_relation", _columnsSmAreaQuestRelation, _foreignKeysSmAreaQuestRelation, _indicesSmAreaQuestRelation);
        final TableInfo _existingSmAreaQuestRelation = TableInfo.read(_db, "sm_area_quest_relation");
        if (! _infoSmAreaQuestRelation.equals(_existingSmAreaQuestRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_area_quest_relation(com.prisavan.android.answer.entity.db.AreaQuestRelationBean).\n"
                  + " Expected:\n" + _infoSmAreaQuestRelation + "\n"
                  + " Found:\n" + _existingSmAreaQuestRelation);
        }
        // Two columns: the required key id and nullable exam_place.
        final HashMap<String, TableInfo.Column> _columnsSmQuestExamPlace = new HashMap<String, TableInfo.Column>(2);
        _columnsSmQuestExamPlace.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestExamPlace.put("exam_place", new TableInfo.Column("exam_place", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmQuestExamPlace = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmQuestExamPlace = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmQuestExamPlace = new TableInfo("sm_quest_exam_place", _columnsSmQuestExamPlace, _foreignKeysSmQuestExamPlace, _indicesSmQuestExamPlace);
        final TableInfo _existingSmQuestExamPlace = TableInfo.read(_db, "sm_quest_exam_place");
        if (! _infoSmQuestExamPlace.equals(_existingSmQuestExamPlace)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_quest_exam_place(com.prisavan.android.answer.entity.db.QuestExamPlaceBean).\n"
                  + " Expected:\n" + _infoSmQuestExamPlace + "\n"
                  + " Found:\n" + _existingSmQuestExamPlace);
        }
        // quest_id is expected as nullable TEXT, and exam_place_id as a required integer.
        final HashMap<String, TableInfo.Column> _columnsSmQuestExamPlaceRelation = new HashMap<String, TableInfo.Column>(3);
        _columnsSmQuestExamPlaceRelation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestExamPlaceRelation.put("quest_id", new TableInfo.Column("quest_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmQuestExamPlaceRelation.put("exam_place_id", new TableInfo.Column("exam_place_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmQuestExamPlaceRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmQuestExamPlaceRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmQuestExamPlaceRelation = new TableInfo("sm_quest_exam_place_relation", _columnsSmQuestExamPlaceRelation, _foreignKeysSmQuestExamPlaceRelation, _indicesSmQuestExamPlaceRelation);
        final TableInfo _existingSmQuestExamPlaceRelation = TableInfo.read(_db, "sm_quest_exam_place_relation");
        if (! _infoSmQuestExamPlaceRelation.equals(_existingSmQuestExamPlaceRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "sm_quest_exam_place_relation(com.prisavan.android.answer.entity.db.QuestExamPlaceRelationBean).\n"
                  + " Expected:\n" + _infoSmQuestExamPlaceRelation + "\n"
                  + " Found:\n" + _existingSmQuestExamPlaceRelation);
        }
        // Reached only when all 24 tables matched, which lets RoomOpenHelper finish opening the
        // database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "00601deda5d23ef68ff4045f660ec8fb", "a23e34762d4dbd2b6e336793f545c14a");
    // Wraps the Room callback into the platform-level helper configuration, reusing the context
    // and file name from the configuration passed to this method.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory held in the configuration, so the code that builds the
    // database decides which SQLite implementation backs it. The callback built above is attached
    // through the configuration, so the delegate runs whatever helper is used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Called by the Room base class to build the tracker that tells observers when tables change. It
  // must list every table DAO queries can observe. A table missing from the list would never
  // trigger a refresh of queries that read it.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables and no views exist, so both maps are empty and every tracked name
    // is a plain table from createAllTables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // All 24 entity tables are named here in the same order as in createAllTables.
    // room_master_table is left out, so writes to it trigger no notification.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","sm_version","sm_quest_classify","sm_quest","sm_quest_answer","sm_video","sm_video_quest_relation","sm_quest_relation","sm_quest_icon","sm_quest_icon_type","sm_quest_icon_relation","study_progress","sm_quest_history","sm_quest_collection","sm_exam_history","sm_city","sm_quest_classify_city","sm_paper","sm_area_base","sm_area_base_relation","sm_area_quest","sm_area_quest_relation","sm_quest_exam_place","sm_quest_exam_place_relation");
  }

  // Deletes every row of all 24 tables inside one transaction while keeping the tables themselves.
  // The table definitions and the hash row in room_master_table survive, so the database reopens
  // normally afterwards.
  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, because the deletes and the VACUUM below block
    // until the disk work is done.
    super.assertNotMainThread();
    // Opening the writable database here may trigger creation, migration and validation if no
    // connection was open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through the RoomDatabase method rather than on _db directly, so
      // Room's invalidation tracker takes part and observers learn about the deletes once the
      // transaction ends.
      super.beginTransaction();
      // No foreign keys link the tables, so the order of these deletes does not matter and none of
      // them can fail on a constraint. Rows removed from AUTOINCREMENT tables do not reset their
      // counters, so new ids keep rising from the previous maximum.
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `sm_version`");
      _db.execSQL("DELETE FROM `sm_quest_classify`");
      _db.execSQL("DELETE FROM `sm_quest`");
      _db.execSQL("DELETE FROM `sm_quest_answer`");
      _db.execSQL("DELETE FROM `sm_video`");
      _db.execSQL("DELETE FROM `sm_video_quest_relation`");
      _db.execSQL("DELETE FROM `sm_quest_relation`");
      _db.execSQL("DELETE FROM `sm_quest_icon`");
      _db.execSQL("DELETE FROM `sm_quest_icon_type`");
      _db.execSQL("DELETE FROM `sm_quest_icon_relation`");
      _db.execSQL("DELETE FROM `study_progress`");
      _db.execSQL("DELETE FROM `sm_quest_history`");
      _db.execSQL("DELETE FROM `sm_quest_collection`");
      _db.execSQL("DELETE FROM `sm_exam_history`");
      _db.execSQL("DELETE FROM `sm_city`");
      _db.execSQL("DELETE FROM `sm_quest_classify_city`");
      _db.execSQL("DELETE FROM `sm_paper`");
      _db.execSQL("DELETE FROM `sm_area_base`");
      _db.execSQL("DELETE FROM `sm_area_base_relation`");
      _db.execSQL("DELETE FROM `sm_area_quest`");
      _db.execSQL("DELETE FROM `sm_area_quest_relation`");
      _db.execSQL("DELETE FROM `sm_quest_exam_place`");
      _db.execSQL("DELETE FROM `sm_quest_exam_place_relation`");
      // Marks the transaction for commit. If any DELETE above throws, this line is skipped and
      // endTransaction in the finally block rolls every table back together.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete failed, so the transaction is always closed and the connection is
      // not left locked.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to VACUUM inside a transaction. If clearAllTables was called within an
      // outer transaction, that transaction is still open here, so the VACUUM is skipped rather
      // than throwing; only a call made outside any transaction compacts the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns one shared UserDao for this database. The first check reads the volatile field without
  // locking, so callers after initialisation pay no lock cost. Only when it is null does the code
  // lock on this database and check again, so that two racing callers build at most one instance.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      // Locking on the database object itself means all 24 DAO accessors share one lock. The first
      // call to any accessor briefly blocks first calls to the others, but not later calls, which
      // return from the unlocked check.
      synchronized(this) {
        // The second null check is needed because another thread may have built the DAO between
        // the unlocked check and acquiring the lock. Without it, that caller would replace the DAO
        // already handed out.
        if(_userDao == null) {
          // The DAO is given this database, so every query it runs goes through this instance's
          // connection, transactions and invalidation tracker.
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Same double-checked, once-only construction as userDao, yielding a single StudyTimeProgressDao
  // bound to this database.
  @Override
  public StudyTimeProgressDao studyTimeProgressDao() {
    if (_studyTimeProgressDao != null) {
      return _studyTimeProgressDao;
    } else {
      synchronized(this) {
        if(_studyTimeProgressDao == null) {
          _studyTimeProgressDao = new StudyTimeProgressDao_Impl(this);
        }
        return _studyTimeProgressDao;
      }
    }
  }

  // Lazily creates and then reuses one VersionDao. It is built under the shared lock only on the
  // first call.
  @Override
  public VersionDao versionDao() {
    if (_versionDao != null) {
      return _versionDao;
    } else {
      synchronized(this) {
        if(_versionDao == null) {
          _versionDao = new VersionDao_Impl(this);
        }
        return _versionDao;
      }
    }
  }

  // Returns the single QuestAnswerDao for this database, creating it on first use under the
  // database's lock.
  @Override
  public QuestAnswerDao questAnswerDao() {
    if (_questAnswerDao != null) {
      return _questAnswerDao;
    } else {
      synchronized(this) {
        if(_questAnswerDao == null) {
          _questAnswerDao = new QuestAnswerDao_Impl(this);
        }
        return _questAnswerDao;
      }
    }
  }

  // Lazily builds one QuestClassifyDao bound to this database. Later calls return it from the
  // volatile field without locking.
  @Override
  public QuestClassifyDao questClassifyDao() {
    if (_questClassifyDao != null) {
      return _questClassifyDao;
    } else {
      synchronized(this) {
        if(_questClassifyDao == null) {
          _questClassifyDao = new QuestClassifyDao_Impl(this);
        }
        return _questClassifyDao;
      }
    }
  }

  // Returns the single QuestDao. Concurrent first calls are serialised on the database lock, and
  // the re-check inside means only one is built.
  @Override
  public QuestDao questDao() {
    if (_questDao != null) {
      return _questDao;
    } else {
      synchronized(this) {
        if(_questDao == null) {
          _questDao = new QuestDao_Impl(this);
        }
        return _questDao;
      }
    }
  }

  // One shared QuestRelationDao, built on first request. The volatile field makes the finished
  // object visible to every thread.
  @Override
  public QuestRelationDao questRelationDao() {
    if (_questRelationDao != null) {
      return _questRelationDao;
    } else {
      synchronized(this) {
        if(_questRelationDao == null) {
          _questRelationDao = new QuestRelationDao_Impl(this);
        }
        return _questRelationDao;
      }
    }
  }

  // Lazily creates the VideoDao once per database instance and returns the same object afterwards.
  @Override
  public VideoDao videoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }

  // Returns the single VideoQuestRelationDao, built under the shared lock the first time any
  // thread asks for it.
  @Override
  public VideoQuestRelationDao videoQuestRelationDao() {
    if (_videoQuestRelationDao != null) {
      return _videoQuestRelationDao;
    } else {
      synchronized(this) {
        if(_videoQuestRelationDao == null) {
          _videoQuestRelationDao = new VideoQuestRelationDao_Impl(this);
        }
        return _videoQuestRelationDao;
      }
    }
  }

  // One IconDao per database, created lazily with the same check, lock and re-check steps as the
  // other accessors.
  @Override
  public IconDao iconDao() {
    if (_iconDao != null) {
      return _iconDao;
    } else {
      synchronized(this) {
        if(_iconDao == null) {
          _iconDao = new IconDao_Impl(this);
        }
        return _iconDao;
      }
    }
  }

  // Lazily builds and caches the IconTypeDao. After the first call the unlocked volatile read is
  // the only cost.
  @Override
  public IconTypeDao iconTypeDao() {
    if (_iconTypeDao != null) {
      return _iconTypeDao;
    } else {
      synchronized(this) {
        if(_iconTypeDao == null) {
          _iconTypeDao = new IconTypeDao_Impl(this);
        }
        return _iconTypeDao;
      }
    }
  }

  // Returns the single QuestIconRelationDao bound to this database, created on first use.
  @Override
  public QuestIconRelationDao questIconRelationDao() {
    if (_questIconRelationDao != null) {
      return _questIconRelationDao;
    } else {
      synchronized(this) {
        if(_questIconRelationDao == null) {
          _questIconRelationDao = new QuestIconRelationDao_Impl(this);
        }
        return _questIconRelationDao;
      }
    }
  }

  // One shared QuestHistoryDao. Construction happens at most once, even when several threads call
  // this accessor together.
  @Override
  public QuestHistoryDao questHistoryDao() {
    if (_questHistoryDao != null) {
      return _questHistoryDao;
    } else {
      synchronized(this) {
        if(_questHistoryDao == null) {
          _questHistoryDao = new QuestHistoryDao_Impl(this);
        }
        return _questHistoryDao;
      }
    }
  }

  // Lazily creates the QuestCollectDao under the database lock and then reuses it for every later
  // call.
  @Override
  public QuestCollectDao questCollectDao() {
    if (_questCollectDao != null) {
      return _questCollectDao;
    } else {
      synchronized(this) {
        if(_questCollectDao == null) {
          _questCollectDao = new QuestCollectDao_Impl(this);
        }
        return _questCollectDao;
      }
    }
  }

  // Returns the single ExamHistoryDao, built the first time it is requested.
  @Override
  public ExamHistoryDao examHistoryDao() {
    if (_examHistoryDao != null) {
      return _examHistoryDao;
    } else {
      synchronized(this) {
        if(_examHistoryDao == null) {
          _examHistoryDao = new ExamHistoryDao_Impl(this);
        }
        return _examHistoryDao;
      }
    }
  }

  // One QuestCityDao per database instance, built lazily with the double-checked pattern.
  @Override
  public QuestCityDao questCityDao() {
    if (_questCityDao != null) {
      return _questCityDao;
    } else {
      synchronized(this) {
        if(_questCityDao == null) {
          _questCityDao = new QuestCityDao_Impl(this);
        }
        return _questCityDao;
      }
    }
  }

  // Lazily constructs the QuestClassifyCityDao once and hands back the cached instance afterwards.
  @Override
  public QuestClassifyCityDao questClassifyCityDao() {
    if (_questClassifyCityDao != null) {
      return _questClassifyCityDao;
    } else {
      synchronized(this) {
        if(_questClassifyCityDao == null) {
          _questClassifyCityDao = new QuestClassifyCityDao_Impl(this);
        }
        return _questClassifyCityDao;
      }
    }
  }

  // Returns the single PaperDao for this database, creating it under the shared lock on first use.
  @Override
  public PaperDao paperDao() {
    if (_paperDao != null) {
      return _paperDao;
    } else {
      synchronized(this) {
        if(_paperDao == null) {
          _paperDao = new PaperDao_Impl(this);
        }
        return _paperDao;
      }
    }
  }

  // One shared AreaBaseDao, built on the first request and then read from its volatile field.
  @Override
  public AreaBaseDao areaBaseDao() {
    if (_areaBaseDao != null) {
      return _areaBaseDao;
    } else {
      synchronized(this) {
        if(_areaBaseDao == null) {
          _areaBaseDao = new AreaBaseDao_Impl(this);
        }
        return _areaBaseDao;
      }
    }
  }

  // Lazily builds the AreaBaseRelationDao once. Racing first callers all receive the same
  // instance.
  @Override
  public AreaBaseRelationDao areaBaseRelationDao() {
    if (_areaBaseRelationDao != null) {
      return _areaBaseRelationDao;
    } else {
      synchronized(this) {
        if(_areaBaseRelationDao == null) {
          _areaBaseRelationDao = new AreaBaseRelationDao_Impl(this);
        }
        return _areaBaseRelationDao;
      }
    }
  }

  // Returns the single AreaQuestDao bound to this database, created on first use.
  @Override
  public AreaQuestDao areaQuestDao() {
    if (_areaQuestDao != null) {
      return _areaQuestDao;
    } else {
      synchronized(this) {
        if(_areaQuestDao == null) {
          _areaQuestDao = new AreaQuestDao_Impl(this);
        }
        return _areaQuestDao;
      }
    }
  }

  // One AreaQuestRelationDao per database, built lazily under the database lock.
  @Override
  public AreaQuestRelationDao areaQuestRelationDao() {
    if (_areaQuestRelationDao != null) {
      return _areaQuestRelationDao;
    } else {
      synchronized(this) {
        if(_areaQuestRelationDao == null) {
          _areaQuestRelationDao = new AreaQuestRelationDao_Impl(this);
        }
        return _areaQuestRelationDao;
      }
    }
  }

  // Lazily creates and caches the QuestExamPlaceDao, following the same steps as every accessor
  // above.
  @Override
  public QuestExamPlaceDao questExamPlaceDao() {
    if (_questExamPlaceDao != null) {
      return _questExamPlaceDao;
    } else {
      synchronized(this) {
        if(_questExamPlaceDao == null) {
          _questExamPlaceDao = new QuestExamPlaceDao_Impl(this);
        }
        return _questExamPlaceDao;
      }
    }
  }

  // Returns the single QuestExamPlaceRelationDao. Like every accessor here it never returns null,
  // because the field is assigned inside the lock before it is returned.
  @Override
  public QuestExamPlaceRelationDao questExamPlaceRelationDao() {
    if (_questExamPlaceRelationDao != null) {
      return _questExamPlaceRelationDao;
    } else {
      synchronized(this) {
        if(_questExamPlaceRelationDao == null) {
          _questExamPlaceRelationDao = new QuestExamPlaceRelationDao_Impl(this);
        }
        return _questExamPlaceRelationDao;
      }
    }
  }
}
