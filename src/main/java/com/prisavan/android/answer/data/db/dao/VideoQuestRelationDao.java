/*
 * Declares Room operations on the sm_video_quest_relation link table: a replacing single insert, a
 * bulk insert with no conflict strategy given, clearing the table, and an observable array of the
 * quest ids linked to one video.
 */
package com.prisavan.android.answer.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prisavan.android.answer.entity.db.VideoQuestRelationBean;

import io.reactivex.Observable;

import java.util.List;

@Dao
public interface VideoQuestRelationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(VideoQuestRelationBean video);

    @Insert
    void saveAll(List<VideoQuestRelationBean> videos);

    @Query("delete from sm_video_quest_relation")
    void deleteAll();

    @Query("select quest_id from sm_video_quest_relation where video_id=:videoId")
    Observable<int[]> loadQuestsWithVideoId(int videoId);
}
