package com.prisavan.android.answer.data.source;

/**
 * Saves and reads back a user name and password locally.
 */
public interface LoginLocalDataSource {

    void saveUserName(String userName);

    void savePassword(String password);

    String getUserName();

    String getPassword();
}
