/*
 * Holds a student's sign record: required, done and today's time sizes, required and done mileage,
 * a subject, and a list of per-class entries held in the nested ClassDetailVoListBean. Both
 * classes are plain beans whose setters store values unchanged and whose getters return them as
 * stored. Nothing here derives anything from the need and did pairs. Both implement Serializable,
 * so the outer object and its class list can be serialized together.
 */
package com.prisavan.android.answer.entity.http.response;

import java.io.Serializable;
import java.util.List;

public class GetStudentSignRecordRsp implements Serializable {

    /**
     * All amounts are Strings, so comparing a need value with its did value means parsing both
     * first; for example, "10" and "4" give a difference of 6, and null or non-numeric text must
     * be handled by the caller.
     */
    private String needTimeSize;
    private String didTimeSize;
    private String todayTimeSize;
    private String needMileage;
    private String didMileage;
    private String subject;
    /**
     * The list is returned as stored, so it is null when never set, unlike
     * LoginRsp.getVipInfoList, which substitutes an empty list.
     */
    private List<ClassDetailVoListBean> classDetailVoList;

    public String getNeedTimeSize() {
        return needTimeSize;
    }

    public void setNeedTimeSize(String needTimeSize) {
        this.needTimeSize = needTimeSize;
    }

    public String getDidTimeSize() {
        return didTimeSize;
    }

    public void setDidTimeSize(String didTimeSize) {
        this.didTimeSize = didTimeSize;
    }

    public String getTodayTimeSize() {
        return todayTimeSize;
    }

    public void setTodayTimeSize(String todayTimeSize) {
        this.todayTimeSize = todayTimeSize;
    }

    public String getNeedMileage() {
        return needMileage;
    }

    public void setNeedMileage(String needMileage) {
        this.needMileage = needMileage;
    }

    public String getDidMileage() {
        return didMileage;
    }

    public void setDidMileage(String didMileage) {
        this.didMileage = didMileage;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public List<ClassDetailVoListBean> getClassDetailVoList() {
        return classDetailVoList;
    }

    public void setClassDetailVoList(List<ClassDetailVoListBean> classDetailVoList) {
        this.classDetailVoList = classDetailVoList;
    }

    @Override
    public String toString() {
        // The list part relies on the list's own toString, which calls each element's toString.
        // The output nests like classDetailVoList=[ClassDetailVoListBean{classId='1', ...}], or
        // shows classDetailVoList=null when the list is unset.
        return "GetStudentSignRecordRsp{" +
                "needTimeSize='" + needTimeSize + '\'' +
                ", didTimeSize='" + didTimeSize + '\'' +
                ", todayTimeSize='" + todayTimeSize + '\'' +
                ", needMileage='" + needMileage + '\'' +
                ", didMileage='" + didMileage + '\'' +
                ", subject='" + subject + '\'' +
                ", classDetailVoList=" + classDetailVoList +
                '}';
    }


    /**
     * Being a static nested class, an entry holds no reference to an outer instance and can be
     * built on its own. It implements Serializable because serializing the outer object reaches
     * every element through the list, and a non-serializable element would make that fail with
     * NotSerializableException.
     */
    public static class ClassDetailVoListBean implements Serializable {

        private String classId;
        private String trainDate;
        /**
         * Each entry has its own subject, separate from the outer subject, and nothing here keeps
         * the two equal.
         */
        private String subject;
        private String startTime;
        private String endTime;
        /**
         * timeSize is stored as given and is not computed from startTime and endTime.
         */
        private String timeSize;

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getTrainDate() {
            return trainDate;
        }

        public void setTrainDate(String trainDate) {
            this.trainDate = trainDate;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getTimeSize() {
            return timeSize;
        }

        public void setTimeSize(String timeSize) {
            this.timeSize = timeSize;
        }

        @Override
        public String toString() {
            return "ClassDetailVoListBean{" +
                    "classId='" + classId + '\'' +
                    ", trainDate='" + trainDate + '\'' +
                    ", subject='" + subject + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", timeSize='" + timeSize + '\'' +
                    '}';
        }
    }
}
