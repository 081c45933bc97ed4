/*
 * Coach search response holding a list of CoachVOListBean. Each entry is a read-only coach record
 * with id, name, photo URL, description, coordinates, level, pass and satisfaction rates, school
 * id and name, and taught vehicle kind.
 */
package com.prisavan.android.answer.entity.http.response;

import java.util.List;

public class GetCoachInfoRsp {

    private List<CoachVOListBean> coachVOList;

    public List<CoachVOListBean> getCoachVOList() {
        return coachVOList;
    }

    /**
     * The fields match GetHomeAllInfoRsp.CoachListBean plus coachId, so code that copies between
     * the two types must handle that extra id.
     */
    public static class CoachVOListBean {

        private String coachId;
        private String coachName;
        private String coachPhotoUrl;
        private String description;
        /**
         * gpsX and gpsY are strings and must be parsed before any map or distance work.
         */
        private String gpsX;
        private String gpsY;
        private String level;
        private String passRate;
        private String satisfactionRate;
        private String schoolId;
        private String schoolName;
        private String teachVehicleKind;

        public String getCoachId() {
            return coachId;
        }

        public String getCoachName() {
            return coachName;
        }

        public String getCoachPhotoUrl() {
            return coachPhotoUrl;
        }

        public String getDescription() {
            return description;
        }

        public String getGpsX() {
            return gpsX;
        }

        public String getGpsY() {
            return gpsY;
        }

        public String getLevel() {
            return level;
        }

        public String getPassRate() {
            return passRate;
        }

        public String getSatisfactionRate() {
            return satisfactionRate;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getTeachVehicleKind() {
            return teachVehicleKind;
        }
    }
}
