/*
 * Room DAO for sm_quest_icon: inserts that abort on conflict, a full delete, a blocking lookup of
 * one icon name by id, and an RxJava Single that loads icons for a set of type ids.
 */
package com.prisavan.android.answer.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prisavan.android.answer.entity.db.IconBean;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface IconDao {
    @Insert()
    void save(IconBean type);

    @Insert()
    void saveAll(List<IconBean> type);


    @Query("delete from sm_quest_icon")
    void deleteAll();

    @Query("select icon_name from sm_quest_icon where id=:id")
    String queryIconName(String id);

    /**
     * Room expands the array into one placeholder per element when it builds this IN list.
     */
    @Query("select *from sm_quest_icon where type_id in(:typeId)")
    Single<List<IconBean>> queryIcons(long[] typeId);
}
