/*
 * Drives the "mine" tab screen: login state, school sign-up progress, VIP unlock labels, answer
 * statistics and a banner that leads to the VIP page. Data flows one way. Lifecycle callbacks and
 * click handlers call the view model (queryUserFromDb, queryStudentQuestInfo, dropOut). The view
 * model's LiveData fields in viewModel.uc then push results back, and the observers registered in
 * initViewObservable redraw the views. The subject, vehicle type and city fields are shared by
 * onResume, fetchData and the subject radio group, and are passed together to every statistics
 * query. Sign-up navigation in toBaoming reads the stored user on a worker thread and picks the
 * next activity from its learn status.
 */
package com.prisavan.android.answer.ui.mine;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.MineViewModelFactory;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.databinding.FragmentMineBinding;
import com.prisavan.android.answer.entity.DdjdConfig;
import com.prisavan.android.answer.entity.Native;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.response.LoginVipChildRsp;
import com.prisavan.android.answer.entity.http.response.QueryStudentQuestInfoRspBean;
import com.prisavan.android.answer.ui.home.BindSchoolListActivity;
import com.prisavan.android.answer.ui.login.SmsLoginActivity;
import com.prisavan.android.answer.ui.main.MainActivity;
import com.prisavan.android.answer.ui.qrcode.ScanQrcodeActivity;
import com.prisavan.android.answer.ui.signup.ContractActivity;
import com.prisavan.android.answer.ui.signup.PaperUploadActivity;
import com.prisavan.android.answer.ui.signup.SignUpActivity;
import com.prisavan.android.answer.ui.signup.SignUpFinishActivity;
import com.prisavan.android.answer.ui.signup.SignatureActivity;
import com.prisavan.android.answer.ui.vip.SubjectVipActivity;
import com.prisavan.android.answer.ui.widget.CancelRegistrationDialog;
import com.prisavan.android.answer.ui.widget.CustomToast;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.HandlerUtil;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.prisavan.android.answer.utils.UserVipType;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * Bound to fragment_mine through FragmentMineBinding, with MineViewMode as the view model made by
 * initViewModel.
 */
public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewMode> {
    /**
     * Subject code sent with every statistics query. It starts at "1" and changes only when the
     * rgKm radio group switches between km1 ("1") and km4 ("4").
     */
    private String mSubject = "1";
    /**
     * Filled from the stored Native data in onResume and null before that. A fetchData call made
     * earlier would pass null to the query.
     */
    private String mCityName;
    /**
     * Taken from the config's vehicle type in onResume, with the "小车" default applied when that
     * value is empty.
     */
    private String mVehicleType;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The status bar colour is set here for the first display. onHiddenChanged and onResume
        // set it again, because another tab may have changed it.
        StatusBarUtils.setColor(getActivity(), Color.parseColor("#F7F8FD"));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible. Hiding it leaves the colour for the newly
        // shown tab to set.
        if (!hidden) {
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                int fragmentType = ((MainActivity) getActivity()).fragmentType;
                // MainActivity.fragmentType equal to 2 is the condition this class uses to decide
                // the mine tab is selected. The same check appears in onResume.
                if (fragmentType == 2) {
                    StatusBarUtils.setColor(getActivity(), Color.parseColor("#F7F8FD"));
                }
            }
        }
    }

    @Override
    public void initData() {
        // Placeholder statistics stay shown until queryStudentQuestInfoSuccess delivers data, or
        // stay for good if no user is stored.
        binding.tvTotalNumOfAnswers.setText("--");
        binding.tvAverageScore.setText("--");
        binding.tvRecently.setText("近5次平均分");

        binding.rgKm.setOnCheckedChangeListener((radioGroup, i) -> {});

        binding.mineScanImage.setOnClickListener(view -> {
            Intent it = new Intent(getActivity(), ScanQrcodeActivity.class);
            // Request code 666 identifies the scan result in onActivityResult callbacks.
            startActivityForResult(it, 666);
        });

        // This listener replaces the one set just above. Each subject switch stores the new code
        // and refetches, so the statistics always match the checked button.
        binding.rgKm.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.km4:
                    mSubject = "4";
                    break;
                case R.id.km1:
                    mSubject = "1";
                    break;
            }
            fetchData();
        });

        binding.moeny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomToast.showNoFuntion(getActivity());
            }
        });

        binding.guize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MoneyRuleActivity.class));
            }
        });

        binding.clearip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes an empty value under the "kaifaqingqiuurl" preference key.
                SPUtils.getInstance().put("kaifaqingqiuurl", "");
            }
        });
        binding.clickTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts taps across clicks. The sixth tap resets the counter to 0 and opens
                // UrlSettingActivity, so taps 7 to 12 are needed to open it again.
                clickdevelop++;
                if (clickdevelop >= 6) {
                    clickdevelop = 0;
                    startActivity(new Intent(getActivity(), UrlSettingActivity.class));
                }
            }
        });

        // Load-more is turned off so the layout acts only as pull-to-refresh.
        binding.mineRefresh.finishLoadMoreWithNoMoreData();
        binding.mineRefresh.setNoMoreData(true);
        binding.mineRefresh.setRefreshHeader(new ClassicsHeader(requireContext()));
        binding.mineRefresh.setOnRefreshListener(refreshLayout -> {
            // finishRefresh runs right after fetchData starts the query, so the header closes
            // without waiting for the response. New numbers arrive later through the observer.
            fetchData();
            binding.mineRefresh.finishRefresh();
        });

        binding.gotobangding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), BindSchoolListActivity.class));

            }
        });
        binding.kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWhy();
            }
        });
    }

    /**
     * Queries statistics only when the stored Native data says the user is logged in (isLogin
     * equals "1"). Otherwise the call does nothing and the current numbers stay.
     */
    private void fetchData() {
        Native nativex = AppDataUtils.getNativeData(getContext());
        if (nativex != null && !TextUtils.isEmpty(nativex.getIsLogin())&&TextUtils.equals(nativex.getIsLogin(), "1")) {
            viewModel.queryStudentQuestInfo(mSubject, mVehicleType, mCityName);
        }
    }

    /**
     * Tap counter for clickTime, kept across clicks while the fragment lives.
     */
    private int clickdevelop = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the user on every resume, so changes made in sign-up or login screens are
        // reflected through the updateUI observer.
        viewModel.queryUserFromDb();
        // 创建一个示例列表
        List<Integer> dataList = new ArrayList<>();
        // Four copies of the same drawable fill the banner. Every page opens SubjectVipActivity no
        // matter which position is tapped.
        dataList.add(R.drawable.huiyuanquanyi);
        dataList.add(R.drawable.huiyuanquanyi);
        dataList.add(R.drawable.huiyuanquanyi);
        dataList.add(R.drawable.huiyuanquanyi);

        // 将数据列表提供给 BannerAdapter
        binding.banner.setAdapter(new BannerImageAdapter<Integer>(dataList) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                // 使用 Glide 加载图片
                Glide.with(holder.itemView)
                        .load(data)
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this)
                .setBannerRound(20f)
                .setIndicator(new CircleIndicator(getActivity()));

        // The adapter and listener are set again on each resume, replacing the previous ones.
        binding.banner.setOnBannerListener((data, position) -> startActivity(SubjectVipActivity.class));
        // Statistics are queried only if at least one user row exists. With none, the placeholders
        // are restored, so a logged-out user never sees stale numbers.
        UserInfo[] users = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser();
        if (users != null && users.length > 0) {
            Native nativex = AppDataUtils.getNativeData(getContext());
            if (nativex != null) {
                mCityName = nativex.getCityName();
                DdjdConfig ddjdConfig = nativex.getConfigData();
                if (ddjdConfig != null) {
                    mVehicleType = ddjdConfig.getVehicleType();
                }
                // An empty or missing config vehicle type falls back to "小车". A null config gives
                // the same result, since mVehicleType then keeps its earlier value or null.
                if (TextUtils.isEmpty(mVehicleType)) {
                    mVehicleType = "小车";
                }
                // Unlike fetchData, this path checks for a stored user instead of the isLogin
                // flag.
                viewModel.queryStudentQuestInfo(mSubject, mVehicleType, mCityName);
            }
        } else {
            binding.tvTotalNumOfAnswers.setText("--");
            binding.tvAverageScore.setText("--");
            binding.tvRecently.setText("近5次平均分");
        }
        //判断是否选中底bar
        Log.d("minedebug", "666");
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            int fragmentType = ((MainActivity) getActivity()).fragmentType;
            if (fragmentType == 2) {
                StatusBarUtils.setColor(getActivity(), Color.parseColor("#F7F8FD"));
            }
        }
    }

    @Override
    public void initViewObservable() {
        // Each emission first resets the views this observer changes to a neutral state: no
        // listener on mineLoginTips2, identity and withdraw rows hidden, bind-school prompt shown.
        // A user who leaves a state such as learn status "3" then keeps no visibility or click
        // handler from the earlier emission.
        viewModel.uc.updateUI.observe(this, userInfo -> {
            binding.mineLoginTips2.setOnClickListener(null);
            binding.shenfenxinxi.setVisibility(View.GONE);
            binding.shenqingtuixue.setVisibility(View.GONE);
            binding.mineLoginTips2.setVisibility(View.VISIBLE);
            binding.bangdingname.setText("去绑定驾校");
            binding.gotobangding.setVisibility(View.VISIBLE);
            if (userInfo != null) {
                // The avatar is loaded only when a URL is present. Otherwise the view keeps
                // whatever image it had.
                if (!TextUtils.isEmpty(userInfo.getAvatarUrl())) {
                    Glide.with(requireContext())
                            .load(userInfo.getAvatarUrl())
                            .transform(new CircleCrop())
                            .into(binding.avatar);
                }
                // The student name is shown when set, and the account otherwise.
                if (TextUtils.isEmpty(userInfo.getStudentName())) {
                    binding.mineLoginTips.setText(userInfo.getAccount());
                } else {
                    binding.mineLoginTips.setText(userInfo.getStudentName());
                }
                LoginVipChildRsp loginVipChildRsp = UserVipType.loginVip(userInfo);
                String vipOne = loginVipChildRsp.getVipOne();
                String vipFour = loginVipChildRsp.getVipFour();
                // Checked in order: all subjects, then subject one, then subject four. A user with
                // vipOne and vipFour both "1" but vipAll not "1" sees the subject-one text. Both
                // card sets (tiku/gotoselect and tiku1/gotoselect1) always get the same state.
                if (TextUtils.equals(loginVipChildRsp.getVipAll(), "1")) {
                    binding.tiku.setVisibility(View.GONE);
                    binding.gotoselect.setVisibility(View.GONE);
                    binding.kaitongjiesuo.setText("您已开通全科");
                    binding.tiku1.setVisibility(View.GONE);
                    binding.gotoselect1.setVisibility(View.GONE);
                    binding.kaitongjiesuo1.setText("您已开通全科");
                } else if (TextUtils.equals(vipOne, "1")) {
                    binding.gotoselect.setVisibility(View.GONE);
                    binding.tiku.setVisibility(View.GONE);
                    binding.kaitongjiesuo.setText("您已开通科目一");
                    binding.gotoselect1.setVisibility(View.GONE);
                    binding.tiku1.setVisibility(View.GONE);
                    binding.kaitongjiesuo1.setText("您已开通科目一");
                } else if (TextUtils.equals(vipFour, "1")) {
                    binding.gotoselect.setVisibility(View.GONE);
                    binding.tiku.setVisibility(View.GONE);
                    binding.kaitongjiesuo.setText("您已开通科目四");
                    binding.gotoselect1.setVisibility(View.GONE);
                    binding.tiku1.setVisibility(View.GONE);
                    binding.kaitongjiesuo1.setText("您已开通科目四");
                } else {
                    binding.gotoselect.setVisibility(View.VISIBLE);
                    binding.kaitongjiesuo.setText("开通解锁");
                    binding.tiku.setVisibility(View.VISIBLE);
                    binding.gotoselect1.setVisibility(View.VISIBLE);
                    binding.kaitongjiesuo1.setText("开通解锁");
                    binding.tiku1.setVisibility(View.VISIBLE);
                }
                // Defaults for a logged-in user. The learn-status branches below override them,
                // and a status outside "1", "2" and "3" keeps them.
                binding.moeny.setVisibility(View.GONE);
                binding.vipHint1.setVisibility(View.VISIBLE);
                binding.mineLoginTips2.setText("加入大家庭，一起来考驾照吧");
                binding.vipHint2.setVisibility(View.GONE);
                if (userInfo.getLearnStatus() != null) {
                    Log.d("minedebug", "666" + userInfo.getLearnStatus());
                    // Status "3": the school name replaces the bind prompt, and shenqingtuixue
                    // opens ApplyDropOutActivity with request 10001. A RESULT_OK answer then
                    // triggers dropOut in onActivityResult.
                    if (userInfo.getLearnStatus().equals("3")) {
                        //结课
                        binding.moeny.setVisibility(View.VISIBLE);
                        binding.vipHint1.setVisibility(View.GONE);
                        binding.vipHint2.setVisibility(View.VISIBLE);
                        binding.mineLoginTips2.setText(userInfo.getSchoolName());
                        binding.bangdingname.setText(userInfo.getSchoolName());
                        binding.gotobangding.setVisibility(View.GONE);
                        binding.shenfenxinxi.setVisibility(View.GONE);
                        binding.shenqingtuixue.setText("申请退学");
                        binding.shenqingtuixue.setVisibility(View.VISIBLE);
                        binding.shenqingtuixue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivityForResult(new Intent(getActivity(), ApplyDropOutActivity.class),
                                        10001);
                            }
                        });
                    } else if (userInfo.getLearnStatus().equals("1")) {
                        binding.shenfenxinxi.setVisibility(View.VISIBLE);
                        binding.mineLoginTips2.setVisibility(View.GONE);
                        binding.shenfenxinxitvjiaxiao.setText(userInfo.getSchoolName() + "： ");
                        binding.shenfenxinxitv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toBaoming();
                            }
                        });

                        binding.shenqingtuixue.setText("取消报名");
                        binding.shenqingtuixue.setVisibility(View.VISIBLE);
                        binding.shenqingtuixue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showQuxiaoBaoming(userInfo.getSchoolName());
                            }
                        });
                    } else if (userInfo.getLearnStatus().equals("2")) {
                        binding.shenfenxinxi.setVisibility(View.VISIBLE);
                        binding.mineLoginTips2.setVisibility(View.GONE);
                        binding.shenfenxinxitvjiaxiao.setText(userInfo.getSchoolName() + "： ");
                        binding.shenqingtuixue.setText("取消报名");
                        binding.shenqingtuixue.setVisibility(View.VISIBLE);
                        binding.shenqingtuixue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showQuxiaoBaoming(userInfo.getSchoolName());
                            }
                        });
                        binding.shenfenxinxitv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toBaoming();
                            }
                        });
                    }
                } else {
                    // A null learn status shows the bind-school prompt, which the reset at the top
                    // of this observer had already set.
                    binding.bangdingname.setText("去绑定驾校");
                    binding.gotobangding.setVisibility(View.VISIBLE);
                }
            } else {
                // No user: every view goes back to the logged-out look, including "登录/注册" and the
                // default round avatar, so nothing from a previous account remains.
                binding.bangdingname.setText("去绑定驾校");
                binding.gotobangding.setVisibility(View.VISIBLE);
                binding.mineLoginTips2.setText("加入大家庭，一起来考驾照吧");
                binding.shenfenxinxi.setVisibility(View.GONE);
                binding.vipHint1.setVisibility(View.VISIBLE);
                binding.vipHint2.setVisibility(View.GONE);
                binding.moeny.setVisibility(View.GONE);
                binding.gotoselect.setVisibility(View.VISIBLE);
                binding.kaitongjiesuo.setText("开通解锁");
                binding.tiku.setVisibility(View.VISIBLE);
                binding.gotoselect1.setVisibility(View.VISIBLE);
                binding.kaitongjiesuo1.setText("开通解锁");
                binding.tiku1.setVisibility(View.VISIBLE);
                binding.mineLoginTips.setText("登录/注册");
                binding.mineLoginTips.setVisibility(View.VISIBLE);
                binding.mineLoginTips2.setVisibility(View.VISIBLE);
                Glide.with(requireContext())
                        .load(R.mipmap.icon_avatar)
                        .transform(new CircleCrop())
                        .into(binding.avatar);
            }
        });
        // On a true value, reloads the user so updateUI redraws with the new status, then shows
        // the cancel-success toast.
        viewModel.uc.userLoginSuccess.observe(this, success -> {
            if (success) {
                viewModel.queryUserFromDb();
                ToastUtils.showShort("取消报名成功");
            }
        });
        viewModel.uc.queryStudentQuestInfoSuccess.observe(this, data -> {
            if (data != null) {
                int totalAnswerCount = data.getTotalAnswerCount();
                // The value -1 from the response is shown as 0, so "-1题" never appears. For
                // example, -1 becomes "0题" and 37 becomes "37题".
                if (totalAnswerCount == -1) {
                    totalAnswerCount = 0;
                }
                binding.tvTotalNumOfAnswers.setText(totalAnswerCount + "题");
                String corrRateStr = "正确率 " + data.getCorrectRate();
                // An empty rate gives "正确率 0%". The span then colours from index 4 (length of "正确率
                // ") to the end. For "正确率 85%", that is indices 4 to 7, covering "85%".
                if (TextUtils.isEmpty(data.getCorrectRate())) {
                    corrRateStr = "正确率 0%";
                }
                // The try block keeps a bad range or colour from crashing the observer. Any
                // exception is only printed.
                SpannableString corrRateSpanStr = new SpannableString(corrRateStr);
                try {
                    corrRateSpanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#E83743")),
                            "正确率 ".length(), corrRateStr.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int averageGrade = data.getAverageGrade();
                // The same -1 to 0 rule as the answer count applies to the average score.
                if (averageGrade == -1) {
                    averageGrade = 0;
                }
                binding.tvAverageScore.setText(String.valueOf(averageGrade));
                List<QueryStudentQuestInfoRspBean.HistoryExamRecordListBean> list =
                        data.getHistoryExamRecordList();
                if (list != null) {
                    int size = list.size();
                    // The label gives the real count when under five records. For example, 3
                    // records give "近3次平均分", and 5 or more give "近5次平均分". A null list leaves the
                    // label unchanged.
                    if (size < 5)
                        binding.tvRecently.setText("近" + size + "次平均分");
                    else
                        binding.tvRecently.setText("近5次平均分");
                    corrRateStr = "累计考试 " + size + " 次";
                    corrRateSpanStr = new SpannableString(corrRateStr);
                    try {
                        // The highlighted range covers exactly the digits of size. For "累计考试 12
                        // 次", it starts at 5 (length of "累计考试 ") and ends at 5 + 2 = 7.
                        corrRateSpanStr.setSpan(new ForegroundColorSpan(Color.parseColor(
                                        "#E83743")),
                                "累计考试 ".length(), ("累计考试 ").length() + String.valueOf(size).length(),
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Asks the user to confirm cancelling the sign-up at schoolName. Only confirm calls
     * viewModel.dropOut. Cancel just closes the dialog.
     */
    final void showQuxiaoBaoming(String schoolName) {
        CancelRegistrationDialog dialog = new CancelRegistrationDialog(getActivity(),
                new CancelRegistrationDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onConfirmClicked() {
                        viewModel.dropOut();
                    }

                    @Override
                    public void onCancelClicked() {
                    }
                });
        dialog.setSchoolText("您当前在" + schoolName + "报名进行至省份信息确认状态，是否依旧取消报名？",
                "取消", "确定");
        dialog.show();
    }

    /**
     * Fills mineLoginTips2 with the date picked in the dialog, which opens on today's date.
     */
    private void showDatePicker() {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH); // Note: zero based!
        int day = now.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                R.style.MyDatePickerDialog, (view, year1, monthOfYear, dayOfMonth) -> {
            // Calendar and DatePickerDialog months are zero-based, so 1 is added for display.
            // Month index 2 is written as 3.
            String selectedDate = year1 + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            binding.mineLoginTips2.setText("您选择的考试日期是: " + selectedDate);
        }, year, month, day);

        dialog.show();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout resource that the base fragment inflates into the FragmentMineBinding.
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        // The base fragment uses this id to set the view model as a variable on the binding.
        return 1;
    }

    @Override
    public MineViewMode initViewModel() {
        // The factory is built from the Application, and the view model is scoped to this
        // fragment, so the same instance survives configuration changes.
        MineViewModelFactory factory = MineViewModelFactory.getInstance(requireActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MineViewMode.class);
    }

    private void showWhy() {
        // Not cancelable by back press or outside taps, so the user must pick a button. Only "确定"
        // calls queryUserFromWeiCatDb, after the dialog closes.
        new AlertDialog.Builder(getActivity())
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.cancel();
                    viewModel.queryUserFromWeiCatDb();
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                .setCancelable(false)
                .setTitle("联系客服")
                .setMessage("客服工作时间为工作日8:30-17:30，其它时间暂无客服")
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from ApplyDropOutActivity, started with 10001 in the status "3"
        // branch, runs dropOut. Other codes and results are ignored here.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            viewModel.dropOut();
        }
    }

    /**
     * Picks the next sign-up screen from the stored user's learn status. Status "0" goes to
     * sign-up, "1" to upload, contract or signature, "2" to signature, "3" to the finish screen,
     * and a missing user to SMS login.
     */
    final void toBaoming() {
        // Use the HandlerUtil to run the code on the main thread
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Start a new thread to perform the database operation in the background
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Reads the current stored user again instead of using the userInfo shown
                        // on screen, so the route follows the latest database state.
                        UserInfo userInfo =
                                AppDatabase.getInstance(Utils.getContext()).userDao().getUser().blockingGet();

                        // Prepare to handle the result and UI operations on the main thread
                        HandlerUtil.getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                // Any throwable from the routing, for example when getActivity()
                                // returns null because the fragment has detached, is logged and
                                // not allowed to crash.
                                try {
                                    if (userInfo != null) {
                                        Log.d("UserInfo", "UserInfo: " + userInfo.toString());
                                        Log.d("minelog",
                                                "queryUserFromDb onSuccess " + userInfo.toString());

                                        String learnStatus = userInfo.getLearnStatus();
                                        // An empty status shows the same error toast as an unknown
                                        // value and opens no screen.
                                        if (TextUtils.isEmpty(learnStatus)) {
                                            ToastUtils.showShort("学员状态不正确");
                                            return;
                                        }
                                        switch (learnStatus) {
                                            case "0":
                                                startActivity(new Intent(getActivity(), SignUpActivity.class));
                                                break;
                                            case "1":
                                                String contract = userInfo.getNeedContract();
                                                String needCardPhoto = userInfo.getNeedCardPhoto();
                                                String needHeadPhoto = userInfo.getNeedHeadPhoto();
                                                String health = userInfo.getNeedHealthForm();

                                                // Upload comes first: any head-photo, card-photo or
                                                // health-form flag that is present and not "0" wins, so "1"
                                                // leads to PaperUploadActivity while "0" or null
                                                // falls through. Only after that is the contract
                                                // flag checked, and it must equal exactly "1";
                                                // otherwise the user goes to SignatureActivity.
                                                if ((!TextUtils.isEmpty(needHeadPhoto) && !TextUtils.equals("0",
                                                        needHeadPhoto)) ||
                                                        (!TextUtils.isEmpty(needCardPhoto) && !TextUtils.equals("0",
                                                                needCardPhoto)) ||
                                                        (!TextUtils.isEmpty(health) && !TextUtils.equals("0", health))) {
                                                    // The four flags are passed on, so the upload screen
                                                    // knows which items to ask for, including the
                                                    // contract flag to handle after uploads.
                                                    Intent intent = new Intent();
                                                    intent.setClass(getActivity(), PaperUploadActivity.class);
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    intent.putExtra("need_head_photo", needHeadPhoto);
                                                    intent.putExtra("need_card_photo", needCardPhoto);
                                                    intent.putExtra("need_contract", contract);
                                                    intent.putExtra("need_health", health);
                                                    getActivity().startActivity(intent);
                                                } else if (!TextUtils.isEmpty(contract) && TextUtils.equals("1"
                                                ,
                                                        contract)) {
                                                    startActivity(new Intent(getActivity(),
                                                            ContractActivity.class));
                                                } else {
                                                    startActivity(new Intent(getActivity(),
                                                            SignatureActivity.class));
                                                }
                                                break;
                                            // Status "2" goes straight to signature, skipping the
                                            // upload and contract checks done for "1".
                                            case "2":
                                                startActivity(new Intent(getActivity(),
                                                        SignatureActivity.class));
                                                break;
                                            case "3":
                                                startActivity(new Intent(getActivity(),
                                                        SignUpFinishActivity.class));
                                                break;
                                            default:
                                                ToastUtils.showShort("学员状态不正确");
                                                break;
                                        }
                                    } else {
                                        Log.d("UserInfo", "No user info found");
                                        // A missing user goes to SMS login. The screen is started
                                        // from the activity with FLAG_ACTIVITY_NEW_TASK, like the
                                        // upload screen above.
                                        Intent intent = new Intent();
                                        intent.setClass(getActivity(), SmsLoginActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        getActivity().startActivity(intent);
                                    }
                                } catch (Throwable throwable) {
                                    Log.e("UserInfo", "Error: ", throwable);
                                }
                            }
                        });
                    }
                }).start();
            }
        });
    }
}
