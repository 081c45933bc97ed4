/*
 * Declares Room operations on sm_video: REPLACE saves of one or many videos, a full delete, and an
 * Observable of the videos for one quest_id that re-emits whenever sm_video changes.
 */
package com.prisavan.android.answer.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prisavan.android.answer.entity.db.VideoBean;

import io.reactivex.Observable;

import java.util.List;

@Dao
public interface VideoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAll(List<VideoBean> videoItems);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(VideoBean videoBean);

    //获取视频
    @Query("select sm_video . * from sm_video where quest_id = :questId")
    Observable<List<VideoBean>> loadVideosWithQuestId(long questId);

    /**
     * A blocking delete of every video row, unlike the reactive reader above.
     */
    @Query("delete from sm_video")
    void deleteAll();
}
