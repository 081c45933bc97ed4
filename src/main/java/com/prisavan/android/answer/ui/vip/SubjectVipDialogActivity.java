/*
 * Shows a VIP package picker as a dialog-style screen and carries a purchase from package choice
 * through order creation, the payment result and a server-side check. The user that the view model
 * loads decides which package list is fetched. The list observer fills two lists shared with the
 * adapter and calls switchVip, which sets vipId, amount and the price labels. An order response of
 * payment type "2" starts PayManager on a worker thread. Its outcome returns as an EventBus
 * MessageEvent, which is reposted to the main-thread handler. Success starts a pay-status poll,
 * and a confirmed payment triggers reLogin, whose success closes the screen.
 */
package com.prisavan.android.answer.ui.vip;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.AppApplication;
import com.prisavan.android.answer.app.factoty.SubjectVipViewModelFactory;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.databinding.ActivitySubjectDialogVipBinding;
import com.prisavan.android.answer.entity.DdjdConfig;
import com.prisavan.android.answer.entity.JSOut;
import com.prisavan.android.answer.entity.Native;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.request.CreateServiceOrderReq;
import com.prisavan.android.answer.entity.http.request.GetStudentIsPayStatusReq;
import com.prisavan.android.answer.entity.http.response.CreateServiceOrderRsp;
import com.prisavan.android.answer.entity.http.response.GetStudentIsPayStatusRsp;
import com.prisavan.android.answer.entity.http.response.VIPBeanRsp;
import com.prisavan.android.answer.event.MessageEvent;
import com.prisavan.android.answer.pay.PayManager;
import com.prisavan.android.answer.ui.agreement.MemberVipActivity;
import com.prisavan.android.answer.ui.base.adapter.VipDialogAddServiceAdapter;
import com.prisavan.android.answer.ui.login.SmsLoginActivity;
import com.prisavan.android.answer.ui.qrcode.ScanQrcodeActivity;
import com.prisavan.android.answer.ui.vo.PromoterVo;
import com.prisavan.android.answer.ui.widget.BindPromoterDialog;
import com.prisavan.android.answer.ui.widget.CustomToast;
import com.prisavan.android.answer.ui.widget.WaitGetIsPayStatusDialog;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.AppUtils;
import com.prisavan.android.answer.utils.DialogManager;
import com.prisavan.android.answer.utils.StatusBarUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubjectVipDialogActivity extends BaseActivity<ActivitySubjectDialogVipBinding, SubjectVipViewModel> {

    /**
     * Created lazily by addDispose and only cleared, never replaced, so the pay-status timer can
     * be cancelled both on success and in onDestroy.
     */
    protected CompositeDisposable mCompositeDisposable;
    /**
     * vipId and amount are set only by switchVip and are read by requestCreateServiceOrder, so an
     * order always uses the last selected package.
     */
    private String vipId;
    private double amount;
    private VIPBeanRsp checkedVipBean;
    private WaitGetIsPayStatusDialog mWaitGetIsPayStatusDialog;
    /**
     * The two flags are reset when each poll starts. They keep handleGetStudentIsPayStatus from
     * acting after a timeout or a second time after a success, since several status requests may
     * still be in flight.
     */
    private boolean waitGetStuIsPayStatusTimeout = false;
    private boolean mGetStuIsPayStatusSuccess = false;
    private BindPromoterDialog mShowBindPromoterDialog;


    private VipDialogAddServiceAdapter vipAddServiceAdapter;
    /**
     * Both lists are the same instances handed to the adapter in initData, so the list observer
     * refills them in place with clear and addAll instead of creating new lists.
     */
    private final List<VIPBeanRsp> vipAddServiceList = new ArrayList<>();
    private final List<VIPBeanRsp> allVipAddServiceList = new ArrayList<>();

    /**
     * Defaults to "1" and is replaced only by a non-empty "SUBJECT" extra in initData.
     */
    private String subject = "1";
    private boolean rvBottomVipVisible = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_subject_dialog_vip;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * A scan result arrives here from ScanQrcodeActivity, which the bind dialog's cancel button
     * opens. The text after the first "=" is taken as the promoter code: "x=ABC" gives "ABC",
     * "a=b=c" gives "b", and text with no "=" is ignored. The lookup result comes back through
     * showPromoterInfo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1054 && resultCode == RESULT_OK && null != data) {
            String scanPromoterCode = data.getStringExtra("SCAN_PROMOTER_CODE");
            Log.d("devlog", "scanPromoterCode " + scanPromoterCode);
            if (!TextUtils.isEmpty(scanPromoterCode)) {
                String[] splits = scanPromoterCode.split("=");
                if (splits.length > 1) {
                    String promoterCode = splits[1];
                    viewModel.getPromoterInfo(promoterCode);
                }
            }
        }
    }

    @Override
    public SubjectVipViewModel initViewModel() {
        SubjectVipViewModelFactory factory = SubjectVipViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SubjectVipViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Runs each time a package list is loaded. An empty list leaves the screen unchanged after
        // clearing. Otherwise the first package is preselected through switchVip, and the
        // visibility set below overrides the price layouts that switchVip just chose.
        viewModel.uc.onVipListLoad.observe(this, result -> {
            vipAddServiceList.clear();
            allVipAddServiceList.clear();

            vipAddServiceList.addAll(result);
            allVipAddServiceList.addAll(result);
            if (vipAddServiceList.size() <= 0) {
                return;
            }
            vipAddServiceList.get(0).checked = true;
            switchVip(0);
            vipAddServiceAdapter.notifyDataSetChanged();
            // The top list is hidden when any bought package has subjectType "5", or when bought
            // packages cover both "1" and "4". For example, bought types {"1","4"} hide it, while
            // {"1"} alone shows it.
            boolean showTop = false;
            int count_5k4 = 0;
            int count_1k3 = 0;
            int count_4k3 = 0;
            for (int i = 0; i < vipAddServiceList.size(); i++) {
                String isBuy = vipAddServiceList.get(i).getIsBuy();
                String subjectType = vipAddServiceList.get(i).getSubjectType();
                if (TextUtils.equals("5", subjectType) && !TextUtils.isEmpty(isBuy) && TextUtils.equals("1", isBuy)) {
                    count_5k4 = 1;
                }
                if (TextUtils.equals("1", subjectType) && !TextUtils.isEmpty(isBuy) && TextUtils.equals("1", isBuy)) {
                    count_1k3 = 1;
                }
                if (TextUtils.equals("4", subjectType) && !TextUtils.isEmpty(isBuy) && TextUtils.equals("1", isBuy)) {
                    count_4k3 = 1;
                }
            }
            if(count_5k4 == 1 || (count_1k3 == 1 && count_4k3 ==1)){
                showTop = false;
            }else{
                showTop = true;
            }
            if (showTop) {
                binding.rvTop.setVisibility(View.VISIBLE);
                binding.layoutPriceIsBuy.setVisibility(View.GONE);
                binding.layoutPriceBuy.setVisibility(View.VISIBLE);
            } else {
                binding.rvTop.setVisibility(View.GONE);
                binding.layoutPriceIsBuy.setVisibility(View.VISIBLE);
                binding.layoutPriceBuy.setVisibility(View.GONE);
            }
        });


        viewModel.uc.getPayStatus.observe(this, result -> {
            handleGetStudentIsPayStatus(result);
        });

        viewModel.uc.createOrder.observe(this, result -> {
            handleCreateServiceOrder(result);
        });
        // reLogin is called only after a confirmed payment, so a successful refresh closes the
        // screen.
        viewModel.uc.onReLoginSuccess.observe(this, result -> {
            if (result) {
                finish();
            }
        });
        viewModel.uc.bindPromoterSuccess.observe(this, result -> {
            ToastUtils.showShort("绑定推广员成功");
            cancelBindPromoterDialog();
        });

        // A null user means no one is logged in, so the plain list is fetched. Otherwise the
        // per-user list is fetched and the button text shows whether a promoter is already bound.
        viewModel.uc.onUserLoadedEvent.observe(this, result -> {
            if (result == null) {
                viewModel.getVipList(getVehicleType());
            } else {
                viewModel.getVipListByUser(getVehicleType());

                if (TextUtils.isEmpty(result.getPromoterId())) {
                    binding.btnBindPromoter.setText("绑定推广员");
                } else {
                    binding.btnBindPromoter.setText("更新推广员");
                }
            }
        });
        // Stores the lookup result for the bind dialog's confirm, and shows the promoter name in
        // the dialog if one has been opened.
        viewModel.uc.showPromoterInfo.observe(this, result -> {
            mPromoterVo = result;
            if (mShowBindPromoterDialog != null) {
                String promoterInfo = result.getPromoterName();
                mShowBindPromoterDialog.updateEditText(promoterInfo);
            }
        });

        binding.memberVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(SubjectVipDialogActivity.this, MemberVipActivity.class);
                startActivity(intent1);
            }
        });

        // setCompoundDrawables draws using the drawable's own bounds, so the bounds must be set
        // first or the checkbox icon would not appear.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.selector_vip_pay_checkbox_bg);
        drawable.setBounds(3, 0, 55, 55);
        binding.cbAgreePay.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Maps the stored vehicle type name to a code string: "小车" gives "1", "客车" "2", "货车" "3" and
     * "摩托车" "4". Any other value, such as an existing code "3", passes through unchanged, and a
     * missing or empty value becomes "1".
     */
    private String getVehicleType() {
        String vehicleType = "";
        Native nativeData = AppDataUtils.getNativeData(getApplication().getBaseContext());
        if (nativeData != null) {
            DdjdConfig configData = nativeData.getConfigData();
            if (configData != null) {
                vehicleType = configData.getVehicleType();
            }
        }

        if (TextUtils.isEmpty(vehicleType)) {
            vehicleType = "1";
        }
        String type = "1";
        switch (vehicleType) {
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
            default:
                type = vehicleType;
                break;
        }
        return type;
    }

    /**
     * Wires the adapter to the shared lists before loadUserFromDB, because the list observers it
     * sets off expect vipAddServiceAdapter to exist.
     */
    @Override
    public void initData() {
        super.initData();
        Intent intent1 = getIntent();
        if (intent1 != null) {
            String subject1 = intent1.getStringExtra("SUBJECT");
            if (!TextUtils.isEmpty(subject1)) {
                this.subject = subject1;
            }
        }


        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this, true);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding.layoutBottom.setVisibility(View.VISIBLE);
        binding.layoutPayRule.setVisibility(View.VISIBLE);


        vipAddServiceAdapter = new VipDialogAddServiceAdapter(this, vipAddServiceList, allVipAddServiceList, 0);
        vipAddServiceAdapter.setOnItemClickListener((position -> {
            switchVip(position);
        }));
        binding.rvTop.setAdapter(vipAddServiceAdapter);
        viewModel.isLand = true;
        initEvent();
        viewModel.loadUserFromDB();

        // Runs after the user load has already been requested. If no user is stored, the login
        // screen is opened and this screen finishes.
        if (judgeLoginUserType()) {
            finish();
        }
    }

    /**
     * Reads the users table synchronously. The login screen is started from the application
     * context, which is why FLAG_ACTIVITY_NEW_TASK is required.
     */
    private boolean judgeLoginUserType() {
        UserInfo[] userInfos = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser();
        if (userInfos.length == 0) {
            Intent intent = new Intent(getApplication().getBaseContext(), SmsLoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//FLAG_ACTIVITY_NEW_TASK 启动模式
            getApplication().getBaseContext().startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Buying is a two-step flow: btnNowBuy swaps the bottom bar for the payment-method layout, and
     * btnConfirmPay checks the method, the client and the agreement box before an order is
     * created.
     */
    private void initEvent() {
        binding.btnNowBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMoTuo()) {
                    CustomToast.makeTextCenter(getApplication().getBaseContext(), "此车型无法购买会员，请确认车型", Toast.LENGTH_SHORT).show();
                } else {
                    showChosePayMethodLayout();
                }
            }
        });

        binding.btnClosePayMethod.setOnClickListener(v -> {
            hideChosePayMethodLayout();
        });

        // The Wx option also requires its client to be installed. If the agreement box is
        // unchecked, the rule dialog is shown and the purchase goes ahead only through its right
        // button.
        binding.btnConfirmPay.setOnClickListener(v -> {
            if (!binding.rbPayMethodZfb.isChecked() && !binding.rbPayMethodWx.isChecked()) {
                ToastUtils.showShort("请选择支付方式~");
                return;
            }
            if (binding.rbPayMethodWx.isChecked() && !AppUtils.isWeixinAvilible(this)) {
                ToastUtils.showShort("请先安装微信客户端");
                return;
            }
            if (binding.cbAgreePay.isChecked()) {
                goToBuyService();
            } else {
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
                                },
                        () -> binding.cbAgreePay.setChecked(true), true);
            }
        });

        // Each click makes a new dialog. Confirm binds only the promoter found by a scan through
        // mPromoterVo and ignores the typed text. Cancel opens the scanner with request code 1054,
        // which onActivityResult matches.
        binding.btnBindPromoter.setOnClickListener(v -> {
            mShowBindPromoterDialog = new BindPromoterDialog(this, true);
            mShowBindPromoterDialog.setOnReturnStringListener(new DialogManager.OnReturnStringListener() {
                @Override
                public void onReturn(String payPassword) {

                }

                @Override
                public void confirm(String str) {
                    if (mPromoterVo != null && !TextUtils.isEmpty(mPromoterVo.getPromoterId())) {
                        viewModel.bindPromoter(mPromoterVo.getPromoterId(),mPromoterVo.getPromoterName());
                    } else {
                        ToastUtils.showShort("请输入推广码");
                        return;
                    }
                }

                @Override
                public void cancel() {
                    Intent intent = new Intent();
                    intent.setClass(SubjectVipDialogActivity.this, ScanQrcodeActivity.class);
                    intent.putExtra("FROM_ADDSERVICE", true);
                    startActivityForResult(intent, 1054);
                }
            });
            mShowBindPromoterDialog.show();
        });

        binding.btnPayRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.showNoDutyExplainDialog(SubjectVipDialogActivity.this, () -> {
                    binding.cbAgreePay.setChecked(true);
                });
            }
        });

        binding.tvToolBarTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_OK);
        finish();
    }

    private void hideChosePayMethodLayout() {
        binding.layoutBottom.setVisibility(View.VISIBLE);
        binding.layoutChosePayMethod.setVisibility(View.GONE);
    }

    /**
     * Preselects the Wx option each time, so the "choose a payment method" checks only fail if the
     * user clears both choices.
     */
    private void showChosePayMethodLayout() {
        binding.layoutBottom.setVisibility(View.GONE);
        binding.layoutChosePayMethod.setVisibility(View.VISIBLE);
        binding.rbPayMethodWx.setChecked(true);
    }

    final void goToBuyService() {
        requestCreateServiceOrder();
    }

    /**
     * Set only by the showPromoterInfo observer. It stays null until a scanned code has been
     * looked up.
     */
    PromoterVo mPromoterVo;
    /**
     * payType is "1" when the Zfb option is checked and "2" otherwise. A promoter is attached only
     * when the stored user has one.
     */
    private void requestCreateServiceOrder() {
        if (!binding.rbPayMethodZfb.isChecked() && !binding.rbPayMethodWx.isChecked()) {
            ToastUtils.showShort("请选择支付方式");
            return;
        }
        CreateServiceOrderReq req = new CreateServiceOrderReq();
        req.setPayType(binding.rbPayMethodZfb.isChecked() ? "1" : "2");
        req.setAmount(amount);
        req.setVipId(vipId);
        UserInfo[] userInfos = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser();
        if (userInfos.length > 0) {
            String promoterId = userInfos[0].getPromoterId();
            if (!TextUtils.isEmpty(promoterId)) {
                req.setPromoterId(promoterId);
            }
        }

        String vehicleType = "";
        Native aNative = AppDataUtils.getNativeData(Utils.getContext());
        if (aNative != null) {
            DdjdConfig configData = aNative.getConfigData();
            if (configData != null) {
                vehicleType = configData.getVehicleType();
            }
        }
        // The raw type name is checked here, not the code: an empty value counts as "小车", so both
        // "小车" and an unset type request the new-user price, while the coded vehicleType still
        // comes from getVehicleType.
        if (TextUtils.isEmpty(vehicleType)) {
            vehicleType = "小车";
        }
        if (TextUtils.equals(vehicleType, "小车")) {
            req.setIsNewUserPrice("1");
        }
        req.setVehicleType(getVehicleType());
        viewModel.createServiceOrder(req);
    }

    /**
     * Copies the order response into a JSOut by payment type. Only type "2" starts a payment here,
     * on a new thread; PayManager gets the main-thread handler for its replies. A null response
     * shows a tip dialog.
     */
    private void handleCreateServiceOrder(CreateServiceOrderRsp rsp) {
        if (rsp != null) {
            final JSOut jsOut = new JSOut();
            String paymentType = rsp.getPaymentType();
            if (TextUtils.equals(paymentType, "1")) {
                CreateServiceOrderRsp.AlipayBean alipay = rsp.getAlipay();
                if (alipay != null) {
                    jsOut.setTradeNO(alipay.getOutTradeNo());
                    jsOut.setProductName(alipay.getSubject());
                    jsOut.setProductDescription(alipay.getSubjectDescription());
                    jsOut.setAmount(alipay.getTotalFee());
                    jsOut.setNotifyURL(alipay.getNotifyUrl());
                    jsOut.setAliPayPrivateKey(alipay.getAliPayPrivateKey());
                    jsOut.setAliPayPartner(alipay.getPartner());
                    jsOut.setAliPaySeller(alipay.getSellerEmail());
                    jsOut.setItBPay(alipay.getItBPay());

                }
            } else if (TextUtils.equals(paymentType, "2")) {
                CreateServiceOrderRsp.WechatBean wechat = rsp.getWechat();
                if (wechat != null) {
                    jsOut.setTradeNO(wechat.getOutTradeNo());
                    jsOut.setAppid(wechat.getAppid());
                    jsOut.setAppsecret(wechat.getAppsecret());
                    jsOut.setPartner(wechat.getPartner());
                    jsOut.setPartnerkey(wechat.getPartnerkey());
                    jsOut.setNotifyURL(wechat.getNotifyUrl());
                    jsOut.setProductDescription(wechat.getTitle());
                    jsOut.setAmount(wechat.getTotalPay());
                    new Thread(() -> {
                        PayManager payManager = new PayManager(SubjectVipDialogActivity.this, handler);
                        payManager.reqWXPay(jsOut);
                    }).start();


                }
            }
            return;
        }
        DialogManager.showCommonLandSingleBtnInfoTipDialog(SubjectVipDialogActivity.this, "提示", "创建增值服务订单返回空！", "确认", null);
    }

    /**
     * Emits 11 ticks one second apart, mapped to a countdown of 10 down to 0. The progress is 1 -
     * n/10, so it is 0.0 at 10, 0.5 at 5 and 1.0 at 0. Every tick sends a status query for
     * tradeNO. If no confirmation cancels the timer first, onComplete marks a timeout and shows a
     * failure dialog whose button closes the screen.
     */
    private void startGetStudentIsPayStatusTimer(String tradeNO) {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //总共执行次数
                .take(11)
                //计算倒计时秒数
                .map(aLong -> 10 - aLong)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets unDispose stop the countdown as soon
                        // as a success response arrives, so onComplete and its failure dialog
                        // never run in that case.
                        addDispose(d);
                        waitGetStuIsPayStatusTimeout = false;
                        mGetStuIsPayStatusSuccess = false;
                        mWaitGetIsPayStatusDialog = new WaitGetIsPayStatusDialog(SubjectVipDialogActivity.this);
                        mWaitGetIsPayStatusDialog.show();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (mWaitGetIsPayStatusDialog != null) {
                            mWaitGetIsPayStatusDialog.updateProgress(String.valueOf(aLong), 1.0f - (float) aLong / 10);
                        }
                        GetStudentIsPayStatusReq req = new GetStudentIsPayStatusReq();
                        req.setType("1");
                        req.setPayBatchNo(tradeNO);
                        requestGetStudentIsPayStatus(req);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        //支付状态查询超时
                        waitGetStuIsPayStatusTimeout = true;
                        dismissWaitGetStuIsPayStatusDialog();
                        String title = "提示";
                        String content = "支付结果查询失败";
                        String btn = "确认";
                        DialogManager.showCommonLandSingleBtnInfoTipDialog(SubjectVipDialogActivity.this, title, content, btn, new DialogManager.OnCommonInfoTipListener() {
                            @Override
                            public void onClickLeft() {

                            }

                            @Override
                            public void onClickRight() {
                                finish();
                            }
                        });
                    }
                });
    }

    private void dismissWaitGetStuIsPayStatusDialog() {
        if (mWaitGetIsPayStatusDialog != null && mWaitGetIsPayStatusDialog.isShowing()) {
            mWaitGetIsPayStatusDialog.cancel();
            mWaitGetIsPayStatusDialog = null;
        }
    }

    private void requestGetStudentIsPayStatus(GetStudentIsPayStatusReq getStudentIsPayStatusReq) {
        viewModel.getStudentIsPayStatus(getStudentIsPayStatusReq, true);
    }

    /**
     * The "purchase succeeded" toast is shown for every isPay "1" response. The flags let only the
     * first one, and only before a timeout, stop the timer, close the wait dialog and start
     * reLogin.
     */
    private void handleGetStudentIsPayStatus(GetStudentIsPayStatusRsp rsp) {
        if (rsp != null) {
            String isPay = rsp.getIsPay();
            if (TextUtils.equals(isPay, "1")) {
                ToastUtils.showShort("会员购买成功");

                if (!mGetStuIsPayStatusSuccess && !waitGetStuIsPayStatusTimeout) {
                    mGetStuIsPayStatusSuccess = true;
                    unDispose();
                    dismissWaitGetStuIsPayStatusDialog();
                    viewModel.reLogin();
                }
            } else {
                ToastUtils.showShort("会员购买失败");
            }
        }
    }

    /**
     * Sets the selected package's id and amount, the confirm-button text and the price label.
     * getPrice must parse as a double, or Double.parseDouble throws.
     */
    private void switchVip(int index) {
        VIPBeanRsp vipBeanRsp = vipAddServiceList.get(index);
        if (vipBeanRsp == null) {
            return;
        }
        Log.d("devlog", "switchVip " + vipBeanRsp.toString());
        String isBuy = vipBeanRsp.getIsBuy();
        if (!TextUtils.isEmpty(isBuy) && TextUtils.equals("1", isBuy)) {
            binding.layoutPriceBuy.setVisibility(View.GONE);
            binding.layoutPriceIsBuy.setVisibility(View.VISIBLE);
        } else {
            binding.layoutPriceBuy.setVisibility(View.VISIBLE);
            binding.layoutPriceIsBuy.setVisibility(View.GONE);
        }
        checkedVipBean = vipBeanRsp;
        vipId = vipBeanRsp.getVipId();
        amount = Double.parseDouble(vipBeanRsp.getPrice());
        binding.tvConfirmPayPrice.setText("确认支付¥" + vipBeanRsp.getPrice());

        String originalOriginalPrice = vipBeanRsp.getPrice();
        String validDays = vipBeanRsp.getValidDays();
        // validDays is divided by 30 with integer division: price "128" with "365" days shows
        // "¥128/12个月", and "29" days gives "/0个月". The symbol and price get a 12dp size and a
        // color, while the month suffix gets only the color.
        if (!TextUtils.isEmpty(originalOriginalPrice) && !TextUtils.isEmpty(validDays)) {
            long validNum = Long.parseLong(validDays) / 30;
            String originalPriceTips = "/" + validNum + "个月";

            SpannableStringBuilder ssb = new SpannableStringBuilder();
            SpannableString ss1 = new SpannableString("¥");
            ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#493911")), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss1.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.append(ss1);
            SpannableString ss2 = new SpannableString(originalOriginalPrice);
            ss2.setSpan(new ForegroundColorSpan(Color.parseColor("#493911")), 0, originalOriginalPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss2.setSpan(new AbsoluteSizeSpan(12, true), 0, originalOriginalPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.append(ss2);

            SpannableString ss3 = new SpannableString(originalPriceTips);
            ss3.setSpan(new ForegroundColorSpan(Color.parseColor("#493911")), 0, originalPriceTips.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.append(ss3);

            binding.tvOriginalPrice.setText(ssb);
        }
    }

    /**
     * Both payment outcomes are reposted to the handler as message 20001, with "9000" for success
     * and "1000" for failure, so they share one handling path. The shared JSOut is taken from
     * AppApplication.OBJ_JSOUT, which supplies the trade number for polling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        Log.d("devlog", "SubjectVipActivity onMessageEvent " + messageEvent.message);
        if (TextUtils.equals("MESSAGE_SDK_PAY_FLAG_SUC", messageEvent.message)) {
            JSOut jsOut = AppApplication.OBJ_JSOUT;
            Message msg = handler.obtainMessage();
            msg.what = 20001;
            msg.obj = "9000";
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", jsOut);
            msg.setData(bundle);
            handler.sendMessage(msg);
        } else if (TextUtils.equals("MESSAGE_SDK_PAY_FLAG_FAIL", messageEvent.message)) {
            JSOut jsOut = AppApplication.OBJ_JSOUT;
            Message msg = handler.obtainMessage();
            msg.what = 20001;
            msg.obj = "1000";
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", jsOut);
            msg.setData(bundle);
            handler.sendMessage(msg);
        } else if (TextUtils.equals("MESSAGE_SDK_PRE_PAY_FLAG_FAIL", messageEvent.message)) {
            ToastUtils.showShort(String.valueOf(messageEvent.obj));
        }
    }

    /**
     * Registration happens in onStart but removal only in onDestroy, so payment events are still
     * delivered while the screen is stopped, for example while the payment client is in front.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("devlog", "SubjectVipActivity onStart");
        if (!EventBus.getDefault().isRegistered(this)) {
            Log.d("devlog", "SubjectVipActivity onStart register EventBus");
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Clearing the disposables stops a running pay-status poll, so its callbacks cannot open
     * dialogs on a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unDispose();
        Log.d("devlog", "SubjectVipActivity onDestroy");
        if (EventBus.getDefault().isRegistered(this)) {
            Log.d("devlog", "SubjectVipActivity onDestroy unregister EventBus");
            EventBus.getDefault().unregister(this);
        }
    }

    protected void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Always returns false, so btnNowBuy always opens the payment-method layout.
     */
    private boolean isMoTuo() {
        String vehicleType = "";
        Native nativeData = AppDataUtils.getNativeData(getApplication().getBaseContext());
        if (nativeData != null) {
            DdjdConfig configData = nativeData.getConfigData();
            if (configData != null) {
                vehicleType = configData.getVehicleType();
            }
        }

        if (TextUtils.isEmpty(vehicleType)) {
            vehicleType = "1";
        }
        String type = "1";
        switch (vehicleType) {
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
            default:
                type = vehicleType;
                break;
        }
        // purchase restriction by vehicle type is currently disabled
        return false;
    }

    /**
     * clear() disposes the held subscriptions but keeps the container usable, so a later poll can
     * add to it again.
     */
    protected void unDispose() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    private void cancelBindPromoterDialog() {
        if (mShowBindPromoterDialog != null && mShowBindPromoterDialog.isShowing()) {
            mShowBindPromoterDialog.cancel();
        }
    }

    /**
     * Bound to the main looper, so messages sent from PayManager's worker thread and from
     * onMessageEvent are handled on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 20001: {
                    // msg.obj carries the result code as text, and the bundle's "data" entry
                    // carries the JSOut whose trade number is polled.
                    String resultInfo = String.valueOf(msg.obj);
                    Bundle bundle = msg.getData();
                    final JSOut jsOut = (JSOut) bundle.get("data");
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // 该笔订单是否真实支付成功 服务端交易查询
                        startGetStudentIsPayStatusTimer(jsOut.getTradeNO());

                    } else {
                        String title = "提示";
                        String content = "支付失败";
                        String btn = "确认";
                        DialogManager.showCommonLandSingleBtnInfoTipDialog(SubjectVipDialogActivity.this, title, content, btn, new DialogManager.OnCommonInfoTipListener() {
                            @Override
                            public void onClickLeft() {

                            }

                            @Override
                            public void onClickRight() {
                                hideChosePayMethodLayout();

                            }
                        });
                    }
                }
                break;
                // Message 20007 always shows the payment failure dialog, and its button returns to
                // the bottom bar.
                case 20007: {
                    String title = "提示";
                    String content = "支付失败";
                    String btn = "确认";
                    DialogManager.showCommonLandSingleBtnInfoTipDialog(SubjectVipDialogActivity.this, title, content, btn, new DialogManager.OnCommonInfoTipListener() {
                        @Override
                        public void onClickLeft() {

                        }

                        @Override
                        public void onClickRight() {
                            hideChosePayMethodLayout();

                        }
                    });

                }
                break;
            }
        }
    };

}
