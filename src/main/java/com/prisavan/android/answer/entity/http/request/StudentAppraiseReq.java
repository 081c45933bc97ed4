/*
 * Appraisal body made of free-text content, school and coach ids, a subject type, and a list of
 * per-item scores held in AppraiseItemsBean. The outer fields can only be set, while the item
 * beans can be both read and written.
 */
package com.prisavan.android.answer.entity.http.request;

import java.util.List;

/**
 * Body of student/studentAppraise.do. Fields left null are not sent.
 */
public class StudentAppraiseReq {

    private String content;
    private String schoolId;
    private String coachId;
    private String subjectType;
    /**
     * The list is kept by reference, so adding items after setAppraiseItems still changes this
     * request.
     */
    private List<AppraiseItemsBean> appraiseItems;

    public void setContent(String content) {
        this.content = content;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setCoachId(String coachId) {
        this.coachId = coachId;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public void setAppraiseItems(List<AppraiseItemsBean> appraiseItems) {
        this.appraiseItems = appraiseItems;
    }

    public static class AppraiseItemsBean {

        private String appraiseItemId;
        /**
         * score is a primitive int, so an item whose score was never set carries 0 rather than
         * null.
         */
        private int score;

        public String getAppraiseItemId() {
            return appraiseItemId;
        }

        public void setAppraiseItemId(String appraiseItemId) {
            this.appraiseItemId = appraiseItemId;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
