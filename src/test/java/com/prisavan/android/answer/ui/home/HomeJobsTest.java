/*
 * Drives MainActivity's home tab through its jobs against the stub server: finding a school by
 * location, city or name, and choosing a vehicle, stage and exam city. It also covers the enrolled
 * and unenrolled cards and the routing of the sign-up entry. Each test builds the activity with
 * home(), acts through clicks, and calls idle() so that server replies reach the views before
 * assertions. City choices go through pickCity, which runs ShowCityActivity by hand and feeds its
 * result back, because Robolectric does not deliver activity results on its own. SPUtils settings
 * and a static tap timer outlive each test, so they are reset before use.
 */
package com.prisavan.android.answer.ui.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.prisavan.android.answer.AppTestCase;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.db.QuestCityBean;
import com.prisavan.android.answer.ui.city.ShowCityActivity;
import com.prisavan.android.answer.ui.login.SmsLoginActivity;
import com.prisavan.android.answer.ui.main.MainActivity;
import com.prisavan.android.answer.ui.mine.CarSelectFragment;
import com.prisavan.android.answer.ui.signup.ContractActivity;
import com.prisavan.android.answer.ui.signup.PaperUploadActivity;
import com.prisavan.android.answer.ui.signup.SignUpActivity;
import com.prisavan.android.answer.ui.signup.SignUpFinishActivity;
import com.prisavan.android.answer.ui.signup.SignatureActivity;
import com.prisavan.android.answer.ui.widget.PenaltyDialog;
import com.prisavan.android.answer.utils.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

import stubs.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's jobs, from MainActivity's home tab against the server stand-in. */
public class HomeJobsTest extends AppTestCase {

    /**
     * The Nanjing schools in nearest-first order; a page holds two of them, so the third only
     * appears after one more load.
     */
    private static final List<String> NANJING_NEAREST = Arrays.asList("金陵安达驾校", "钟山明德驾校", "江宁畅行驾校");

    /** SPUtils keeps one SharedPreferences instance for the whole run: the settings these jobs write start empty. */
    @Before
    public void clearSettings() {
        for (String key : new String[]{"city", "kaoshicity", "xuexijindu"}) {
            SPUtils.getInstance().put(key, "");
        }
    }

    @Test
    public void schoolListFollowsLocationSortPagingRefreshAndDistrict() {
        // Both location permissions are granted before the activity is built, so the home tab can
        // locate itself and sort by distance from the start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = home();
        // Located (stand-in: central Nanjing), first page of the nearest schools.
        assertEquals("南京市", ((TextView) main.findViewById(R.id.select_city_tv)).getText().toString());
        assertEquals(NANJING_NEAREST.subList(0, 2), schools(main));
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        // autoLoadMore returns true when a load starts; idle() then lets the reply append the
        // third school.
        assertTrue(refresh.autoLoadMore());
        idle();
        assertEquals(NANJING_NEAREST, schools(main));
        // A refresh drops the appended page and goes back to the first two schools.
        assertTrue(refresh.autoRefresh());
        idle();
        assertEquals(NANJING_NEAREST.subList(0, 2), schools(main));

        // The tuijian order has a different first page of two.
        main.findViewById(R.id.tuijian).performClick();
        idle();
        assertEquals(Arrays.asList("金陵安达驾校", "江宁畅行驾校"), schools(main));
        assertTrue(refresh.autoLoadMore());
        idle();
        // A page was just loaded under the tuijian order, so this first page under zuixin_bottom
        // shows that switching the order resets paging.
        main.findViewById(R.id.zuixin_bottom).performClick();
        idle();
        assertEquals(Arrays.asList("江宁畅行驾校", "钟山明德驾校"), schools(main));
        // A new order pages from its own first page.
        assertTrue(refresh.autoLoadMore());
        idle();
        // Only the size is checked here: one more page brings all three schools, whatever their
        // order.
        assertEquals(NANJING_NEAREST.size(), schools(main).size());

        // District filter: the areas of the chosen city come from the question bank's city table.
        SPUtils.getInstance().put("city", "南京市");
        // The district popup reads the areas of the chosen city from the local city table, so both
        // the city setting and the rows must be in place before the filter opens.
        bankCities();
        main.findViewById(R.id.select_shuaixuan).performClick();
        // The popup is taken from the application shadow as the latest window shown, not looked up
        // among the activity's views.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        // Ticking 秦淮区 and then pressing chakan applies the filter, which leaves one school.
        clickText(pop.getContentView(), "秦淮区");
        pop.getContentView().findViewById(R.id.chakan).performClick();
        idle();
        assertEquals(Arrays.asList("钟山明德驾校"), schools(main));
        // The filter button's label changes to the chosen district.
        assertEquals("秦淮区", ((TextView) main.findViewById(R.id.select_shuaixuan)).getText().toString());
    }

    @Test
    public void chosenCityIsKeptAndListsItsSchools() {
        MainActivity main = home();
        main.findViewById(R.id.select_city).performClick();
        CityResult picked = pickCity(main, "苏州市");
        // The picker returns its choice in the location_city_id extra, here 320500 for 苏州市.
        assertEquals("320500", picked.data.getStringExtra("location_city_id"));
        // The choice is both saved in the city setting and shown, and the next refresh lists only
        // that city's two schools.
        assertEquals("苏州市", SPUtils.getInstance().getString("city"));
        assertEquals("苏州市", ((TextView) main.findViewById(R.id.select_city_tv)).getText().toString());
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        idle();
        assertEquals(Arrays.asList("姑苏通达驾校", "园区启航驾校"), schools(main));
    }

    @Test
    public void searchFindsSchoolsOfTheCityByName() {
        // With the city preset, the search screen starts on Nanjing's schools without needing a
        // location.
        SPUtils.getInstance().put("city", "南京市");
        MainActivity main = home();
        main.findViewById(R.id.search_content_layout).performClick();
        BindSchoolListActivity search = next(main, BindSchoolListActivity.class);
        idle();
        assertEquals("搜索驾校", ((TextView) search.findViewById(R.id.toolbar_content)).getText().toString());
        // Only texts that contain 驾校 are counted, so other labels in the list are ignored.
        assertEquals(3, shown(search, R.id.sign_up_school_list_view, "驾校").size());
        ((EditText) search.findViewById(R.id.sign_up_school_query_ed)).setText("明德");
        // Typing alone narrows the list, with no search button pressed; idle() waits for the
        // filtered reply.
        idle();
        assertEquals(Arrays.asList("钟山明德驾校"), shown(search, R.id.sign_up_school_list_view, "驾校"));

        // Changing the city from the search screen swaps in that city's schools, again chosen
        // through pickCity.
        search.findViewById(R.id.sign_up_school_query_location_layout).performClick();
        pickCity(search, "苏州市");
        assertEquals(Arrays.asList("姑苏通达驾校", "园区启航驾校"), shown(search, R.id.sign_up_school_list_view, "驾校"));
        // Tapping a school starts its detail screen with the school's id as a string extra; 园区启航驾校
        // carries 202.
        clickText(search.findViewById(R.id.sign_up_school_list_view), "园区启航驾校");
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals("202", detail.getStringExtra("school_id"));
    }

    @Test
    public void vehicleStageAndExamCityAreSavedThenReloggedIn() {
        // The login comes first so that confirming can store the choice on the server and in the
        // local user row.
        loginAs("13800050001", "pass1234");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        home.get().findViewById(R.id.gotoselect).performClick();
        CarSelectFragment select = next(home.get(), CarSelectFragment.class);
        idle();
        // Defaults before any change: the exam city reads 南京市 and rb_xiaoche is checked.
        assertEquals("南京市", ((TextView) select.findViewById(R.id.select_city)).getText().toString());
        assertTrue(((RadioButton) select.findViewById(R.id.rb_xiaoche)).isChecked());
        // Three choices are made here: rb_motuoche, kemu2 and a new exam city. Each is checked
        // after confirming, in the place where it ends up.
        select.findViewById(R.id.rb_motuoche).performClick();
        select.findViewById(R.id.kemu2).performClick();
        select.findViewById(R.id.select_city_go).performClick();
        pickCity(select, "苏州市");
        assertEquals("苏州市", ((TextView) select.findViewById(R.id.select_city)).getText().toString());
        select.findViewById(R.id.car_select_confirm_btn).performClick();
        idle();

        // The vehicle type reaches both the server and the local user row; the stage and the exam
        // city are read back from SPUtils settings.
        assertEquals("摩托车", server().state.byPhone("13800050001").selectVehicleType);
        assertEquals("摩托车", AppDatabase.getInstance(select).userDao().loadUser()[0].getSelectVehicleType());
        assertEquals("科目二", SPUtils.getInstance().getString("xuexijindu"));
        assertEquals("苏州市", SPUtils.getInstance().getString("kaoshicity"));
        assertTrue(select.isFinishing());
        // Pausing and resuming the same home activity is enough for it to show the new vehicle
        // type, with no rebuild.
        home.pause().resume();
        idle();
        assertEquals("摩托车", ((TextView) home.get().findViewById(R.id.noselect_car_tv)).getText().toString());
    }

    @Test
    public void enrolledCardShowsMySchoolAndNavigatesThere() {
        // The server's record is changed before loginAs, so the home screen built afterwards sees
        // an enrolled student of school 101.
        State.Student s = student("13800050002");
        s.learnStatus = 3;
        s.schoolId = 101;
        s.schoolName = "金陵安达驾校";
        loginAs("13800050002", "pass1234");
        MainActivity main = home();
        assertEquals("金陵安达驾校", ((TextView) main.findViewById(R.id.yibaomingjiaxiao)).getText().toString());
        // For an enrolled student, the xuexijindu view holds the school's address.
        assertEquals("南京市玄武区龙蟠路158号", ((TextView) main.findViewById(R.id.xuexijindu)).getText().toString());
        main.findViewById(R.id.yibaomingbeijing).performClick();
        // Tapping the card starts a view intent whose geo URI begins with the school's
        // coordinates.
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertTrue(map.getDataString(), map.getDataString().startsWith("geo:32.075613,118.808514"));
    }

    @Test
    public void cardOfStudentWithoutSchoolHelpsFindOneAndWarnsInSupervisedCity() {
        // A student with a city but no school gets the warning dialog as soon as home opens.
        State.Student s = student("13800050003");
        s.cityId = 411500;
        s.cityName = "信阳市";
        loginAs("13800050003", "pass1234");
        MainActivity main = home();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must be a PenaltyDialog and already showing, with no tap needed.
        assertTrue(dialog instanceof PenaltyDialog && dialog.isShowing());
        // The dialog's views are laid out first, so its list rows exist when their texts are read.
        layout(dialog.getWindow().getDecorView());
        String shown = texts(dialog.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("平桥顺安驾校：未按规定上传培训学时，责令限期整改"));
        assertTrue(shown, shown.contains("信阳申城驾校"));
        // confirmButton closes the dialog; for this student the card then opens
        // HelpMeSelectActivity instead of a map.
        dialog.findViewById(R.id.confirmButton).performClick();
        assertFalse(dialog.isShowing());

        main.findViewById(R.id.yibaomingbeijing).performClick();
        next(main, HelpMeSelectActivity.class);
    }

    @Test
    public void signUpEntryRoutesByLearnStatusAndNeededPapers() throws Exception {
        MainActivity main = home();
        // With nobody logged in, the sign-up entry sends the user to SMS login.
        tapSignUp(main);
        assertEquals(SmsLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Each row holds learnStatus, needHeadPhoto, needContract, needHealthForm and the expected
        // screen. For example, {1, "0", "1", "0"} needs only the contract and goes to
        // ContractActivity, while {1, "0", "0", "0"} needs nothing and goes to SignatureActivity.
        // Statuses 2 and 3 with no papers go to the signature and finish screens.
        Object[][] routes = {
                {0, "0", "0", "0", SignUpActivity.class},
                {1, "1", "0", "0", PaperUploadActivity.class},
                {1, "0", "0", "1", PaperUploadActivity.class},
                {1, "0", "1", "0", ContractActivity.class},
                {1, "0", "0", "0", SignatureActivity.class},
                {2, "0", "0", "0", SignatureActivity.class},
                {3, "0", "0", "0", SignUpFinishActivity.class},
        };
        // One server record is changed for each row and the student logs in again, so the home
        // screen works from that row's flags.
        State.Student s = student("13800050004");
        for (Object[] r : routes) {
            s.learnStatus = (Integer) r[0];
            s.needHeadPhoto = (String) r[1];
            s.needContract = (String) r[2];
            s.needHealthForm = (String) r[3];
            loginAs("13800050004", "pass1234");
            tapSignUp(main);
            // getNextStartedActivity removes the intent it returns, so each row reads only what
            // its own tap started.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(Arrays.toString(r), ((Class<?>) r[4]).getName(), started.getComponent().getClassName());
            // The head-photo and health flags pass through to the paper screen as the
            // need_head_photo and need_health extras.
            if (r[4] == PaperUploadActivity.class) {
                assertEquals(r[1], started.getStringExtra("need_head_photo"));
                assertEquals(r[3], started.getStringExtra("need_health"));
            }
        }
    }

    @Test
    public void signUpNotesOpenFromHome() {
        MainActivity main = home();
        // The notes screen is only checked for its 报名须知 text.
        main.findViewById(R.id.baomingxuhzi).performClick();
        RegistrationGuidelinesActivity notes = next(main, RegistrationGuidelinesActivity.class);
        assertTrue(texts(notes.getWindow().getDecorView()).contains("报名须知"));
    }

    @Test
    public void messagesAreListed() {
        MainActivity main = home();
        main.findViewById(R.id.message).performClick();
        MessageActivity messages = next(main, MessageActivity.class);
        layout(messages.getWindow().getDecorView());
        List<String> shown = texts(messages.findViewById(R.id.recyclerView));
        // The three message tags are looked for among the recycler view's texts once it is laid
        // out.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("[重要推荐]", "[新消息]", "[精彩活动]")));
        assertEquals("消息列表", ((TextView) messages.findViewById(R.id.toolbar_content)).getText().toString());
    }

    // ---- helpers ----

    private static class CityResult {
        /**
         * Holds the result code and intent that ShowCityActivity set, for tests that check the
         * returned extras.
         */
        int code;
        Intent data;
    }

    private static MainActivity home() {
        // setup() takes the activity through create, start and resume; idle() then lets its first
        // server replies land.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Opens the city picker the activity asked for, taps the city and hands the result back. */
    private static CityResult pickCity(Activity from, String city) {
        // peekNextStartedActivityForResult leaves the request in place, so receiveResult below can
        // match the same intent.
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        assertEquals(ShowCityActivity.class.getName(), intent.getComponent().getClassName());
        ShowCityActivity picker = Robolectric.buildActivity(ShowCityActivity.class, intent).setup().get();
        idle();
        clickText(picker.findViewById(R.id.rv_city), city);
        // Tapping a city must finish the picker; only after that are its result code and intent
        // read from its shadow.
        assertTrue(picker.isFinishing());
        CityResult result = new CityResult();
        result.code = shadowOf(picker).getResultCode();
        result.data = shadowOf(picker).getResultIntent();
        // receiveResult hands the picker's result to the activity that asked for it, and idle()
        // lets any request that this triggers finish.
        shadowOf(from).receiveResult(intent, result.code, result.data);
        idle();
        return result;
    }

    private static List<String> schools(Activity main) {
        return shown(main, R.id.jiaxiao_list, "驾校");
    }

    /** Texts containing the word shown in the list, in order, after a layout pass. */
    private static List<String> shown(Activity activity, int listId, String word) {
        View list = activity.findViewById(listId);
        layout(activity.getWindow().getDecorView());
        List<String> out = new ArrayList<>();
        // A hidden list gives an empty result, so to callers a hidden list and an empty one look
        // the same.
        if (list.getVisibility() == View.VISIBLE) {
            for (String t : texts(list)) {
                if (t.contains(word)) {
                    out.add(t);
                }
            }
        }
        return out;
    }

    /** Taps the nearest clickable view around the text. */
    static void clickText(View root, String text) {
        // A view that was never laid out has width 0 and no list rows, so it is laid out before
        // the search.
        if (root.getWidth() == 0) {
            layout(root);
        }
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        // Climbs from the matched text to the first ancestor with a click listener, but stops at a
        // direct child of a GridView, because grid items are clicked through the grid itself.
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof GridView) && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        if (v.getParent() instanceof GridView) {
            GridView grid = (GridView) v.getParent();
            // The position is the child index plus the first visible position, because a
            // GridView's children cover only the items on screen; for example, child 1 with item 4
            // first on screen is item 5.
            grid.performItemClick(v, grid.indexOfChild(v) + grid.getFirstVisiblePosition(), 0);
        } else {
            v.performClick();
        }
        // Each tap is followed by idle(), so callers see the result of any request it started.
        idle();
    }

    /** The question bank's city table (as the study tab downloads it), with Nanjing's districts. */
    private static void bankCities() {
        List<QuestCityBean> rows = new ArrayList<>();
        // Each row is id, name and parent code; the two districts have 320100 as their parent, so
        // they become the areas of 南京市.
        String[][] cities = {{"320100", "南京市", "320000"}, {"320102", "玄武区", "320100"}, {"320104", "秦淮区", "320100"}};
        for (String[] c : cities) {
            QuestCityBean b = new QuestCityBean();
            b.id = Long.parseLong(c[0]);
            b.name = c[1];
            b.code = c[0];
            b.pcode = Long.parseLong(c[2]);
            rows.add(b);
        }
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).questCityDao().saveAll(rows);
    }

    private static void tapSignUp(MainActivity main) throws Exception {
        // Clearing the tap timer first keeps back-to-back taps in the routing loop from being
        // refused as too quick.
        allowNextTap();
        main.findViewById(R.id.baomingrukou).performClick();
        idle();
    }

    /** AppUtils.isClickAllowed keeps the time of the last tap in a static field across tests. */
    private static void allowNextTap() throws Exception {
        Field f = AppUtils.class.getDeclaredField("sLastClickTime");
        f.setAccessible(true);
        // Setting sLastClickTime to 0 makes the previous tap look long past.
        f.setLong(null, 0);
    }
}
