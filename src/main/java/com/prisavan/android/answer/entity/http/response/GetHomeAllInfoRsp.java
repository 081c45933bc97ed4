/*
 * Home-screen response bundling four independent parts: a school list, a coach list, a single
 * learning-package summary and a banner list. Each part is read through its own getter, and any of
 * them may be null, since nothing here fills in defaults. The nested types are read-only records
 * of strings.
 */
package com.prisavan.android.answer.entity.http.response;

import java.util.List;

public class GetHomeAllInfoRsp {

    private List<SchoolListBean> schoolList;
    private List<CoachListBean> coachList;
    /**
     * learnPackageRsp is a single object rather than a list, unlike the other three parts.
     */
    private LearnPackageRspBean learnPackageRsp;
    private List<BannerListBean> bannerList;

    public List<SchoolListBean> getSchoolList() {
        return schoolList;
    }

    public List<CoachListBean> getCoachList() {
        return coachList;
    }

    public LearnPackageRspBean getLearnPackageRsp() {
        return learnPackageRsp;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    /**
     * distance is in metres.
     */
    public static class SchoolListBean {

        /**
         * Compared with GetAllSchoolListRsp, this record adds phone and lacks satisfactionRate.
         */
        private String schoolId;
        private String schoolName;
        private String photoUrl;
        private String passRate;
        private String coachNumber;
        private String address;
        private String phone;
        /**
         * distance is text, so parse it before comparing; string order is not numeric order.
         */
        private String distance;
        private String gpsX;
        private String gpsY;
        private String postCode;

        public String getSchoolId() {
            return schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getPassRate() {
            return passRate;
        }

        public String getCoachNumber() {
            return coachNumber;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getDistance() {
            return distance;
        }

        public String getGpsX() {
            return gpsX;
        }

        public String getGpsY() {
            return gpsY;
        }

        public String getPostCode() {
            return postCode;
        }
    }

    /**
     * CoachListBean has no coachId, so schoolId is the only id it carries, and a coach from this
     * record cannot be looked up by coach id alone.
     */
    public static class CoachListBean {

        private String coachName;
        private String coachPhotoUrl;
        private String description;
        private String gpsX;
        private String gpsY;
        private String level;
        private String passRate;
        private String satisfactionRate;
        private String schoolId;
        private String schoolName;
        private String teachVehicleKind;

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

    /**
     * LearnPackageRspBean joins a package's id, name and price with its school's name, photo and
     * phone; the price is text and needs parsing before any arithmetic.
     */
    public static class LearnPackageRspBean {

        private String learnPackageId;
        private String learnPackageName;
        private String phone;
        private String price;
        private String schoolName;
        private String schoolPhoto;

        public String getLearnPackageId() {
            return learnPackageId;
        }

        public String getLearnPackageName() {
            return learnPackageName;
        }

        public String getPhone() {
            return phone;
        }

        public String getPrice() {
            return price;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getSchoolPhoto() {
            return schoolPhoto;
        }
    }

    /**
     * BannerListBean carries only a photo URL, so a banner has no id or link here.
     */
    public static class BannerListBean {

        private String photoUrl;

        public String getPhotoUrl() {
            return photoUrl;
        }
    }
}
