/*
 * Drives the Mine tab and the screens it opens against the test server: login restoring answer
 * history and favourites, the header's answer counts, personal info, the customer-service chat,
 * the developer URL setting, payment records, and the contract, review and rule screens. Each test
 * first seeds the server's shared state under its monitor, or through the app's own repositories
 * from Injection, logs in, and then opens MainActivity and switches to the Mine tab with
 * mineTab(). The customer-service test also registers the package and content provider of WeChat
 * so the SDK's request can be recorded in the static WeChat.queries list, which has to be cleared
 * before use.
 */
package com.prisavan.android.answer.ui.mine;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.prisavan.android.answer.AppTestCase;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.AppApplication;
import com.prisavan.android.answer.app.factoty.Injection;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.db.QuestHistoryBean;
import com.prisavan.android.answer.entity.http.request.CreateServiceOrderReq;
import com.prisavan.android.answer.entity.http.request.StudentAppraiseReq;
import com.prisavan.android.answer.entity.http.request.StudentSignUpOnLineReq;
import com.prisavan.android.answer.ui.home.BackPayActivity;
import com.prisavan.android.answer.ui.login.LoginActivity;
import com.prisavan.android.answer.ui.login.SmsLoginActivity;
import com.prisavan.android.answer.ui.main.MainActivity;
import com.prisavan.android.answer.ui.setting.SettingActivity;
import com.prisavan.android.answer.ui.signup.SignatureActivity;
import com.prisavan.android.answer.ui.study.Subject1Fragment;
import com.prisavan.android.answer.wxapi.MD5;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;
import stubs.server.State;
import stubs.server.StubServer;
import stubs.server.Vip;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab's jobs. */
public class MineJobsTest extends AppTestCase {

    @Test
    public void loginRestoresAnswerHistoryAndFavourites() {
        // The password is kept on the server side only as its MD5 hash; loginAs is given the plain
        // one.
        State.Student s = student("13800020001", "secret5");
        // Seeding happens under the state's monitor, the same lock student() takes, so the writes
        // are not interleaved with other code that locks it.
        synchronized (server().state) {
            // Question 1001 is answered right and kept out of the wrong set; 2001 is answered
            // wrong and put in it; 1002 and 2002 are only favourited.
            answer(s, 1001, "1", "0");
            answer(s, 2001, "0", "1");
            server().state.collectsOf(s.id).add(1002L);
            server().state.collectsOf(s.id).add(2002L);
        }
        LoginActivity login = loginAs("13800020001", "secret5");
        idle();

        AppDatabase db = AppDatabase.getInstance(login);
        // [0] assumes login wrote exactly one history row per question; no row fails with an index
        // error.
        QuestHistoryBean right = db.questHistoryDao().loadHistoryWithUserIdAndQuestId(s.id, 1001)[0];
        QuestHistoryBean wrong = db.questHistoryDao().loadHistoryWithUserIdAndQuestId(s.id, 2001)[0];
        assertEquals(1, right.result);
        assertEquals(0, wrong.result);
        assertEquals(1, wrong.isWrongSet);
        // A length of exactly 1 also shows that each favourite was stored once and not duplicated.
        assertEquals(1, db.questCollectDao().queryCollectWithUserIdAndQuestId(s.id, 1002).length);
        assertEquals(1, db.questCollectDao().queryCollectWithUserIdAndQuestId(s.id, 2002).length);
    }

    @Test
    public void mineHeaderShowsAnswerStatsPerSubject() {
        // Three answers: the two 100x questions and the single 200x question, which the header is
        // expected to count apart.
        State.Student s = student("13800020002", "secret55");
        synchronized (server().state) {
            s.name = "王小明";
            answer(s, 1001, "1", "0");
            answer(s, 1002, "0", "1");
            answer(s, 2001, "1", "0");
        }
        loginAs("13800020002", "secret55");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The header counts are only read after the question bank has been imported into the local
        // database.
        importQuestionBank(main);
        MineFragment mine = mineTab(main);

        assertEquals("王小明", text(mine, R.id.mine_login_tips));
        // Two answers counted in the default view (1001 and 1002); after the km4 click the count
        // falls to one (2001).
        assertEquals("2题", text(mine, R.id.tv_total_num_of_answers));
        mine.requireView().findViewById(R.id.km4).performClick();
        idle();
        assertEquals("1题", text(mine, R.id.tv_total_num_of_answers));
    }

    @Test
    public void personalInfoShowsTheUserAndOpensReSigning() {
        loginAs("13800020003", "secret56");
        MineFragment mine = mineTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        mine.requireView().findViewById(R.id.account).performClick();
        idle();

        // The account row opens a ContainerActivity, which then creates the fragment, so a second
        // idle is needed before reading it.
        ContainerActivity container = next(mine.requireActivity(), ContainerActivity.class);
        idle();
        // The container hosts a single fragment, so the first one must be UserInfoFragment.
        Fragment info = container.getSupportFragmentManager().getFragments().get(0);
        assertTrue(info instanceof UserInfoFragment);
        assertTrue(texts(info.requireView()).contains("13800020003"));
        info.requireView().findViewById(R.id.user_info_signature_btn).performClick();
        // The signature button starts SignatureActivity from the container with is_from_user_info
        // set, which the assertions below check.
        Intent sign = shadowOf(container).getNextStartedActivity();
        assertEquals(SignatureActivity.class.getName(), sign.getComponent().getClassName());
        assertTrue(sign.getBooleanExtra("is_from_user_info", false));
    }

    @Test
    public void customerServiceChatRequestGoesThroughTheWeChatSdk() throws Exception {
        State.Student s = student("13800020004", "secret58");
        synchronized (server().state) {
            s.serviceWechatId = "wwcorp58";
            s.serviceWechatUrl = "https://kf.example/kfc58";
        }
        loginAs("13800020004", "secret58");
        // queries is static, so entries from an earlier test in the same JVM would otherwise be
        // counted.
        WeChat.queries.clear();
        // The flag is declared on the superclass of the API object's class, and getDeclaredField
        // searches only the class it is called on.
        Field check = AppApplication.getWxapi().getClass().getSuperclass().getDeclaredField("checkSignature");
        check.setAccessible(true);
        // The stand-in WeChat package cannot carry WeChat's signing certificate.
        check.setBoolean(AppApplication.getWxapi(), false);
        // The finally block turns the signature check back on even when a step fails, so later
        // tests see the API as it was.
        try {
            installWeChat();
            MineFragment mine = mineTab(Robolectric.buildActivity(MainActivity.class).setup().get());
            mine.requireView().findViewById(R.id.kefu).performClick();
            // Both kefu entries ask for confirmation in a dialog before sending the chat request;
            // the back-pay button sends it straight away.
            confirmLatestDialog();
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            settings.findViewById(R.id.kefu).performClick();
            confirmLatestDialog();
            BackPayActivity backPay = Robolectric.buildActivity(BackPayActivity.class).setup().get();
            backPay.findViewById(R.id.sign_up_next_btn).performClick();
            idle();
        } finally {
            check.setBoolean(AppApplication.getWxapi(), true);
        }
        // One request each from the Mine tab, the settings screen and the back-pay screen; each
        // carries the corp id and the chat address from the student's record as selection args 1
        // and 2.
        assertEquals(3, WeChat.queries.size());
        for (String[] args : WeChat.queries) {
            assertEquals("wwcorp58", args[1]);
            assertEquals("https://kf.example/kfc58", args[2]);
        }
    }

    @Test
    public void developerUrlSettingRedirectsRequests() throws Exception {
        // Port 0 lets the system pick a free port; baseUrl() then reports the one chosen.
        StubServer other = StubServer.start(0);
        try {
            MineFragment mine = mineTab(Robolectric.buildActivity(MainActivity.class).setup().get());
            // Six taps on click_time open the hidden UrlSettingActivity; fewer open nothing for
            // next() to find.
            for (int i = 0; i < 6; i++) {
                mine.requireView().findViewById(R.id.click_time).performClick();
            }
            UrlSettingActivity urls = next(mine.requireActivity(), UrlSettingActivity.class);
            // The second server's base URL is split into host and port because the settings screen
            // takes them in two fields.
            Uri otherUrl = Uri.parse(other.baseUrl());
            ((EditText) urls.findViewById(R.id.etBaseUrl)).setText(otherUrl.getHost());
            ((EditText) urls.findViewById(R.id.duankou)).setText(String.valueOf(otherUrl.getPort()));
            urls.findViewById(R.id.btnSave).performClick();
            // Saving closes the settings screen.
            assertTrue(urls.isFinishing());

            SmsLoginActivity sms = Robolectric.buildActivity(SmsLoginActivity.class).setup().get();
            View screen = sms.getWindow().getDecorView();
            ArrayList<View> found = new ArrayList<>();
            // The code button is found by its label; findViewsWithText matches case-insensitively
            // on text that contains the search string.
            screen.findViewsWithText(found, "获取验证码", View.FIND_VIEWS_WITH_TEXT);
            // The first EditText in depth-first order is taken to be the phone field.
            firstEditText(screen).setText("13800020005");
            found.get(0).performClick();
            idle();
            // The code exists only on the second server, so the SMS request followed the saved
            // address and not the default one.
            assertNotNull(other.lastSmsCode("13800020005"));
            assertNull(server().lastSmsCode("13800020005"));
        } finally {
            // The second server is stopped even when an assertion fails.
            other.stop();
        }
    }

    @Test
    public void paymentRecordsListThePaidOrders() {
        loginAs("13800020021", "secret57");
        CreateServiceOrderReq order = new CreateServiceOrderReq();
        order.setVipId("1101");
        order.setPayType("2");
        order.setVehicleType("1");
        // Creating the order through the VIP repository yields its out-trade number; markPaid then
        // marks that order paid on the server, so it appears among the payment records.
        String tradeNo = Injection.provideVipRepository().createServiceOrder(order).blockingFirst().getData().getWechat().getOutTradeNo();
        Vip.of(server()).markPaid(tradeNo);

        MineFragment mine = mineTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        clickText(mine, "支付记录");
        PayDetailActivity records = next(mine.requireActivity(), PayDetailActivity.class);
        idle();
        List<String> shown = texts(records.findViewById(R.id.recycler_view));
        // The record must show both the VIP name and the trade number of the order paid above.
        assertTrue(shown.toString(), shown.contains("科目一VIP") && shown.contains(tradeNo));
    }

    @Test
    public void enrolledStudentSeesContractReviewsAndRules() {
        loginAs("13800020022", "secret57");
        // A sign-up and one five-point appraisal are filed first, so the contract and review
        // screens have content.
        signUpAt("101", "1");
        StudentAppraiseReq review = new StudentAppraiseReq();
        StudentAppraiseReq.AppraiseItemsBean score = new StudentAppraiseReq.AppraiseItemsBean();
        score.setAppraiseItemId("1");
        score.setScore(5);
        review.setAppraiseItems(Collections.singletonList(score));
        review.setContent("教练讲解耐心");
        assertTrue(Injection.provideSignRepository().studentAppraise(review).blockingFirst().isOk());
        synchronized (server().state) {
            // learnStatus 3 is set only on the server; the second login fetches the student again
            // with this status.
            server().state.byPhone("13800020022").learnStatus = 3;
        }
        loginAs("13800020022", "secret57");
        MineFragment mine = mineTab(Robolectric.buildActivity(MainActivity.class).setup().get());

        clickText(mine, "我的合同");
        ContractActivity contract = next(mine.requireActivity(), ContractActivity.class);
        idle();
        WebView pdf = contract.findViewById(R.id.imageView);
        String page = shadowOf(pdf).getLastLoadedUrl();
        // The contract opens a local asset page whose query string carries the server's base URL.
        assertTrue(page, page.startsWith("file:///android_asset/index.html?" + server().baseUrl()));
        // The server's address goes into a local page: its script may not read the app's files.
        assertFalse(pdf.getSettings().getAllowFileAccessFromFileURLs() || pdf.getSettings().getAllowUniversalAccessFromFileURLs());

        clickText(mine, "我的评价");
        CommitListActivity reviews = next(mine.requireActivity(), CommitListActivity.class);
        idle();
        assertTrue(texts(reviews.getWindow().getDecorView()).contains("教练讲解耐心"));

        mine.requireView().findViewById(R.id.guize).performClick();
        MoneyRuleActivity rules = next(mine.requireActivity(), MoneyRuleActivity.class);
        idle();
        // The layout's stand-by picture is replaced by the school's rule picture.
        assertNotEquals(rules.getDrawable(R.drawable.bg).getIntrinsicWidth(),
                ((ImageView) rules.findViewById(R.id.guizeiv)).getDrawable().getIntrinsicWidth());
        // Closed before the picture's address arrives (the server waits), the screen loads nothing.
        synchronized (server().state) {
            // The server state's monitor is held while the screen is set up and destroyed, so
            // anything that locks it to answer waits until the screen is gone.
            Robolectric.buildActivity(MoneyRuleActivity.class).setup().destroy();
        }
        // Lets the callbacks queued after destroy run; the test passes if nothing throws.
        idle();
    }

    /** Files the sign-up form for the logged-in student through the app's sign-up data layer. */
    private static void signUpAt(String schoolId, String vehicleId) {
        // Fills every field the sign-up form sends, with fixed values, for the school and vehicle
        // kind given.
        StudentSignUpOnLineReq req = new StudentSignUpOnLineReq();
        req.setSchoolId(schoolId);
        req.setVehicleKindId(vehicleId);
        req.setName("赵敏");
        req.setSex("2");
        req.setCardType("1");
        req.setCardNo("320102200202025678");
        req.setPhone("13800020022");
        // blockingFirst waits for the first response; isOk must hold or the tests built on the
        // enrolment would fail later and less clearly.
        assertTrue(Injection.provideSignUpRepository().studentSignUpOnline(req).blockingFirst().isOk());
    }

    private static void clickText(Fragment fragment, String text) {
        ArrayList<View> found = new ArrayList<>();
        fragment.requireView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view whose text contains the given text; no match fails with an index
        // error.
        found.get(0).performClick();
        idle();
    }

    /** A student of the server stand-in, made there now. */
    private static State.Student student(String phone, String password) {
        synchronized (server().state) {
            // Runs under the same monitor as the other writes to the state.
            return server().state.newStudent(phone, MD5.MD5Encode(password));
        }
    }

    /**
     * Builds one answer record on the server; put replaces any earlier record for the same
     * question, and the caller holds the state's monitor.
     */
    private static void answer(State.Student s, long questId, String isRight, String isWrongSet) {
        State.AnswerRec a = new State.AnswerRec();
        a.questId = questId;
        a.isRight = isRight;
        a.isWrongSet = isWrongSet;
        a.answerTime = "20240301120000";
        server().state.answersOf(s.id).put(questId, a);
    }

    private static MineFragment mineTab(MainActivity main) {
        main.findViewById(R.id.me_select).performClick();
        idle();
        // The Mine tab's fragment is looked up by the tag "2"; the cast fails if another fragment
        // holds that tag.
        return (MineFragment) main.getSupportFragmentManager().findFragmentByTag("2");
    }

    /** The study tab's practice card downloads and imports the question bank after a confirm. */
    private static void importQuestionBank(MainActivity main) {
        main.findViewById(R.id.study_select).performClick();
        idle();
        Fragment study = main.getSupportFragmentManager().findFragmentByTag("1");
        ((ViewPager2) study.requireView().findViewById(R.id.pager)).setCurrentItem(0, false);
        idle();
        // "f0" is the tag ViewPager2's FragmentStateAdapter gives the fragment of item id 0.
        Subject1Fragment subject1 = (Subject1Fragment) study.getChildFragmentManager().findFragmentByTag("f0");
        subject1.requireView().findViewById(R.id.practise_layout).performClick();
        idle();
        confirmLatestDialog();
        // Waits until the local database holds a version row for "1", that is, until the import
        // has finished.
        idleUntil(() -> !AppDatabase.getInstance(main).versionDao().loadVersion("1").isEmpty());
    }

    /**
     * Depth-first search in child order; returns null when the tree holds no EditText.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    /** WeChat installed at a version that offers the customer-service chat. */
    private static void installWeChat() {
        // Installs a package record carrying the SDK version meta-data, then registers WeChat as
        // the content provider under the authority the SDK queries.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = "com.tencent.mm";
        wx.applicationInfo.metaData = new Bundle();
        wx.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 671090490);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        Robolectric.setupContentProvider(WeChat.class, "com.tencent.mm.sdk.comm.provider");
    }

    /** WeChat's side of the SDK: records the customer-service chat requests it is sent. */
    public static class WeChat extends ContentProvider {
        /**
         * Static, so the SDK's provider instance and the test share it; the test clears it before
         * use.
         */
        static final List<String[]> queries = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only queries on the customer-service chat path are recorded, with their selection
            // args; every query returns no cursor.
            if ("/openCustomerServiceChat".equals(uri.getPath())) {
                queries.add(args);
            }
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
