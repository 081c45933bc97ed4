/*
 * Tests the reset-password flow reached through 忘记密码 on the login screen. fill asks for an SMS
 * code for a phone that is already registered, reads that code back from server(), enters the new
 * password twice and ticks the first checkbox. The test then checks that 确认 stores the
 * MD5.MD5Encode form of the new password and closes the screen.
 */
package com.prisavan.android.answer.ui.resetpassword;

import android.widget.CheckBox;
import android.widget.EditText;

import com.prisavan.android.answer.AppTestCase;
import com.prisavan.android.answer.ui.login.LoginActivity;
import com.prisavan.android.answer.wxapi.MD5;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Reset password, from the login screen. */
public class ResetPasswordTest extends AppTestCase {

    @Test
    public void resetSetsTheNewPassword() {
        String phone = "13800010021";
        // The student must already exist with the old password, so a changed hash shows that the
        // reset took effect.
        server().state.newStudent(phone, MD5.MD5Encode("secret1"));
        ResetPasswordActivity reset = fill(phone, "secret2");
        withText(reset, "确认").performClick();
        idle();

        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MD5.MD5Encode("secret2"), server().state.byPhone(phone).passwordMd5);
        assertTrue(reset.isFinishing());
    }

    private static ResetPasswordActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        withText(login, "忘记密码").performClick();
        return next(login, ResetPasswordActivity.class);
    }

    /** The form filled in with the code the server sent and the privacy box ticked. */
    private static ResetPasswordActivity fill(String phone, String password) {
        ResetPasswordActivity reset = open();
        // The fields are taken by position: phone, code, new password, confirmation.
        List<EditText> edits = views(reset, EditText.class);
        edits.get(0).setText(phone);
        withText(reset, "获取验证码").performClick();
        idle();
        edits.get(1).setText(server().lastSmsCode(phone));
        edits.get(2).setText(password);
        edits.get(3).setText(password);
        views(reset, CheckBox.class).get(0).setChecked(true);
        return reset;
    }
}
