/*
 * Drives the sign-in screens against the test server: signing in and out with a face photo and
 * position, a refused sign-out, the subject-two records with their appraisal, the scanned check-in
 * page, and the study-hour screens reached from the Mine tab. enrolled() logs a student in, marks
 * them enrolled in the server's state and logs in again so the app picks that up. Photos reach the
 * screen through the picture picker's static listener, which resetPicker clears after each test.
 * signInOut() and backdateLastSignIn() prepare records directly, the latter by shifting the last
 * sign-in time in the server's private list.
 */
package com.prisavan.android.answer.ui.sign;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.prisavan.android.answer.AppTestCase;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.Injection;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.databinding.ActivitySignBinding;
import com.prisavan.android.answer.databinding.FragmentMineBinding;
import com.prisavan.android.answer.databinding.FragmentSignRecordBinding;
import com.prisavan.android.answer.entity.http.request.StudentSignInOutReq;
import com.prisavan.android.answer.ui.main.MainActivity;
import com.prisavan.android.answer.ui.mine.MineFragment;
import com.prisavan.android.answer.ui.mine.StudyDetailActivity;
import com.prisavan.android.answer.ui.mine.XinYangStudyDetailActivity;
import com.prisavan.android.answer.ui.mine.XinYangStudyDetailAskActivity;
import com.prisavan.android.answer.ui.webview.SignWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import stubs.server.SignUp;
import stubs.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-in at the school, its records and appraisal, the H5 check-in page and
 * the study-hour records, against the server stand-in.
 */
public class SignJobsTest extends AppTestCase {

    @Before
    public void setUp() {
        // Camera and fine location are granted before every test, since the sign screen takes a
        // photo and a position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void resetPicker() {
        // The picker's listener is static; clearing it keeps a later test from calling into a
        // screen of an earlier one.
        PictureSelectionConfig.listener = null;
    }

    /** The sign-in screen takes the face photo and the position and signs in; opened again it signs out. */
    @Test
    public void signInThenSignOutWithPhotoAndLocation() throws Exception {
        // School 301 in city 411500; the same values are used again in the supervised-city test.
        enrolled("13800060201", 301, "信阳申城驾校", 411500, "信阳市");
        SignActivity in = Robolectric.buildActivity(SignActivity.class).setup().get();
        idle();
        pick(in);
        // The first opening of the screen signs in.
        assertEquals("学员签到成功", signResult());

        SignActivity out = Robolectric.buildActivity(SignActivity.class).setup().get();
        idle();
        pick(out);
        // Opened again, the screen signs out right away, so the session counts 0 minutes.
        assertEquals("学员签退成功，本次培训0分钟", signResult());
        assertTrue(out.isFinishing());
    }

    /** Rule: signing out without having signed in is refused by the server and shown. */
    @Test
    public void signOutWithoutSignInIsRefused() throws Exception {
        enrolled("13800060202", 101, "金陵安达驾校", 320100, "南京市");
        SignActivity screen = Robolectric.buildActivity(SignActivity.class).setup().get();
        idle();
        // The view model is taken from the layout's binding to send a sign-out ("2") directly,
        // with no sign-in before it.
        SignViewModel model = ((ActivitySignBinding) DataBindingUtil.getBinding(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0))).getViewModel();
        model.studentSignInOut(photo(screen), "2", "32.06", "118.79", "2",
                AppDatabase.getInstance(screen).userDao().loadUser()[0], null, "南京市玄武区");
        idle();
        assertEquals("您还未签到科目二", ShadowToast.getTextOfLatestToast());
    }

    /** The subject-two records show the hours done, and with them complete the appraisal is sent. */
    @Test
    public void signRecordsShowHoursAndTakeTheAppraisal() throws Exception {
        enrolled("13800060203", 101, "金陵安达驾校", 320100, "南京市");
        // Signs in, moves that sign-in 16 hours back, then signs out: one record of 16 hours,
        // which the records page shows both as needed and as finished.
        signInOut("1");
        backdateLastSignIn(16);
        signInOut("2");

        SignRecordActivity records = Robolectric.buildActivity(SignRecordActivity.class).setup().get();
        idle();
        SignRecordFragment page = (SignRecordFragment) records.getSupportFragmentManager().getFragments().get(0);
        FragmentSignRecordBinding b = DataBindingUtil.getBinding(page.requireView());
        assertEquals("16", b.signRecordNeedTv.getText().toString());
        assertEquals("16", b.signRecordFinishTv.getText().toString());
        assertEquals(1, b.signRecordListRecyclerview.getAdapter().getItemCount());

        b.signRecordOpinionBtn.performClick();
        idle();
        // The appraisal dialog is found under the empty tag.
        DialogFragment evaluate = (DialogFragment) records.getSupportFragmentManager().findFragmentByTag("");
        RecyclerView items = evaluate.requireView().findViewById(R.id.evaluate_list_recyclerview);
        // measure(0, 0) passes UNSPECIFIED specs, so the RecyclerView measures without a limit;
        // the layout then places every row as a child for the loop below.
        items.measure(0, 0);
        items.layout(0, 0, 1080, 4000);
        assertEquals(Arrays.asList("服务态度", "乱收费", "场地环境", "接送迟到"), rowNames(items));
        for (int i = 0; i < items.getChildCount(); i++) {
            View row = items.getChildAt(i);
            RatingBar stars = row.findViewById(R.id.item_evaluate_ratingBar);
            // Rows with a visible rating bar get four stars; the others take their empty radio
            // choice.
            if (stars.getVisibility() == View.VISIBLE) {
                stars.setRating(4);
                // The listener is invoked by hand with fromUser true, as a touch would report it.
                stars.getOnRatingBarChangeListener().onRatingChanged(stars, 4, true);
            } else {
                row.findViewById(R.id.item_evaluate_radio_empty).performClick();
            }
        }
        evaluate.requireView().findViewById(R.id.evaluate_btn).performClick();
        idle();
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
    }

    /** The check-in page of a scanned code opens in the web screen, locates, and its back button leaves it. */
    @Test
    public void checkInPageLoadsTheScannedAddress() {
        String url = server().baseUrl() + "scanCode?schoolId=101";
        SignWebActivity page = Robolectric.buildActivity(SignWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignWebActivity.class).putExtra("url", url)).setup().get();
        WebView web = find(page.findViewById(R.id.container), WebView.class);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Back from the location settings with location on, the page locates once.
        shadowOf((LocationManager) page.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // onActivityResult is protected, so it is called by reflection with request code 1002 and
        // RESULT_OK, as after returning from the location settings.
        ReflectionHelpers.callInstanceMethod(page, "onActivityResult", ClassParameter.from(int.class, 1002),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, null));
        idle();
        page.findViewById(R.id.web_toolbar_back).performClick();
        // The toolbar's back button finishes the page.
        assertTrue(page.isFinishing());
    }

    /** The mine tab's study record opens the study hours of the subject being trained. */
    @Test
    public void studyRecordFromMineTabShowsTheHours() {
        // A sign-in and a sign-out right after it leave one record on subject two.
        enrolled("13800060204", 101, "金陵安达驾校", 320100, "南京市");
        signInOut("1");
        signInOut("2");
        FragmentMineBinding mine = mineTab();
        // The study-record command is run on the Mine view model directly.
        mine.getViewModel().studyrecord.execute();
        idle();
        StudyDetailActivity detail = next((Activity) mine.getRoot().getContext(), StudyDetailActivity.class);
        idle();
        detail.findViewById(R.id.layout_subject2).performClick();
        idle();
        assertEquals("科目二", ((TextView) detail.findViewById(R.id.jieduan)).getText().toString());
        assertEquals("16", ((TextView) detail.findViewById(R.id.tv_remain)).getText().toString());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    /** Supervised city: the hours screen and its explanation page. */
    @Test
    public void supervisedCityStudyRecordAndItsExplanation() {
        enrolled("13800060205", 301, "信阳申城驾校", 411500, "信阳市");
        FragmentMineBinding mine = mineTab();
        mine.getViewModel().studyrecord.execute();
        idle();
        XinYangStudyDetailActivity detail = next((Activity) mine.getRoot().getContext(), XinYangStudyDetailActivity.class);
        idle();
        // Nothing has been signed at the supervised school yet, so completed hours read "0".
        assertEquals("0", ((TextView) detail.findViewById(R.id.tv_completed)).getText().toString());
        detail.findViewById(R.id.xueshi_shuoming).performClick();
        XinYangStudyDetailAskActivity ask = next(detail, XinYangStudyDetailAskActivity.class);
        idle();
        assertTrue(((TextView) ask.findViewById(R.id.tv)).getText().toString().startsWith("当前阶段：科目二"));
    }

    // ---------------------------------------------------------------------------------------

    /** A student the server holds as enrolled at this school, logged in. */
    private static void enrolled(String phone, long schoolId, String schoolName, long cityId, String cityName) {
        // The first login creates the student on the server; the fields set after it make them
        // enrolled, and the second login makes the app fetch them with that status.
        loginAs(phone, "abc12345");
        State.Student s = server().state.byPhone(phone);
        s.learnStatus = 3;
        s.schoolId = schoolId;
        s.schoolName = schoolName;
        s.cityId = cityId;
        s.cityName = cityName;
        s.vehicleName = "C1";
        loginAs(phone, "abc12345");
        // The network provider is turned on so the screens get a position.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /** Signs in ("1") or out ("2") for subject two through the app's sign data layer. */
    private static void signInOut(String signType) {
        StudentSignInOutReq req = new StudentSignInOutReq();
        req.setSignType(signType);
        req.setSubject("2");
        req.setAddressName("南京市玄武区");
        assertTrue(Injection.provideSignRepository().studentSignInOut(req).blockingFirst().isOk());
    }

    private static FragmentMineBinding mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.me_select).performClick();
        idle();
        MineFragment fragment = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("2");
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    /** A photo file as the camera hands it over. */
    private static String photo(Activity screen) throws Exception {
        // A blank 48 by 64 JPEG in the cache directory serves as the face photo.
        File file = new File(screen.getCacheDir(), "face.jpg");
        ImageIO.write(new BufferedImage(48, 64, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file.getPath();
    }

    /** The picture picker the screen opened returns a photo. */
    private static void pick(Activity screen) throws Exception {
        // The screen must have started the picture picker library's activity before its listener
        // gets the photo.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        LocalMedia media = new LocalMedia();
        media.setPath(photo(screen));
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        idle();
    }

    /** The text of the sign result dialog showing last; confirms it. */
    private static String signResult() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // The newest shown dialog is taken without checking whether it is still showing, then its
        // OK button is clicked.
        Dialog dialog = dialogs.get(dialogs.size() - 1);
        String text = ((TextView) dialog.findViewById(R.id.signsuc)).getText().toString();
        dialog.findViewById(R.id.okButton).performClick();
        return text;
    }

    /** Moves the latest sign-in on the server this many hours back, as if that long had passed. */
    private static void backdateLastSignIn(long hours) throws ReflectiveOperationException {
        // The server's sign records sit in the private "signs" list, read by reflection.
        Field signsField = SignUp.class.getDeclaredField("signs");
        signsField.setAccessible(true);
        List<?> signs = (List<?>) signsField.get(SignUp.of(server()));
        Object last = signs.get(signs.size() - 1);
        Field inTime = last.getClass().getDeclaredField("inTime");
        inTime.setAccessible(true);
        // Subtracts hours in milliseconds from the record's inTime; 16 hours is 57,600,000 ms.
        inTime.setLong(last, inTime.getLong(last) - hours * 3600_000L);
    }

    /** The names the appraisal rows show, in order. */
    private static List<String> rowNames(RecyclerView items) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < items.getChildCount(); i++) {
            // Names are read in child order, which the laid-out list keeps from top to bottom.
            names.add(((TextView) items.getChildAt(i).findViewById(R.id.item_evaluate_title_tv)).getText().toString());
        }
        return names;
    }
}
