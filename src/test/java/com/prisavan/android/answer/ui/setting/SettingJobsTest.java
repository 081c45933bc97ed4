/*
 * Robolectric tests that drive the settings screen and the pages it opens: the agreement pages,
 * logging out, deleting the account, dropping out, the general, privacy and about pages, clearing
 * the cache and checking for an upgrade. Each test builds a fresh activity, clicks a view and then
 * checks what the app saved or showed: the local user database, the native login flag, toasts,
 * preferences and the WebView's last loaded address. Tests that touch an account call loginAs
 * before building the screen, and they call confirmLatestDialog after clicking a button that asks
 * for confirmation. Server records are changed under the lock of server().state. The private
 * helpers open pages by their visible text. page, clickText and next are used together to follow
 * the screen that a click starts.
 */
package com.prisavan.android.answer.ui.setting;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prisavan.android.answer.AppTestCase;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.ui.agreement.AgreementActivity;
import com.prisavan.android.answer.ui.agreement.MemberVipActivity;
import com.prisavan.android.answer.ui.main.MainActivity;
import com.prisavan.android.answer.ui.vip.SubjectVipActivity;
import com.prisavan.android.answer.ui.widget.UpdateDialog;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.wxapi.MD5;
import com.tencent.upgrade.bean.ApkBasicInfo;
import com.tencent.upgrade.bean.ClientInfo;
import com.tencent.upgrade.bean.UpgradeStrategy;
import com.tencent.upgrade.core.UpgradeManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import stubs.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings and account jobs. */
public class SettingJobsTest extends AppTestCase {

    /**
     * Both agreement routes must show a title and load a document: a remote page for the user
     * agreement, and a bundled asset for the member agreement.
     */
    @Test
    public void agreementPagesShowTheirDocuments() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The entry has no id of its own here, so it is found by its visible text and clicked.
        clickText(settings, "用户协议");
        AgreementActivity agreement = next(settings, AgreementActivity.class);
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.agreement_title)).getText().toString());
        // The address must be exactly the configured privacy base followed by the user-agreement
        // path.
        assertEquals(Global.PRIVACY_URL + "agree/agreement_user.html", loadedUrl(agreement));
        // This really fetches the loaded address and checks the page title, so the test needs that
        // address to answer during the run.
        assertTrue(new String(new URL(loadedUrl(agreement)).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("<title>用户协议</title>"));

        // The member agreement is opened from the subject VIP screen, not from settings.
        SubjectVipActivity vip = Robolectric.buildActivity(SubjectVipActivity.class).setup().get();
        vip.findViewById(R.id.member_vip).performClick();
        MemberVipActivity member = next(vip, MemberVipActivity.class);
        assertEquals("会员服务协议", ((TextView) member.findViewById(R.id.agreement_title)).getText().toString());
        // The member agreement comes from the app's assets and not from the network.
        assertEquals("file:///android_asset/member.html", loadedUrl(member));
        // If member.html is missing from the assets, opening it throws and the test fails. Closing
        // the stream at once keeps the check to whether the file exists.
        member.getAssets().open("member.html").close();
    }

    /**
     * Logging out and deleting the account must both leave no user in the database, must clear the
     * login flag and must close the screen.
     */
    @Test
    public void logOutAndDeleteAccountForgetTheUser() {
        // The entries in toasts and buttons are paired by index: the logout button expects the
        // first message and the delete button expects the second.
        String[] toasts = {"用户登出成功", "用户注销成功"};
        int[] buttons = {R.id.setting_logout_btn, R.id.setting_logoff_btn};
        for (int i = 0; i < buttons.length; i++) {
            // Each pass logs in again because the previous pass removed the user.
            loginAs("13800020011", "secret7");
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            settings.findViewById(buttons[i]).performClick();
            // Both buttons ask for confirmation first. Nothing is checked until that dialog is
            // accepted.
            confirmLatestDialog();

            assertEquals(0, AppDatabase.getInstance(settings).userDao().loadUser().length);
            // The flag only has to differ from "1". Any other value, or none, counts as logged
            // out.
            assertNotEquals("1", AppDataUtils.getNativeData(settings).getIsLogin());
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertTrue(settings.isFinishing());
        }
    }

    @Test
    public void dropOutEndsEnrolmentAndLogsInAgain() {
        // The student is created and edited on the server before the app logs in, so the login
        // already sees the school and status.
        State.Student s;
        // Changes to the server state are made while holding its own monitor.
        synchronized (server().state) {
            s = server().state.newStudent("13800020012", MD5.MD5Encode("secret7"));
            // The status starts at 3 so that the drop to 0 after dropping out can be seen.
            s.learnStatus = 3;
            s.schoolName = "顺通驾校";
        }
        loginAs("13800020012", "secret7");
        // The token is saved before dropping out, because the drop-out logs in again and the
        // server then gives s a new token.
        String firstToken = s.token;
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.setting_drop_out_btn).performClick();
        confirmLatestDialog();

        // The server record must be reset to status 0.
        assertEquals(0, s.learnStatus);
        UserInfo user = AppDatabase.getInstance(settings).userDao().loadUser()[0];
        assertEquals("0", user.getLearnStatus());
        // The school name is cleared to an empty string, not to null.
        assertEquals("", user.getSchoolName());
        // The stored token must have changed, and it must be the same as the server's current
        // token. This shows the app kept the new login.
        assertNotEquals(firstToken, user.getToken());
        assertEquals(s.token, user.getToken());
        assertTrue(settings.isFinishing());
    }

    /**
     * When a request uses a token the server no longer knows, the app must drop the local user and
     * tell the user to log in again.
     */
    @Test
    public void tokenUnknownToTheServerLogsTheUserOut() {
        loginAs("13800020013", "secret8");
        synchronized (server().state) {
            // Removing the student's current token from the server makes the app's saved token
            // invalid without the app knowing.
            server().state.tokens.remove(server().state.byPhone("13800020013").token);
        }
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The drop-out button is used only to trigger some request that carries the dead token.
        settings.findViewById(R.id.setting_drop_out_btn).performClick();
        confirmLatestDialog();

        assertEquals(0, AppDatabase.getInstance(settings).userDao().loadUser().length);
        assertEquals("用户登录失效，请重新登录!", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
        // A fresh main screen shows the login prompt on the mine tab. This proves the logout was
        // saved, not just shown.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.me_select).performClick();
        idle();
        assertEquals("登录/注册", ((TextView) main.findViewById(R.id.mine_login_tips)).getText().toString());
    }

    /**
     * The general, privacy and about entries each open inside a ContainerActivity. page() returns
     * the fragment hosted there.
     */
    @Test
    public void generalPrivacyAndAboutPagesOpenFromSettings() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        CheckBox simpleViewer = (CheckBox) page(settings, "通用设置").requireView().findViewById(R.id.checkbox);
        // The checkbox starts checked.
        assertTrue(simpleViewer.isChecked());
        simpleViewer.setChecked(false);
        // When the box is unchecked, the stored "contract_priview" value becomes true, so the
        // stored value is the opposite of the box.
        assertTrue(SPUtils.getInstance().getBoolean("contract_priview"));
        // SPUtils keeps one SharedPreferences for the whole run: back to the default viewer.
        simpleViewer.setChecked(true);

        Fragment privacy = page(settings, "隐私设置");
        // The privacy-policy entry sits in the container activity that hosts the fragment, so the
        // search uses that activity.
        clickText(privacy.requireActivity(), "隐私政策");
        AgreementActivity agreement = next(privacy.requireActivity(), AgreementActivity.class);
        assertEquals(Global.PRIVACY_URL + "agree/private.html", loadedUrl(agreement));

        String version = ((TextView) page(settings, "关于我们").requireView().findViewById(R.id.about_version_tv)).getText().toString();
        // The expected text is built from the installed versionName, so the test does not depend
        // on a fixed version.
        assertEquals("版本v" + settings.getPackageManager().getPackageInfo(settings.getPackageName(), 0).versionName, version);
    }

    @Test
    public void clearCacheAndCheckUpgrade() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The flag is set to true first, so that clearing the cache can be seen resetting it to
        // false.
        SPUtils.getInstance().put("小车-needUpgradle", true);
        settings.findViewById(R.id.clearcache).performClick();
        assertFalse(SPUtils.getInstance().getBoolean("小车-needUpgradle"));
        assertEquals("清理缓存成功，可以重新下载题库", ShadowToast.getTextOfLatestToast());

        // With no upgrade strategy set, the upgrade check reports that the app is already up to
        // date.
        settings.findViewById(R.id.jianceshengji).performClick();
        idle();
        assertEquals("当前已经是最新版本", ShadowToast.getTextOfLatestToast());
        // The strategy offers version 2.1.0. Its size is 12L << 20 = 12 × 1,048,576 = 12,582,912
        // bytes, and its client text is the one checked below.
        UpgradeManager.setStrategy(new UpgradeStrategy(new ApkBasicInfo("answer.apk", 12L << 20, "2.1.0", ""), new ClientInfo("修复问题")));
        try {
            settings.findViewById(R.id.jianceshengji).performClick();
            idle();
        } finally {
            // The strategy is set through a static setter, so it is cleared in finally to keep it
            // from reaching later tests even if the click throws.
            UpgradeManager.setStrategy(null);
        }
        // The latest dialog must be the app's UpdateDialog, not a toast or some other dialog.
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update instanceof UpdateDialog);
        // texts() collects the strings shown in the dialog's window. The list is copied so its
        // string form can serve as the failure message.
        ArrayList<String> shown = new ArrayList<>(texts(update.getWindow().getDecorView()));
        // The version only has to appear somewhere inside a shown text, but the client text must
        // match one shown string exactly.
        assertTrue(shown.toString(), shown.toString().contains("2.1.0") && shown.contains("修复问题"));
    }

    /** The fragment that a settings entry opens in the container activity. */
    private static Fragment page(SettingActivity settings, String entry) {
        // Clicking the entry starts the ContainerActivity, and next() builds that activity from
        // the started intent.
        clickText(settings, entry);
        ContainerActivity container = next(settings, ContainerActivity.class);
        // The fragment is read only after idle(), so that the container has attached it.
        idle();
        // This assumes the container holds only the page fragment, at index 0.
        return container.getSupportFragmentManager().getFragments().get(0);
    }

    private static String loadedUrl(Activity activity) {
        // Both agreement screens put their WebView under the id agreement_content. The shadow
        // reports the last URL given to it.
        return shadowOf((WebView) activity.findViewById(R.id.agreement_content)).getLastLoadedUrl();
    }

    /** Clicks the view showing this text, or the clickable view that holds it. */
    private static void clickText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given string, so a longer
        // label that holds the text also matches.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // If more than one view matches, the first one is used. If nothing matches, get(0) throws.
        View view = found.get(0);
        // Labels inside a row are often not clickable themselves, so the walk climbs to the first
        // clickable ancestor. If no ancestor is clickable, the walk fails instead of clicking
        // nothing.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Callers can read the results of the click, such as a started activity or a new toast,
        // right after this returns.
        idle();
    }
}
