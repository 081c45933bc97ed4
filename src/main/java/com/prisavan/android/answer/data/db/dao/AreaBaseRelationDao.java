/*
 * Room DAO for sm_area_base_relation: inserts, a full delete, and a lookup that resolves subject
 * type, vehicle type and city name to a single base_id.
 */
package com.prisavan.android.answer.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prisavan.android.answer.entity.db.AreaBaseRelationBean;

import io.reactivex.Maybe;

import java.util.List;

/**
 * area base Relation Dao
 */
@Dao
public interface AreaBaseRelationDao {

    @Insert()
    void save(AreaBaseRelationBean relationBean);

    @Insert()
    void saveAll(List<AreaBaseRelationBean> relationBeans);

    @Query("delete from sm_area_base_relation")
    void deleteAll();

    /**
     * The inner query keeps sm_area_quest rows with the given subject and vehicle type whose
     * area_id equals the named city's id or its pcode, or whose area_type is '1'. ORDER BY
     * area_type DESC LIMIT 1 keeps only the row with the largest area_type, and that row's id
     * selects base_id. When nothing matches, the Maybe completes without a value.
     */
    @Query("SELECT base_id FROM sm_area_base_relation WHERE area_id = (" + "SELECT id FROM sm_area_quest " + "WHERE subject_type = :subjectType AND vehicle_type = :vehicleType " +
            "AND (area_id  = (SELECT id FROM sm_city WHERE name = :cityName)" + " OR  area_id  = (SELECT pcode FROM sm_city WHERE name = :cityName)"
            + " OR area_type = '1')" + " ORDER BY area_type DESC LIMIT 1)")
    Maybe<Long> queryBaseIdSubjectAndCardType(String subjectType, String vehicleType, String cityName);

}
