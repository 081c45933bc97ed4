/*
 * Stores and reads UserInfo rows in the single SQLite table `user` through Room. It supports
 * insert-or-replace, delete by key, full-row update, several narrow column updates and four kinds
 * of read. The constructor builds three entity adapters and six shared statements, each with fixed
 * SQL whose positional placeholders are filled at call time. Every write sits in a
 * beginTransaction / setTransactionSuccessful / endTransaction bracket, so an exception rolls it
 * back. Completable and Maybe methods do their work only when subscribed; the others run at once
 * on the calling thread.
 */
package com.prisavan.android.answer.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisavan.android.answer.data.db.Converters;
import com.prisavan.android.answer.entity.db.UserInfo;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements UserDao over one RoomDatabase. Every field is final and assigned once in the
 * constructor. All per-call state lives in local statements and cursors, so the fields only hold
 * the database and the statement holders that methods borrow from.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * The database that every adapter and shared statement below is created against. It also
   * supplies the transaction calls that bracket each write and the cursors that every read runs.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insertUser. Its SQL is INSERT OR REPLACE, so a UserInfo that collides with an
   * existing row on a unique constraint overwrites that row instead of raising an error. The
   * delete and update statements identify rows by user_id.
   */
  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  /**
   * Used only by deleteUser. Its DELETE matches on user_id alone, so every other value on the
   * UserInfo passed in has no effect on which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<UserInfo> __deletionAdapterOfUserInfo;

  /**
   * Shared by updateUser and updateUserSync. It rewrites all 44 columns of the row whose user_id
   * equals the object's own user_id, and that same value is bound twice.
   */
  private final EntityDeletionOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;

  /**
   * Backs deleteAll. The statement has no placeholders and removes every row of the table in one
   * execution.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Backs updateToken. Placeholder 1 is the new token and placeholder 2 is the user_id to match;
   * that order is the reverse of the method's parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateToken;

  /**
   * Backs updatePromoterCode. Placeholder 1 is the code and placeholder 2 is the user_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePromoterCode;

  /**
   * Backs updatePromoterId. Both promoter_id and promoter_name change in the same UPDATE, so a
   * single call sets the pair together or, on failure, leaves both untouched.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePromoterId;

  /**
   * Backs updateSelectVehicleType. It writes one column, select_vehicle_type, on the row whose
   * user_id matches.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectVehicleType;

  /**
   * Backs updateSignTime. It writes sign_time as an integer and sign_subject as text in one
   * statement, keyed by user_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSignTime;

  /**
   * Only creates the adapters and statement holders; nothing is executed here. Each holder's
   * createQuery text is given to Room when the statement is acquired, so building this object does
   * not touch the table.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter behind insertUser. The VALUES list has 44 placeholders, which bind fills strictly by
    // position. Adding, removing or reordering a column therefore means changing the column list,
    // the placeholder count and the bind indexes together.
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the meaning of each bind index: 1 is user_id, 8 is
        // vehicle_type, 41 is sign_time and 44 is need_health_form.
        return "INSERT OR REPLACE INTO `user` (`user_id`,`student_id`,`school_id`,`user_type`,`city_name`,`school_name`,`photo_url`,`vehicle_type`,`balance`,`token`,`user_name`,`user_account`,`password`,`nick_name`,`subject_type`,`card_no`,`avatar_url`,`learn_status`,`school_tel`,`remain_points`,`train_flow`,`is_vip`,`promoter_code`,`new_user_valid_time`,`promoter_id`,`vip_all`,`vip_four`,`vip_one`,`sex`,`id_card`,`vehicle_name`,`promoter_name`,`service_wechat_id`,`service_wechat_url`,`service_phone`,`city_id`,`select_vehicle_type`,`need_card_photo`,`need_head_photo`,`need_contract`,`sign_time`,`sign_subject`,`need_sign`,`need_health_form`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // Index 1 carries user_id, the same value the delete and update statements use to find the
        // row.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getStudentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStudentId());
        }
        if (value.getSchoolId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSchoolId());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserType());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCityName());
        }
        if (value.getSchoolName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSchoolName());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhotoUrl());
        }
        // The getter getVehicleKind feeds the column vehicle_type; the property name and the
        // column name differ. The reads map the column back through setVehicleKind.
        if (value.getVehicleKind() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVehicleKind());
        }
        // balance is bound with bindString like the other columns, so whatever text the object
        // holds is written unchanged.
        if (value.getBalance() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBalance());
        }
        if (value.getToken() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getToken());
        }
        // getStudentName is written to the column user_name, not to a column of a matching name.
        if (value.getStudentName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStudentName());
        }
        // getAccount is written to the column user_account.
        if (value.getAccount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAccount());
        }
        // getPsd is written to the column password as plain bound text, with the same null
        // handling as every other string.
        if (value.getPsd() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPsd());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNickName());
        }
        if (value.getSubjectType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSubjectType());
        }
        if (value.getCardNo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCardNo());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAvatarUrl());
        }
        if (value.getLearnStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLearnStatus());
        }
        if (value.getSchoolTel() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSchoolTel());
        }
        // remain_points is bound as a String as well; the reads bring it back with getString.
        if (value.getRemainPoints() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRemainPoints());
        }
        // getTrainFlow2 is written to the column train_flow.
        if (value.getTrainFlow2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTrainFlow2());
        }
        // is_vip is bound as text, as are the need_* columns further down, so flag-like values are
        // stored exactly as the String the object holds.
        if (value.getIsVip() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIsVip());
        }
        if (value.getPromoterCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPromoterCode());
        }
        // getUserValidTime is written to the column new_user_valid_time.
        if (value.getUserValidTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUserValidTime());
        }
        if (value.getPromoterId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPromoterId());
        }
        if (value.getVipAll() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getVipAll());
        }
        if (value.getVipFour() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getVipFour());
        }
        if (value.getVipOne() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getVipOne());
        }
        if (value.getSex() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSex());
        }
        // getIdcard is written to the column id_card.
        if (value.getIdcard() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getIdcard());
        }
        if (value.getVehicleName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getVehicleName());
        }
        if (value.getPromoterName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPromoterName());
        }
        if (value.getServiceWechatId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getServiceWechatId());
        }
        if (value.getServiceWechatUrl() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getServiceWechatUrl());
        }
        if (value.getServicePhone() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getServicePhone());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCityId());
        }
        // select_vehicle_type at index 37 is also written on its own by updateSelectVehicleType.
        // Inserting a UserInfo here replaces whatever that method stored earlier for the row.
        if (value.getSelectVehicleType() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSelectVehicleType());
        }
        if (value.getNeedCardPhoto() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getNeedCardPhoto());
        }
        if (value.getNeedHeadPhoto() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getNeedHeadPhoto());
        }
        if (value.getNeedContract() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getNeedContract());
        }
        // sign_time is the one column not stored as text. Converters.dateToTimestamp turns the
        // Date into a Long, which is bound with bindLong. When the converter gives null, the
        // column is set to SQL NULL. For example, a Long of 42 is stored as the integer 42 at
        // index 41.
        final Long _tmp = Converters.dateToTimestamp(value.getSignTime());
        if (_tmp == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, _tmp);
        }
        if (value.getSignSubject() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSignSubject());
        }
        if (value.getNeedSign() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getNeedSign());
        }
        // Index 44 is the last placeholder of the INSERT; the bind for need_health_form completes
        // the row.
        if (value.getNeedHealthForm() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getNeedHealthForm());
        }
      }
    };
    // Adapter behind deleteUser. Only index 1 is bound. A UserInfo with a null user_id binds NULL,
    // and since `user_id = NULL` is never true in SQL, such a call deletes nothing.
    this.__deletionAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user` WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
      }
    };
    // Adapter behind both update methods. Under UPDATE OR ABORT, a constraint violation aborts the
    // statement with an error instead of replacing rows, and the surrounding transaction then
    // rolls back.
    this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // SET names all 44 columns, including user_id itself, and the WHERE adds a 45th
        // placeholder. Because both user_id values come from the same object, the key is set to
        // the value it already has.
        return "UPDATE OR ABORT `user` SET `user_id` = ?,`student_id` = ?,`school_id` = ?,`user_type` = ?,`city_name` = ?,`school_name` = ?,`photo_url` = ?,`vehicle_type` = ?,`balance` = ?,`token` = ?,`user_name` = ?,`user_account` = ?,`password` = ?,`nick_name` = ?,`subject_type` = ?,`card_no` = ?,`avatar_url` = ?,`learn_status` = ?,`school_tel` = ?,`remain_points` = ?,`train_flow` = ?,`is_vip` = ?,`promoter_code` = ?,`new_user_valid_time` = ?,`promoter_id` = ?,`vip_all` = ?,`vip_four` = ?,`vip_one` = ?,`sex` = ?,`id_card` = ?,`vehicle_name` = ?,`promoter_name` = ?,`service_wechat_id` = ?,`service_wechat_url` = ?,`service_phone` = ?,`city_id` = ?,`select_vehicle_type` = ?,`need_card_photo` = ?,`need_head_photo` = ?,`need_contract` = ?,`sign_time` = ?,`sign_subject` = ?,`need_sign` = ?,`need_health_form` = ? WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // Indexes 1 to 44 follow the same column order and null handling as the insertion
        // adapter's bind. Only the extra WHERE value at index 45 is new.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getStudentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStudentId());
        }
        if (value.getSchoolId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSchoolId());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserType());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCityName());
        }
        if (value.getSchoolName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSchoolName());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhotoUrl());
        }
        if (value.getVehicleKind() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVehicleKind());
        }
        if (value.getBalance() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBalance());
        }
        if (value.getToken() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getToken());
        }
        if (value.getStudentName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStudentName());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAccount());
        }
        if (value.getPsd() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPsd());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNickName());
        }
        if (value.getSubjectType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSubjectType());
        }
        if (value.getCardNo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCardNo());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAvatarUrl());
        }
        if (value.getLearnStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLearnStatus());
        }
        if (value.getSchoolTel() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSchoolTel());
        }
        if (value.getRemainPoints() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRemainPoints());
        }
        if (value.getTrainFlow2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTrainFlow2());
        }
        if (value.getIsVip() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIsVip());
        }
        if (value.getPromoterCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPromoterCode());
        }
        if (value.getUserValidTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUserValidTime());
        }
        if (value.getPromoterId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPromoterId());
        }
        if (value.getVipAll() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getVipAll());
        }
        if (value.getVipFour() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getVipFour());
        }
        if (value.getVipOne() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getVipOne());
        }
        if (value.getSex() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSex());
        }
        if (value.getIdcard() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getIdcard());
        }
        if (value.getVehicleName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getVehicleName());
        }
        if (value.getPromoterName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPromoterName());
        }
        if (value.getServiceWechatId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getServiceWechatId());
        }
        if (value.getServiceWechatUrl() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getServiceWechatUrl());
        }
        if (value.getServicePhone() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getServicePhone());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCityId());
        }
        if (value.getSelectVehicleType() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSelectVehicleType());
        }
        if (value.getNeedCardPhoto() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getNeedCardPhoto());
        }
        if (value.getNeedHeadPhoto() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getNeedHeadPhoto());
        }
        if (value.getNeedContract() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getNeedContract());
        }
        // Uses the same Date-to-Long conversion as the insert path, so updating and inserting the
        // same object store the same sign_time integer.
        final Long _tmp = Converters.dateToTimestamp(value.getSignTime());
        if (_tmp == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, _tmp);
        }
        if (value.getSignSubject() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSignSubject());
        }
        if (value.getNeedSign() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getNeedSign());
        }
        if (value.getNeedHealthForm() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getNeedHealthForm());
        }
        // Index 45 is the WHERE key. With a null user_id the comparison `user_id = NULL` matches
        // no row, so the update changes nothing and raises no error.
        if (value.getUserId() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getUserId());
        }
      }
    };
    // Holder for deleteAll's statement. Having no placeholders, it can be executed straight after
    // acquire with nothing to bind.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from user";
        return _query;
      }
    };
    // Holder for updateToken's statement: token first, user_id second.
    this.__preparedStmtOfUpdateToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET token = ? WHERE user_id = ?";
        return _query;
      }
    };
    // Holder for updatePromoterCode's statement: promoter_code first, user_id second.
    this.__preparedStmtOfUpdatePromoterCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET promoter_code = ? WHERE user_id = ?";
        return _query;
      }
    };
    // Holder for updatePromoterId's statement, with three placeholders in the order promoter_id,
    // promoter_name, user_id.
    this.__preparedStmtOfUpdatePromoterId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET promoter_id = ?, promoter_name = ? WHERE user_id = ?";
        return _query;
      }
    };
    // Holder for updateSelectVehicleType's statement: the vehicle-type value first, user_id
    // second.
    this.__preparedStmtOfUpdateSelectVehicleType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET select_vehicle_type = ? WHERE user_id = ?";
        return _query;
      }
    };
    // Holder for updateSignTime's statement: sign_time, then sign_subject, then user_id.
    this.__preparedStmtOfUpdateSignTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET sign_time = ?, sign_subject = ? WHERE user_id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns a cold Completable, so nothing is written when this method returns. Each subscription
   * runs the insert, on the subscribing thread unless a scheduler is applied, and subscribing
   * twice inserts twice. With REPLACE semantics a repeated insert of the same object leaves one
   * row.
   */
  @Override
  public Completable insertUser(final UserInfo user) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction is opened before the insert and marked successful only after it returns.
        // If insert throws, the transaction is never marked, endTransaction in the finally rolls
        // it back, and the Completable signals the exception as its error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserInfo.insert(user);
          __db.setTransactionSuccessful();
          // Completable.fromCallable ignores the returned value; returning null only ends the
          // callable normally so the Completable completes.
          return null;
        } finally {
          // Runs on both the normal and the exceptional path, so this thread is not left inside an
          // open transaction.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Deletes the row whose user_id equals the given object's, when the Completable is subscribed.
   * Matching no row is not an error: the count returned by handle is discarded and the Completable
   * still completes.
   */
  @Override
  public Completable deleteUser(final UserInfo user) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the user_id through the deletion adapter and executes the DELETE once for
          // this single object.
          __deletionAdapterOfUserInfo.handle(user);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Blocking counterpart of updateUser. It runs at once on the calling thread with the same
   * adapter and transaction bracket, and any exception reaches the caller directly rather than
   * through Rx.
   */
  @Override
  public void updateUserSync(final UserInfo user) {
    // Room check made before any database work. Only the synchronous methods of this class make
    // it; the Completable and Maybe methods do not.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so the caller cannot tell whether a row with this
      // user_id existed.
      __updateAdapterOfUserInfo.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deferred form of updateUserSync. Because bind calls the getters only when the update runs,
   * each subscription writes the object's values as they are at subscribe time, not as they were
   * when this method was called.
   */
  @Override
  public Completable updateUser(final UserInfo user) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfUserInfo.handle(user);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Empties the user table when subscribed. The shared statement is acquired inside the callable,
   * so it is taken and returned once per subscription rather than held by the Completable.
   */
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Taken before the transaction starts. It is returned in the finally after endTransaction,
        // so it goes back to the holder even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, which is dropped; an already
          // empty table completes the same way.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  /**
   * Sets the token of the row whose user_id equals userId, deferred until subscription. Both
   * arguments are captured when this method is called. For example, updateToken("7", "abc") binds
   * "abc" at 1 and "7" at 2, running UPDATE user SET token = 'abc' WHERE user_id = '7'.
   */
  @Override
  public Completable updateToken(final String userId, final String token) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateToken.acquire();
        // Indexes follow the placeholder order of the SQL, not the parameter order: token is bound
        // first even though userId is the method's first argument.
        int _argIndex = 1;
        // A null token is bound as SQL NULL, so it clears the stored token rather than leaving it
        // unchanged.
        if (token == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, token);
        }
        _argIndex = 2;
        // A null userId makes the WHERE compare against NULL, which matches no row. Nothing
        // changes and the Completable still completes.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        // Binding happens before the transaction opens; only the execution is inside it, so a
        // failed bind never starts a transaction.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Returning the statement after the transaction ends lets the next caller of this holder
          // reuse the same compiled statement, whichever way the try exited.
          __preparedStmtOfUpdateToken.release(_stmt);
        }
      }
    });
  }

  /**
   * Runs immediately on the calling thread, unlike updateToken, and returns nothing. An update
   * that matches no row looks the same to the caller as one that changed a row.
   */
  @Override
  public void updatePromoterCode(final String userId, final String code) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePromoterCode.acquire();
    // code is bound at index 1 because promoter_code is the first placeholder; userId follows at
    // 2.
    int _argIndex = 1;
    if (code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, code);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    // Any exception from executeUpdateDelete rolls back through endTransaction in the finally and
    // then propagates to the caller.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePromoterCode.release(_stmt);
    }
  }

  /**
   * Writes promoter_id and promoter_name in one UPDATE for the row matching userId, on the calling
   * thread, inside one transaction.
   */
  @Override
  public void updatePromoterId(final String userId, final String promoterId,
      final String promoterName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePromoterId.acquire();
    // Three placeholders in SQL order. For example, updatePromoterId("u1", "p9", "Name") binds
    // "p9" at 1, "Name" at 2 and "u1" at 3.
    int _argIndex = 1;
    if (promoterId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, promoterId);
    }
    _argIndex = 2;
    // Each promoter value is null-checked on its own, so one column can be cleared to NULL while
    // the other receives text in the same call.
    if (promoterName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, promoterName);
    }
    // userId is the last placeholder; a null here matches no row, and neither promoter column
    // changes.
    _argIndex = 3;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePromoterId.release(_stmt);
    }
  }

  /**
   * Synchronous write of select_vehicle_type alone. The full-row adapters also write this column
   * at index 37, so a later updateUser or insertUser with an object that still holds an older
   * value replaces what this method set.
   */
  @Override
  public void updateSelectVehicleType(final String userId, final String selectVehicleType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectVehicleType.acquire();
    // selectVehicleType goes to index 1 and userId to index 2, matching the SQL.
    int _argIndex = 1;
    if (selectVehicleType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, selectVehicleType);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSelectVehicleType.release(_stmt);
    }
  }

  /**
   * Writes sign_time and sign_subject together on the row matching userId. The Date is converted
   * the same way the adapters convert it, so the stored integer matches what insertUser would
   * store for the same Date.
   */
  @Override
  public void updateSignTime(final String userId, final Date signTime, final String signSubject) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSignTime.acquire();
    int _argIndex = 1;
    // Converters.dateToTimestamp produces the Long. A null result sets the column to NULL, which
    // the reads detect with isNull and pass back through Converters.fromTimestamp.
    final Long _tmp = Converters.dateToTimestamp(signTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // signSubject is nullable on its own; a null becomes SQL NULL even when a time is supplied.
    if (signSubject == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, signSubject);
    }
    // userId is the third and last placeholder, after the two values being written.
    _argIndex = 3;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSignTime.release(_stmt);
    }
  }

  /**
   * Returns a Maybe that, on each subscription, reads at most one UserInfo: the first row the
   * query yields. On an empty table the callable returns null, and Maybe.fromCallable then
   * completes without a value. With several rows, only the first is mapped and the rest are
   * skipped.
   */
  @Override
  public Maybe<UserInfo> getUser() {
    // Selects all 44 columns with no WHERE and no ORDER BY, so when the table holds several rows
    // SQL does not fix which one comes first.
    final String _sql = "SELECT `user`.`user_id` AS `user_id`, `user`.`student_id` AS `student_id`, `user`.`school_id` AS `school_id`, `user`.`user_type` AS `user_type`, `user`.`city_name` AS `city_name`, `user`.`school_name` AS `school_name`, `user`.`photo_url` AS `photo_url`, `user`.`vehicle_type` AS `vehicle_type`, `user`.`balance` AS `balance`, `user`.`token` AS `token`, `user`.`user_name` AS `user_name`, `user`.`user_account` AS `user_account`, `user`.`password` AS `password`, `user`.`nick_name` AS `nick_name`, `user`.`subject_type` AS `subject_type`, `user`.`card_no` AS `card_no`, `user`.`avatar_url` AS `avatar_url`, `user`.`learn_status` AS `learn_status`, `user`.`school_tel` AS `school_tel`, `user`.`remain_points` AS `remain_points`, `user`.`train_flow` AS `train_flow`, `user`.`is_vip` AS `is_vip`, `user`.`promoter_code` AS `promoter_code`, `user`.`new_user_valid_time` AS `new_user_valid_time`, `user`.`promoter_id` AS `promoter_id`, `user`.`vip_all` AS `vip_all`, `user`.`vip_four` AS `vip_four`, `user`.`vip_one` AS `vip_one`, `user`.`sex` AS `sex`, `user`.`id_card` AS `id_card`, `user`.`vehicle_name` AS `vehicle_name`, `user`.`promoter_name` AS `promoter_name`, `user`.`service_wechat_id` AS `service_wechat_id`, `user`.`service_wechat_url` AS `service_wechat_url`, `user`.`service_phone` AS `service_phone`, `user`.`city_id` AS `city_id`, `user`.`select_vehicle_type` AS `select_vehicle_type`, `user`.`need_card_photo` AS `need_card_photo`, `user`.`need_head_photo` AS `need_head_photo`, `user`.`need_contract` AS `need_contract`, `user`.`sign_time` AS `sign_time`, `user`.`sign_subject` AS `sign_subject`, `user`.`need_sign` AS `need_sign`, `user`.`need_health_form` AS `need_health_form` FROM user";
    // Taken from Room's query pool when getUser is called, not when the Maybe is subscribed. It
    // has zero bind arguments, and the same object serves every subscription of the returned
    // Maybe.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<UserInfo>() {
      @Override
      public UserInfo call() throws Exception {
        // false tells DBUtil not to copy the cursor into memory, and null supplies no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read. If a name is
          // missing the lookup throws, the finally closes the cursor, and the Maybe signals the
          // exception.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
          final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "school_name");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
          final int _cursorIndexOfVehicleKind = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account");
          final int _cursorIndexOfPsd = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
          final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_type");
          final int _cursorIndexOfCardNo = CursorUtil.getColumnIndexOrThrow(_cursor, "card_no");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfLearnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_status");
          final int _cursorIndexOfSchoolTel = CursorUtil.getColumnIndexOrThrow(_cursor, "school_tel");
          final int _cursorIndexOfRemainPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "remain_points");
          final int _cursorIndexOfTrainFlow2 = CursorUtil.getColumnIndexOrThrow(_cursor, "train_flow");
          final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
          final int _cursorIndexOfPromoterCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promoter_code");
          final int _cursorIndexOfUserValidTime = CursorUtil.getColumnIndexOrThrow(_cursor, "new_user_valid_time");
          final int _cursorIndexOfPromoterId = CursorUtil.getColumnIndexOrThrow(_cursor, "promoter_id");
          final int _cursorIndexOfVipAll = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_all");
          final int _cursorIndexOfVipFour = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_four");
          final int _cursorIndexOfVipOne = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_one");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfIdcard = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card");
          final int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_name");
          final int _cursorIndexOfPromoterName = CursorUtil.getColumnIndexOrThrow(_cursor, "promoter_name");
          final int _cursorIndexOfServiceWechatId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_wechat_id");
          final int _cursorIndexOfServiceWechatUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "service_wechat_url");
          final int _cursorIndexOfServicePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "service_phone");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfSelectVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "select_vehicle_type");
          final int _cursorIndexOfNeedCardPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "need_card_photo");
          final int _cursorIndexOfNeedHeadPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "need_head_photo");
          final int _cursorIndexOfNeedContract = CursorUtil.getColumnIndexOrThrow(_cursor, "need_contract");
          final int _cursorIndexOfSignTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_time");
          final int _cursorIndexOfSignSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_subject");
          final int _cursorIndexOfNeedSign = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sign");
          final int _cursorIndexOfNeedHealthForm = CursorUtil.getColumnIndexOrThrow(_cursor, "need_health_form");
          final UserInfo _result;
          // moveToFirst returns false when the query yields no rows, which leads to the null
          // branch.
          if (_cursor.moveToFirst()) {
            _result = new UserInfo();
            final String _tmpUserId;
            // getString returns null for a NULL column, so absent values arrive on the object as
            // null rather than as empty strings.
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final String _tmpStudentId;
            _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
            _result.setStudentId(_tmpStudentId);
            final String _tmpSchoolId;
            _tmpSchoolId = _cursor.getString(_cursorIndexOfSchoolId);
            _result.setSchoolId(_tmpSchoolId);
            final String _tmpUserType;
            _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            _result.setUserType(_tmpUserType);
            final String _tmpCityName;
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            _result.setCityName(_tmpCityName);
            final String _tmpSchoolName;
            _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
            _result.setSchoolName(_tmpSchoolName);
            final String _tmpPhotoUrl;
            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            _result.setPhotoUrl(_tmpPhotoUrl);
            final String _tmpVehicleKind;
            // The column vehicle_type is read back into the VehicleKind property, mirroring index
            // 8 on the write side.
            _tmpVehicleKind = _cursor.getString(_cursorIndexOfVehicleKind);
            _result.setVehicleKind(_tmpVehicleKind);
            final String _tmpBalance;
            _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
            _result.setBalance(_tmpBalance);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            _result.setToken(_tmpToken);
            final String _tmpStudentName;
            // The column user_name fills the StudentName property, matching getStudentName on the
            // write side.
            _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
            _result.setStudentName(_tmpStudentName);
            final String _tmpAccount;
            _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            _result.setAccount(_tmpAccount);
            final String _tmpPsd;
            // The column password fills the Psd property.
            _tmpPsd = _cursor.getString(_cursorIndexOfPsd);
            _result.setPsd(_tmpPsd);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            _result.setNickName(_tmpNickName);
            final String _tmpSubjectType;
            _tmpSubjectType = _cursor.getString(_cursorIndexOfSubjectType);
            _result.setSubjectType(_tmpSubjectType);
            final String _tmpCardNo;
            _tmpCardNo = _cursor.getString(_cursorIndexOfCardNo);
            _result.setCardNo(_tmpCardNo);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            _result.setAvatarUrl(_tmpAvatarUrl);
            final String _tmpLearnStatus;
            _tmpLearnStatus = _cursor.getString(_cursorIndexOfLearnStatus);
            _result.setLearnStatus(_tmpLearnStatus);
            final String _tmpSchoolTel;
            _tmpSchoolTel = _cursor.getString(_cursorIndexOfSchoolTel);
            _result.setSchoolTel(_tmpSchoolTel);
            final String _tmpRemainPoints;
            _tmpRemainPoints = _cursor.getString(_cursorIndexOfRemainPoints);
            _result.setRemainPoints(_tmpRemainPoints);
            final String _tmpTrainFlow2;
            // The column train_flow fills the TrainFlow2 property.
            _tmpTrainFlow2 = _cursor.getString(_cursorIndexOfTrainFlow2);
            _result.setTrainFlow2(_tmpTrainFlow2);
            final String _tmpIsVip;
            _tmpIsVip = _cursor.getString(_cursorIndexOfIsVip);
            _result.setIsVip(_tmpIsVip);
            final String _tmpPromoterCode;
            _tmpPromoterCode = _cursor.getString(_cursorIndexOfPromoterCode);
            _result.setPromoterCode(_tmpPromoterCode);
            final String _tmpUserValidTime;
            // The column new_user_valid_time fills the UserValidTime property.
            _tmpUserValidTime = _cursor.getString(_cursorIndexOfUserValidTime);
            _result.setUserValidTime(_tmpUserValidTime);
            final String _tmpPromoterId;
            _tmpPromoterId = _cursor.getString(_cursorIndexOfPromoterId);
            _result.setPromoterId(_tmpPromoterId);
            final String _tmpVipAll;
            _tmpVipAll = _cursor.getString(_cursorIndexOfVipAll);
            _result.setVipAll(_tmpVipAll);
            final String _tmpVipFour;
            _tmpVipFour = _cursor.getString(_cursorIndexOfVipFour);
            _result.setVipFour(_tmpVipFour);
            final String _tmpVipOne;
            _tmpVipOne = _cursor.getString(_cursorIndexOfVipOne);
            _result.setVipOne(_tmpVipOne);
            final String _tmpSex;
            _tmpSex = _cursor.getString(_cursorIndexOfSex);
            _result.setSex(_tmpSex);
            final String _tmpIdcard;
            _tmpIdcard = _cursor.getString(_cursorIndexOfIdcard);
            _result.setIdcard(_tmpIdcard);
            final String _tmpVehicleName;
            _tmpVehicleName = _cursor.getString(_cursorIndexOfVehicleName);
            _result.setVehicleName(_tmpVehicleName);
            final String _tmpPromoterName;
            _tmpPromoterName = _cursor.getString(_cursorIndexOfPromoterName);
            _result.setPromoterName(_tmpPromoterName);
            final String _tmpServiceWechatId;
            _tmpServiceWechatId = _cursor.getString(_cursorIndexOfServiceWechatId);
            _result.setServiceWechatId(_tmpServiceWechatId);
            final String _tmpServiceWechatUrl;
            _tmpServiceWechatUrl = _cursor.getString(_cursorIndexOfServiceWechatUrl);
            _result.setServiceWechatUrl(_tmpServiceWechatUrl);
            final String _tmpServicePhone;
            _tmpServicePhone = _cursor.getString(_cursorIndexOfServicePhone);
            _result.setServicePhone(_tmpServicePhone);
            final String _tmpCityId;
            _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
            _result.setCityId(_tmpCityId);
            final String _tmpSelectVehicleType;
            _tmpSelectVehicleType = _cursor.getString(_cursorIndexOfSelectVehicleType);
            _result.setSelectVehicleType(_tmpSelectVehicleType);
            final String _tmpNeedCardPhoto;
            _tmpNeedCardPhoto = _cursor.getString(_cursorIndexOfNeedCardPhoto);
            _result.setNeedCardPhoto(_tmpNeedCardPhoto);
            final String _tmpNeedHeadPhoto;
            _tmpNeedHeadPhoto = _cursor.getString(_cursorIndexOfNeedHeadPhoto);
            _result.setNeedHeadPhoto(_tmpNeedHeadPhoto);
            final String _tmpNeedContract;
            _tmpNeedContract = _cursor.getString(_cursorIndexOfNeedContract);
            _result.setNeedContract(_tmpNeedContract);
            final Long _tmp;
            // sign_time is read as a nullable Long. isNull is checked first because getLong on a
            // NULL column returns 0, which would then become a Date built from 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfSignTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfSignTime);
            }
            final Date _tmpSignTime;
            // Converters.fromTimestamp turns the Long back into a Date; a NULL column hands it
            // null.
            _tmpSignTime = Converters.fromTimestamp(_tmp);
            _result.setSignTime(_tmpSignTime);
            final String _tmpSignSubject;
            _tmpSignSubject = _cursor.getString(_cursorIndexOfSignSubject);
            _result.setSignSubject(_tmpSignSubject);
            final String _tmpNeedSign;
            _tmpNeedSign = _cursor.getString(_cursorIndexOfNeedSign);
            _result.setNeedSign(_tmpNeedSign);
            final String _tmpNeedHealthForm;
            _tmpNeedHealthForm = _cursor.getString(_cursorIndexOfNeedHealthForm);
            _result.setNeedHealthForm(_tmpNeedHealthForm);
          } else {
            // A null result makes the Maybe complete empty instead of emitting a value.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including one where a column lookup threw.
          _cursor.close();
        }
      }

      // The pooled query is released only when the garbage collector finalizes this callable.
      // Until then the same query stays usable for every subscription of the returned Maybe.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Synchronous read of the token column from the first row returned. It returns null both when
   * the table is empty and when that row's token is NULL, so the result alone does not tell the
   * two cases apart.
   */
  @Override
  public String getUserToken() {
    final String _sql = "SELECT token FROM user";
    // Acquired and released within this call, unlike the Rx reads, because no callable outlives
    // the method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // Index 0 is used directly because the query selects exactly one column.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to Room's pool after the cursor is closed, on both the normal and the
      // exceptional path.
      _statement.release();
    }
  }

  /**
   * Synchronous read of every row into an array, each row mapped column by column as in getUser.
   * An empty table gives a zero-length array, never null.
   */
  @Override
  public UserInfo[] loadUser() {
    final String _sql = "select `user`.`user_id` AS `user_id`, `user`.`student_id` AS `student_id`, `user`.`school_id` AS `school_id`, `user`.`user_type` AS `user_type`, `user`.`city_name` AS `city_name`, `user`.`school_name` AS `school_name`, `user`.`photo_url` AS `photo_url`, `user`.`vehicle_type` AS `vehicle_type`, `user`.`balance` AS `balance`, `user`.`token` AS `token`, `user`.`user_name` AS `user_name`, `user`.`user_account` AS `user_account`, `user`.`password` AS `password`, `user`.`nick_name` AS `nick_name`, `user`.`subject_type` AS `subject_type`, `user`.`card_no` AS `card_no`, `user`.`avatar_url` AS `avatar_url`, `user`.`learn_status` AS `learn_status`, `user`.`school_tel` AS `school_tel`, `user`.`remain_points` AS `remain_points`, `user`.`train_flow` AS `train_flow`, `user`.`is_vip` AS `is_vip`, `user`.`promoter_code` AS `promoter_code`, `user`.`new_user_valid_time` AS `new_user_valid_time`, `user`.`promoter_id` AS `promoter_id`, `user`.`vip_all` AS `vip_all`, `user`.`vip_four` AS `vip_four`, `user`.`vip_one` AS `vip_one`, `user`.`sex` AS `sex`, `user`.`id_card` AS `id_card`, `user`.`vehicle_name` AS `vehicle_name`, `user`.`promoter_name` AS `promoter_name`, `user`.`service_wechat_id` AS `service_wechat_id`, `user`.`service_wechat_url` AS `service_wechat_url`, `user`.`service_phone` AS `service_phone`, `user`.`city_id` AS `city_id`, `user`.`select_vehicle_type` AS `select_vehicle_type`, `user`.`need_card_photo` AS `need_card_photo`, `user`.`need_head_photo` AS `need_head_photo`, `user`.`need_contract` AS `need_contract`, `user`.`sign_time` AS `sign_time`, `user`.`sign_subject` AS `sign_subject`, `user`.`need_sign` AS `need_sign`, `user`.`need_health_form` AS `need_health_form` from user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread; the cursor is not copied and there is no cancellation signal,
    // the same as the other reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each name lookup throws if the column is missing, and the finally then closes the cursor
      // and releases the query before the exception leaves the method.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
      final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "school_name");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
      final int _cursorIndexOfVehicleKind = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account");
      final int _cursorIndexOfPsd = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_type");
      final int _cursorIndexOfCardNo = CursorUtil.getColumnIndexOrThrow(_cursor, "card_no");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
      final int _cursorIndexOfLearnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_status");
      final int _cursorIndexOfSchoolTel = CursorUtil.getColumnIndexOrThrow(_cursor, "school_tel");
      final int _cursorIndexOfRemainPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "remain_points");
      final int _cursorIndexOfTrainFlow2 = CursorUtil.getColumnIndexOrThrow(_cursor, "train_flow");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
      final int _cursorIndexOfPromoterCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promoter_code");
      final int _cursorIndexOfUserValidTime = CursorUtil.getColumnIndexOrThrow(_cursor, "new_user_valid_time");
      final int _cursorIndexOfPromoterId = CursorUtil.getColumnIndexOrThrow(_cursor, "promoter_id");
      final int _cursorIndexOfVipAll = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_all");
      final int _cursorIndexOfVipFour = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_four");
      final int _cursorIndexOfVipOne = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_one");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfIdcard = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card");
      final int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_name");
      final int _cursorIndexOfPromoterName = CursorUtil.getColumnIndexOrThrow(_cursor, "promoter_name");
      final int _cursorIndexOfServiceWechatId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_wechat_id");
      final int _cursorIndexOfServiceWechatUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "service_wechat_url");
      final int _cursorIndexOfServicePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "service_phone");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfSelectVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "select_vehicle_type");
      final int _cursorIndexOfNeedCardPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "need_card_photo");
      final int _cursorIndexOfNeedHeadPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "need_head_photo");
      final int _cursorIndexOfNeedContract = CursorUtil.getColumnIndexOrThrow(_cursor, "need_contract");
      final int _cursorIndexOfSignTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_time");
      final int _cursorIndexOfSignSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_subject");
      final int _cursorIndexOfNeedSign = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sign");
      final int _cursorIndexOfNeedHealthForm = CursorUtil.getColumnIndexOrThrow(_cursor, "need_health_form");
      // The array is sized from getCount before iterating, and each moveToNext fills the next
      // slot. With 3 rows, slots 0, 1 and 2 are filled and _index ends at 3.
      final UserInfo[] _result = new UserInfo[_cursor.getCount()];
      int _index = 0;
      // The cursor starts before the first row, so moveToNext visits every row once, in the order
      // SQLite returns them.
      while (_cursor.moveToNext()) {
        final UserInfo _item;
        _item = new UserInfo();
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpStudentId;
        _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        _item.setStudentId(_tmpStudentId);
        final String _tmpSchoolId;
        _tmpSchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        _item.setSchoolId(_tmpSchoolId);
        final String _tmpUserType;
        _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        _item.setUserType(_tmpUserType);
        final String _tmpCityName;
        _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        _item.setCityName(_tmpCityName);
        final String _tmpSchoolName;
        _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
        _item.setSchoolName(_tmpSchoolName);
        final String _tmpPhotoUrl;
        _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        _item.setPhotoUrl(_tmpPhotoUrl);
        final String _tmpVehicleKind;
        _tmpVehicleKind = _cursor.getString(_cursorIndexOfVehicleKind);
        _item.setVehicleKind(_tmpVehicleKind);
        final String _tmpBalance;
        _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _item.setToken(_tmpToken);
        final String _tmpStudentName;
        _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        _item.setStudentName(_tmpStudentName);
        final String _tmpAccount;
        _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        _item.setAccount(_tmpAccount);
        final String _tmpPsd;
        _tmpPsd = _cursor.getString(_cursorIndexOfPsd);
        _item.setPsd(_tmpPsd);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        _item.setNickName(_tmpNickName);
        final String _tmpSubjectType;
        _tmpSubjectType = _cursor.getString(_cursorIndexOfSubjectType);
        _item.setSubjectType(_tmpSubjectType);
        final String _tmpCardNo;
        _tmpCardNo = _cursor.getString(_cursorIndexOfCardNo);
        _item.setCardNo(_tmpCardNo);
        final String _tmpAvatarUrl;
        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _item.setAvatarUrl(_tmpAvatarUrl);
        final String _tmpLearnStatus;
        _tmpLearnStatus = _cursor.getString(_cursorIndexOfLearnStatus);
        _item.setLearnStatus(_tmpLearnStatus);
        final String _tmpSchoolTel;
        _tmpSchoolTel = _cursor.getString(_cursorIndexOfSchoolTel);
        _item.setSchoolTel(_tmpSchoolTel);
        final String _tmpRemainPoints;
        _tmpRemainPoints = _cursor.getString(_cursorIndexOfRemainPoints);
        _item.setRemainPoints(_tmpRemainPoints);
        final String _tmpTrainFlow2;
        _tmpTrainFlow2 = _cursor.getString(_cursorIndexOfTrainFlow2);
        _item.setTrainFlow2(_tmpTrainFlow2);
        final String _tmpIsVip;
        _tmpIsVip = _cursor.getString(_cursorIndexOfIsVip);
        _item.setIsVip(_tmpIsVip);
        final String _tmpPromoterCode;
        _tmpPromoterCode = _cursor.getString(_cursorIndexOfPromoterCode);
        _item.setPromoterCode(_tmpPromoterCode);
        final String _tmpUserValidTime;
        _tmpUserValidTime = _cursor.getString(_cursorIndexOfUserValidTime);
        _item.setUserValidTime(_tmpUserValidTime);
        final String _tmpPromoterId;
        _tmpPromoterId = _cursor.getString(_cursorIndexOfPromoterId);
        _item.setPromoterId(_tmpPromoterId);
        final String _tmpVipAll;
        _tmpVipAll = _cursor.getString(_cursorIndexOfVipAll);
        _item.setVipAll(_tmpVipAll);
        final String _tmpVipFour;
        _tmpVipFour = _cursor.getString(_cursorIndexOfVipFour);
        _item.setVipFour(_tmpVipFour);
        final String _tmpVipOne;
        _tmpVipOne = _cursor.getString(_cursorIndexOfVipOne);
        _item.setVipOne(_tmpVipOne);
        final String _tmpSex;
        _tmpSex = _cursor.getString(_cursorIndexOfSex);
        _item.setSex(_tmpSex);
        final String _tmpIdcard;
        _tmpIdcard = _cursor.getString(_cursorIndexOfIdcard);
        _item.setIdcard(_tmpIdcard);
        final String _tmpVehicleName;
        _tmpVehicleName = _cursor.getString(_cursorIndexOfVehicleName);
        _item.setVehicleName(_tmpVehicleName);
        final String _tmpPromoterName;
        _tmpPromoterName = _cursor.getString(_cursorIndexOfPromoterName);
        _item.setPromoterName(_tmpPromoterName);
        final String _tmpServiceWechatId;
        _tmpServiceWechatId = _cursor.getString(_cursorIndexOfServiceWechatId);
        _item.setServiceWechatId(_tmpServiceWechatId);
        final String _tmpServiceWechatUrl;
        _tmpServiceWechatUrl = _cursor.getString(_cursorIndexOfServiceWechatUrl);
        _item.setServiceWechatUrl(_tmpServiceWechatUrl);
        final String _tmpServicePhone;
        _tmpServicePhone = _cursor.getString(_cursorIndexOfServicePhone);
        _item.setServicePhone(_tmpServicePhone);
        final String _tmpCityId;
        _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        _item.setCityId(_tmpCityId);
        final String _tmpSelectVehicleType;
        _tmpSelectVehicleType = _cursor.getString(_cursorIndexOfSelectVehicleType);
        _item.setSelectVehicleType(_tmpSelectVehicleType);
        final String _tmpNeedCardPhoto;
        _tmpNeedCardPhoto = _cursor.getString(_cursorIndexOfNeedCardPhoto);
        _item.setNeedCardPhoto(_tmpNeedCardPhoto);
        final String _tmpNeedHeadPhoto;
        _tmpNeedHeadPhoto = _cursor.getString(_cursorIndexOfNeedHeadPhoto);
        _item.setNeedHeadPhoto(_tmpNeedHeadPhoto);
        final String _tmpNeedContract;
        _tmpNeedContract = _cursor.getString(_cursorIndexOfNeedContract);
        _item.setNeedContract(_tmpNeedContract);
        // Same null check as in getUser, so a NULL sign_time gives a null Date rather than one
        // built from 0.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfSignTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfSignTime);
        }
        final Date _tmpSignTime;
        _tmpSignTime = Converters.fromTimestamp(_tmp);
        _item.setSignTime(_tmpSignTime);
        final String _tmpSignSubject;
        _tmpSignSubject = _cursor.getString(_cursorIndexOfSignSubject);
        _item.setSignSubject(_tmpSignSubject);
        final String _tmpNeedSign;
        _tmpNeedSign = _cursor.getString(_cursorIndexOfNeedSign);
        _item.setNeedSign(_tmpNeedSign);
        final String _tmpNeedHealthForm;
        _tmpNeedHealthForm = _cursor.getString(_cursorIndexOfNeedHealthForm);
        _item.setNeedHealthForm(_tmpNeedHealthForm);
        // _index advances once per visited row, which keeps it equal to the count of filled slots.
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes; this method gives nothing to a later caller except the
      // array.
      _statement.release();
    }
  }

  /**
   * Reads every row on the calling thread, like loadUser. The array length equals the row count
   * and no slot is left null for rows the cursor visits.
   */
  @Override
  public UserInfo[] loadUserSync() {
    final String _sql = "SELECT `user`.`user_id` AS `user_id`, `user`.`student_id` AS `student_id`, `user`.`school_id` AS `school_id`, `user`.`user_type` AS `user_type`, `user`.`city_name` AS `city_name`, `user`.`school_name` AS `school_name`, `user`.`photo_url` AS `photo_url`, `user`.`vehicle_type` AS `vehicle_type`, `user`.`balance` AS `balance`, `user`.`token` AS `token`, `user`.`user_name` AS `user_name`, `user`.`user_account` AS `user_account`, `user`.`password` AS `password`, `user`.`nick_name` AS `nick_name`, `user`.`subject_type` AS `subject_type`, `user`.`card_no` AS `card_no`, `user`.`avatar_url` AS `avatar_url`, `user`.`learn_status` AS `learn_status`, `user`.`school_tel` AS `school_tel`, `user`.`remain_points` AS `remain_points`, `user`.`train_flow` AS `train_flow`, `user`.`is_vip` AS `is_vip`, `user`.`promoter_code` AS `promoter_code`, `user`.`new_user_valid_time` AS `new_user_valid_time`, `user`.`promoter_id` AS `promoter_id`, `user`.`vip_all` AS `vip_all`, `user`.`vip_four` AS `vip_four`, `user`.`vip_one` AS `vip_one`, `user`.`sex` AS `sex`, `user`.`id_card` AS `id_card`, `user`.`vehicle_name` AS `vehicle_name`, `user`.`promoter_name` AS `promoter_name`, `user`.`service_wechat_id` AS `service_wechat_id`, `user`.`service_wechat_url` AS `service_wechat_url`, `user`.`service_phone` AS `service_phone`, `user`.`city_id` AS `city_id`, `user`.`select_vehicle_type` AS `select_vehicle_type`, `user`.`need_card_photo` AS `need_card_photo`, `user`.`need_head_photo` AS `need_head_photo`, `user`.`need_contract` AS `need_contract`, `user`.`sign_time` AS `sign_time`, `user`.`sign_subject` AS `sign_subject`, `user`.`need_sign` AS `need_sign`, `user`.`need_health_form` AS `need_health_form` FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check runs before the cursor is opened here, as in the other synchronous methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
      final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "school_name");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
      final int _cursorIndexOfVehicleKind = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account");
      final int _cursorIndexOfPsd = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_type");
      final int _cursorIndexOfCardNo = CursorUtil.getColumnIndexOrThrow(_cursor, "card_no");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
      final int _cursorIndexOfLearnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_status");
      final int _cursorIndexOfSchoolTel = CursorUtil.getColumnIndexOrThrow(_cursor, "school_tel");
      final int _cursorIndexOfRemainPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "remain_points");
      final int _cursorIndexOfTrainFlow2 = CursorUtil.getColumnIndexOrThrow(_cursor, "train_flow");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
      final int _cursorIndexOfPromoterCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promoter_code");
      final int _cursorIndexOfUserValidTime = CursorUtil.getColumnIndexOrThrow(_cursor, "new_user_valid_time");
      final int _cursorIndexOfPromoterId = CursorUtil.getColumnIndexOrThrow(_cursor, "promoter_id");
      final int _cursorIndexOfVipAll = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_all");
      final int _cursorIndexOfVipFour = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_four");
      final int _cursorIndexOfVipOne = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_one");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfIdcard = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card");
      final int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_name");
      final int _cursorIndexOfPromoterName = CursorUtil.getColumnIndexOrThrow(_cursor, "promoter_name");
      final int _cursorIndexOfServiceWechatId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_wechat_id");
      final int _cursorIndexOfServiceWechatUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "service_wechat_url");
      final int _cursorIndexOfServicePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "service_phone");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfSelectVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "select_vehicle_type");
      final int _cursorIndexOfNeedCardPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "need_card_photo");
      final int _cursorIndexOfNeedHeadPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "need_head_photo");
      final int _cursorIndexOfNeedContract = CursorUtil.getColumnIndexOrThrow(_cursor, "need_contract");
      final int _cursorIndexOfSignTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_time");
      final int _cursorIndexOfSignSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_subject");
      final int _cursorIndexOfNeedSign = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sign");
      final int _cursorIndexOfNeedHealthForm = CursorUtil.getColumnIndexOrThrow(_cursor, "need_health_form");
      // Zero rows give a zero-length array, so a caller reading element 0 must first check the
      // length.
      final UserInfo[] _result = new UserInfo[_cursor.getCount()];
      int _index = 0;
      // Each iteration builds a fresh UserInfo, so the array elements never share one object.
      while (_cursor.moveToNext()) {
        final UserInfo _item;
        _item = new UserInfo();
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpStudentId;
        _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
        _item.setStudentId(_tmpStudentId);
        final String _tmpSchoolId;
        _tmpSchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        _item.setSchoolId(_tmpSchoolId);
        final String _tmpUserType;
        _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        _item.setUserType(_tmpUserType);
        final String _tmpCityName;
        _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        _item.setCityName(_tmpCityName);
        final String _tmpSchoolName;
        _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
        _item.setSchoolName(_tmpSchoolName);
        final String _tmpPhotoUrl;
        _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        _item.setPhotoUrl(_tmpPhotoUrl);
        final String _tmpVehicleKind;
        _tmpVehicleKind = _cursor.getString(_cursorIndexOfVehicleKind);
        _item.setVehicleKind(_tmpVehicleKind);
        final String _tmpBalance;
        _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        _item.setBalance(_tmpBalance);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _item.setToken(_tmpToken);
        final String _tmpStudentName;
        _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        _item.setStudentName(_tmpStudentName);
        final String _tmpAccount;
        _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        _item.setAccount(_tmpAccount);
        final String _tmpPsd;
        _tmpPsd = _cursor.getString(_cursorIndexOfPsd);
        _item.setPsd(_tmpPsd);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        _item.setNickName(_tmpNickName);
        final String _tmpSubjectType;
        _tmpSubjectType = _cursor.getString(_cursorIndexOfSubjectType);
        _item.setSubjectType(_tmpSubjectType);
        final String _tmpCardNo;
        _tmpCardNo = _cursor.getString(_cursorIndexOfCardNo);
        _item.setCardNo(_tmpCardNo);
        final String _tmpAvatarUrl;
        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _item.setAvatarUrl(_tmpAvatarUrl);
        final String _tmpLearnStatus;
        _tmpLearnStatus = _cursor.getString(_cursorIndexOfLearnStatus);
        _item.setLearnStatus(_tmpLearnStatus);
        final String _tmpSchoolTel;
        _tmpSchoolTel = _cursor.getString(_cursorIndexOfSchoolTel);
        _item.setSchoolTel(_tmpSchoolTel);
        final String _tmpRemainPoints;
        _tmpRemainPoints = _cursor.getString(_cursorIndexOfRemainPoints);
        _item.setRemainPoints(_tmpRemainPoints);
        final String _tmpTrainFlow2;
        _tmpTrainFlow2 = _cursor.getString(_cursorIndexOfTrainFlow2);
        _item.setTrainFlow2(_tmpTrainFlow2);
        final String _tmpIsVip;
        _tmpIsVip = _cursor.getString(_cursorIndexOfIsVip);
        _item.setIsVip(_tmpIsVip);
        final String _tmpPromoterCode;
        _tmpPromoterCode = _cursor.getString(_cursorIndexOfPromoterCode);
        _item.setPromoterCode(_tmpPromoterCode);
        final String _tmpUserValidTime;
        _tmpUserValidTime = _cursor.getString(_cursorIndexOfUserValidTime);
        _item.setUserValidTime(_tmpUserValidTime);
        final String _tmpPromoterId;
        _tmpPromoterId = _cursor.getString(_cursorIndexOfPromoterId);
        _item.setPromoterId(_tmpPromoterId);
        final String _tmpVipAll;
        _tmpVipAll = _cursor.getString(_cursorIndexOfVipAll);
        _item.setVipAll(_tmpVipAll);
        final String _tmpVipFour;
        _tmpVipFour = _cursor.getString(_cursorIndexOfVipFour);
        _item.setVipFour(_tmpVipFour);
        final String _tmpVipOne;
        _tmpVipOne = _cursor.getString(_cursorIndexOfVipOne);
        _item.setVipOne(_tmpVipOne);
        final String _tmpSex;
        _tmpSex = _cursor.getString(_cursorIndexOfSex);
        _item.setSex(_tmpSex);
        final String _tmpIdcard;
        _tmpIdcard = _cursor.getString(_cursorIndexOfIdcard);
        _item.setIdcard(_tmpIdcard);
        final String _tmpVehicleName;
        _tmpVehicleName = _cursor.getString(_cursorIndexOfVehicleName);
        _item.setVehicleName(_tmpVehicleName);
        final String _tmpPromoterName;
        _tmpPromoterName = _cursor.getString(_cursorIndexOfPromoterName);
        _item.setPromoterName(_tmpPromoterName);
        final String _tmpServiceWechatId;
        _tmpServiceWechatId = _cursor.getString(_cursorIndexOfServiceWechatId);
        _item.setServiceWechatId(_tmpServiceWechatId);
        final String _tmpServiceWechatUrl;
        _tmpServiceWechatUrl = _cursor.getString(_cursorIndexOfServiceWechatUrl);
        _item.setServiceWechatUrl(_tmpServiceWechatUrl);
        final String _tmpServicePhone;
        _tmpServicePhone = _cursor.getString(_cursorIndexOfServicePhone);
        _item.setServicePhone(_tmpServicePhone);
        final String _tmpCityId;
        _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        _item.setCityId(_tmpCityId);
        final String _tmpSelectVehicleType;
        _tmpSelectVehicleType = _cursor.getString(_cursorIndexOfSelectVehicleType);
        _item.setSelectVehicleType(_tmpSelectVehicleType);
        final String _tmpNeedCardPhoto;
        _tmpNeedCardPhoto = _cursor.getString(_cursorIndexOfNeedCardPhoto);
        _item.setNeedCardPhoto(_tmpNeedCardPhoto);
        final String _tmpNeedHeadPhoto;
        _tmpNeedHeadPhoto = _cursor.getString(_cursorIndexOfNeedHeadPhoto);
        _item.setNeedHeadPhoto(_tmpNeedHeadPhoto);
        final String _tmpNeedContract;
        _tmpNeedContract = _cursor.getString(_cursorIndexOfNeedContract);
        _item.setNeedContract(_tmpNeedContract);
        final Long _tmp;
        // NULL sign_time is kept as a null Long before conversion, as in loadUser.
        if (_cursor.isNull(_cursorIndexOfSignTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfSignTime);
        }
        final Date _tmpSignTime;
        _tmpSignTime = Converters.fromTimestamp(_tmp);
        _item.setSignTime(_tmpSignTime);
        final String _tmpSignSubject;
        _tmpSignSubject = _cursor.getString(_cursorIndexOfSignSubject);
        _item.setSignSubject(_tmpSignSubject);
        final String _tmpNeedSign;
        _tmpNeedSign = _cursor.getString(_cursorIndexOfNeedSign);
        _item.setNeedSign(_tmpNeedSign);
        final String _tmpNeedHealthForm;
        _tmpNeedHealthForm = _cursor.getString(_cursorIndexOfNeedHealthForm);
        _item.setNeedHealthForm(_tmpNeedHealthForm);
        _result[_index] = _item;
        _index ++;
      }
      // The filled array is returned before the finally runs; the cursor and query are still
      // closed and released afterwards.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maybe form of loadUser that yields a List. The callable always returns a non-null list, so the
   * Maybe emits a value even for an empty table; getUser, by contrast, completes empty.
   */
  @Override
  public Maybe<List<UserInfo>> loadUserAsync() {
    final String _sql = "select `user`.`user_id` AS `user_id`, `user`.`student_id` AS `student_id`, `user`.`school_id` AS `school_id`, `user`.`user_type` AS `user_type`, `user`.`city_name` AS `city_name`, `user`.`school_name` AS `school_name`, `user`.`photo_url` AS `photo_url`, `user`.`vehicle_type` AS `vehicle_type`, `user`.`balance` AS `balance`, `user`.`token` AS `token`, `user`.`user_name` AS `user_name`, `user`.`user_account` AS `user_account`, `user`.`password` AS `password`, `user`.`nick_name` AS `nick_name`, `user`.`subject_type` AS `subject_type`, `user`.`card_no` AS `card_no`, `user`.`avatar_url` AS `avatar_url`, `user`.`learn_status` AS `learn_status`, `user`.`school_tel` AS `school_tel`, `user`.`remain_points` AS `remain_points`, `user`.`train_flow` AS `train_flow`, `user`.`is_vip` AS `is_vip`, `user`.`promoter_code` AS `promoter_code`, `user`.`new_user_valid_time` AS `new_user_valid_time`, `user`.`promoter_id` AS `promoter_id`, `user`.`vip_all` AS `vip_all`, `user`.`vip_four` AS `vip_four`, `user`.`vip_one` AS `vip_one`, `user`.`sex` AS `sex`, `user`.`id_card` AS `id_card`, `user`.`vehicle_name` AS `vehicle_name`, `user`.`promoter_name` AS `promoter_name`, `user`.`service_wechat_id` AS `service_wechat_id`, `user`.`service_wechat_url` AS `service_wechat_url`, `user`.`service_phone` AS `service_phone`, `user`.`city_id` AS `city_id`, `user`.`select_vehicle_type` AS `select_vehicle_type`, `user`.`need_card_photo` AS `need_card_photo`, `user`.`need_head_photo` AS `need_head_photo`, `user`.`need_contract` AS `need_contract`, `user`.`sign_time` AS `sign_time`, `user`.`sign_subject` AS `sign_subject`, `user`.`need_sign` AS `need_sign`, `user`.`need_health_form` AS `need_health_form` from user";
    // As in getUser, acquired once when this method is called and shared by every subscription of
    // the returned Maybe.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<UserInfo>>() {
      @Override
      public List<UserInfo> call() throws Exception {
        // Runs on whatever thread subscribes, and once per subscription, so each subscriber gets a
        // fresh list read from the table at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
          final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
          final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "school_name");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
          final int _cursorIndexOfVehicleKind = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_account");
          final int _cursorIndexOfPsd = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
          final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_type");
          final int _cursorIndexOfCardNo = CursorUtil.getColumnIndexOrThrow(_cursor, "card_no");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfLearnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_status");
          final int _cursorIndexOfSchoolTel = CursorUtil.getColumnIndexOrThrow(_cursor, "school_tel");
          final int _cursorIndexOfRemainPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "remain_points");
          final int _cursorIndexOfTrainFlow2 = CursorUtil.getColumnIndexOrThrow(_cursor, "train_flow");
          final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
          final int _cursorIndexOfPromoterCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promoter_code");
          final int _cursorIndexOfUserValidTime = CursorUtil.getColumnIndexOrThrow(_cursor, "new_user_valid_time");
          final int _cursorIndexOfPromoterId = CursorUtil.getColumnIndexOrThrow(_cursor, "promoter_id");
          final int _cursorIndexOfVipAll = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_all");
          final int _cursorIndexOfVipFour = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_four");
          final int _cursorIndexOfVipOne = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_one");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfIdcard = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card");
          final int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_name");
          final int _cursorIndexOfPromoterName = CursorUtil.getColumnIndexOrThrow(_cursor, "promoter_name");
          final int _cursorIndexOfServiceWechatId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_wechat_id");
          final int _cursorIndexOfServiceWechatUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "service_wechat_url");
          final int _cursorIndexOfServicePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "service_phone");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfSelectVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "select_vehicle_type");
          final int _cursorIndexOfNeedCardPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "need_card_photo");
          final int _cursorIndexOfNeedHeadPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "need_head_photo");
          final int _cursorIndexOfNeedContract = CursorUtil.getColumnIndexOrThrow(_cursor, "need_contract");
          final int _cursorIndexOfSignTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_time");
          final int _cursorIndexOfSignSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_subject");
          final int _cursorIndexOfNeedSign = CursorUtil.getColumnIndexOrThrow(_cursor, "need_sign");
          final int _cursorIndexOfNeedHealthForm = CursorUtil.getColumnIndexOrThrow(_cursor, "need_health_form");
          // getCount sets only the initial capacity. The list grows through add, so its size ends
          // equal to the number of rows visited, and it is empty when there are none.
          final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserInfo _item;
            _item = new UserInfo();
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpStudentId;
            _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
            _item.setStudentId(_tmpStudentId);
            final String _tmpSchoolId;
            _tmpSchoolId = _cursor.getString(_cursorIndexOfSchoolId);
            _item.setSchoolId(_tmpSchoolId);
            final String _tmpUserType;
            _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            _item.setUserType(_tmpUserType);
            final String _tmpCityName;
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            _item.setCityName(_tmpCityName);
            final String _tmpSchoolName;
            _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
            _item.setSchoolName(_tmpSchoolName);
            final String _tmpPhotoUrl;
            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            _item.setPhotoUrl(_tmpPhotoUrl);
            final String _tmpVehicleKind;
            _tmpVehicleKind = _cursor.getString(_cursorIndexOfVehicleKind);
            _item.setVehicleKind(_tmpVehicleKind);
            final String _tmpBalance;
            _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
            _item.setBalance(_tmpBalance);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            _item.setToken(_tmpToken);
            final String _tmpStudentName;
            _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
            _item.setStudentName(_tmpStudentName);
            final String _tmpAccount;
            _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            _item.setAccount(_tmpAccount);
            final String _tmpPsd;
            _tmpPsd = _cursor.getString(_cursorIndexOfPsd);
            _item.setPsd(_tmpPsd);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            _item.setNickName(_tmpNickName);
            final String _tmpSubjectType;
            _tmpSubjectType = _cursor.getString(_cursorIndexOfSubjectType);
            _item.setSubjectType(_tmpSubjectType);
            final String _tmpCardNo;
            _tmpCardNo = _cursor.getString(_cursorIndexOfCardNo);
            _item.setCardNo(_tmpCardNo);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            _item.setAvatarUrl(_tmpAvatarUrl);
            final String _tmpLearnStatus;
            _tmpLearnStatus = _cursor.getString(_cursorIndexOfLearnStatus);
            _item.setLearnStatus(_tmpLearnStatus);
            final String _tmpSchoolTel;
            _tmpSchoolTel = _cursor.getString(_cursorIndexOfSchoolTel);
            _item.setSchoolTel(_tmpSchoolTel);
            final String _tmpRemainPoints;
            _tmpRemainPoints = _cursor.getString(_cursorIndexOfRemainPoints);
            _item.setRemainPoints(_tmpRemainPoints);
            final String _tmpTrainFlow2;
            _tmpTrainFlow2 = _cursor.getString(_cursorIndexOfTrainFlow2);
            _item.setTrainFlow2(_tmpTrainFlow2);
            final String _tmpIsVip;
            _tmpIsVip = _cursor.getString(_cursorIndexOfIsVip);
            _item.setIsVip(_tmpIsVip);
            final String _tmpPromoterCode;
            _tmpPromoterCode = _cursor.getString(_cursorIndexOfPromoterCode);
            _item.setPromoterCode(_tmpPromoterCode);
            final String _tmpUserValidTime;
            _tmpUserValidTime = _cursor.getString(_cursorIndexOfUserValidTime);
            _item.setUserValidTime(_tmpUserValidTime);
            final String _tmpPromoterId;
            _tmpPromoterId = _cursor.getString(_cursorIndexOfPromoterId);
            _item.setPromoterId(_tmpPromoterId);
            final String _tmpVipAll;
            _tmpVipAll = _cursor.getString(_cursorIndexOfVipAll);
            _item.setVipAll(_tmpVipAll);
            final String _tmpVipFour;
            _tmpVipFour = _cursor.getString(_cursorIndexOfVipFour);
            _item.setVipFour(_tmpVipFour);
            final String _tmpVipOne;
            _tmpVipOne = _cursor.getString(_cursorIndexOfVipOne);
            _item.setVipOne(_tmpVipOne);
            final String _tmpSex;
            _tmpSex = _cursor.getString(_cursorIndexOfSex);
            _item.setSex(_tmpSex);
            final String _tmpIdcard;
            _tmpIdcard = _cursor.getString(_cursorIndexOfIdcard);
            _item.setIdcard(_tmpIdcard);
            final String _tmpVehicleName;
            _tmpVehicleName = _cursor.getString(_cursorIndexOfVehicleName);
            _item.setVehicleName(_tmpVehicleName);
            final String _tmpPromoterName;
            _tmpPromoterName = _cursor.getString(_cursorIndexOfPromoterName);
            _item.setPromoterName(_tmpPromoterName);
            final String _tmpServiceWechatId;
            _tmpServiceWechatId = _cursor.getString(_cursorIndexOfServiceWechatId);
            _item.setServiceWechatId(_tmpServiceWechatId);
            final String _tmpServiceWechatUrl;
            _tmpServiceWechatUrl = _cursor.getString(_cursorIndexOfServiceWechatUrl);
            _item.setServiceWechatUrl(_tmpServiceWechatUrl);
            final String _tmpServicePhone;
            _tmpServicePhone = _cursor.getString(_cursorIndexOfServicePhone);
            _item.setServicePhone(_tmpServicePhone);
            final String _tmpCityId;
            _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final String _tmpSelectVehicleType;
            _tmpSelectVehicleType = _cursor.getString(_cursorIndexOfSelectVehicleType);
            _item.setSelectVehicleType(_tmpSelectVehicleType);
            final String _tmpNeedCardPhoto;
            _tmpNeedCardPhoto = _cursor.getString(_cursorIndexOfNeedCardPhoto);
            _item.setNeedCardPhoto(_tmpNeedCardPhoto);
            final String _tmpNeedHeadPhoto;
            _tmpNeedHeadPhoto = _cursor.getString(_cursorIndexOfNeedHeadPhoto);
            _item.setNeedHeadPhoto(_tmpNeedHeadPhoto);
            final String _tmpNeedContract;
            _tmpNeedContract = _cursor.getString(_cursorIndexOfNeedContract);
            _item.setNeedContract(_tmpNeedContract);
            final Long _tmp;
            // Same NULL handling for sign_time as the other reads, before conversion to a Date.
            if (_cursor.isNull(_cursorIndexOfSignTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfSignTime);
            }
            final Date _tmpSignTime;
            _tmpSignTime = Converters.fromTimestamp(_tmp);
            _item.setSignTime(_tmpSignTime);
            final String _tmpSignSubject;
            _tmpSignSubject = _cursor.getString(_cursorIndexOfSignSubject);
            _item.setSignSubject(_tmpSignSubject);
            final String _tmpNeedSign;
            _tmpNeedSign = _cursor.getString(_cursorIndexOfNeedSign);
            _item.setNeedSign(_tmpNeedSign);
            final String _tmpNeedHealthForm;
            _tmpNeedHealthForm = _cursor.getString(_cursorIndexOfNeedHealthForm);
            _item.setNeedHealthForm(_tmpNeedHealthForm);
            // Rows are appended in cursor order, which without ORDER BY is whatever order SQLite
            // returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, while the pooled query stays held until finalize
          // below.
          _cursor.close();
        }
      }

      // Releases the query only when this callable is garbage-collected, so the Maybe can be
      // subscribed any number of times before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
