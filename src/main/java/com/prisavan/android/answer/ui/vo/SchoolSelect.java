/*
 * Serializable pair of a school id and a school name, so it can travel in a Bundle; toString shows
 * both fields.
 */
package com.prisavan.android.answer.ui.vo;

import java.io.Serializable;

/**
 * School chosen on the sign-up screen, passed in the Bundle under "selectSchool".
 */
public class SchoolSelect implements Serializable {
    private String schoolId;
    private String schoolName;

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    @Override
    public String toString() {
        // Prints both fields in quotes, for example SchoolSelect{schoolId='12', schoolName='A'}. A
        // null field prints as null inside the quotes.
        return "SchoolSelect{" +
                "schoolId='" + schoolId + '\'' +
                ", schoolName='" + schoolName + '\'' +
                '}';
    }
}
