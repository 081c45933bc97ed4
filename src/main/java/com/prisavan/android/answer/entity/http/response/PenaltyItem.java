/*
 * Keeps the three values of a penalty entry as text; the date is not parsed, so it is shown as
 * given.
 */
package com.prisavan.android.answer.entity.http.response;

/**
 * One entry of baseinfo/getSchoolSupervisePunish.do: a school's supervision penalty, as PenaltyDialog
 * lists it.
 */
public class PenaltyItem {
    private String schoolName;
    private String punishDate;
    private String punishContent;

    public String getSchoolName() {
        return schoolName;
    }

    public String getPunishDate() {
        return punishDate;
    }

    public String getPunishContent() {
        return punishContent;
    }
}
