/*
 * Saves and reads the account name and password in the shared SPUtils store under the keys
 * "UserName" and "password", so values survive process restarts until overwritten. The single
 * instance holds no state of its own, and every call goes straight to SPUtils.getInstance().
 */
package com.prisavan.android.answer.data.source.local;

import com.prisavan.android.answer.data.source.LoginLocalDataSource;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Keeps the last account and password in SPUtils, from which the login screen prefills its
 * fields. Nothing saved yet reads back as "".
 */
public class LoginLocalDataSourceImpl implements LoginLocalDataSource {
    private static volatile LoginLocalDataSourceImpl INSTANCE = null;

    public static LoginLocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LoginLocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LoginLocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private LoginLocalDataSourceImpl() {
    }

    @Override
    public void saveUserName(String userName) {
        // This key must be spelled exactly as in getUserName, otherwise a saved name is never read
        // back.
        SPUtils.getInstance().put("UserName", userName);
    }

    @Override
    public void savePassword(String password) {
        SPUtils.getInstance().put("password", password);
    }

    @Override
    public String getUserName() {
        return SPUtils.getInstance().getString("UserName");
    }

    @Override
    public String getPassword() {
        return SPUtils.getInstance().getString("password");
    }
}
