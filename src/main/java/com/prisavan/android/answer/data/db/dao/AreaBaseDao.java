/*
 * Room DAO for the sm_area_base table: single-row and list inserts use the default
 * abort-on-conflict strategy, and one query deletes every row.
 */
package com.prisavan.android.answer.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prisavan.android.answer.entity.db.AreaBaseBean;

import java.util.List;

/**
 * area base Dao
 */
@Dao
public interface AreaBaseDao {

    @Insert()
    void save(AreaBaseBean baseBean);

    @Insert()
    void saveAll(List<AreaBaseBean> baseBeans);

    @Query("delete from sm_area_base")
    void deleteAll();
}
