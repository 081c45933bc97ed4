/*
 * Room DAO for sm_area_quest: single-row and list inserts that abort on conflict, plus a delete of
 * every row.
 */
package com.prisavan.android.answer.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prisavan.android.answer.entity.db.AreaQuestBean;

import java.util.List;

/**
 * area quest Dao
 */
@Dao
public interface AreaQuestDao {

    @Insert()
    void save(AreaQuestBean questBean);

    @Insert()
    void saveAll(List<AreaQuestBean> questBeans);

    @Query("delete from sm_area_quest")
    void deleteAll();
}
