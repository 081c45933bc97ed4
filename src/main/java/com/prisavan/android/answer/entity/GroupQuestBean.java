/*
 * Pairs a group title with the QuestBean list under it; QuestBean is Serializable too, so the
 * group can be passed whole.
 */
package com.prisavan.android.answer.entity;

import com.prisavan.android.answer.entity.db.QuestBean;

import java.io.Serializable;
import java.util.List;

public class GroupQuestBean implements Serializable {
    private String groupTitle;
    private List<QuestBean> childs;

    /**
     * The list is stored and later returned as the same reference, so edits by the caller change
     * this group.
     */
    public GroupQuestBean(String groupTitle, List<QuestBean> childs) {
        this.groupTitle = groupTitle;
        this.childs = childs;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public List<QuestBean> getChilds() {
        return childs;
    }

    public void setChilds(List<QuestBean> childs) {
        this.childs = childs;
    }
}
