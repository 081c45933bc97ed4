/*
 * Carries one detail record as plain String fields, each with a getter and a setter, and no logic
 * beyond null handling. Most getters return an empty string when their field is unset, so callers
 * can display or concatenate the values without null checks. The three photo-path getters return
 * the stored value as is and can yield null. Setters store whatever they receive, including null,
 * and nothing is validated or parsed, so numeric-looking values such as durations or mileages stay
 * text.
 */
package com.prisavan.android.answer.entity.http.response;

import java.io.Serializable;

/**
 * Serializable lets the record go through Java serialization, and since every field is a String
 * the whole object serializes with no extra work. The class declaration and the coachName field
 * share this line.
 */
public class StudentDetail implements Serializable {    private String coachName;
    private String coachPhone;
    private String coachSurePhotoPath;
    private String signInPhotoPath;
    private String signOutPhotoPath;
    private String coachSureFailReason;
    private String schoolName;

    /**
     * Only the setters below assign these fields, so a new instance starts with every field null,
     * which most getters then report as an empty string.
     */
    private String dayOfWeek;
    private String durations;
    private String licnum;
    private String mileages;
    private String outDate;
    private String outTime;
    private String passDuration;
    private String passMileage;
    private String schoolId;
    private String signDate;
    private String signInGnssAddress;
    private String signInTime;
    private String signOutGnssAddress;
    private String signOutTime;
    private String signOutType;
    private String signTime;
    private String studentId;
    private String subject;
    private String vehicleKind;


    /**
     * Null maps to an empty string: with coachName unset, getCoachName() returns "", and a later
     * setCoachName(null) brings back that same result. Every getter in this class follows this
     * pattern except the three photo-path getters.
     */
    public String getCoachName() {
        if(coachName == null) {
            return "";
        } else {
            return coachName;
        }
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public String getCoachPhone() {
        if(coachPhone == null) {
            return "";
        } else {
            return coachPhone;
        }
    }

    public void setCoachPhone(String coachPhone) {
        this.coachPhone = coachPhone;
    }

    /**
     * Unlike most getters here, this returns the raw field, so callers must check for null before
     * loading or parsing the path. The sign-in and sign-out photo getters behave the same way.
     */
    public String getCoachSurePhotoPath() {
        return coachSurePhotoPath;
    }

    public void setCoachSurePhotoPath(String coachSurePhotoPath) {
        this.coachSurePhotoPath = coachSurePhotoPath;
    }

    public String getSignInPhotoPath() {
        return signInPhotoPath;
    }

    public void setSignInPhotoPath(String signInPhotoPath) {
        this.signInPhotoPath = signInPhotoPath;
    }

    public String getSignOutPhotoPath() {
        return signOutPhotoPath;
    }

    public void setSignOutPhotoPath(String signOutPhotoPath) {
        this.signOutPhotoPath = signOutPhotoPath;
    }

    /**
     * An unset reason and one explicitly set to "" both read back as "", so the result cannot tell
     * them apart.
     */
    public String getCoachSureFailReason() {
        if(coachSureFailReason == null) {
            return "";
        } else {
            return coachSureFailReason;
        }
    }

    public void setCoachSureFailReason(String coachSureFailReason) {
        this.coachSureFailReason = coachSureFailReason;
    }

    public String getSchoolName() {
        if (schoolName == null) {
            return "";
        } else {
            return schoolName;
        }
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getDayOfWeek() {
        if (dayOfWeek == null) {
            return "";
        } else {
            return dayOfWeek;
        }
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    /**
     * Returned as text exactly as stored, so summing or comparing durations needs the caller to
     * parse it. An unset value gives "", which Integer.parseInt rejects with a
     * NumberFormatException.
     */
    public String getDurations() {
        if (durations == null) {
            return "";
        } else {
            return durations;
        }
    }

    public void setDurations(String durations) {
        this.durations = durations;
    }

    public String getLicnum() {
        if (licnum == null) {
            return "";
        } else {
            return licnum;
        }
    }

    public void setLicnum(String licnum) {
        this.licnum = licnum;
    }

    /**
     * As with durations, the mileage stays unparsed text, and an unset value comes back as ""
     * rather than zero.
     */
    public String getMileages() {
        if (mileages == null) {
            return "";
        } else {
            return mileages;
        }
    }

    public void setMileages(String mileages) {
        this.mileages = mileages;
    }

    public String getOutDate() {
        if (outDate == null) {
            return "";
        } else {
            return outDate;
        }
    }

    public void setOutDate(String outDate) {
        this.outDate = outDate;
    }

    public String getOutTime() {
        if (outTime == null) {
            return "";
        } else {
            return outTime;
        }
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public String getPassDuration() {
        if (passDuration == null) {
            return "";
        } else {
            return passDuration;
        }
    }

    public void setPassDuration(String passDuration) {
        this.passDuration = passDuration;
    }

    public String getPassMileage() {
        if (passMileage == null) {
            return "";
        } else {
            return passMileage;
        }
    }

    public void setPassMileage(String passMileage) {
        this.passMileage = passMileage;
    }

    /**
     * schoolId is a String here, while StudentSignUpOnLineRsp keeps its schoolId as an int, so
     * comparing the two needs one side converted first.
     */
    public String getSchoolId() {
        if (schoolId == null) {
            return "";
        } else {
            return schoolId;
        }
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSignDate() {
        if (signDate == null) {
            return "";
        } else {
            return signDate;
        }
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getSignInGnssAddress() {
        if (signInGnssAddress == null) {
            return "";
        } else {
            return signInGnssAddress;
        }
    }

    public void setSignInGnssAddress(String signInGnssAddress) {
        this.signInGnssAddress = signInGnssAddress;
    }

    public String getSignInTime() {
        if (signInTime == null) {
            return "";
        } else {
            return signInTime;
        }
    }

    public void setSignInTime(String signInTime) {
        this.signInTime = signInTime;
    }

    public String getSignOutGnssAddress() {
        if (signOutGnssAddress == null) {
            return "";
        } else {
            return signOutGnssAddress;
        }
    }

    public void setSignOutGnssAddress(String signOutGnssAddress) {
        this.signOutGnssAddress = signOutGnssAddress;
    }

    public String getSignOutTime() {
        if (signOutTime == null) {
            return "";
        } else {
            return signOutTime;
        }
    }

    public void setSignOutTime(String signOutTime) {
        this.signOutTime = signOutTime;
    }

    /**
     * Returned verbatim: the class defines no allowed values, so any string passed to the setter
     * comes back unchanged.
     */
    public String getSignOutType() {
        if (signOutType == null) {
            return "";
        } else {
            return signOutType;
        }
    }

    public void setSignOutType(String signOutType) {
        this.signOutType = signOutType;
    }

    public String getSignTime() {
        if (signTime == null) {
            return "";
        } else {
            return signTime;
        }
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getStudentId() {
        if (studentId == null) {
            return "";
        } else {
            return studentId;
        }
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getSubject() {
        if (subject == null) {
            return "";
        } else {
            return subject;
        }
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getVehicleKind() {
        if (vehicleKind == null) {
            return "";
        } else {
            return vehicleKind;
        }
    }

    public void setVehicleKind(String vehicleKind) {
        this.vehicleKind = vehicleKind;
    }
}
