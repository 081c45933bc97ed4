/*
 * Tests registration started from the login screen against the server state. fill opens the form,
 * asks for an SMS code for the phone, reads that code back from server(), fills in both password
 * fields and ticks the privacy box. Each test then taps 注册 and checks the toast, the stored
 * password hash and whether the screen is finishing. The rules covered: an empty or short phone
 * gets no code, and a number that is already registered keeps its old password.
 */
package com.prisavan.android.answer.ui.register;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Register, from the login screen, with the rules it rests on. */
public class RegisterTest extends AppTestCase {

    @Test
    public void registerMakesTheStudent() {
        String phone = "13800010011";
        RegisterActivity register = fill(phone, "secret1");
        withText(register, "注册").performClick();
        idle();

        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The server keeps the password in its MD5.MD5Encode form, so the same encoding is
        // compared.
        assertEquals(MD5.MD5Encode("secret1"), server().state.byPhone(phone).passwordMd5);
        assertTrue(register.isFinishing());
    }

    @Test
    public void registerNeedsFullPhoneAndNewNumber() {
        RegisterActivity register = open();
        withText(register, "获取验证码").performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // A 7-digit number gets past the empty check but fails the format check, and no code is
        // recorded for it.
        views(register, EditText.class).get(0).setText("1380001");
        withText(register, "获取验证码").performClick();
        idle();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(server().lastSmsCode("1380001"));

        String phone = "13800010012";
        // The number is registered before the form is filled, so the submit has to be refused and
        // the first password has to stay in place.
        server().state.newStudent(phone, MD5.MD5Encode("secret1"));
        register = fill(phone, "secret2");
        withText(register, "注册").performClick();
        idle();
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertEquals(MD5.MD5Encode("secret1"), server().state.byPhone(phone).passwordMd5);
        assertFalse(register.isFinishing());
    }

    private static RegisterActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        withText(login, "注册账号").performClick();
        return next(login, RegisterActivity.class);
    }

    /** The form filled in with the code the server sent and the privacy box ticked. */
    private static RegisterActivity fill(String phone, String password) {
        RegisterActivity register = open();
        // The EditTexts are taken by their order in the form: phone, code, password, confirmation.
        List<EditText> edits = views(register, EditText.class);
        edits.get(0).setText(phone);
        withText(register, "获取验证码").performClick();
        idle();
        edits.get(1).setText(server().lastSmsCode(phone));
        edits.get(2).setText(password);
        edits.get(3).setText(password);
        views(register, CheckBox.class).get(0).setChecked(true);
        return register;
    }
}
