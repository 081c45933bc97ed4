/*
 * Sells a priced course package and runs its payment flow. Once initData loads the user, getPacket
 * fills in the price. The buy button then goes to createServiceOrder, which posts the order and
 * starts reqWXPay on a worker thread. PayManager reports back through the main-looper handler, or
 * onMessageEvent does through EventBus. On success, a countdown polls queryTheoreticalOrderStatus.
 * The first paid result sets isPayResult and chains getLogin into getAnKangSchool, which opens the
 * returned URL in CommonWebActivity and finishes the page. Promoter binding runs beside this,
 * through a dialog or a QR scan returned under request code 1054.
 */
package com.prisavan.android.answer.ui.vip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.AppApplication;
import com.prisavan.android.answer.app.factoty.SubjectVipViewModelFactory;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.databinding.ActivitySubjectVideoBottomVipBinding;
import com.prisavan.android.answer.entity.DdjdConfig;
import com.prisavan.android.answer.entity.JSOut;
import com.prisavan.android.answer.entity.Native;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.request.CreateServiceOrderReq;
import com.prisavan.android.answer.entity.http.request.GetAnKangReq;
import com.prisavan.android.answer.entity.http.request.GetStudentIsPayStatusReq;
import com.prisavan.android.answer.entity.http.response.CreateServiceOrderRsp;
import com.prisavan.android.answer.entity.http.response.GetStudentIsPayStatusRsp;
import com.prisavan.android.answer.entity.http.response.IsPayRsp;
import com.prisavan.android.answer.entity.http.response.MoneyRsp;
import com.prisavan.android.answer.entity.http.response.PaymentInfo;
import com.prisavan.android.answer.entity.http.response.VIPBeanRsp;
import com.prisavan.android.answer.event.MessageEvent;
import com.prisavan.android.answer.net.NetUtils;
import com.prisavan.android.answer.pay.PayManager;
import com.prisavan.android.answer.ui.agreement.MemberVipActivity;
import com.prisavan.android.answer.ui.login.SmsLoginActivity;
import com.prisavan.android.answer.ui.qrcode.ScanQrcodeActivity;
import com.prisavan.android.answer.ui.vo.PromoterVo;
import com.prisavan.android.answer.ui.webview.CommonWebActivity;
import com.prisavan.android.answer.ui.widget.BindPromoterDialog;
import com.prisavan.android.answer.ui.widget.CustomToast;
import com.prisavan.android.answer.ui.widget.WaitGetIsPayStatusDialog;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.AppUtils;
import com.prisavan.android.answer.utils.DialogManager;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.prisavan.android.answer.wxapi.OkHttpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Both lists hold the same data, and everything else on the page is driven by the callbacks and
 * fields below rather than by the lists.
 */
public class SubjectVipVideoBottomActivity extends BaseActivity<ActivitySubjectVideoBottomVipBinding, SubjectVipViewModel> {
    /**
     * Holds the payment-status countdown subscription so unDispose can stop it once payment is
     * confirmed or the page is destroyed. addDispose creates it lazily.
     */
    protected CompositeDisposable mCompositeDisposable;
    /**
     * Gates handleGetStudentIsPayStatus. The timeout flag is set when the countdown completes, and
     * the success flag is set on the first paid result. Both are reset in onSubscribe each time a
     * new countdown starts.
     */
    private boolean waitGetStuIsPayStatusTimeout = false, mGetStuIsPayStatusSuccess = false;
    /**
     * Countdown dialog shown while polling. It is nulled after dismissal so later ticks skip
     * updateProgress.
     */
    private WaitGetIsPayStatusDialog mWaitGetIsPayStatusDialog;
    /**
     * Filled from the loaded user in the onUserLoadedEvent observer and sent with the order,
     * activation and course-login requests. It stays null until a non-null user arrives.
     */
    private String studentId;
    private String userId;
    private VIPBeanRsp checkedVipBean;
    private final List<VIPBeanRsp> vipAddServiceList = new ArrayList<>();
    private final List<VIPBeanRsp> allVipAddServiceList = new ArrayList<>();
    private double amount;
    private String vipId;
    /**
     * Set from the payment response's outTradeNo each time createServiceOrder succeeds.
     */
    private String orderNo;
    private BindPromoterDialog mShowBindPromoterDialog;
    /**
     * Defaults to "1" and is overridden in initData only by a non-empty SUBJECT extra.
     */
    private String subject = "1";
    /**
     * Remembers which side of the banner bottom the scroll position is on, so the status bar is
     * restyled once per crossing and not on every scroll event.
     */
    private boolean rvBottomVipVisible = false;
    /**
     * Becomes true on the first order-status response with isPay "1". After that
     * queryTheoreticalOrderStatus returns at once, so later countdown ticks send no more requests.
     */
    private boolean isPayResult;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1054 is the request code that the promoter dialog's cancel button uses to start
        // ScanQrcodeActivity. Other results and cancelled scans are ignored.
        if (requestCode == 1054 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String scanPromoterCode = data.getStringExtra("SCAN_PROMOTER_CODE");
                Log.d("paylog", "scanPromoterCode " + scanPromoterCode);
                if (!TextUtils.isEmpty(scanPromoterCode)) {
                    // The scanned text is expected to look like key=value, and only the part after
                    // the first '=' is used. For example "id=123" splits to ["id","123"] and
                    // yields "123", while "a=b=c" yields "b". Text without '=' gives one element
                    // and is dropped.
                    String[] split = scanPromoterCode.split("=");
                    if (split.length > 1) {
                        String promoterId = split[1];
                        // The lookup result comes back through showPromoterInfo, which stores
                        // mPromoterVo and fills the open dialog.
                        viewModel.getPromoterInfo(promoterId);
                    }
                }
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Lets the layout draw under the status bar. This works together with the transparent
        // status bar set in initData.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        return R.layout.activity_subject_video_bottom_vip;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public SubjectVipViewModel initViewModel() {
        // The factory supplies the view model's constructor dependencies, and ViewModelProviders
        // keeps the same instance across configuration changes.
        SubjectVipViewModel viewModel = ViewModelProviders.of(this, SubjectVipViewModelFactory.getInstance(getApplication())).get(SubjectVipViewModel.class);
        return viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听VIP列表的变化
        viewModel.uc.onVipListLoad.observe(this, list -> {
            // Both lists are cleared before refilling, so repeated emissions replace the data
            // rather than appending duplicates.
            vipAddServiceList.clear();
            allVipAddServiceList.clear();

            vipAddServiceList.addAll(list);
            allVipAddServiceList.addAll(list);

            // An empty list returns here, before the first entry is marked checked, so get(0)
            // never runs on an empty list.
            if (vipAddServiceList.size() <= 0) {
                return;
            }
            vipAddServiceList.get(0).checked = true;
            for (int i = 0; i < vipAddServiceList.size(); i++) {
                String isBuy = vipAddServiceList.get(i).getIsBuy();
                String subjectType = vipAddServiceList.get(i).getSubjectType();
                if (TextUtils.equals("5", subjectType) && !TextUtils.isEmpty(isBuy)) {
                    TextUtils.equals("1", isBuy);
                }
                if (TextUtils.equals("1", subjectType) && !TextUtils.isEmpty(isBuy)) {
                    TextUtils.equals("1", isBuy);
                }

                if (TextUtils.equals("4", subjectType) && !TextUtils.isEmpty(isBuy)) {
                    TextUtils.equals("1", isBuy);
                }
            }
        });
        //订阅学员是否支付
        viewModel.uc.getPayStatus.observe(this, activity -> {
            // Status responses from the view model go to handleGetStudentIsPayStatus, which
            // applies the success and timeout flags.
            handleGetStudentIsPayStatus(activity);
        });
        //订阅创建增值服务订单
        viewModel.uc.createOrder.observe(this, activity -> {
            handleCreateServiceOrder(activity);
        });
        //订阅重新登录事件
        viewModel.uc.onReLoginSuccess.observe(this, loginSuccess -> {
            // reLogin is triggered from the success dialog in handleGetStudentIsPayStatus. A
            // successful re-login closes this page.
            if (loginSuccess) {
                finish();
            }
        });
        viewModel.uc.bindPromoterSuccess.observe(this, unused -> {
            ToastUtils.showShort("绑定推广员成功");
            // Closes the promoter dialog only if it is still showing.
            cancelBindPromoterDialog();
        });
        //订阅登录用户信息
        viewModel.uc.onUserLoadedEvent.observe(this, userInfo -> {
            // Fired after viewModel.loadUserFromDB in initData. With no user only the general list
            // loads. With a user, studentId is stored before getPacket, and the button label shows
            // whether a promoter is already bound.
            if (userInfo == null) {
                viewModel.getVipList(getVehicleType());
            } else {
                viewModel.getVipListByUser(getVehicleType());
                studentId = userInfo.getStudentId();
                getPacket();
                if (TextUtils.isEmpty(userInfo.getPromoterId())) {
                    binding.btnBindPromoter.setText("绑定推广员");
                } else {
                    binding.btnBindPromoter.setText("更新推广员");
                }
            }
        });
        viewModel.uc.showPromoterInfo.observe(this, promoterVo -> {
            // Kept even when no dialog is open, so a later confirm in a new dialog reuses this
            // lookup.
            this.mPromoterVo = promoterVo;
            if (mShowBindPromoterDialog != null) {
                String promoterName = promoterVo.getPromoterName();
                mShowBindPromoterDialog.updateEditText(promoterName);
            }
        });
        // Adds strike-through to the original price on top of the view's existing paint flags,
        // keeping the others.
        binding.yuanjia.setPaintFlags(binding.yuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        binding.memberVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the member page on top of this one without finishing it.
                Intent intent = new Intent(SubjectVipVideoBottomActivity.this, MemberVipActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Final step after payment is confirmed and activated; the only caller is getLogin. A
     * successful response whose data is a non-empty string is opened as a URL in
     * CommonWebActivity, and this page finishes. A not-ok response or a parse error shows a toast
     * and finishes. A network failure or a non-2xx response is only logged, and the page stays
     * open.
     */
    private void getAnKangSchool(String studentId, String userId) {
        GetAnKangReq req = new GetAnKangReq();
        req.setStudentId(studentId);
        req.setUserId(userId);
        OkHttpUtils.getInstance(this).post(NetUtils.theoryCourseLogin, new Gson().toJson(req), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("paylog", "getHomeAllInfo onFailure " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // string() reads the whole body and can be consumed only once, so the text is
                    // kept in responseData for parsing and logging.
                    final String responseData = response.body().string();
                    Log.d("paylog", "getHomeAllInfo onResponse " + responseData);
                    try {
                        // The anonymous TypeToken subclass keeps the generic type
                        // BaseResponse<String> so Gson can fill data as a String.
                        BaseResponse<String> baseResponse = new Gson().fromJson(responseData, new TypeToken<BaseResponse<String>>() {
                        }.getType());
                        if (baseResponse != null) {
                            if (baseResponse.isOk()) {
                                if (baseResponse.getData() != null && !TextUtils.isEmpty(baseResponse.getData())) {
                                    // OkHttp calls back on its own thread, so starting the
                                    // activity and finishing must be posted to the UI thread.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (baseResponse.getData() != null && !TextUtils.isEmpty(baseResponse.getData())) {
                                                Log.d("paylog", "GetShowAnKangBean onResponse " + responseData);
                                                Intent intent = new Intent(SubjectVipVideoBottomActivity.this, CommonWebActivity.class);
                                                intent.putExtra("url", baseResponse.getData());
                                                intent.putExtra("source", "58page");
                                                startActivity(intent);
                                                finish();
                                            }
                                        }
                                    });
                                }
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (baseResponse.getMsg() != null && !TextUtils.isEmpty(baseResponse.getMsg())) {
                                            ToastUtils.showShort(baseResponse.getMsg());
                                        } else {
                                            ToastUtils.showShort("跳转课程解析失败" + baseResponse.isOk());
                                        }
                                        finish();
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("跳转课程解析失败");
                                finish();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Activation step, called once from queryTheoreticalOrderStatus after isPayResult is set. It
     * posts the same studentId and userId to theoryCourseActiveAccount. An ok response with
     * non-empty data chains straight into getAnKangSchool from the OkHttp thread, which just
     * queues another request. An ok response with empty data does nothing, and the page stays
     * open.
     */
    private void getLogin(String studentId, String userId) {
        GetAnKangReq req = new GetAnKangReq();
        req.setStudentId(studentId);
        req.setUserId(userId);
        OkHttpUtils.getInstance(this).post(NetUtils.theoryCourseActiveAccount, new Gson().toJson(req), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("paylog", "getHomeAllInfo onFailure " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    final String responseData = response.body().string();
                    Log.d("paylog", "getHomeAllInfo onResponse " + responseData);
                    try {
                        BaseResponse<String> baseResponse = new Gson().fromJson(responseData, new TypeToken<BaseResponse<String>>() {
                        }.getType());
                        if (baseResponse != null) {
                            if (baseResponse.isOk()) {
                                if (baseResponse.getData() != null && !TextUtils.isEmpty(baseResponse.getData())) {
                                    getAnKangSchool(studentId, userId);
                                }
                            } else {
                                // A not-ok response shows the server message when present, or a
                                // fixed text plus the isOk value, then closes the page.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (baseResponse.getMsg() != null && !TextUtils.isEmpty(baseResponse.getMsg())) {
                                            ToastUtils.showShort(baseResponse.getMsg());
                                        } else {
                                            ToastUtils.showShort("激活课程解析失败" + baseResponse.isOk());
                                        }
                                        finish();
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("激活课程解析失败");
                                finish();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Fetches the price package with a plain GET. On data it fills the texts and then calls
     * switchVip, which reads the useMoney text just set, so switchVip must come after setText. A
     * response without data shows its message and closes the page.
     */
    private void getPacket() {
        OkHttpUtils.getInstance(this).get(NetUtils.queryTheoreticalMoney, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("paylog", "getHomeAllInfo onFailure " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    final String responseData = response.body().string();
                    Log.d("paylog", "getHomeAllInfo onResponse " + responseData);
                    BaseResponse<MoneyRsp> baseResponse = new Gson().fromJson(responseData, new TypeToken<BaseResponse<MoneyRsp>>() {
                    }.getType());
                    if (baseResponse != null) {
                        try {
                            if (baseResponse.getData() != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (baseResponse.getData() != null) {
                                            Log.d("paylog", "getPacket onResponse " + responseData);
                                            MoneyRsp data = baseResponse.getData();
                                            binding.xueshijieshao.setText(data.getCurCombo());
                                            binding.remark.setText(data.getOldCombo());
                                            // This text is what switchVip formats and what
                                            // createServiceOrder sends as the amount. For example,
                                            // a curPrice of "99" is posted as amount "99".
                                            binding.useMoney.setText(data.getCurPrice());
                                            // The original price is shown with the prefix text,
                                            // and the strike-through comes from the paint flag set
                                            // in initViewObservable.
                                            binding.yuanjia.setText("原价￥" + data.getOldPrice());
                                            binding.tvRule.setText(data.getRules());
                                            switchVip(0);
                                        } else {
                                            ToastUtils.showShort(baseResponse.getMsg());
                                            finish();
                                        }
                                    }
                                });
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showShort(baseResponse.getMsg());
                                        finish();
                                    }
                                });
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Runs the startup sequence in order: read extras, style the window, wire listeners, load
        // the user, then check login.
        Intent intent = getIntent();
        if (intent != null) {
            String subjectType = intent.getStringExtra("SUBJECT");
            if (!TextUtils.isEmpty(subjectType)) {
                // An empty or missing SUBJECT extra keeps the default "1".
                subject = subjectType;
            }
            intent.getStringExtra("paytype");
        }
        // Transparent status bar with dark text to start. The scroll listener switches text
        // darkness later.
        StatusBarUtils.setTransparent(SubjectVipVideoBottomActivity.this);
        StatusBarUtils.setTextDark(SubjectVipVideoBottomActivity.this, true);
        // Keeps the screen on while this page is visible, which also covers the payment countdown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.layoutPayRule.setVisibility(View.VISIBLE);
        // Listeners are wired before loadUserFromDB, so the views are configured by the time the
        // user observer updates them.
        initEvent();
        viewModel.loadUserFromDB();
        // The database check runs synchronously. When no user is stored, the login screen has
        // already been launched, and this page closes.
        boolean isShowLogin = judgeLoginUserType();
        if (isShowLogin) {
            finish();
        }
    }

    /**
     * Reads all stored users on the calling thread and returns true only when there are none,
     * after starting SmsLoginActivity.
     */
    private boolean judgeLoginUserType() {
        UserInfo[] userInfos = AppDatabase.getInstance(Utils.getContext())
                .userDao().loadUser();
        if (userInfos.length == 0) {
            Intent intent = new Intent(getApplication().getBaseContext(), SmsLoginActivity.class);
            // The login screen is started from the application context, which is not an Activity,
            // so FLAG_ACTIVITY_NEW_TASK is required.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().getBaseContext().startActivity(intent);
            return true;
        }
        return false;
    }

    private void initEvent() {
        //立即购买
        showChosePayMethodLayout();
        binding.btnNowBuy.setOnClickListener(view -> {
            if (isMoTuo()) {
                CustomToast.makeTextCenter(getApplication().getBaseContext(), "此车型无法购买会员，请确认车型", Toast.LENGTH_SHORT).show();
            } else if (binding.rbPayMethodZfb.isChecked() || binding.rbPayMethodWx.isChecked()) {
                if (binding.rbPayMethodWx.isChecked()) {
                    if (!AppUtils.isWeixinAvilible(SubjectVipVideoBottomActivity.this)) {
                        ToastUtils.showShort("请先安装微信客户端");
                        return;
                    }
                }
                boolean agreePay = binding.cbAgreePay.isChecked();
                if (agreePay) {
                    goToBuyService();
                } else {
                    // Without agreement the rule dialog appears. Its right button checks the box
                    // and buys, its left button leaves the box unchecked, and the last callback
                    // only checks the box without buying.
                    DialogManager.showPayRuleDialog(this, new DialogManager.OnCommonInfoTipListener() {
                        @Override
                        public void onClickLeft() {
                            binding.cbAgreePay.setChecked(false);
                        }

                        @Override
                        public void onClickRight() {
                            binding.cbAgreePay.setChecked(true);
                            goToBuyService();
                        }
                    }, () -> binding.cbAgreePay.setChecked(true));
                }
            } else {
                ToastUtils.showShort("请选择支付方式~");
            }
        });

        //绑定推广员
        binding.btnBindPromoter.setOnClickListener(view -> {
            // A new dialog is created on every click and kept in the field, so showPromoterInfo
            // can update its text and cancelBindPromoterDialog can close it.
            mShowBindPromoterDialog = new BindPromoterDialog(this);
            mShowBindPromoterDialog.setOnReturnStringListener(new DialogManager.OnReturnStringListener() {
                @Override
                public void onReturn(String content) {
                }

                @Override
                public void confirm(String content) {
                    // Confirm works only after a promoter has been looked up, either from the scan
                    // result or from an earlier lookup. Otherwise it asks for a code.
                    if (mPromoterVo == null || TextUtils.isEmpty(mPromoterVo.getPromoterId())) {
                        ToastUtils.showShort("请输入推广码");
                        return;
                    }
                    viewModel.bindPromoter(mPromoterVo.getPromoterId(), mPromoterVo.getPromoterName());
                }

                @Override
                public void cancel() {
                    // The dialog's cancel button starts the QR scanner. Its result comes back in
                    // onActivityResult under the same request code, 1054.
                    Intent intent = new Intent();
                    intent.setClass(SubjectVipVideoBottomActivity.this, ScanQrcodeActivity.class);
                    intent.putExtra("FROM_ADDSERVICE", true);
                    startActivityForResult(intent, 1054);
                }
            });
            mShowBindPromoterDialog.show();
        });

        binding.nestedScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The banner bottom is 0 before layout, so the check skips until it has been
                // measured. For example, with the bottom at 600, scrolling from 500 to 650 sets
                // the flag and darkens the status text once. Scrolling back to 300 clears it and
                // lightens the text once.
                int vipBannerHeight = binding.rvTop.getBottom();
                if (vipBannerHeight > 0 && scrollY > vipBannerHeight) {
                    if (!rvBottomVipVisible) {
                        rvBottomVipVisible = true;
                        if (checkedVipBean != null) {
                            binding.tvToolBarTitle.setVisibility(View.VISIBLE);
                        }
                        StatusBarUtils.setTextDark(SubjectVipVideoBottomActivity.this, true);
                    }
                } else {
                    if (rvBottomVipVisible) {
                        rvBottomVipVisible = false;
                        StatusBarUtils.setTextDark(SubjectVipVideoBottomActivity.this, false);
                    }
                }
            }
        });
        // Tapping the toolbar title closes the page.
        binding.tvToolBarTitle.setOnClickListener((view) -> {
            finish();
        });
        //是否签署协议
        binding.btnPayRule.setOnClickListener(view -> {
            // Showing the rule explanation checks the agreement box through the dialog's callback.
            DialogManager.showNoDutyExplainDialog(this, () -> binding.cbAgreePay.setChecked(true));
        });
    }

    private boolean isMoTuo() {
        Native nativeData = AppDataUtils.getNativeData(getApplication().getBaseContext());
        String type = "";
        if (nativeData != null) {
            DdjdConfig ddjdConfig = nativeData.getConfigData();
            if (ddjdConfig != null) {
                type = ddjdConfig.getVehicleType();
            }
        }
        if (TextUtils.isEmpty(type)) {
            type = "1";
        }
        switch (type) {
            case "小车":
                type = "1";
                break;
            case "客车":
                type = "2";
                break;
            case "货车":
                type = "3";
                break;
            case "摩托车":
                type = "4";
                break;
        }
        return false;
    }

    /**
     * 显示选择支付方式布局
     */
    private void showChosePayMethodLayout() {
        // Sets the default payment method shown when the page opens.
        binding.rbPayMethodWx.setChecked(true);
    }

    /**
     * 马上购买
     */
    final void goToBuyService() {
        // Entry point shared by the buy button and the rule dialog's right button.
        requestCreateServiceOrder();
    }


    /**
     * 创建增值服务订单
     */
    private void requestCreateServiceOrder() {
        // Repeats the payment-method check, because the rule dialog can also reach this method.
        if (!binding.rbPayMethodZfb.isChecked() && !binding.rbPayMethodWx.isChecked()) {
            ToastUtils.showShort("请选择支付方式");
            return;
        }
        //创建 增值服务订单请求
        CreateServiceOrderReq req = new CreateServiceOrderReq();
        req.setPayType(binding.rbPayMethodZfb.isChecked() ? "1" : "2");
        req.setAmount(amount);
        req.setVipId(vipId);
        UserInfo[] userInfos = AppDatabase.getInstance(Utils.getContext())
                .userDao().loadUser();
        if (userInfos.length > 0) {
            String promoterId = userInfos[0].getPromoterId();
            if (!TextUtils.isEmpty(promoterId)) {
                req.setPromoterId(promoterId);
            }
        }
        DdjdConfig ddjdConfig = AppDataUtils.getNativeData(Utils.getContext()).getConfigData();
        String vehicleType = "";
        if (ddjdConfig != null) {
            vehicleType = ddjdConfig.getVehicleType();
        }
        if (TextUtils.isEmpty(vehicleType)) {
            vehicleType = "小车";
        }
        if (TextUtils.equals(vehicleType, "小车")) {
            req.setIsNewUserPrice("1");
        }
        req.setVehicleType(getVehicleType());
        // The request that is actually sent is built in createServiceOrder from studentId and the
        // displayed price.
        createServiceOrder();
    }

    private String getVehicleType() {
        return "";
    }

    private void createServiceOrder() {
        // Posts studentId, the displayed useMoney text as the amount, and payType "2" to
        // paymentOrder. A network failure is only logged, and a response without data or without a
        // wechat part starts no payment.
        GetAnKangReq req = new GetAnKangReq();
        req.setStudentId(studentId);
        req.setAmount(String.valueOf(binding.useMoney.getText()));
        req.setPayType("2");
        OkHttpUtils.getInstance(this).post(NetUtils.paymentOrder, new Gson().toJson(req), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("paylog", "getHomeAllInfo onFailure " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    final String responseData = response.body().string();
                    Log.d("paylog", "getHomeAllInfo onResponse");
                    BaseResponse<PaymentInfo> baseResponse = new Gson().fromJson(responseData, new TypeToken<BaseResponse<PaymentInfo>>() {
                    }.getType());
                    if (baseResponse != null) {
                        try {
                            if (baseResponse.getData() != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (baseResponse.getData() != null) {
                                            Log.d("paylog", "GetShowAnKangBean onResponse");
                                            PaymentInfo data = baseResponse.getData();

                                            PaymentInfo.WechatInfo wechat = data.getWechat();
                                            // Stored before the payment starts. Status polling
                                            // uses the trade number carried in JSOut instead.
                                            orderNo = data.getOutTradeNo();

                                            JSOut jsOutDD = new JSOut();
                                            if (wechat != null) {
                                                jsOutDD.setTradeNO(wechat.getOutTradeNo());
                                                jsOutDD.setAppid(wechat.getAppid());
                                                jsOutDD.setAppsecret(wechat.getAppsecret());
                                                jsOutDD.setPartner(wechat.getPartner());
                                                jsOutDD.setPartnerkey(wechat.getPartnerkey());
                                                jsOutDD.setNotifyURL(wechat.getNotifyUrl());
                                                jsOutDD.setProductDescription(wechat.getTitle());
                                                jsOutDD.setAmount(wechat.getTotalPay());

                                                // reqWXPay runs off the main thread. It is handed
                                                // the handler bound to the main looper, so its
                                                // results are handled on the UI thread.
                                                new Thread(() -> {
                                                    PayManager mPayManager = new PayManager(SubjectVipVideoBottomActivity.this, handler);
                                                    mPayManager.reqWXPay(jsOutDD);
                                                }).start();
                                            }

                                        }
                                    }
                                });
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }
        });
    }

    /**
     * Bound to the main looper, so handleMessage always runs on the UI thread whether it is posted
     * by PayManager's worker thread or by onMessageEvent. Message kinds other than 20001 and 20007
     * are ignored.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 20001: {
                    // Only "9000" counts as paid. onMessageEvent sends "9000" for the SDK success
                    // event and "1000" for the failure event.
                    String payCode = String.valueOf(msg.obj);
                    // The JSOut comes from the message's bundle under "data". onMessageEvent fills
                    // it with AppApplication.OBJ_JSOUT, and its trade number is what the countdown
                    // polls with.
                    JSOut jsOut = (JSOut) msg.getData().get("data");
                    if (TextUtils.equals(payCode, "9000")) {
                        // 支付成功,重新拉取订单状态
                        startGetStudentIsPayStatusTimer(jsOut.getTradeNO());
                    } else {
                        // Failure only shows a dialog whose buttons do nothing, so the user can
                        // tap buy again.
                        DialogManager.showCommonSingleBtnInfoTipDialog(SubjectVipVideoBottomActivity.this, "提示", "支付失败", "确认", new DialogManager.OnCommonInfoTipListener() {
                            @Override
                            public void onClickLeft() {

                            }

                            @Override
                            public void onClickRight() {

                            }
                        });
                    }
                    break;
                }
                case 20007: {
                    DialogManager.showCommonSingleBtnInfoTipDialog(SubjectVipVideoBottomActivity.this, "提示", "支付失败", "确认", new DialogManager.OnCommonInfoTipListener() {
                        @Override
                        public void onClickLeft() {

                        }

                        @Override
                        public void onClickRight() {

                        }
                    });
                    break;
                }
            }
        }
    };

    /**
     * Handles order responses delivered by the view model's createOrder. For paymentType "2" with
     * a wechat part, it copies the fields into JSOut and starts reqWXPay on a worker thread, the
     * same way createServiceOrder does.
     */
    private void handleCreateServiceOrder(CreateServiceOrderRsp activity) {
        if (activity != null) {
            JSOut jsOutDD = new JSOut();
            String paymentType = activity.getPaymentType();
            if (TextUtils.equals(paymentType, "1")) {
                CreateServiceOrderRsp.AlipayBean alipay = activity.getAlipay();
                if (alipay != null) {
                    jsOutDD.setTradeNO(alipay.getOutTradeNo());
                    jsOutDD.setProductName(alipay.getSubject());
                    jsOutDD.setProductDescription(alipay.getSubjectDescription());
                    jsOutDD.setAmount(alipay.getTotalFee());
                    jsOutDD.setNotifyURL(alipay.getNotifyUrl());
                    jsOutDD.setAliPayPrivateKey(alipay.getAliPayPrivateKey());
                    jsOutDD.setAliPayPartner(alipay.getPartner());
                    jsOutDD.setAliPaySeller(alipay.getSellerEmail());
                    jsOutDD.setItBPay(alipay.getItBPay());
                }
            } else if (TextUtils.equals(paymentType, "2")) {
                CreateServiceOrderRsp.WechatBean wechat = activity.getWechat();

                if (wechat != null) {
                    jsOutDD.setTradeNO(wechat.getOutTradeNo());
                    jsOutDD.setAppid(wechat.getAppid());
                    jsOutDD.setAppsecret(wechat.getAppsecret());
                    jsOutDD.setPartner(wechat.getPartner());
                    jsOutDD.setPartnerkey(wechat.getPartnerkey());
                    jsOutDD.setNotifyURL(wechat.getNotifyUrl());
                    jsOutDD.setProductDescription(wechat.getTitle());
                    jsOutDD.setAmount(wechat.getTotalPay());

                    new Thread(() -> {
                        PayManager mPayManager = new PayManager(SubjectVipVideoBottomActivity.this, handler);
                        mPayManager.reqWXPay(jsOutDD);
                    }).start();
                }
            }
        } else {
            // A null response shows a single-button dialog with no listener, so tapping the button
            // only closes the dialog.
            DialogManager.showCommonSingleBtnInfoTipDialog(SubjectVipVideoBottomActivity.this, "提示", "创建增值服务订单返回空！", "确认", null);
        }
    }

    /**
     * 启动获取学员支付状态定时器
     */
    private void startGetStudentIsPayStatusTimer(String outTradeNo) {
        // interval(0, 1s) with take(11) emits 0 through 10, the first one immediately, so the
        // countdown lasts about ten seconds. observeOn puts every callback on the main thread,
        // where the dialog and the flags are touched.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(11)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        // Turns the tick count into seconds left: tick 0 becomes 10, and tick 10
                        // becomes 0.
                        return 10 - aLong;
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after the eleventh tick. Setting the timeout flag makes a late paid
                        // result in handleGetStudentIsPayStatus skip its success dialog.
                        waitGetStuIsPayStatusTimeout = true;
                        dismissWaitGetStuIsPayStatusDialog();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // onSubscribe runs before the first tick. It registers the disposable so
                        // unDispose can stop it, resets both flags for this attempt, and shows a
                        // new countdown dialog.
                        addDispose(d);
                        waitGetStuIsPayStatusTimeout = false;
                        mGetStuIsPayStatusSuccess = false;
                        mWaitGetIsPayStatusDialog = new WaitGetIsPayStatusDialog(SubjectVipVideoBottomActivity.this);
                        mWaitGetIsPayStatusDialog.show();
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (mWaitGetIsPayStatusDialog != null) {
                            // Progress grows as the seconds fall. For example, 7 seconds left
                            // gives 1 - 7/10 = 0.3, and 0 left gives 1.0.
                            mWaitGetIsPayStatusDialog.updateProgress(String.valueOf(aLong), 1.0f - (float) aLong / 10);
                        }


                        // Every tick sends a new status query with the same trade number. Once
                        // isPayResult is set, the query returns without sending anything.
                        GetStudentIsPayStatusReq req = new GetStudentIsPayStatusReq();
                        req.setType("1");
                        req.setPayBatchNo(outTradeNo);
                        requestGetStudentIsPayStatus(req);
                    }
                });
    }

    /**
     * 隐藏等待获取学员是否支付状态对话框
     */
    private void dismissWaitGetStuIsPayStatusDialog() {
        // Dismisses only a dialog that is showing. The reference is then nulled, so later ticks
        // stop updating it.
        if (mWaitGetIsPayStatusDialog != null && mWaitGetIsPayStatusDialog.isShowing()) {
            mWaitGetIsPayStatusDialog.cancel();
            mWaitGetIsPayStatusDialog = null;
        }
    }

    private void requestGetStudentIsPayStatus(GetStudentIsPayStatusReq req) {
        // Every countdown tick goes to queryTheoreticalOrderStatus.
        queryTheoreticalOrderStatus(req);
    }

    /**
     * 检查订单状态
     */
    private void queryTheoreticalOrderStatus(GetStudentIsPayStatusReq req) {
        // Checked on the main thread at request time, and set on the main thread when a paid
        // response arrives.
        if (isPayResult) {
            return;
        }
        // Only the trade number, carried as payBatchNo, and type "1" are sent. A failure or a
        // non-2xx response is only logged, and the next tick tries again.
        GetAnKangReq reqs = new GetAnKangReq();
        reqs.setPayBatchNo(req.getPayBatchNo());
        reqs.setType("1");
        OkHttpUtils.getInstance(this).post(NetUtils.queryTheoreticalOrderStatus, new Gson().toJson(reqs), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("paylog", "getHomeAllInfo onFailure " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    final String responseData = response.body().string();
                    Log.d("paylog", "getHomeAllInfo onResponse " + responseData);
                    BaseResponse<IsPayRsp> baseResponse = new Gson().fromJson(responseData, new TypeToken<BaseResponse<IsPayRsp>>() {
                    }.getType());
                    if (baseResponse != null) {
                        try {
                            if (baseResponse.getData() != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (baseResponse.getData() != null) {
                                            Log.d("paylog", "GetShowAnKangBean onResponse " + responseData);
                                            IsPayRsp data = baseResponse.getData();
                                            // The first "1" sets isPayResult and starts getLogin.
                                            // Any other value shows a failure toast, so an unpaid
                                            // order can show one toast per tick.
                                            if (TextUtils.equals(data.getIsPay(), "1")) {
                                                ToastUtils.showShort("支付成功");
                                                isPayResult = true;
                                                getLogin(studentId, userId);
                                            } else {
                                                ToastUtils.showShort("支付失败");
                                            }
                                        }
                                    }
                                });
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort("支付失败");
                        }
                    }
                }
            }
        });
    }

    /**
     * 处理获取学员支付状态
     */
    private void handleGetStudentIsPayStatus(GetStudentIsPayStatusRsp activity) {
        // Handles status responses from the view model. The success toast shows for every paid
        // response, but the dialog appears only once and only before the countdown times out.
        // unDispose then stops the remaining ticks, and the dialog's right button calls reLogin,
        // which closes the page through onReLoginSuccess.
        if (activity != null) {
            if (TextUtils.equals(activity.getIsPay(), "1")) {
                ToastUtils.showShort("会员购买成功");
                if (!mGetStuIsPayStatusSuccess && !waitGetStuIsPayStatusTimeout) {
                    mGetStuIsPayStatusSuccess = true;
                    unDispose();
                    dismissWaitGetStuIsPayStatusDialog();
                    DialogManager.showCommonSingleBtnInfoTipDialog(SubjectVipVideoBottomActivity.this, "提示", "支付成功", "确认", new DialogManager.OnCommonInfoTipListener() {
                        @Override
                        public void onClickRight() {
                            viewModel.reLogin();
                        }

                        @Override
                        public void onClickLeft() {
                        }
                    });
                }
            } else {
                ToastUtils.showShort("会员购买失败");
            }
        }
    }

    private void switchVip(int position) {
        // Formats the price that getPacket put in useMoney. An empty text, as before getPacket has
        // run, leaves the price view unchanged.
        String usableMoney = binding.useMoney.getText().toString();
        if (TextUtils.isEmpty(usableMoney)) {
            return;
        }
        String useCode = "11";
        if (TextUtils.isEmpty(useCode)) {
            return;
        }
        Long.parseLong(useCode);
        // Builds the symbol, the amount and the suffix as separate spans in one builder, then
        // shows the result in tvOriginalPrice.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString span1Yuan = new SpannableString("¥");
        span1Yuan.setSpan(new ForegroundColorSpan(Color.parseColor("#493911")), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The true flag makes 24 a dip size, so the symbol and the amount scale with screen
        // density. The suffix keeps the view's own size.
        span1Yuan.setSpan(new AbsoluteSizeSpan(24, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(span1Yuan);

        SpannableString span1Money = new SpannableString(usableMoney);
        span1Money.setSpan(new ForegroundColorSpan(Color.parseColor("#493911")), 0, usableMoney.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span1Money.setSpan(new AbsoluteSizeSpan(24, true), 0, usableMoney.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(span1Money);

        SpannableString span1TimeLimit = new SpannableString("/永久有效");
        // The end index 5 equals the suffix's length. If the suffix text changes, this index must
        // change with it, or setSpan throws IndexOutOfBoundsException.
        span1TimeLimit.setSpan(new ForegroundColorSpan(Color.parseColor("#493911")), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(span1TimeLimit);
        binding.tvOriginalPrice.setText(builder);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        Log.d("paylog", "SubjectVipActivity onMessageEvent " + event.message);
        if (TextUtils.equals("MESSAGE_SDK_PAY_FLAG_SUC", event.message)) {
            // The JSOut comes from AppApplication.OBJ_JSOUT, not from this page, so the polled
            // trade number is whatever that holds.
            JSOut jsOutDD = AppApplication.OBJ_JSOUT;
            Message message = handler.obtainMessage();
            message.what = 20001;
            message.obj = "9000";
            Bundle dataBundle = new Bundle();
            dataBundle.putSerializable("data", jsOutDD);
            message.setData(dataBundle);
            // The handler runs this message after the current event returns, not inside it.
            handler.sendMessage(message);
        } else if (TextUtils.equals("MESSAGE_SDK_PAY_FLAG_FAIL", event.message)) {
            JSOut jsOutDD = AppApplication.OBJ_JSOUT;
            Message message = handler.obtainMessage();
            message.what = 20001;
            message.obj = "1000";
            Bundle dataBundle = new Bundle();
            dataBundle.putSerializable("data", jsOutDD);
            message.setData(dataBundle);
            handler.sendMessage(message);
        } else if (TextUtils.equals("MESSAGE_SDK_PRE_PAY_FLAG_FAIL", event.message)) {
            // Pre-payment failures carry their text in event.obj and only show a toast.
            String preMsg = String.valueOf(event.obj);
            ToastUtils.showShort(preMsg);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("paylog", "SubjectVipActivity onStart");
        // onStart runs every time the page becomes visible. Registering twice makes EventBus
        // throw, so the isRegistered check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            Log.d("paylog", "SubjectVipActivity onStart register EventBus");
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so its callbacks do not touch dialogs after the page is
        // destroyed.
        unDispose();
        Log.d("paylog", "SubjectVipActivity onDestroy");
        // Unregistering only here keeps the page subscribed while it is stopped, so pay results
        // posted while another app is in front still arrive.
        if (EventBus.getDefault().isRegistered(this)) {
            Log.d("paylog", "SubjectVipActivity onDestroy unregister EventBus");
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 添加订阅
     */
    protected void addDispose(Disposable disposable) {
        // The composite is created on first use, so unDispose before any countdown does nothing.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }


    /**
     * RxJava 取消订阅
     */
    protected void unDispose() {
        if (mCompositeDisposable != null) {
            // clear() disposes the current subscriptions but leaves the composite usable, so a
            // later countdown can still be added.
            mCompositeDisposable.clear();
        }
    }

    private void cancelBindPromoterDialog() {
        // Cancels only a dialog that is showing. The reference is kept, and the next click
        // replaces it.
        if (mShowBindPromoterDialog != null && mShowBindPromoterDialog.isShowing()) {
            mShowBindPromoterDialog.cancel();
        }
    }

    /**
     * Set by showPromoterInfo and read by the dialog's confirm. It keeps its value after the
     * dialog closes.
     */
    PromoterVo mPromoterVo;
}
