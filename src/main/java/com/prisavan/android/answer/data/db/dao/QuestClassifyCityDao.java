/*
 * Room DAO declaring inserts of QuestClassifyCityBean rows, one at a time or as a list, and a
 * delete that clears sm_quest_classify_city.
 */
package com.prisavan.android.answer.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prisavan.android.answer.entity.db.QuestClassifyCityBean;

import java.util.List;

@Dao
public interface QuestClassifyCityDao {

    @Insert
    void save(QuestClassifyCityBean bean);


    @Insert
    void saveAll(List<QuestClassifyCityBean> list);

    @Query("delete from sm_quest_classify_city")
    void deleteAll();
}
