/*
 * Declares a REPLACE save for a Version, and a lookup by vehicle type that returns a list of zero
 * or one element because the query is limited to one row.
 */
package com.prisavan.android.answer.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prisavan.android.answer.entity.db.Version;

import java.util.List;

@Dao
public interface VersionDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void saveVersion(Version versionItem);

    /**
     * 根据车型获取版本信息
     */
  @Query("select * from sm_version where vehicle_type =:vehicleType limit 1")
  List<Version> loadVersion(String vehicleType);
}
