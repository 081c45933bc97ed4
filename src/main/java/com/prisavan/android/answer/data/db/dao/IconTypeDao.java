/*
 * Room DAO for sm_quest_icon_type: inserts that abort on conflict, a full delete, and a lookup of
 * icon types by region.
 */
package com.prisavan.android.answer.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prisavan.android.answer.entity.db.IconTypeBean;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface IconTypeDao {

    @Insert()
    void save(IconTypeBean type);

    @Insert()
    void saveAll(List<IconTypeBean> type);


    @Query("delete from sm_quest_icon_type")
    void deleteAll();

    /**
     * Returns every icon type whose region equals the given string, as a list that is empty when
     * none match.
     */
    @Query("select * from sm_quest_icon_type where region = :type")
    Maybe<List<IconTypeBean>> queryIconType(String type);
}
