/*
 * Read-only result of reading an ID card: name, card number, address, birthday and sex, each as a
 * string.
 */
package com.prisavan.android.answer.entity.http.response;

/**
 * What student/getCardWord.do read from the ID-card photo.
 */
public class GetCardWordRsp {

    private String name;
    private String cardNo;
    private String address;
    /**
     * birthday and sex are text, so their format is whatever the response supplies; nothing here
     * parses them.
     */
    private String birthday;
    private String sex;

    public String getName() {
        return name;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getSex() {
        return sex;
    }
}
