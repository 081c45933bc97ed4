/*
 * Shows the introduction page for a timed exam, including highlighted rules text, the signed-in
 * user's avatar and name, and their highest recorded grade. The user is the first row of the local
 * user table; with no row, the mock-exam and score buttons open SmsLoginActivity with request code
 * 1002 instead. A mock exam first asks the view model for a paper, and the paper event then opens
 * ThreeAbilityTestHostActivity carrying that paper. The activity subscribes to EventBus from
 * onStart until onDestroy, so messages can refresh the grade or start a mock exam.
 */
package com.prisavan.android.answer.ui.threeability;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.ThreeAbilityViewModelFactory;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.databinding.ActivityThreeAbilityBinding;
import com.prisavan.android.answer.entity.DdjdConfig;
import com.prisavan.android.answer.entity.Native;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.response.Get3AbilityExamRecordsRspBean;
import com.prisavan.android.answer.entity.http.response.Get3AbilityPaperRspBean;
import com.prisavan.android.answer.event.MessageEvent;
import com.prisavan.android.answer.ui.login.SmsLoginActivity;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.ImageLoader;
import com.prisavan.android.answer.utils.StatusBarUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThreeAbilityActivity extends BaseActivity<ActivityThreeAbilityBinding, ThreeAbilityViewModel> {
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.get3abilityExamRecords.observe(this, new Observer<List<Get3AbilityExamRecordsRspBean>>() {
            @Override
            public void onChanged(List<Get3AbilityExamRecordsRspBean> data) {
                // A null or empty list leaves the highest-score text unchanged.
                if (data != null && !data.isEmpty()) {
                    // Starting at 0 means negative grades never show. Grades 70, 95 and 88 display
                    // 95.
                    long highestScore = 0;
                    for (Get3AbilityExamRecordsRspBean temp : data) {
                        highestScore = Math.max(highestScore, temp.getGrade());
                    }
                    binding.tvHighestScore.setText(String.valueOf(highestScore));
                    updateLayoutPassRateDesc(highestScore, data);
                }
            }
        });
        viewModel.uc.get3AbilityPaperSuccess.observe(this, new Observer<Get3AbilityPaperRspBean>() {
            @Override
            public void onChanged(Get3AbilityPaperRspBean data) {
                if (data != null) {
                    // "from" set to 1 and the paper under "MNKS_PAPER" tell the host screen it is
                    // a mock exam; the practice button starts the same screen without these
                    // extras.
                    Intent intent = new Intent(ThreeAbilityActivity.this, ThreeAbilityTestHostActivity.class)
                            .putExtra("from", 1)
                            .putExtra("MNKS_PAPER", data);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public ThreeAbilityViewModel initViewModel() {
        return ViewModelProviders.of(ThreeAbilityActivity.this,
                ThreeAbilityViewModelFactory.getInstance(getApplication())).get(ThreeAbilityViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setTransparent(this);
        initEvent();
        updateUserInfo();
        SpannableString tip1 = new SpannableString("70岁以上申请小型汽车(C1)、小型自动挡汽车" +
                "\n(C2)、残疾人专用小型自动挡载客汽车(C5)、轻便摩托车(F)机动车驾驶证的学员" +
                "\n60周岁以上、70周岁以下申请增驾轻型牵引挂车" +
                "\n(C6)、普通三轮摩托车(D)、普通二轮摩托车(E)的学员");
        // These ranges are fixed character offsets into the text above, so any edit to the wording
        // needs them recalculated.
        tip1.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 119, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tip1.setSpan(new ForegroundColorSpan(Color.RED), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tip1.setSpan(new ForegroundColorSpan(Color.RED), 66, 79, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.text1.setText(tip1);

        String content = "每次考试由系统随机抽取20道题(10道判断题，10道选择题)，错1题扣5分考试限时20分钟。满分100分，90分及以上合格" + "\n" +
                "提示:模拟考试答错超过2道，考试不能通过，系统将自动提醒交卷";
        SpannableString span3 = new SpannableString(content);
        // The whole text gets a black base first, and the red spans are then added on the matched
        // sub-ranges.
        span3.setSpan(new ForegroundColorSpan(Color.BLACK), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setRedSpan(span3, content, "20道题");
        setRedSpan(span3, content, "(10道判断题，10道选择题)");
        setRedSpan(span3, content, "错1题扣5分");
        setRedSpan(span3, content, "20分钟");
        binding.text3.setText(span3);
    }

    private void setRedSpan(SpannableString spanString, String content, String str) {
        // Only the first occurrence is coloured, and a substring that does not appear is skipped
        // instead of throwing.
        int start = content.indexOf(str);
        if (start != -1) {
            spanString.setSpan(new ForegroundColorSpan(Color.RED), start, start + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void updateUserInfo() {
        // Only the first user row is used; records are requested only when a user exists.
        UserInfo[] temp = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser();
        if (temp.length > 0) {
            UserInfo userInfo = temp[0];
            // Falls back to the photo URL when the avatar URL is empty, and uses the placeholder
            // image while loading.
            if (!TextUtils.isEmpty(userInfo.getAvatarUrl())) {
                ImageLoader.loadWithPlaceholder(this, userInfo.getAvatarUrl(), binding.ivHeadPhoto, R.mipmap.icon_avatar);
            } else {
                ImageLoader.loadWithPlaceholder(this, userInfo.getPhotoUrl(), binding.ivHeadPhoto, R.mipmap.icon_avatar);
            }
            // Shows the nickname if it is set, otherwise the account.
            binding.tvUserName.setText(!TextUtils.isEmpty(userInfo.getNickName()) ? userInfo.getNickName() : userInfo.getAccount());
            requestGet3AbilityExamRecords();
        } else {
            binding.ivHeadPhoto.setImageResource(R.mipmap.icon_avatar);
        }
    }

    private void requestGet3AbilityExamRecords() {
        viewModel.get3AbilityExamRecords();
    }

    private void initEvent() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnKslx.setOnClickListener(v -> startActivity(new Intent(getApplicationContext(), ThreeAbilityTestHostActivity.class)));
        binding.btnMnks.setOnClickListener(v -> {
            // The login check runs on every click, so a login completed elsewhere takes effect
            // without recreating the screen.
            UserInfo[] users = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser();
            if (users.length > 0) {
                requestGet3AbilityPaper();
            } else {
                startActivityForResult(new Intent(this, SmsLoginActivity.class), 1002);
            }
        });
        binding.tvScorePaper.setOnClickListener(v -> {
            UserInfo[] users = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser();
            // Only acts for a user who is not signed in; for a signed-in user this click does
            // nothing.
            if (users.length <= 0) {
                startActivityForResult(new Intent(this, SmsLoginActivity.class), 1002);
            }
        });
    }

    private void requestGet3AbilityPaper() {
        Native aNative = AppDataUtils.getNativeData(this);
        String vehicleType = "";
        if (aNative != null) {
            DdjdConfig config = aNative.getConfigData();
            if (config != null) {
                vehicleType = config.getVehicleType();
            }
        }
        // Falls back to the default vehicle type when no type is stored, matching the other
        // screens.
        if (TextUtils.isEmpty(vehicleType)) {
            vehicleType = "小车";
        }
        viewModel.get3AbilityPaper(vehicleType);
    }

    private void updateLayoutPassRateDesc(long highestScore, List<Get3AbilityExamRecordsRspBean> data) {
        if (highestScore >= 80) {
            // counts consecutive records graded 90 or more, stopping at three
            int successCount = 0;
            // With grades 95, 92, 70, 91, 93, 96, the count reaches 2, resets at 70, then reaches
            // 3 at 96 and the loop stops. This runs only when the highest grade is at least 80.
            for (Get3AbilityExamRecordsRspBean temp : data) {
                if (temp.getGrade() >= 90) {
                    ++successCount;
                    if (successCount == 3) {
                        break;
                    }
                } else {
                    successCount = 0;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Refreshing the grade repeats the record request. The exam message clicks the mock-exam
        // button in code, so it goes through the same login check.
        if (TextUtils.equals(event.message, "MESSAGE_REFRESH_3ABILITY_MAX_GRADE")) {
            requestGet3AbilityExamRecords();
        } else if (TextUtils.equals(event.message, "MESSAGE_REFRESH_3ABILITY_EXAM")) {
            binding.btnMnks.performClick();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("dana", "ThreeAbilityActivity onStart");
        // onStart runs every time the screen becomes visible again, so the guard prevents a second
        // registration; the subscription stays active while the screen is stopped.
        if (!EventBus.getDefault().isRegistered(this))
        {
            Log.d("dana", "ThreeAbilityActivity onStart register EventBus");
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("dana", "ThreeAbilityActivity onDestroy");
        // Unregistering at destruction matches the onStart registration, so the activity is not
        // kept by the bus after it is gone.
        if (EventBus.getDefault().isRegistered(this))
        {
            Log.d("dana", "ThreeAbilityActivity onDestroy unregister EventBus");
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_three_ability;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
