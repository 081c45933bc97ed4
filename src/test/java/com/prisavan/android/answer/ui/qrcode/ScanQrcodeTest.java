/*
 * Shows each kind of QR code the scan screen handles to the view's camera hook and checks the
 * result: a promoter code binds the promoter after a confirm dialog, also when it comes from a
 * picture picked in the album; a sign-in code on the server's own address opens SignWebActivity; a
 * sign-up code opens SignUpActivity with school and vehicle filled in. Each test builds its own
 * ScanQrcodeActivity; camera() reaches the screen's data binding, and lastShown() finds the dialog
 * to confirm.
 */
package com.prisavan.android.answer.ui.qrcode;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.prisavan.android.answer.AppTestCase;
import com.prisavan.android.answer.databinding.ActivityQrcodeBinding;
import com.prisavan.android.answer.databinding.ActivitySignUpBinding;
import com.prisavan.android.answer.ui.signup.SignUpActivity;
import com.prisavan.android.answer.ui.webview.SignWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The three kinds of QR code the scan screen knows, shown to the (stand-in) camera.
 */
public class ScanQrcodeTest extends AppTestCase {

    @Before
    public void setUp() {
        // The scan screen needs camera permission before it starts, so it is granted before every
        // test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void promoterCodeBindsThePromoterAfterConfirming() {
        String phone = "13800060101";
        loginAs(phone, "abc12345");
        ScanQrcodeActivity scan = Robolectric.buildActivity(ScanQrcodeActivity.class).setup().get();
        // The promoter id after the prefix is what ends up bound on the server.
        assertTrue(camera(scan).zxingview.pointCameraAt("qsxcPromoterId=8002"));
        idle();
        AlertDialog confirm = (AlertDialog) lastShown();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("8002", server().state.byPhone(phone).promoterId);
        assertEquals("绑定推广员成功", ShadowToast.getTextOfLatestToast());
        // Binding finishes the scan screen.
        assertTrue(scan.isFinishing());
    }

    /** The album route: a picture of a promoter code, picked in the picture picker, binds the promoter (decoded natively). */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void promoterCodePictureFromTheAlbumBindsThePromoter() throws Exception {
        String phone = "13800060102";
        loginAs(phone, "abc12345");
        // Album access needs storage permission, granted only for this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ScanQrcodeActivity scan = Robolectric.buildActivity(ScanQrcodeActivity.class).setup().get();
        camera(scan).tvAlbum.performClick();
        // The album button starts the picture picker library's activity.
        assertTrue(shadowOf(scan).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib."));
        // Encodes the promoter code as a 240 by 240 bit matrix and paints it row by row: index i
        // maps to x = i % 240 and y = i / 240, so i = 481 is pixel (1, 2); set modules are black,
        // the rest white.
        BitMatrix code = new QRCodeWriter().encode("qsxcPromoterId=8003", BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage picture = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 240 * 240; i++) {
            picture.setRGB(i % 240, i / 240, code.get(i % 240, i / 240) ? 0 : 0xffffff);
        }
        File file = new File(scan.getCacheDir(), "promoter.png");
        ImageIO.write(picture, "png", file);
        LocalMedia media = new LocalMedia();
        media.setAndroidQToPath(file.getPath());
        // The picker's static listener delivers the picked file as the picker would; the screen
        // then decodes the saved PNG.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        idle();
        ((AlertDialog) lastShown()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("8003", server().state.byPhone(phone).promoterId);
    }

    @Test
    public void signInCodeOpensTheCheckInPage() {
        ScanQrcodeActivity scan = Robolectric.buildActivity(ScanQrcodeActivity.class).setup().get();
        String code = server().baseUrl() + "scanCode?schoolId=101";
        // Only codes on the server's own base URL open the check-in page; the URL is passed on
        // unchanged as the "url" extra.
        camera(scan).zxingview.pointCameraAt(code);
        Intent page = shadowOf(scan).getNextStartedActivity();
        assertEquals(SignWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(code, page.getStringExtra("url"));
        assertTrue(scan.isFinishing());

        ScanQrcodeActivity other = Robolectric.buildActivity(ScanQrcodeActivity.class).setup().get();
        camera(other).zxingview.pointCameraAt("https://other.example/scanCode?schoolId=101");
        // A code on another host starts nothing.
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    /** A sign-up code fills the school and vehicle on the sign-up screen; an unknown school code is refused. */
    @Test
    public void signUpCodeFillsSchoolAndVehicleAndUnknownCodeIsRefused() {
        // A known school code selects the school by name and the vehicle type as given.
        ActivitySignUpBinding known = signUpFrom("{\"qsxcAction\":\"signUp\",\"params\":{\"schoolCode\":\"NJAD0101\",\"vehicleType\":\"C2\"}}");
        assertEquals("金陵安达驾校", known.signUpSchoolTv.getText().toString());
        assertEquals("C2", known.signUpVehicleTv.getText().toString());

        ActivitySignUpBinding unknown = signUpFrom("{\"qsxcAction\":\"signUp\",\"params\":{\"schoolCode\":\"XX9999\",\"vehicleType\":\"C1\"}}");
        // An unknown school code is refused with a toast, and the vehicle stays at its placeholder
        // text.
        assertEquals("无效的驾校报名码", ShadowToast.getTextOfLatestToast());
        assertEquals("请选择车型", unknown.signUpVehicleTv.getText().toString());
    }

    private static ActivitySignUpBinding signUpFrom(String code) {
        ScanQrcodeActivity scan = Robolectric.buildActivity(ScanQrcodeActivity.class).setup().get();
        camera(scan).zxingview.pointCameraAt(code);
        SignUpActivity signUp = next(scan, SignUpActivity.class);
        idle();
        // The binding belongs to the first child of the content view, the root of the layout the
        // activity set.
        return DataBindingUtil.getBinding(((ViewGroup) signUp.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static ActivityQrcodeBinding camera(ScanQrcodeActivity scan) {
        return DataBindingUtil.getBinding(((ViewGroup) scan.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Walks the shown dialogs from the newest back, returning the first one still showing, so
     * dismissed dialogs are skipped.
     */
    private static Dialog lastShown() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        throw new AssertionError("no dialog showing");
    }
}
