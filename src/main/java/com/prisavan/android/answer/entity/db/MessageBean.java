/*
 * Immutable message record: the constructor sets all four fields once, and since there are no
 * setters they are only read afterward.
 */
package com.prisavan.android.answer.entity.db;

/*
   消息
*/
public class MessageBean {
    private String title;
    private String time;
    private String content;
    /**
     * detailAction is stored as an opaque string, and this class does not interpret it.
     */
    private String detailAction;

    public MessageBean(String title, String time, String content, String detailAction) {
        this.title = title;
        this.time = time;
        this.content = content;
        this.detailAction = detailAction;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public String getDetailAction() {
        return detailAction;
    }
}
