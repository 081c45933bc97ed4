/*
 * Hosts the app's three main screens (home, study, mine) behind a hand-built bottom tab bar and
 * starts an upgrade check when it is set up. initData runs the upgrade request, styles the window,
 * builds the fragment list and then selects tab 0. Each tab tap goes through
 * commitAllowingStateLoss, which recolors the tab bar, hides every attached fragment and then
 * shows or adds the chosen one by its position tag. While resumed, the activity listens on
 * EventBus for a message that may open the VIP dialog, and each resume also starts the upload of
 * stored quest history.
 */
package com.prisavan.android.answer.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.AppApplication;
import com.prisavan.android.answer.app.factoty.MainViewModelFactory;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.databinding.ActivityMainBinding;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.response.LoginVipChildRsp;
import com.prisavan.android.answer.event.MessageEvent;
import com.prisavan.android.answer.ui.home.HomeFragment;
import com.prisavan.android.answer.ui.mine.MineFragment;
import com.prisavan.android.answer.ui.study.StudyFragment;
import com.prisavan.android.answer.ui.vip.VipDialogFragment;
import com.prisavan.android.answer.ui.widget.OnlyIconItemView;
import com.prisavan.android.answer.ui.widget.UpdateDialog;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.prisavan.android.answer.utils.TextToSpeechUtils;
import com.prisavan.android.answer.utils.UserVipType;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.tencent.upgrade.bean.ApkBasicInfo;
import com.tencent.upgrade.bean.ClientInfo;
import com.tencent.upgrade.bean.UpgradeStrategy;
import com.tencent.upgrade.core.UpgradeManager;
import com.tencent.upgrade.core.UpgradeReqCallbackForUserManualCheck;
import com.tencent.upgrade.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.Utils;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    /**
     * The home fragment, also kept as element 0 of mFragments.
     */
    private HomeFragment fragment;
    private ImageView indexIv, studyIv, meIv;
    private TextView indexTv, studyTv, meTv;
    private LinearLayout index, study, me_2;
    /**
     * Index of the selected tab, written only by updateBottom: 0 is home, 1 is study and 2 is
     * mine.
     */
    public int fragmentType = 0;
    /**
     * Indexed by tab position; the same position, as a string, is used as the fragment tag, so the
     * list order must match the tab indices 0 to 2.
     */
    private List<Fragment> mFragments;
    /**
     * The update dialog currently created, or null; onResume dismisses it and clears it.
     */
    private UpdateDialog dialog;
    private static final String TAG = "MainActivity";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        // 发起检测更新
        UpgradeManager.getInstance().checkUpgrade(true, null, new UpgradeReqCallbackForUserManualCheck() {
            @Override
            public void onReceiveStrategy(UpgradeStrategy strategy) {
                if (strategy != null) {
                    // 安全地获取数据，避免空指针异常
                    long apkSize = 0;
                    String apkName = "Unknown";
                    String description = "No description";
                    String versionName = "Unknown";

                    // Each field falls back to a placeholder when the upgrade info or its value is
                    // null, so the dialog always gets non-null text.
                    ApkBasicInfo apkBasicInfo = strategy.getApkBasicInfo();
                    if (apkBasicInfo != null) {
                        apkName = apkBasicInfo.getApkName() != null ? apkBasicInfo.getApkName() : "Unknown";
                        apkSize = apkBasicInfo.getApkSize();
                        versionName = apkBasicInfo.getVersionName() != null ? apkBasicInfo.getVersionName() : "Unknown";
                    }

                    LogUtil.d(TAG, apkName + "---" + apkSize);

                    ClientInfo clientInfo = strategy.getClientInfo();
                    if (clientInfo != null) {
                        description = clientInfo.getDescription() != null ? clientInfo.getDescription() : "No description";
                    }

                    // 计算 MB 单位
                    apkSize = apkSize > 0 ? apkSize / 1024 / 1024 : 0;
                    // apkSize is now whole megabytes by integer division: 5,767,168 bytes gives 5,
                    // and any size under 1,048,576 bytes gives 0, shown as "0MB".
                    showUpdateDialog(apkSize, description, versionName);
                } else {
                    // With no strategy the check only logs, and no dialog is created.
                    LogUtil.e(TAG, "UpgradeStrategy is null");
                }
            }
        });
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this, true);
        // Keeps the screen on for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must run before initBottomTab, whose final commitAllowingStateLoss(0) reads mFragments.
        initFragment();
        initBottomTab();
        // 记录进入过了
        if (!AppDataUtils.sp_isEnterApp()) {
            AppDataUtils.set_sp_enter_app();
        }
    }

    /**
     * Only builds the instances; none is attached until its tab is first selected.
     */
    private void initFragment() {
        fragment = new HomeFragment();
        mFragments = new ArrayList<>();
        mFragments.add(fragment);
        mFragments.add(new StudyFragment());
        mFragments.add(new MineFragment());
    }

    private void initBottomTab() {
        index = (LinearLayout) findViewById(R.id.index_select);
        study = (LinearLayout) findViewById(R.id.study_select);
        me_2 = (LinearLayout) findViewById(R.id.me_select);

        indexIv = (ImageView) findViewById(R.id.index_pic);
        studyIv = (ImageView) findViewById(R.id.study_pic);
        meIv = (ImageView) findViewById(R.id.me_pic);
        indexTv = (TextView) findViewById(R.id.index_tv);
        studyTv = (TextView) findViewById(R.id.study_tv);
        meTv = (TextView) findViewById(R.id.me_tv);
        // Each tab container passes its fixed position, which picks both the fragment in
        // mFragments and its tag.
        index.setOnClickListener((View v) -> commitAllowingStateLoss(0));
        study.setOnClickListener((View v) -> commitAllowingStateLoss(1));
        me_2.setOnClickListener((View v) -> commitAllowingStateLoss(2));
        // Selects home at start-up, so fragment "0" is added and tab 0 is highlighted.
        commitAllowingStateLoss(0);
    }

    /**
     * Wraps a normal and a checked drawable in an OnlyIconItemView to serve as a tab item.
     */
    private BaseTabItem newItem(int drawable, int checkedDrawable) {
        OnlyIconItemView normalItemView = new OnlyIconItemView(this);
        normalItemView.initialize(drawable, checkedDrawable);
        return normalItemView;
    }

    /**
     * Switches to tab position. Hiding runs before the new transaction, so only the chosen
     * fragment is left visible. For example, the first tap on study hides the fragment tagged "0",
     * finds no fragment tagged "1", and adds mFragments.get(1) under tag "1"; later taps on study
     * only show it again.
     */
    private void commitAllowingStateLoss(int position) {
        updateBottom(position);
        hideAllFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fragment already in the manager under this tag is reused in place of the list entry,
        // so a fragment is never added twice.
        Fragment fg = getSupportFragmentManager().findFragmentByTag(position + "");
        if (fg != null) {
            transaction.show(fg);
        } else {
            transaction.add(R.id.frameLayout, mFragments.get(position), position + "");
        }
        // Allowing state loss lets a tap that comes after the state is saved commit without the
        // exception a plain commit would throw.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The selected tab gets its press icon and the highlight color, and the other two get their
     * no_press icons and the shared inactive color. Any value outside 0 to 2 still sets
     * fragmentType but leaves the bar unchanged.
     */
    private void updateBottom(int i) {
        fragmentType = i;
        switch (fragmentType) {
            case 2:
                indexIv.setImageResource(R.mipmap.index_no_press);
                indexTv.setTextColor(Color.parseColor("#ffaaaaaa"));
                studyIv.setImageResource(R.mipmap.study_no_press);
                studyTv.setTextColor(Color.parseColor("#ffaaaaaa"));
                meIv.setImageResource(R.mipmap.me_press);
                meTv.setTextColor(Color.parseColor("#ff00cb66"));
                break;
            case 1:
                indexIv.setImageResource(R.mipmap.index_no_press);
                indexTv.setTextColor(Color.parseColor("#ffaaaaaa"));
                studyIv.setImageResource(R.mipmap.study_press);
                studyTv.setTextColor(Color.parseColor("#ff00cb66"));
                meIv.setImageResource(R.mipmap.me_no_press);
                meTv.setTextColor(Color.parseColor("#ffaaaaaa"));
                break;
            case 0:
                indexIv.setImageResource(R.mipmap.index_press);
                indexTv.setTextColor(Color.parseColor("#ff00cb66"));
                studyIv.setImageResource(R.mipmap.study_no_press);
                studyTv.setTextColor(Color.parseColor("#ffaaaaaa"));
                meIv.setImageResource(R.mipmap.me_no_press);
                meTv.setTextColor(Color.parseColor("#ffaaaaaa"));
                break;
        }
    }

    /**
     * 隐藏fragment
     */
    private void hideAllFragment() {
        // Checks tags "0" to "size-1" in one transaction and hides every fragment already added;
        // tabs that were never opened have no tag and are skipped.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fg = getSupportFragmentManager().findFragmentByTag(i + "");
            if (fg != null) {
                transaction.hide(fg);
            }
        }
        // Commits on its own, ahead of the transaction the caller builds.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*
         * 处理二维码扫描结果
         */
        if (requestCode == 666) {
            if (resultCode == RESULT_OK) {
                //处理扫描结果（在界面上显示）
                IntentResult  result = IntentIntegrator.parseActivityResult(resultCode,data);
                Toast.makeText(this,"扫描结果:" + result.getContents(),Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The isRegistered check is needed because onResume registers as well, and EventBus
        // rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            Log.d("frank", "MainActivity onStart register EventBus");
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        // Unregistering on pause means VIP-dialog events sent while the activity is paused or
        // stopped do not reach it.
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs on every resume, so returning to this screen retries the upload of any history that
        // is still pending.
        viewModel.uploadQuestHistory();

        // Any update dialog still open is closed when the activity resumes.
        if(dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Fills the dialog with the version, the size in whole MB and the description; confirming
     * starts the download through the upgrade manager, and cancel does nothing.
     */
    private void showUpdateDialog(long apkSize, String description, String versionName) {
        dialog = new UpdateDialog(this)
                .setVersionName(versionName)
                .setUpdateSize(apkSize + "MB")
                .setUpdateContent(description)
                .setUpdateListener(new UpdateDialog.OnUpdateListener() {
                    @Override
                    public void onUpdate() {
                        UpgradeManager.getInstance().startDownload();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        // Marked non-cancelable; onResume still dismisses it directly.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Acts only on this exact message string; other MessageEvents are ignored.
        if (TextUtils.equals("MESSAGE_SHOW_VIP_DIALOG", event.message)) {
            // Reads the stored users and uses the first one; an empty table ends the handling.
            UserInfo[] userInfoArray = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser();
            if (userInfoArray.length > 0) {
                UserInfo userInfo = userInfoArray[0];
                LoginVipChildRsp loginVipChildRsp = UserVipType.loginVip(userInfo);
                String oneVip = loginVipChildRsp.getVipOne();
                String fourVip = loginVipChildRsp.getVipFour();
                String oneTwoVip = loginVipChildRsp.getVipAll();
                Log.d("frank", "onMessageEvent " + userInfo.toString());
                // The dialog is shown when vipAll is "0" and at least one of vipOne and vipFour is
                // "0". For example, vipAll "0", vipOne "1" and vipFour "0" qualify, but any vipAll
                // value other than "0" does not.
                if (TextUtils.equals("0", oneTwoVip) && (TextUtils.equals("0", oneVip) || TextUtils.equals("0", fourVip))) {
                    // The flag is cleared before showing, so the dialog opens once until
                    // AppApplication.sInitialized is set true again.
                    if (AppApplication.sInitialized){
                        AppApplication.sInitialized = false;
                        VipDialogFragment.create().show(getSupportFragmentManager(), "");
                    }
                }
            }
        }
    }

    @Override
    public MainViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        MainViewModelFactory factory = MainViewModelFactory.getInstance(getApplication());
        // The factory supplies the MainRepository that MainViewModel's constructor needs.
        return ViewModelProviders.of(this, factory).get(MainViewModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shuts down the shared TextToSpeech instance along with this activity.
        TextToSpeechUtils.getInstance(this).shutdown();
    }
}
