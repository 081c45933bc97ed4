/*
 * Link record joining a video to a question by their ids.
 */
package com.prisavan.android.answer.entity.db;

public class VideoQuestRelationBean {
    public long id;
    public long videoId;
    public long questId;
}
