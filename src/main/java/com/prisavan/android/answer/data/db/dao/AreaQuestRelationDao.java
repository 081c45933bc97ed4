/*
 * Room DAO for sm_area_quest_relation, which links base ids to quest ids: it offers inserts that
 * abort on conflict and a full-table delete.
 */
package com.prisavan.android.answer.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prisavan.android.answer.entity.db.AreaQuestRelationBean;

import java.util.List;

/**
 * area quest relation Dao
 */
@Dao
public interface AreaQuestRelationDao {
    @Insert()
    void save(AreaQuestRelationBean questRelationBean);

    @Insert()
    void saveAll(List<AreaQuestRelationBean> questRelationBeans);

    @Query("delete from sm_area_quest_relation")
    void deleteAll();
}
