/*
 * Carries one priced parameter record: the audit fields, code, name, value and remark, rule text,
 * and the old and current price and combo. Every getter returns "" when its field is null, so
 * callers can call String methods on the result without a null check. The cost is that a field
 * that was never set cannot be told apart from one set to an empty string. Setters store whatever
 * they are given, null included, and the matching getter turns null into "".
 */
package com.prisavan.android.answer.entity.http.response;

public class MoneyRsp {

    private String id;
    private String createdBy;
    private String createdDate;
    private String lastUpdatedBy;
    private String lastUpdatedDate;
    private String code;
    private String name;
    private String value;
    private String remark;
    private String paramType;
    /**
     * Despite the "is" prefix this field is a String, not a boolean. Its values are neither
     * checked nor converted here.
     */
    private String isSchoolEdit;
    private String checkRules;
    /**
     * rules and checkRules are independent fields with their own getters and setters. Nothing in
     * this class keeps one consistent with the other.
     */
    private String rules;
    /**
     * Prices and combos are kept as text and never parsed here. A caller converting them to
     * numbers must handle the "" returned for a missing value, because Integer.parseInt and
     * Double.parseDouble throw NumberFormatException on it.
     */
    private String oldPrice;
    private String curPrice;
    private String oldCombo;
    private String curCombo;

    /**
     * This getter shows the pattern every getter in the class repeats: null becomes "", and any
     * other value, including "", is returned unchanged.
     */
    public String getCurCombo() {
        if (curCombo == null) return "";
        return curCombo;
    }

    /**
     * Passing null is accepted. The effect is to make getCurCombo report "" again.
     */
    public void setCurCombo(String curCombo) {
        this.curCombo = curCombo;
    }

    public String getOldPrice() {
        if (oldPrice == null) return "";
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getOldCombo() {
        if (oldCombo == null) return "";
        return oldCombo;
    }

    public void setOldCombo(String oldCombo) {
        this.oldCombo = oldCombo;
    }

    public String getRules() {
        if (rules == null) return "";
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public String getCurPrice() {
        if (curPrice == null) return "";
        return curPrice;
    }

    public void setCurPrice(String curPrice) {
        this.curPrice = curPrice;
    }

    public String getId() {
        if (id == null) return "";
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreatedBy() {
        if (createdBy == null) return "";
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDate() {
        if (createdDate == null) return "";
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getLastUpdatedBy() {
        if (lastUpdatedBy == null) return "";
        return lastUpdatedBy;
    }

    public void setLastUpdatedBy(String lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public String getLastUpdatedDate() {
        if (lastUpdatedDate == null) return "";
        return lastUpdatedDate;
    }

    public void setLastUpdatedDate(String lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }

    public String getCode() {
        if (code == null) return "";
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        if (name == null) return "";
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        if (value == null) return "";
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getParamType() {
        if (paramType == null) return "";
        return paramType;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    public String getIsSchoolEdit() {
        if (isSchoolEdit == null) return "";
        return isSchoolEdit;
    }

    public void setIsSchoolEdit(String isSchoolEdit) {
        this.isSchoolEdit = isSchoolEdit;
    }

    public String getCheckRules() {
        if (checkRules == null) return "";
        return checkRules;
    }

    public void setCheckRules(String checkRules) {
        this.checkRules = checkRules;
    }

    public String getRemark() {
        if (remark == null) return "";
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
