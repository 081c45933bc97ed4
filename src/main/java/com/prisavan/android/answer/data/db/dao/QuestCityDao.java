/*
 * Room DAO declaring inserts of QuestCityBean rows, one at a time or as a list, and a delete of
 * every sm_city row.
 */
package com.prisavan.android.answer.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prisavan.android.answer.entity.db.QuestCityBean;

import java.util.List;

@Dao
public interface QuestCityDao {

    @Insert
    void save(QuestCityBean bean);


    @Insert
    void saveAll(List<QuestCityBean> list);

    @Query("delete from sm_city")
    void deleteAll();
}
