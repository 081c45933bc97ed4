/*
 * Drives the first start with Robolectric. The launcher asks the agreement screen for a result,
 * the test clicks a button there, and the test hands that result back itself, because Robolectric
 * does not pass results between activities. The accept path then checks the main screen and saves
 * a picture of it; the decline path checks that the launcher finishes.
 */
package com.prisavan.android.answer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.prisavan.android.answer.ui.agreement.PrivacyAgreementActivity;
import com.prisavan.android.answer.ui.main.MainActivity;
import com.prisavan.android.answer.ui.main.StartUpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the launcher, the privacy agreement on first start, then the main screen
 * with its three tabs. Prints the texts on screen and writes target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTestCase {

    @Test
    public void launcherAsksForPrivacyAgreementThenOpensMainScreen() throws Exception {
        StartUpActivity start = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        // startedForResult only peeks at the request, so getNextStartedActivityForResult below can
        // still take its intent for receiveResult.
        PrivacyAgreementActivity privacy = startedForResult(start, PrivacyAgreementActivity.class);
        privacy.findViewById(R.id.button_true).performClick();
        // The accepting button must set result code 1089, and the same code is then delivered to
        // the launcher.
        assertEquals(1089, shadowOf(privacy).getResultCode());
        shadowOf(start).receiveResult(shadowOf(start).getNextStartedActivityForResult().intent, 1089, null);

        // next fails unless the launcher's last started activity is MainActivity.
        MainActivity main = next(start, MainActivity.class);
        // Lets the main screen's start-up work finish before its texts are read.
        idle();
        View screen = main.getWindow().getDecorView();
        for (String text : texts(screen)) {
            System.out.println("screen: " + text);
        }
        // The bottom tab bar must show at least three texts, one per tab.
        assertTrue(texts(main.findViewById(R.id.pager_bottom_tab)).size() >= 3);
        snapshot(main, new File(System.getProperty("user.dir"), "target/start.png"));
    }

    @Test
    public void declinedAgreementClosesTheApp() {
        StartUpActivity start = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        PrivacyAgreementActivity privacy = startedForResult(start, PrivacyAgreementActivity.class);
        privacy.findViewById(R.id.button_false).performClick();
        // Whatever code the declining button set is passed on, so the test does not depend on that
        // value.
        shadowOf(start).receiveResult(shadowOf(start).getNextStartedActivityForResult().intent, shadowOf(privacy).getResultCode(), null);
        assertTrue(start.isFinishing());
    }

    private static void snapshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws on a width or height of 0, which a window that was never laid
        // out has, so Math.max keeps each side at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The return of mkdirs is ignored; if the folder cannot be made, FileOutputStream throws
        // and the test fails.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
