/*
 * Plain bean for one skill entry: question id, numeric skill id, use status, subject, and a flag
 * for whether the skill was bought. Unlike most response beans, its getters return String fields
 * raw, so unset strings come back as null and skillId reads 0.
 */
package com.prisavan.android.answer.entity.http.response;

public class QuerySkillListRspBean {

    private String questId;
    private long skillId;
    private String useStatus;
    private String havaType;//是否是购买的
    private String subject;

    /**
     * The result may be null. Calling equals on a string literal with this value as the argument
     * avoids a NullPointerException.
     */
    public String getHavaType() {
        return havaType;
    }

    public void setHavaType(String havaType) {
        this.havaType = havaType;
    }

    public String getQuestId() {
        return questId;
    }

    public void setQuestId(String questId) {
        this.questId = questId;
    }

    public long getSkillId() {
        return skillId;
    }

    public void setSkillId(long skillId) {
        this.skillId = skillId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }
}
