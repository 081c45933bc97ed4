/*
 * Immutable value holder for one reply. The constructor fixes all eight fields and only getters
 * follow, so an instance never changes after it is built.
 */
package com.prisavan.android.answer.ui.comment;

/**
 * One reply under a Comment, shown by ReplyAdapter. A non-empty avatarUrl is loaded; otherwise the
 * local drawable avatarUrlId is shown. imageUrl may be null or empty (no picture).
 */
public class Reply {
    private String username;
    private String content;
    private String imageUrl;
    private String avatarUrl;
    /**
     * Kept as text, so any formatting is the job of whoever builds the Reply.
     */
    private String date;
    private String address;
    private String fenshu;
    private int avatarUrlId;

    /**
     * Arguments are stored as given, with no checks, so null strings pass straight through to the
     * getters.
     */
    public Reply(String username, String content, String imageUrl, String avatarUrl, String date,
                 String address, String fenshu, int avatarUrlId) {
        this.username = username;
        this.content = content;
        this.imageUrl = imageUrl;
        this.avatarUrl = avatarUrl;
        this.date = date;
        this.address = address;
        this.fenshu = fenshu;
        this.avatarUrlId = avatarUrlId;
    }

    public String getUsername() {
        return username;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getDate() {
        return date;
    }

    public String getAddress() {
        return address;
    }

    public String getFenshu() {
        return fenshu;
    }

    public int getAvatarUrlId() {
        return avatarUrlId;
    }
}
