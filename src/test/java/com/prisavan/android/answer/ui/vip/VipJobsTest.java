/*
 * Each test logs in as its own phone number and, before paying, calls installWeChat so the WeChat
 * SDK finds a correctly signed WeChat package to start. A purchase runs in a fixed order.
 * confirmPay ticks the agreement, presses pay, checks that WeChat was started with the prepay id
 * the server made, and returns the order number the app left in AppApplication.OBJ_JSOUT. The test
 * then marks that order paid with Vip.markPaid, or leaves it unpaid. weChatReplies hands a PayResp
 * to WXPayEntryActivity, and answerDialog presses the result dialog's tv_right. Promoter tests go
 * through scanPromoter and the QR scan screen and check both the server record and the stored
 * user.
 */
package com.prisavan.android.answer.ui.vip;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.AppTestCase;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.AppApplication;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.ui.main.MainActivity;
import com.prisavan.android.answer.ui.qrcode.ScanQrcodeActivity;
import com.prisavan.android.answer.ui.study.MainSelect500Activity;
import com.prisavan.android.answer.ui.study.Subject1FragmentActivity;
import com.prisavan.android.answer.ui.webview.CommonWebActivity;
import com.prisavan.android.answer.wxapi.MD5;
import com.prisavan.android.answer.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import stubs.server.State;
import stubs.server.Vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Buying VIP (full screen and bottom sheet) through the WeChat SDK, binding a promoter,
 * the VIP pop-up and the theory video course, against the server stand-in. The test plays the
 * billing service (markPaid) and WeChat: the app gets a prepay id for the order from the server
 * stand-in's unified order (the setting Prepay.KEY_URL_PLACE_ORDER points there) and the SDK opens
 * WeChat with it; the test gives the reply WeChat sends after the user pays, through the SDK's
 * channel to the app's WXPayEntryActivity.
 */
public class VipJobsTest extends AppTestCase {

    @Test
    public void buySubjectVipPaysThroughWeChatAndLogsInAgainWithVip() throws Exception {
        loginAs("13800070001", "secret1");
        installWeChat();
        // Opened for SUBJECT "1"; the checks below expect only vipOne to change.
        ActivityController<SubjectVipActivity> screen = Robolectric.buildActivity(SubjectVipActivity.class,
                new Intent().putExtra("SUBJECT", "1")).setup();
        SubjectVipActivity vip = screen.get();
        idle();
        RecyclerView products = vip.findViewById(R.id.rv_top);
        assertEquals(3, products.getAdapter().getItemCount());
        // Every product is a row on screen, not only in the adapter.
        assertEquals(3, products.getChildCount());
        assertTrue(texts(products).containsAll(Arrays.asList("科目一VIP", "科目四VIP", "全科VIP")));
        assertTrue(texts(vip.findViewById(R.id.layout_bottom)).contains("¥38/6个月"));

        // Here btn_now_buy comes before confirmPay presses btn_confirm_pay; the bottom sheets
        // below pay straight from btn_now_buy.
        vip.findViewById(R.id.btn_now_buy).performClick();
        String order = confirmPay(vip, R.id.btn_confirm_pay);
        // The order must be marked paid on the server before WeChat's OK reply arrives; the next
        // test shows an OK reply alone grants no VIP.
        Vip.of(server()).markPaid(order);
        weChatReplies(BaseResp.ErrCode.ERR_OK);
        answerDialog("支付成功");

        UserInfo user = user();
        assertEquals("1", user.getVipOne());
        assertEquals("0", user.getVipFour());
        assertTrue(vip.isFinishing());
        screen.destroy();
    }

    @Test
    public void unpaidOrderLeavesTheUserWithoutVip() throws Exception {
        loginAs("13800070002", "secret1");
        installWeChat();
        // Built without a SUBJECT extra, unlike the first test.
        ActivityController<SubjectVipActivity> screen = Robolectric.buildActivity(SubjectVipActivity.class).setup();
        SubjectVipActivity vip = screen.get();
        idle();
        vip.findViewById(R.id.btn_now_buy).performClick();
        confirmPay(vip, R.id.btn_confirm_pay);

        // A cancelled payment brings up the 支付失败 dialog, whose button is pressed before the next
        // reply.
        weChatReplies(BaseResp.ErrCode.ERR_USER_CANCEL);
        answerDialog("支付失败");

        // WeChat reports the payment made, but the billing service never confirmed it.
        weChatReplies(BaseResp.ErrCode.ERR_OK);
        assertTrue(ShadowToast.showedToast("会员购买失败"));
        screen.destroy();
        // Neither the stored user nor the server's subject-one record gained VIP from the
        // unconfirmed OK reply.
        assertEquals("0", user().getVipOne());
        assertEquals("0", server().state.byPhone("13800070002").vip("1").vipOne);
    }

    @Test
    public void paidBottomSheetOrderUnlocksTheSelectedPractice() throws Exception {
        loginAs("13800070003", "secret1");
        installWeChat();
        Intent subject1 = new Intent().putExtra("SUBJECT", "1");
        MainSelect500Activity select = Robolectric.buildActivity(MainSelect500Activity.class, subject1).setup().get();
        idle();
        TextView start = select.findViewById(R.id.anniu);
        // Before buying, the button offers the purchase; after it, the same button starts
        // practice.
        assertEquals("立即开通", start.getText().toString());
        start.performClick();
        ActivityController<SubjectVipBottomActivity> sheet = started(select, SubjectVipBottomActivity.class);
        idle();
        RecyclerView products = sheet.get().findViewById(R.id.rv_top);
        assertEquals(3, products.getChildCount());
        assertTrue(texts(products).containsAll(Arrays.asList("科目一VIP", "科目四VIP", "全科VIP")));

        String order = confirmPay(sheet.get(), R.id.btn_now_buy);
        Vip.of(server()).markPaid(order);
        weChatReplies(BaseResp.ErrCode.ERR_OK);
        answerDialog("支付成功");
        sheet.destroy();

        // A fresh screen is built so the button text is worked out again from the state after
        // payment.
        select = Robolectric.buildActivity(MainSelect500Activity.class, subject1).setup().get();
        idle();
        start = select.findViewById(R.id.anniu);
        assertEquals("随机100题训练", start.getText().toString());
        start.performClick();
        Intent practice = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Subject1FragmentActivity.class.getName(), practice.getComponent().getClassName());
    }

    @Test
    public void scannedPromoterIsBound() {
        loginAs("13800070004", "secret1");
        SubjectVipActivity vip = Robolectric.buildActivity(SubjectVipActivity.class).setup().get();
        idle();
        // The link carries promoter id 8002 in its qsxcPromoterId parameter; the edit field is
        // expected to show the name the server holds for that id.
        Dialog dialog = scanPromoter(vip, "https://app.example/promoter?qsxcPromoterId=8002");
        assertEquals("陈涛", ((TextView) dialog.findViewById(R.id.edit)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();

        assertTrue(ShadowToast.showedToast("绑定推广员成功"));
        assertEquals("8002", server().state.byPhone("13800070004").promoterId);
        assertEquals("8002", user().getPromoterId());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unknownPromoterIdIsNotBound() {
        loginAs("13800070005", "secret1");
        SubjectVipActivity vip = Robolectric.buildActivity(SubjectVipActivity.class).setup().get();
        idle();
        // 8999 is unknown to the server. The toast comes straight after the scan and no code is
        // filled in, so confirming only asks for one and promoterId stays empty.
        Dialog dialog = scanPromoter(vip, "https://app.example/promoter?qsxcPromoterId=8999");
        assertTrue(ShadowToast.showedToast("推广员不存在"));
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();

        assertTrue(ShadowToast.showedToast("请输入推广码"));
        assertEquals("", server().state.byPhone("13800070005").promoterId);
    }

    @Test
    public void vipPopUpOnTheMainScreenLeadsToThePurchase() {
        loginAs("13800070006", "secret1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The pop-up is a DialogFragment added under the empty tag; finding none there after the
        // click shows it was removed.
        DialogFragment popUp = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("");
        assertNotNull(popUp);
        popUp.getDialog().findViewById(R.id.iv_bg).performClick();
        idle();

        Intent purchase = shadowOf(main).getNextStartedActivity();
        assertEquals(SubjectVipActivity.class.getName(), purchase.getComponent().getClassName());
        assertNull(main.getSupportFragmentManager().findFragmentByTag(""));
    }

    @Test
    public void theoryCourseCardBuysActivatesAndOpensTheCourse() throws Exception {
        String phone = "13800070007";
        // The student is created and filled in while holding server().state's lock, so other code
        // locking the state never sees it half set up.
        synchronized (server().state) {
            State.Student s = server().state.newStudent(phone, MD5.MD5Encode("secret1"));
            // learnStatus 3 and a school are set before the study tab is expected to show the
            // course card (showxueshi).
            s.learnStatus = 3;
            s.schoolId = 101;
            s.schoolName = "金陵安达驾校";
            s.name = "赵敏";
        }
        loginAs(phone, "secret1");
        installWeChat();
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        idle();
        main.findViewById(R.id.study_select).performClick();
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.showxueshi).getVisibility());
        TextView card = main.findViewById(R.id.buy_xueshi);
        assertEquals("立即购买>", card.getText().toString());
        // A second of main-looper time passes before each press on the card, so delayed work due
        // within it has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        card.performClick();
        idle();

        ActivityController<SubjectVipVideoBottomActivity> screen = started(main, SubjectVipVideoBottomActivity.class);
        SubjectVipVideoBottomActivity buy = screen.get();
        idle();
        assertEquals("49", ((TextView) buy.findViewById(R.id.use_money)).getText().toString());
        String order = confirmPay(buy, R.id.btn_now_buy);
        Vip.of(server()).markPaid(order);
        weChatReplies(BaseResp.ErrCode.ERR_OK);
        idle();
        // After a paid reply the purchase sheet finishes and opens the course as a web page whose
        // url is on the test server.
        CommonWebActivity course = next(buy, CommonWebActivity.class);
        assertTrue(buy.isFinishing());
        screen.destroy();
        assertTrue(course.getIntent().getStringExtra("url").startsWith(server().baseUrl()));

        // A pause and resume of the main screen is enough for the card to read 去学习>, and pressing
        // it opens the same course url again.
        mainScreen.pause().resume();
        idle();
        assertEquals("去学习>", card.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        card.performClick();
        idle();
        assertEquals(course.getIntent().getStringExtra("url"), next(main, CommonWebActivity.class).getIntent().getStringExtra("url"));
        mainScreen.destroy();
    }

    /** The screen the given one started last, set up (its controller, to end it). */
    private static <T extends Activity> ActivityController<T> started(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the queue, so each call sees the next one.
        // The activity is built with that same intent so its extras arrive, and setup() takes it
        // through create, start and resume.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Ticks the pay agreement and presses the pay button; returns the order the app handed to WeChat,
     * which the SDK opened with the stand-in's prepay id for that order.
     */
    private static String confirmPay(Activity screen, int payButton) {
        // Cleared first, so an order left by an earlier payment cannot pass the checks below.
        AppApplication.OBJ_JSOUT = null;
        ((CheckBox) screen.findViewById(R.id.cb_agree_pay)).setChecked(true);
        screen.findViewById(payButton).performClick();
        idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        // Catches a payment that already failed: a dialog may be showing, but not one saying 支付失败.
        assertTrue(shown == null || !texts(shown.getWindow().getDecorView()).contains("支付失败"));
        assertNotNull("no order reached WeChat", AppApplication.OBJ_JSOUT);
        String order = AppApplication.OBJ_JSOUT.getTradeNO();
        Intent toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertNotNull(Vip.of(server()).prepayId(order));
        // _wxapi_payreq_prepayid is the extra the WeChat SDK carries the request's prepay id in;
        // it must equal the id the server issued for this order.
        assertEquals(Vip.of(server()).prepayId(order), toWeChat.getStringExtra("_wxapi_payreq_prepayid"));
        return order;
    }

    /**
     * WeChat is on the device (the app asks the package manager for it), signed with the certificate the
     * SDK checks (the SDK's WXApiImplComm holds it, in hex) and naming its pay entry as WeChat does.
     */
    private static void installWeChat() throws Exception {
        // ISO-8859-1 maps every byte to one char, so hex text stored in the class file is found
        // unchanged.
        String sdk = new String(WXAPIFactory.class.getResourceAsStream("WXApiImplComm.class").readAllBytes(), StandardCharsets.ISO_8859_1);
        // Takes the first run of lowercase hex digits that starts with 308 and is at least 1003
        // digits long.
        Matcher certificate = Pattern.compile("308[0-9a-f]{1000,}").matcher(sdk);
        assertTrue(certificate.find());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI");
        // Signature(String) parses hex text, so the package carries exactly the certificate the
        // SDK compares against.
        weChat.signatures = new Signature[]{new Signature(certificate.group())};
        // Installing through the shadow package manager makes the package visible to the app's
        // package lookups.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** WeChat answers the pay request the way it does: through the SDK's channel to the app's WXPayEntryActivity. */
    private static void weChatReplies(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // Addressed to the app's own wxapi.WXPayEntryActivity, the class WeChat sends pay results
        // to.
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://pay";
        args.bundle = bundle;
        // A context naming com.tencent.mm as its package, so send sends the reply as coming from
        // WeChat rather than from the app.
        Context weChat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        assertTrue(MMessageActV2.send(weChat, args));
        // Robolectric does not launch what send started, so the test builds WXPayEntryActivity
        // from that intent itself; it is expected to handle the reply and finish.
        Intent intent = shadowOf(app).getNextStartedActivity();
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        assertTrue(entry.isFinishing());
        idle();
    }

    /** Opens the bind-promoter dialog, scans the code with its scan button and returns the dialog. */
    private static Dialog scanPromoter(Activity vip, String code) {
        vip.findViewById(R.id.btn_bind_promoter).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_scan).performClick();
        // CAMERA is granted after the scan button is pressed; the scan screen it started for a
        // result is then built from that intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent scanIntent = shadowOf(vip).getNextStartedActivityForResult().intent;
        ScanQrcodeActivity scan = Robolectric.buildActivity(ScanQrcodeActivity.class, scanIntent).setup().get();
        idle();
        // The QRCodeView here delivers a code only while its camera is started, spotting is on and
        // a delegate is set, so true means ScanQrcodeActivity's setup did all three.
        assertTrue(((QRCodeView) scan.findViewById(R.id.zxingview)).pointCameraAt(code));
        assertTrue(scan.isFinishing());
        // The scan result is handed back to vip by hand, as Robolectric does not pass results from
        // one activity to another.
        shadowOf(vip).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        idle();
        return dialog;
    }

    /** The latest dialog says this; press its button. */
    private static void answerDialog(String content) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's texts are the failure message, so a mismatch shows what it did say.
        assertTrue(texts(dialog.getWindow().getDecorView()).toString(), texts(dialog.getWindow().getDecorView()).contains(content));
        dialog.findViewById(R.id.tv_right).performClick();
        idle();
    }

    private static UserInfo user() {
        // The first row of the user table; callers take it to be the logged-in user.
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication()).userDao().loadUser()[0];
    }
}
