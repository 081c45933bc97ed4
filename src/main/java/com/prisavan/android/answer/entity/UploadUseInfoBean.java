/*
 * Groups one upload of app-usage data: a basic_info record for the user and session, plus a list
 * of event entries and a list of action entries. Each nested type is a static, Serializable holder
 * of strings with getter and setter pairs and no validation. The outer object only holds
 * references. Callers build the nested objects and lists first and attach them with the setters,
 * and nothing here copies or fills them.
 */
package com.prisavan.android.answer.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 用户软件使用的信息bean
 * 用户基本信息，操作记录，使用记录
 */

public class UploadUseInfoBean implements Serializable {

    /**
     * This stays null until it is set, so a reader must check it before calling its getters.
     */
    private BasicInfoBean basic_info;
    /**
     * Each event entry has both a start time and an end time, unlike action entries.
     */
    private List<EventInfoBean> event_info;
    /**
     * Action entries record only a function id and its start time.
     */
    private List<ActionInfoBean> action_info;

    public BasicInfoBean getBasic_info() {
        return basic_info;
    }

    public void setBasic_info(BasicInfoBean basic_info) {
        this.basic_info = basic_info;
    }

    public List<EventInfoBean> getEvent_info() {
        return event_info;
    }

    public void setEvent_info(List<EventInfoBean> event_info) {
        this.event_info = event_info;
    }

    public List<ActionInfoBean> getAction_info() {
        return action_info;
    }

    public void setAction_info(List<ActionInfoBean> action_info) {
        this.action_info = action_info;
    }

    /**
     * Because this class is static, it can be created without an outer UploadUseInfoBean instance
     * and serializes without one.
     */
    public static class BasicInfoBean implements Serializable {

        private String user_id;
        private String user_name;
        private String user_phone;
        private String student_id;
        /**
         * Times are strings in whatever format the caller writes; nothing here parses, checks or
         * orders them.
         */
        private String launch_time;
        private String end_time;
        /**
         * The os and version values are free text supplied by the caller.
         */
        private String os;
        private String version;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public String getStudent_id() {
            return student_id;
        }

        public void setStudent_id(String student_id) {
            this.student_id = student_id;
        }

        public String getLaunch_time() {
            return launch_time;
        }

        public void setLaunch_time(String launch_time) {
            this.launch_time = launch_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getOs() {
            return os;
        }

        public void setOs(String os) {
            this.os = os;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    public static class EventInfoBean implements Serializable {

        private String event_id;
        private String function_id;
        private String function_starttime;
        private String function_endtime;

        public String getEvent_id() {
            return event_id;
        }

        public void setEvent_id(String event_id) {
            this.event_id = event_id;
        }

        public String getFunction_id() {
            return function_id;
        }

        public void setFunction_id(String function_id) {
            this.function_id = function_id;
        }

        public String getFunction_starttime() {
            return function_starttime;
        }

        public void setFunction_starttime(String function_starttime) {
            this.function_starttime = function_starttime;
        }

        public String getFunction_endtime() {
            return function_endtime;
        }

        public void setFunction_endtime(String function_endtime) {
            this.function_endtime = function_endtime;
        }
    }

    /**
     * This is lighter than EventInfoBean, with no event_id and no end time, only a function id and
     * when it started.
     */
    public static class ActionInfoBean implements Serializable {

        private String function_id;
        private String function_starttime;

        public String getFunction_id() {
            return function_id;
        }

        public void setFunction_id(String function_id) {
            this.function_id = function_id;
        }

        public String getFunction_starttime() {
            return function_starttime;
        }

        public void setFunction_starttime(String function_starttime) {
            this.function_starttime = function_starttime;
        }
    }
}
