/*
 * Wraps one ActivityDetailInfoBean, which holds five strings: a share URL, an egg activity id, an
 * isLottery value, a photo URL and a probably value. Both classes implement Serializable. The
 * nested class is static, so the detail object carries no hidden reference back to a wrapper.
 */
package com.prisavan.android.answer.entity.http.response;

import java.io.Serializable;

public class GetEggActivityInfoRsp implements Serializable {

    /**
     * Null until setActivityDetailInfo runs, so anything reading getActivityDetailInfo must handle
     * a null result.
     */
    private ActivityDetailInfoBean activityDetailInfo;

    public ActivityDetailInfoBean getActivityDetailInfo() {
        return activityDetailInfo;
    }

    public void setActivityDetailInfo(ActivityDetailInfoBean activityDetailInfo) {
        this.activityDetailInfo = activityDetailInfo;
    }

    public static class ActivityDetailInfoBean implements Serializable {

        private String shareUrl;
        private String eggActivityId;
        /**
         * A flag held as a String rather than a boolean, so checks on it are string comparisons.
         */
        private String isLottery;
        private String photoUrl;
        private String probably;

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getEggActivityId() {
            return eggActivityId;
        }

        public void setEggActivityId(String eggActivityId) {
            this.eggActivityId = eggActivityId;
        }

        public String getIsLottery() {
            return isLottery;
        }

        public void setIsLottery(String isLottery) {
            this.isLottery = isLottery;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getProbably() {
            return probably;
        }

        public void setProbably(String probably) {
            this.probably = probably;
        }
    }
}
