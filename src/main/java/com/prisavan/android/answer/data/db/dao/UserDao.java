/*
 * Declares the Room operations on sm_user. The reads all use limit 1 and take the first row, while
 * the field updates match on uid, and some also on the stored token. An update whose uid or token
 * does not match changes no row and reports nothing.
 */
package com.prisavan.android.answer.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.prisavan.android.answer.entity.db.UserInfo;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Date;
import java.util.List;

@Dao
public interface UserDao {

    //多线程获取用户信息
    @Query("select * from sm_user limit 1")
    Maybe<UserInfo> getUser();

    //多线程更新用户信息
    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable updateUser(UserInfo user);

    //插入用户信息
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertUser(UserInfo users);

    //删除用户信息
    @Delete
    Completable deleteUser(UserInfo users) throws Exception;

    //多线程获取全部信息
    @Query("select * from sm_user")
    Maybe<List<UserInfo>> loadUserAsync();

    //同步更新用户信息
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateUserSync(UserInfo user);

    //查询单个用户信息（同步操作）
    @Query("select * from sm_user limit 1")
    UserInfo[] loadUserSync();

    /**
     * Same query as loadUserSync. The array holds zero or one user.
     */
    @Query("select * from sm_user limit 1")
    UserInfo[] loadUser();

    /**
     * Returns null when the table is empty, since no row supplies a token.
     */
    @Query("select token from sm_user limit 1")
    String getUserToken();

    /**
     * Removes every user row without any uid check. In the updates that follow, updateToken and
     * updatePromoterId take the id first, while updatePromoterCode and updateSelectVehicleType
     * take it last, so callers must match each signature.
     */
    @Query("delete from sm_user")
    Completable deleteAll();

    //更新token
    @Query("update sm_user set token=:token where uid=:id")
    Completable updateToken(String id,String token);

    //更新推广Id
    @Query("update sm_user set promoter_id=:promoterId  where uid=:id and token =:token")
    void updatePromoterId(String id,String promoterId,String token);

    //更新推广码
    @Query("update sm_user set promoter_code=:promoterCode where uid=:id")
    void updatePromoterCode(String promoterCode,String id);

    //更新签到时间
    @Query("update sm_user set last_sign_time=:currentTime where uid=:id and token=:token")
    void updateSignTime(String id, Date currentTime,String token);

    //切换驾照类型
    @Query("update sm_user set selected_vehicle_type=:vehicleType where uid=:id")
    void updateSelectVehicleType(String vehicleType,String id);
}
