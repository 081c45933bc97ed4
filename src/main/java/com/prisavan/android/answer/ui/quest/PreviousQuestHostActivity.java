/*
 * Hosts the previous-quest practice screen. initData reads the city and vehicle type from native
 * data, falling back to "小车" when none is found. It sets the title and the streamlined-set labels
 * from Global.CURRENT_SUBJECT and Global.BENSHI_TIKU, then starts the PreviousQuestViewModel
 * loads; the pass rate comes back through uc.showUserInfoEvent. The seek bar works as a
 * slide-to-unlock that opens MainSelect500Activity, and hasJump stops a single drag from launching
 * it twice. onResume fills the bar and shows the click overlay when native data carries a VIP flag
 * that matches the current subject.
 */
package com.prisavan.android.answer.ui.quest;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.app.factoty.PreviousQuestViewModelFactory;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.databinding.ActivityPreviousQuestHostBinding;
import com.prisavan.android.answer.entity.DdjdConfig;
import com.prisavan.android.answer.entity.Native;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.ui.study.MainSelect500Activity;
import com.prisavan.android.answer.ui.widget.CustomToast;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.BuriedPointManager;
import com.prisavan.android.answer.utils.HandlerUtil;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.prisavan.android.answer.utils.TransformFactory;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.Utils;

public class PreviousQuestHostActivity extends BaseActivity<ActivityPreviousQuestHostBinding, PreviousQuestViewModel> {
    /**
     * Copied from Global.CURRENT_SUBJECT in initData and passed to every view model query.
     */
    private String mSubject;
    /**
     * Never empty once initData finishes, because of the "小车" fallback.
     */
    private String mVehicleType;
    /**
     * Stays null when no native data is found.
     */
    private String mCityName;
    /**
     * Set by onUnlock and cleared when a drag starts, so each drag launches at most once.
     */
    private boolean hasJump;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_previous_quest_host;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public PreviousQuestViewModel initViewModel() {
        PreviousQuestViewModelFactory factory = PreviousQuestViewModelFactory.getInstance(getApplication());
        // ViewModelProviders reuses one instance for this activity's scope, so it survives
        // configuration changes.
        return ViewModelProviders.of(this, factory).get(PreviousQuestViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.showUserInfoEvent.observe(this, (param) -> {
            // A null event or an empty pass rate leaves the current text in place, for example the
            // "0%" set when no user exists.
            if (param == null) {
                return;
            }
            String passRate = param.getPassRate();
            if (!TextUtils.isEmpty(passRate)) {
                binding.tvPassRate.setText(passRate);
            }

        });
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this, true);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //获取城市和车别
        Native nativeData = AppDataUtils.getNativeData(this);
        if (nativeData != null) {
            String cityName = nativeData.getCityName();
            this.mCityName = cityName;
            DdjdConfig configData = nativeData.getConfigData();
            if (configData != null) {
                this.mVehicleType = configData.getVehicleType();
            }
        }
        // This covers missing native data, missing config and an empty vehicle type alike.
        if (TextUtils.isEmpty(this.mVehicleType)) {
            this.mVehicleType = "小车";
        }
        mSubject = Global.CURRENT_SUBJECT;
        // Only "1" selects the subject-one texts; any other value gets the subject-four texts.
        // "摩托车" shows the 100-question label; other types show 500 for subject one and 300
        // otherwise.
        if ("1".equals(mSubject)) {
            if (Global.BENSHI_TIKU) {
                binding.tvTitleBarName.setText("科目一本市题库练题");
            } else {
                binding.tvTitleBarName.setText("科目一顺序练题");
            }

            binding.tvJj500.setText(TextUtils.equals(mVehicleType, "摩托车") ? "精简100题" : "精简500题");
            binding.jingxuan500.setText(TextUtils.equals(mVehicleType, "摩托车") ? "精简100题" : "精简500题");

        } else {
            if (Global.BENSHI_TIKU) {
                binding.tvTitleBarName.setText("科目四本市题库练题");
            } else {
                binding.tvTitleBarName.setText("科目四顺序练题");
            }
            binding.tvJj500.setText(TextUtils.equals(mVehicleType, "摩托车") ? "精简100题" : "精简300题");
            binding.jingxuan500.setText(TextUtils.equals(mVehicleType, "摩托车") ? "精简100题" : "精简300题");
        }
        // These calls must come after mSubject and mVehicleType are set, since each passes them to
        // the view model.
        queryUnansweredCount();
        queryWrongQuest();
        queryCollectedQuest();
        requestQueryStudentQuestInfo();
        queryUserDate();

        // After the scroll passes the bottom of the top layout, the toolbar turns opaque white
        // with a dark title and back icon. For example, with a bottom of 600, scrollY 601 switches
        // to white and 600 stays transparent. Before layout, getBottom is 0, so the toolbar stays
        // transparent.
        binding.previousNestView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int previousTopLayoutHeight = binding.previousTopLayout.getBottom();
            if (previousTopLayoutHeight > 0 && scrollY > previousTopLayoutHeight) {
                binding.previousToolBar.setBackgroundColor(Color.parseColor("#ffffff"));
                binding.previousBack.setImageResource(R.drawable.icon_gray_back);
                binding.tvTitleBarName.setTextColor(Color.parseColor("#000000"));
            } else {
                binding.tvTitleBarName.setTextColor(Color.parseColor("#ffffff"));
                binding.previousToolBar.setBackgroundColor(Color.parseColor("#00ffffff"));
                binding.previousBack.setImageResource(R.drawable.icon_white_back);
            }
        });
        // These three entries only show the no-function toast.
        binding.tifenmiji.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CustomToast.showNoFuntion(PreviousQuestHostActivity.this);
            }
        });
        binding.jingchanshipintuijian.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CustomToast.showNoFuntion(PreviousQuestHostActivity.this);
            }
        });

        binding.chongxinxuexi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CustomToast.showNoFuntion(PreviousQuestHostActivity.this);
            }
        });
        binding.practiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // A user drag past 90 snaps the bar to 100. Later callbacks at 91, 92 and so on in
                // the same drag find hasJump already true, so onUnlock runs only once. Changes
                // made in code, such as those in onResume, are ignored because fromUser is false.
                if (fromUser && progress > 90) {
                    seekBar.setProgress(100);
                    binding.jingxuan500.setTextColor(Color.parseColor("#FFFFFF"));
                    if (!hasJump) {
                        onUnlock();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.d("practice", "onStartTrackingTouchonUnlock");
                // Re-arms the unlock for each new drag.
                hasJump = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A drag released below 90 springs back to 0 and restores the black label.
                if (seekBar.getProgress() < 90) {
                    binding.jingxuan500.setTextColor(Color.parseColor("#000000"));
                    seekBar.setProgress(0);
                }

            }
        });
        // This overlay is visible only when onResume found the bar full. It unlocks with a tap
        // instead of a drag.
        binding.click.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onUnlock();
            }
        });

    }

    /**
     * Sets hasJump first so progress callbacks arriving during the launch do not start a second
     * activity.
     */
    private void onUnlock() {
        Log.d("practice", "updateBottomJJ500ViewonUnlock");
        hasJump = true;
        Intent intent = new Intent(getApplication(), MainSelect500Activity.class);
        // The activity is started with "from" set to 18 and with the current subject.
        intent.putExtra("from", 18);
        intent.putExtra("SUBJECT", Global.CURRENT_SUBJECT);
        // NEW_TASK is required because the start goes through the Application context rather than
        // this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(intent);

        BuriedPointManager.addAction("精简500题");
    }

    //查询本地未做题总数
    private void queryUnansweredCount() {
        viewModel.loadUnfinishedQuestCount(this.mSubject, this.mVehicleType, mCityName);
    }

    /**
     * Reads the cached user on a new background thread with blockingGet, then posts back to the
     * main handler before touching the view model and views. No cached user means none of these
     * loads run. A non-numeric user id makes Long.parseLong throw; the catch logs it, and the name
     * is then never set because that line comes after the parse.
     */
    private void queryUserDate() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        UserInfo cacheUser = AppDatabase.getInstance(Utils.getContext()).userDao().getUser().blockingGet();
                        HandlerUtil.getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (cacheUser != null) {
                                        viewModel.loadQuestsFromDB(mSubject, mVehicleType, mCityName);
                                        viewModel.loadHistories(Long.parseLong(cacheUser.getUserId()), mVehicleType, mCityName);
                                        binding.name.setText(cacheUser.getAccount());
                                    }
                                } catch (Throwable e) {
                                    Log.e("UserInfo", "Error: ", e);
                                }
                            }
                        });
                    }
                }).start();
            }
        });

    }

    private void queryWrongQuest() {
        // Wrong-answer history is filtered by subject only, not by vehicle type or city.
        viewModel.loadErrorHistories(this.mSubject);
    }

    private void queryCollectedQuest() {
        // Collections take the vehicle type as converted by TransformFactory; the other queries
        // take the raw value.
        viewModel.loadCollections(mSubject, mCityName, TransformFactory.transformVehicleType(mVehicleType));
    }

    //请求题量
    private void requestQueryStudentQuestInfo() {
        AppDatabase appDatabase = AppDatabase.getInstance(Utils.getContext());
        // The user table is read on the calling thread, which is the main thread when called from
        // initData.
        UserInfo[] userInfos = appDatabase.userDao().loadUser();
        // With no stored user the rate is fixed at "0%". The free icon shows only for "小车" and
        // "摩托车".
        if (userInfos == null || userInfos.length <= 0) {
            binding.tvPassRate.setText("0%");
            if (TextUtils.equals(mVehicleType, "小车") || TextUtils.equals(mVehicleType, "摩托车")) {
                binding.ivJj500Icon.setVisibility(View.VISIBLE);
                binding.ivJj500Icon.setImageResource(R.drawable.icon_free_view);
            }

        } else {
            // The result of this query arrives later through showUserInfoEvent.
            viewModel.queryStudentQuestInfo(mSubject, mVehicleType, mCityName);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The overlay is hidden first so that only a full bar below can reveal it again. Vehicle
        // types outside the three listed keep whatever bar state they already had.
        binding.click.setVisibility(View.GONE);
        if (TextUtils.equals(mVehicleType, "小车")
                || TextUtils.equals(mVehicleType, "摩托车")
                || TextUtils.equals(mVehicleType, "货车")) {
            Native aNative = AppDataUtils.getNativeData(getApplicationContext());
            if (aNative == null) {
                binding.jingxuan500.setTextColor(Color.parseColor("#000000"));
                binding.practiceSeekBar.setProgress(0);
            } else {
                String vipAll = aNative.getVipAll();
                String vipOne = aNative.getVipOne();
                String vipFour = aNative.getVipFour();
                // vipAll unlocks any subject, vipOne only subject "1", and vipFour only subject
                // "4". For example, vipFour "1" with subject "1" falls through and resets the bar
                // to 0.
                if (TextUtils.equals("1", vipAll)) {
                    binding.practiceSeekBar.setProgress(100);
                    binding.jingxuan500.setTextColor(Color.parseColor("#ffffff"));
                } else if (TextUtils.equals("1", vipOne) && TextUtils.equals("1", Global.CURRENT_SUBJECT)) {
                    binding.practiceSeekBar.setProgress(100);
                    binding.jingxuan500.setTextColor(Color.parseColor("#ffffff"));
                } else if (TextUtils.equals("1", vipFour) && TextUtils.equals("4", Global.CURRENT_SUBJECT)) {
                    binding.practiceSeekBar.setProgress(100);
                    binding.jingxuan500.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    binding.jingxuan500.setTextColor(Color.parseColor("#000000"));
                    binding.practiceSeekBar.setProgress(0);
                }
                // Progress here is 100 only when one of the VIP branches above set it.
                if (binding.practiceSeekBar.getProgress() == 100) {
                    binding.click.setVisibility(View.VISIBLE);
                }
            }
        }
    }


}
