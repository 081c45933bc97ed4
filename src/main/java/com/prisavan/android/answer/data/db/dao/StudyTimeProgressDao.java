/*
 * Declares the study_progress queries. A list upsert and a full delete are deferred Completables,
 * all rows come back as a live Observable, and a blocking lookup returns the first row of a type,
 * or null when none matches.
 */
package com.prisavan.android.answer.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prisavan.android.answer.entity.db.StudyTimeProgress;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

@Dao
public interface StudyTimeProgressDao {

    //更新进度数据
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable saveOrUpdate(List<StudyTimeProgress> users);

    //清除进度数据
    @Query("delete from study_progress")
    Completable deleteAll();

    //查询全部
    @Query("select study_progress.* from study_progress")
    Observable<List<StudyTimeProgress>> loadStudyProgress();

    //根据类型查询
    @Query("select study_progress.* from study_progress where type=:type limit 1")
    StudyTimeProgress queryProgress(String type);
}
