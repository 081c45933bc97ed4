/*
 * Drives the main and start-up screens under Robolectric against the server stub from AppTestCase,
 * then checks the stub's state, the local database and the stored app settings. Each test logs in
 * with loginAs, sets up server or local data, builds an activity and drains queued work with idle
 * before it asserts. The upgrade test sets a process-wide UpgradeManager strategy and clears it in
 * finally, so later tests see no upgrade on offer.
 */
package com.prisavan.android.answer.ui.main;

import android.app.ActivityThread;
import android.app.Dialog;

import com.prisavan.android.answer.AppTestCase;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.data.db.dao.QuestHistoryDao;
import com.prisavan.android.answer.entity.db.QuestHistoryBean;
import com.prisavan.android.answer.ui.login.LoginActivity;
import com.prisavan.android.answer.ui.widget.UpdateDialog;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.RetrofitClient;
import com.tencent.upgrade.bean.ApkBasicInfo;
import com.tencent.upgrade.bean.ClientInfo;
import com.tencent.upgrade.bean.UpgradeStrategy;
import com.tencent.upgrade.core.UpgradeManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;
import stubs.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Answer upload, token refresh and the upgrade dialog, from the main screen. */
public class MainJobsTest extends AppTestCase {

    @Test
    public void mainScreenUploadsUnsentAnswers() {
        LoginActivity login = loginAs("13800010031", "secret1");
        State.Student student = server().state.byPhone("13800010031");
        // The history row is written with the login activity's context before MainActivity exists,
        // so the upload on start-up finds exactly one unsent row.
        QuestHistoryDao dao = AppDatabase.getInstance(login).questHistoryDao();
        QuestHistoryBean answer = new QuestHistoryBean();
        answer.userId = student.id;
        answer.questId = 4242;
        answer.result = 1;
        dao.saveQuestHistories(Collections.singletonList(answer));

        // Building MainActivity starts the upload, and idle lets the queued request and its
        // database update finish before the asserts.
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();

        // A local result of 1 reaches the server as the string isRight "1". The second assert
        // checks that the row was marked as sent, so the unsent query now returns nothing.
        assertEquals("1", server().state.answersOf(student.id).get(4242L).isRight);
        assertEquals(0, dao.loadUnUploadedHistory().blockingGet().size());
    }

    @Test
    public void storedTokenIsRefreshedWhenTheAppComesBack() {
        String phone = "13800010032";
        LoginActivity login = loginAs(phone, "secret1");
        // The app goes to the background.
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().callActivityOnStop(login);
        State.Student student = server().state.byPhone(phone);
        String oldToken = student.token;
        // The stub state is changed under its lock because the stub server may read it from
        // another thread.
        synchronized (server().state) {
            student.vip("1").vipOne = "1";
        }

        Robolectric.buildActivity(StartUpActivity.class).setup();
        idle();

        // The new token has to reach three places: the stored native data, the Retrofit client's
        // token and the per-phone VIP record in SPUtils, which must also carry the vipOne flag set
        // above.
        assertNotEquals(oldToken, student.token);
        assertEquals(student.token, AppDataUtils.getNativeData(login).getStudentToken());
        assertEquals(student.token, RetrofitClient.getToken());
        assertTrue(SPUtils.getInstance().getString("vip_login_" + phone).contains("\"vipOne\":\"1\""));
    }

    @Test
    public void offeredUpgradeShowsTheUpdateDialog() {
        // The strategy offers an apk of 5 * 1024 * 1024 bytes, which the dialog has to show as 5MB
        // along with version 9.9.9 and the notes text.
        UpgradeManager.setStrategy(new UpgradeStrategy(
                new ApkBasicInfo("answer.apk", 5 * 1024 * 1024, "9.9.9", server().baseUrl() + "answer.apk"),
                new ClientInfo("fixes")));
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof UpdateDialog && dialog.isShowing());
            List<String> shown = texts(dialog.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.containsAll(Arrays.asList("发现新版本 9.9.9", "大小：5MB", "fixes")));
        } finally {
            // This reset runs in finally, so a failed assert does not leave the offer in place for
            // other tests.
            UpgradeManager.setStrategy(null);
        }
    }
}
