/*
 * Holds one comment's display values. The constructor stores them and the getters only return
 * them, so nothing changes after construction except through the shared replies list.
 */
package com.prisavan.android.answer.ui.comment;

import java.util.List;

public class Comment {
    private String username;
    private String location;
    private String data;
    private String content;
    private String rating;
    private String imageUrl;
    private String avatar;
    /**
     * Stored as the reference passed in, so the caller's later changes to this list show through
     * getReplies.
     */
    private List<Reply> replies;

    public Comment(String username, String location, String data, String content, String rating, String imageUrl, String avatar, List<Reply> replies) {
        this.username = username;
        this.location = location;
        this.data = data;
        this.content = content;
        this.rating = rating;
        this.imageUrl = imageUrl;
        this.avatar = avatar;
        this.replies = replies;
    }

    public String getUsername() {
        return username;
    }

    public String getLocation() {
        return location;
    }
    /**
     * Returns the field data, which holds the date text.
     */
    public String getDate() {
        return data;
    }

    public String getContent() {
        return content;
    }

    public String getRating() {
        return rating;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAvatarUrl() {
        return avatar;
    }

    public List<Reply> getReplies() {
        return replies;
    }
}
