/*
 * Runs the two login screens as a student would, against the stub server. SMS login asks for a
 * code that the server records and the test reads back. Password login needs the agreement box
 * ticked and the right password before it saves the user. A successful login leaves the user in
 * AppDatabase with the server's token and marks the native data as logged in, while a failed one
 * leaves the user table empty. Widgets without ids are found by type through views() or by visible
 * text through withText().
 */
package com.prisavan.android.answer.ui.login;

import android.widget.CheckBox;
import android.widget.EditText;

import com.prisavan.android.answer.AppTestCase;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.wxapi.MD5;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SMS-code login and password login, with the rules they rest on. */
public class LoginJobsTest extends AppTestCase {

    @Test
    public void smsCodeLoginSavesTheUser() {
        String phone = "13800010001";
        // askForCode returns the code-entry screen once the server has recorded a code for the
        // phone.
        InputSmsCodeActivity input = askForCode(phone);
        ((EditText) input.findViewById(R.id.input_sms_code_view)).setText(server().lastSmsCode(phone));
        // The code typed in is the one the server recorded, which is what the user would have
        // received.
        input.findViewById(R.id.input_sms_code_confirm_btn).performClick();
        idle();

        UserInfo user = AppDatabase.getInstance(input).userDao().loadUser()[0];
        assertEquals(phone, user.getAccount());
        assertEquals(server().state.byPhone(phone).token, user.getToken());
        // getIsLogin reads "1" once the login has been saved to the native data.
        assertEquals("1", AppDataUtils.getNativeData(input).getIsLogin());
    }

    @Test
    public void smsLoginNeedsPhoneAndTheSentCode() {
        SmsLoginActivity sms = Robolectric.buildActivity(SmsLoginActivity.class).setup().get();
        // With no phone number, asking for a code stops at a toast and starts no screen.
        withText(sms, "获取验证码").performClick();
        idle();
        assertEquals("请输入手机号码！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(sms).getNextStartedActivity());

        String phone = "13800010002";
        InputSmsCodeActivity input = askForCode(phone);
        // A wrong code of the same length is made by dropping the first digit and appending a
        // digit that differs from it. For example, 1234 becomes 2342 and 5678 becomes 6781, and
        // even 1111 becomes 1112, so the result never equals the sent code.
        String code = server().lastSmsCode(phone);
        ((EditText) input.findViewById(R.id.input_sms_code_view)).setText(code.substring(1) + (code.charAt(0) == '1' ? "2" : "1"));
        input.findViewById(R.id.input_sms_code_confirm_btn).performClick();
        idle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A rejected code saves no user.
        assertEquals(0, AppDatabase.getInstance(input).userDao().loadUser().length);
    }

    @Test
    public void passwordLoginSavesTheUser() {
        String phone = "13800010003";
        // The student is created with the MD5 of the password, the same form that DataLayerTest
        // sends in its login request.
        server().state.newStudent(phone, MD5.MD5Encode("secret1"));
        LoginActivity login = fillLogin(phone, "secret1");
        ((CheckBox) views(login, CheckBox.class).get(0)).setChecked(true);
        // Login goes ahead only because the first CheckBox, the agreement box, was ticked; the
        // next test shows the toast given without it.
        withText(login, "登录").performClick();
        idle();

        UserInfo user = AppDatabase.getInstance(login).userDao().loadUser()[0];
        assertEquals(phone, user.getAccount());
        assertEquals(server().state.byPhone(phone).token, user.getToken());
        assertEquals("1", AppDataUtils.getNativeData(login).getIsLogin());
        assertTrue(login.isFinishing());
        // The next login screen opens with the last account.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A fresh LoginActivity fills its first EditText with the account saved by the last login.
        assertEquals(phone, ((EditText) views(again, EditText.class).get(0)).getText().toString());
    }

    @Test
    public void passwordLoginNeedsTickedBoxAndRightPassword() {
        String phone = "13800010004";
        server().state.newStudent(phone, MD5.MD5Encode("secret1"));
        LoginActivity login = fillLogin(phone, "secret1");
        // With the box unticked, login stops at a toast.
        withText(login, "登录").performClick();
        idle();
        assertEquals("请先勾选同意后再登录", ShadowToast.getTextOfLatestToast());

        ((CheckBox) views(login, CheckBox.class).get(0)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_password)).setText("secret2");
        withText(login, "登录").performClick();
        idle();
        // The server refuses the wrong password; the screen stays open and no user is saved.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppDatabase.getInstance(login).userDao().loadUser().length);
        assertFalse(login.isFinishing());
    }

    /**
     * The phone goes into the first EditText, and tapping the 获取验证码 text asks for a code. idle()
     * waits for the reply before the next screen is taken.
     */
    private static InputSmsCodeActivity askForCode(String phone) {
        SmsLoginActivity sms = Robolectric.buildActivity(SmsLoginActivity.class).setup().get();
        ((EditText) views(sms, EditText.class).get(0)).setText(phone);
        withText(sms, "获取验证码").performClick();
        idle();
        return next(sms, InputSmsCodeActivity.class);
    }

    private static LoginActivity fillLogin(String phone, String password) {
        // Builds the login screen with the phone in the first EditText and the password in
        // et_password, leaving the agreement box as it starts.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) views(login, EditText.class).get(0)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        return login;
    }
}
