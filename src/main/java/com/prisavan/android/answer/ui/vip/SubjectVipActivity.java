/*
 * Sells membership plans for the user's vehicle type: it lists the plans, lets the user pick one
 * and a payment method, creates an order on the server, starts the payment, then polls the server
 * until the purchase is confirmed. initData loads the stored user, whose arrival picks the plan
 * request; the loaded list selects its first plan through switchVip, which sets vipId and amount
 * for the order. Confirming payment runs requestCreateServiceOrder, and the order reply goes to
 * handleCreateServiceOrder, which starts PayManager on a background thread. The payment outcome
 * comes back as an EventBus event, is turned into a handler message, and starts the polling timer.
 * Two flags shared by the timer and the status handler make sure that only one of the success or
 * timeout dialogs appears, and EventBus is registered in onStart and unregistered in onDestroy.
 */
package com.prisavan.android.answer.ui.vip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import com.prisavan.android.answer.databinding.ActivitySubjectVipBinding;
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
import com.prisavan.android.answer.ui.base.adapter.VipAddServiceAdapter;
import com.prisavan.android.answer.ui.login.SmsLoginActivity;
import com.prisavan.android.answer.ui.qrcode.ScanQrcodeActivity;
import com.prisavan.android.answer.ui.vo.PromoterVo;
import com.prisavan.android.answer.ui.widget.BindPromoterDialog;
import com.prisavan.android.answer.ui.widget.CustomToast;
import com.prisavan.android.answer.ui.widget.WaitGetIsPayStatusDialog;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.AppUtils;
import com.prisavan.android.answer.utils.DialogManager;
import com.prisavan.android.answer.utils.ImageLoader;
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

/**
 * 增值服务/VIP
 */
public class SubjectVipActivity extends BaseActivity<ActivitySubjectVipBinding, SubjectVipViewModel> {

    /**
     * Set by switchVip from the selected plan and sent with the order in
     * requestCreateServiceOrder; it stays null until a non-empty plan list has loaded.
     */
    private String vipId;
    private double amount;
    /**
     * Reset at the start of each polling run and set when all 11 ticks finish; a paid reply that
     * arrives after this is set only shows a toast.
     */
    private boolean waitGetStuIsPayStatusTimeout = false;
    /**
     * Set by the first paid reply of a run, so later paid replies in the same run do not show the
     * success dialog again.
     */
    private boolean mGetStuIsPayStatusSuccess = false;

    /**
     * Backs the adapter, and its indexes are the positions passed to switchVip; both lists are
     * final and refilled in place, so the adapter keeps seeing current data.
     */
    private final List<VIPBeanRsp> vipAddServiceList = new ArrayList<>();
    private final List<VIPBeanRsp> allVipAddServiceList = new ArrayList<>();
    private VipAddServiceAdapter vipAddServiceAdapter;
    /**
     * Overwritten in initData by a non-empty SUBJECT extra.
     */
    private String subject = "1"; //科目 默认科目1

    /**
     * Records whether the toolbar is in its opaque state, so the scroll listener restyles only
     * when the state changes and not on every scroll step.
     */
    private boolean rvBottomVipVisible = false; //底部VIP是否可见，默认不可见

    /**
     * Created on first use by addDispose and emptied by unDispose; it holds the polling
     * subscription.
     */
    protected CompositeDisposable mCompositeDisposable;
    /**
     * Last plan picked by switchVip; the scroll listener shows the toolbar title only once this is
     * non-null.
     */
    private VIPBeanRsp checkedVipBean;
    /**
     * A new dialog is created for each polling run and set back to null when dismissed, so onNext
     * stops updating a closed dialog.
     */
    private WaitGetIsPayStatusDialog mWaitGetIsPayStatusDialog;

    /**
     * Latest promoter found by viewModel.getPromoterInfo; the bind dialog's confirm button needs
     * its id before it can bind.
     */
    PromoterVo mPromoterVo;
    /**
     * Replaced by a new dialog on every press of the bind button, so showPromoterInfo always
     * updates the most recently opened one.
     */
    private BindPromoterDialog mShowBindPromoterDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1054 is the request code used when the bind dialog opens the scanner.
        if (requestCode == 1054
                && resultCode == Activity.RESULT_OK
                && data != null) {
            String scanPromoterCode = data.getStringExtra("SCAN_PROMOTER_CODE");
            Log.d("frank", "scanPromoterCode " + scanPromoterCode);
            if (!TextUtils.isEmpty(scanPromoterCode)) {
                // Only the text after the first "=" is used as the promoter code: "code=AB12"
                // gives "AB12", and "a=b=c" gives "b". A result with no "=" is ignored. The lookup
                // result comes back through showPromoterInfo.
                String[] split = scanPromoterCode.split("=");
                if (split.length > 1) {
                    String promoterCode = split[1];
                    viewModel.getPromoterInfo(promoterCode);
                }
            }
        }
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_subject_vip;
    }

    @Override
    public SubjectVipViewModel initViewModel() {
        // The factory supplies the application, and ViewModelProviders returns the same instance
        // to this activity across configuration changes.
        return ViewModelProviders.of(this, SubjectVipViewModelFactory.getInstance(getApplication())).get(SubjectVipViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //初始化会员列表
        viewModel.uc.onVipListLoad.observe(this, vipList -> {
            // The lists are cleared and refilled rather than replaced, because the adapter holds
            // these exact list objects.
            vipAddServiceList.clear();
            allVipAddServiceList.clear();
            vipAddServiceList.addAll(vipList);
            allVipAddServiceList.addAll(vipList);
            // An empty list stops here, before anything is selected, so vipId and amount keep any
            // earlier values.
            if (vipAddServiceList.size() <= 0) {
                return;
            }
            // The first plan is marked checked and selected, so vipId and amount are set before
            // the buy button can be used.
            vipAddServiceList.get(0).checked = true;
            switchVip(0);
            vipAddServiceAdapter.notifyDataSetChanged();

            // Each flag becomes 1 if any plan with that subjectType has isBuy "1". For example, if
            // only subject 1 is bought, is1Buy=1, is4Buy=0 and is5Buy=0, so the list stays
            // visible.
            int is5Buy = 0;
            int is1Buy = 0;
            int is4Buy = 0;
            for (int j = 0; j < vipAddServiceList.size(); j++) {
                List<VIPBeanRsp> vipList1 = vipAddServiceList;
                String isBuy = vipList1.get(j).getIsBuy();
                String subjectType = vipList1.get(j).getSubjectType();
                if (TextUtils.equals("5", subjectType) && !TextUtils.isEmpty(isBuy) && TextUtils.equals("1", isBuy)) {
                    is5Buy = 1;
                }
                if (TextUtils.equals("1", subjectType) && !TextUtils.isEmpty(isBuy) && TextUtils.equals("1", isBuy)) {
                    is1Buy = 1;
                }
                if (TextUtils.equals("4", subjectType) && !TextUtils.isEmpty(isBuy) && TextUtils.equals("1", isBuy)) {
                    is4Buy = 1;
                }
            }
            // This overrides the price layouts that switchVip(0) just set: the bought-state price
            // appears whenever the list is hidden, whatever the first plan's own isBuy is.
            if (is5Buy == 0 && (is1Buy == 0 || is4Buy == 0)) { //科目5会员没有购买，且科目1、科目4未都购买，显示会员列表
                binding.rvTop.setVisibility(View.VISIBLE);
                //价格也显示未购买的
                binding.layoutPriceIsBuy.setVisibility(View.GONE);
                binding.layoutPriceBuy.setVisibility(View.VISIBLE);
            } else { //科目5已购买，或科目1和科目4都已购买，隐藏会员列表
                binding.rvTop.setVisibility(View.GONE);
                //价格也显示购买的
                binding.layoutPriceIsBuy.setVisibility(View.VISIBLE);
                binding.layoutPriceBuy.setVisibility(View.GONE);
            }
        });

        //观察者注册
        viewModel.uc.getPayStatus.observe(this, this::handleGetStudentIsPayStatus);
        viewModel.uc.createOrder.observe(this, this::handleCreateServiceOrder);
        // reLogin is started from the payment-success dialog; when it succeeds this screen closes.
        viewModel.uc.onReLoginSuccess.observe(this, success -> {
            if (success) {
                finish();
            }
        });
        viewModel.uc.bindPromoterSuccess.observe(this, userInfo -> {
            ToastUtils.showShort("绑定推广员成功");
            cancelBindPromoterDialog();
        });
        // Fired by loadUserFromDB from initData; null means no user is stored, and both branches
        // send the vehicle code from getVehicleType.
        viewModel.uc.onUserLoadedEvent.observe(this, usInfo -> {
            if (usInfo == null) { //未登录
                //显示未登录状态下的vip列表
                viewModel.getVipList(getVehicleType());
            } else { //已登录
                //显示已登录的vip列表
                viewModel.getVipListByUser(getVehicleType());

                //显示绑定推广员信息
                String promoterId = usInfo.getPromoterId();
                // The button text depends only on whether the stored user already has a promoter
                // id.
                if (TextUtils.isEmpty(promoterId)) { //没有绑定过推广员 按钮文字显示绑定推广员
                    binding.btnBindPromoter.setText("绑定推广员");
                } else { //已绑定过推广员 按钮文字显示更新推广员
                    binding.btnBindPromoter.setText("更新推广员");
                }
            }
        });
        viewModel.uc.showPromoterInfo.observe(this, promoterVo -> {
            mPromoterVo = promoterVo;
            // The looked-up promoter is kept even if no bind dialog exists; the name is written
            // only into an open dialog.
            if (mShowBindPromoterDialog != null) {
                String promoterName = promoterVo.getPromoterName();
                mShowBindPromoterDialog.updateEditText(promoterName);
            }
        });

        binding.memberVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SubjectVipActivity.this, MemberVipActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // A missing or empty SUBJECT extra leaves the default "1".
        if (intent != null) {
            String stringExtra = intent.getStringExtra("SUBJECT");
            if (!TextUtils.isEmpty(stringExtra)) {
                subject = stringExtra;
            }
        }
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this, true); //设置StatusBar上图标的颜色

        //防止手机休眠
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //显示底部价格
        binding.layoutBottom.setVisibility(View.VISIBLE); //显示底部
        binding.layoutPayRule.setVisibility(View.VISIBLE); //显示付款附加文
        // The adapter gets the same two list instances that the list observer refills, and starts
        // at position 0.
        vipAddServiceAdapter = new VipAddServiceAdapter(this, vipAddServiceList, allVipAddServiceList, 0);
        // Tapping a row selects that plan, which updates the price, images, vipId and amount.
        vipAddServiceAdapter.setOnItemClickListener(postion -> {
            switchVip(postion);
        });
        binding.rvTop.setAdapter(vipAddServiceAdapter);
        initEvent();
        //加载用户信息
        viewModel.loadUserFromDB();
        // This runs after loadUserFromDB has been started: with no stored user, the login screen
        // is opened and this screen closes.
        if (judgeLoginUserType()) {
            finish();
        }
    }

    /**
     * 判断是否没有登录用户，没有则跳到登录页面
     */
    private boolean judgeLoginUserType() {
        // Reads the user table directly and returns true only when it has no rows, after starting
        // the login screen.
        boolean ret = false;
        UserInfo[] userInfoList = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser();
        if (userInfoList.length == 0) {
            //跳到登录页面
            Intent intent = new Intent(getApplication().getBaseContext(), SmsLoginActivity.class);
            // NEW_TASK is needed because the login screen is started from the application context
            // rather than from this activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().getBaseContext().startActivity(intent);
            ret = true;
        }
        return ret;
    }

    private void initEvent() {
        binding.btnNowBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isMoTuo decides whether a vehicle-type toast is shown instead of the
                // payment-method panel.
                if (isMoTuo()) {
                    CustomToast.makeTextCenter(getApplication().getBaseContext(), "此车型无法购买会员，请确认车型", Toast.LENGTH_SHORT).show();
                } else {
                    showChosePayMethodLayout();
                }
            }
        });
        binding.btnClosePayMethod.setOnClickListener(v -> hideChosePayMethodLayout());
        // Checks run in this order: a payment method is chosen, the WeChat client is installed
        // when WeChat is chosen, then the agreement is ticked. Without the tick, the pay-rule
        // dialog's right button ticks it and buys, the left button unticks it, and the last
        // callback only ticks it.
        binding.btnConfirmPay.setOnClickListener(view -> {
            //立即购买
            if (!binding.rbPayMethodZfb.isChecked() && !binding.rbPayMethodWx.isChecked()) {
                ToastUtils.showShort("请选择支付方式~");
                return;
            }

            boolean isWxPay = binding.rbPayMethodWx.isChecked();
            if (isWxPay && !AppUtils.isWeixinAvilible(this)) {
                ToastUtils.showShort("请先安装微信客户端");
                return;
            }

            boolean isCbAgreePayChecked = binding.cbAgreePay.isChecked();
            if (isCbAgreePayChecked) {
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
                }, () -> binding.cbAgreePay.setChecked(true));
            }
        });
        binding.btnBindPromoter.setOnClickListener(view -> {
            // A fresh dialog is built on every press, and its listener reads mPromoterVo when
            // confirm is pressed.
            mShowBindPromoterDialog = new BindPromoterDialog(this);
            mShowBindPromoterDialog.setOnReturnStringListener(new DialogManager.OnReturnStringListener() {
                @Override
                public void onReturn(String value) {

                }

                @Override
                public void confirm(String value) {
                    // The typed text is ignored; binding uses only the promoter found through the
                    // code lookup.
                    if (mPromoterVo != null && !TextUtils.isEmpty(mPromoterVo.getPromoterId())) {
                        viewModel.bindPromoter(mPromoterVo.getPromoterId(), mPromoterVo.getPromoterName());
                    } else {
                        ToastUtils.showShort("请输入推广码");
                    }
                }

                @Override
                public void cancel() {
                    //打开扫码页面
                    Intent intent1 = new Intent();
                    intent1.setClass(SubjectVipActivity.this, ScanQrcodeActivity.class);
                    intent1.putExtra("FROM_ADDSERVICE", true);
                    startActivityForResult(intent1, 1054);
                }
            });
            mShowBindPromoterDialog.show();
        });

        binding.nestedScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Once the page scrolls past the bottom of rvTop, the toolbar turns opaque white
                // with a gray back icon and dark status-bar text. Scrolling back restores
                // transparent "#00ffffff" (alpha 0), the white icon and light text. The bottom > 0
                // check means a list with no positive bottom edge never switches the toolbar.
                int bottom = binding.rvTop.getBottom();
                if (bottom > 0 && scrollY > bottom) {
                    if (!rvBottomVipVisible) {
                        rvBottomVipVisible = true;
                        binding.flToolBar.setBackgroundColor(Color.parseColor("#ffffff"));
                        binding.ivBack.setImageResource(R.drawable.icon_gray_back);
                        if (checkedVipBean != null)
                            binding.tvToolBarTitle.setVisibility(View.VISIBLE);
                        StatusBarUtils.setTextDark(SubjectVipActivity.this, true);
                    }
                } else {
                    if (rvBottomVipVisible) {
                        rvBottomVipVisible = false;
                        binding.flToolBar.setBackgroundColor(Color.parseColor("#00ffffff"));
                        binding.ivBack.setImageResource(R.drawable.icon_white_back);
                        binding.tvToolBarTitle.setVisibility(View.GONE);
                        StatusBarUtils.setTextDark(SubjectVipActivity.this, false);
                    }
                }
            }
        });
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnPayRule.setOnClickListener(v -> {
            // Closing the no-duty explanation through its callback ticks the agreement box.
            DialogManager.showNoDutyExplainDialog(SubjectVipActivity.this, () -> binding.cbAgreePay.setChecked(true));
        });
    }

    /**
     * 获取当前用户车型
     * <p>
     * 1 小车
     * 2 客车
     * 3 货车
     * 4 摩托车
     */
    private String getVehicleType() {

        String CC_STRING_SMALL_VEHICLE = "1";
        String CC_STRING_VAN = "2";
        String CC_STRING_GOODS_VEHICLE = "3";
        String CC_STRING_MOTORCYCLE = "4";

        // The config stores the vehicle type as a Chinese name, which is mapped to a numeric code:
        // "货车" gives "3". An empty or missing value becomes "1", and an unknown name is returned
        // unchanged.
        Native nativeData = AppDataUtils.getNativeData(getApplication().getBaseContext());
        String vType = "";
        if (nativeData != null) {
            DdjdConfig configData = nativeData.getConfigData();
            if (configData != null) {
                vType = configData.getVehicleType();
            }
        }
        if (TextUtils.isEmpty(vType)) {
            vType = CC_STRING_SMALL_VEHICLE;
        }

        switch (vType) {
            case "小车": {
                vType = CC_STRING_SMALL_VEHICLE;
            }
            break;

            case "客车": {
                vType = CC_STRING_VAN;
            }
            break;

            case "货车": {
                vType = CC_STRING_GOODS_VEHICLE;
            }
            break;

            case "摩托车": {
                vType = CC_STRING_MOTORCYCLE;
            }
            break;

            default:
                break;
        }
        Log.d("zhongmiao", "chexing--->" + vType);
        return vType;
    }

    /**
     * 摩托车
     */
    private boolean isMoTuo() {
        String CC_STRING_SMALL_VEHICLE = "1";
        String CC_STRING_VAN = "2";
        String CC_STRING_GOODS_VEHICLE = "3";
        String CC_STRING_MOTORCYCLE = "4";
        // Reads the same config and repeats the same name-to-code mapping as getVehicleType.
        Native nativeData = AppDataUtils.getNativeData(getApplication().getBaseContext());
        String vType = "";
        if (nativeData != null) {
            DdjdConfig configData = nativeData.getConfigData();
            if (configData != null) {
                vType = configData.getVehicleType();
            }
        }
        if (TextUtils.isEmpty(vType)) {
            vType = CC_STRING_SMALL_VEHICLE; //默认小车题库
        }

        switch (vType) {
            case "小车": { //小车
                vType = CC_STRING_SMALL_VEHICLE;
            }
            break;

            case "客车": { //客车
                vType = CC_STRING_VAN;
            }
            break;

            case "货车": { //货车
                vType = CC_STRING_GOODS_VEHICLE;
            }
            break;

            case "摩托车": { //摩托车
                vType = CC_STRING_MOTORCYCLE;
            }
            break;

            default:
                break;
        }
        if (!vType.equals(CC_STRING_VAN) && vType.equals(CC_STRING_MOTORCYCLE)) {
        }

        return false;
    }

    private void hideChosePayMethodLayout() {
        // The bottom price bar and the payment-method panel are swapped, so only one is visible at
        // a time.
        binding.layoutBottom.setVisibility(View.VISIBLE);
        binding.layoutChosePayMethod.setVisibility(View.GONE);
    }

    private void showChosePayMethodLayout() {
        binding.layoutBottom.setVisibility(View.GONE);
        // Opening the panel always checks WeChat, so the confirm button's "no method chosen" case
        // only happens if the radios are changed elsewhere.
        binding.layoutChosePayMethod.setVisibility(View.VISIBLE);
        //默认选中微信
        binding.rbPayMethodWx.setChecked(true);
    }

    /**
     * 开通服务
     */
    final void goToBuyService() {
        // Also reached from the pay-rule dialog's right button, after the agreement box has been
        // ticked there.
        requestCreateServiceOrder();
    }

    /**
     * 生成开通增值服务订单请求
     */
    private void requestCreateServiceOrder() {
        // Repeats the method check because this can be reached from the dialog callback as well as
        // from the confirm button.
        if (!binding.rbPayMethodZfb.isChecked() && !binding.rbPayMethodWx.isChecked()) {
            ToastUtils.showShort("请选择支付方式");
            return;
        }

        CreateServiceOrderReq createServiceOrderReq = new CreateServiceOrderReq();
        // "1" when the first radio is checked, otherwise "2"; handleCreateServiceOrder branches on
        // the same codes in the reply.
        createServiceOrderReq.setPayType(binding.rbPayMethodZfb.isChecked() ? "1" : "2");
        createServiceOrderReq.setAmount(amount);
        createServiceOrderReq.setVipId(vipId);

        // Attaches the first stored user's promoter id, if it has one.
        UserInfo[] userInfoList = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser();
        if (userInfoList.length > 0) { //有登录用户
            String promoterId = userInfoList[0].getPromoterId();
            if (!TextUtils.isEmpty(promoterId)) {
                createServiceOrderReq.setPromoterId(promoterId);
            }
        }

        // Uses the raw config name: isNewUserPrice "1" is sent only when the name is "小车" or empty
        // (empty defaults to "小车"). The vehicle code sent below comes from getVehicleType.
        String vehicleType = "";
        Native nativeData = AppDataUtils.getNativeData(Utils.getContext());
        DdjdConfig configData = nativeData.getConfigData();
        if (configData != null) {
            vehicleType = configData.getVehicleType();
        }
        if (TextUtils.isEmpty(vehicleType)) { //默认小车
            vehicleType = "小车";
        }
        if (TextUtils.equals(vehicleType, "小车")) {
            createServiceOrderReq.setIsNewUserPrice("1");
        }

        //车型
        createServiceOrderReq.setVehicleType(getVehicleType());
        // The reply arrives through uc.createOrder and is handled by handleCreateServiceOrder.
        viewModel.createServiceOrder(createServiceOrderReq);
    }

    /**
     * 生成开通增值服务订单请求 成功
     */
    private void handleCreateServiceOrder(CreateServiceOrderRsp createServiceOrderRsp) {
        if (createServiceOrderRsp != null) {
            JSOut jsOut = new JSOut();
            String paymentType = createServiceOrderRsp.getPaymentType();
            // For type "1", the reply's fields are copied into jsOut.
            if (TextUtils.equals(paymentType, "1")) {
                CreateServiceOrderRsp.AlipayBean alipayBean = createServiceOrderRsp.getAlipay();
                if (alipayBean != null) {
                    jsOut.setTradeNO(alipayBean.getOutTradeNo());
                    jsOut.setProductName(alipayBean.getSubject());
                    jsOut.setProductDescription(alipayBean.getSubjectDescription());
                    jsOut.setAmount(alipayBean.getTotalFee());
                    jsOut.setNotifyURL(alipayBean.getNotifyUrl());
                    jsOut.setAliPayPrivateKey(alipayBean.getAliPayPrivateKey());
                    jsOut.setAliPayPartner(alipayBean.getPartner());
                    jsOut.setAliPaySeller(alipayBean.getSellerEmail());
                    jsOut.setItBPay(alipayBean.getItBPay());
                }
            } else if (TextUtils.equals(paymentType, "2")) {
                CreateServiceOrderRsp.WechatBean wechat = createServiceOrderRsp.getWechat();
                if (wechat != null) {
                    jsOut.setTradeNO(wechat.getOutTradeNo());
                    jsOut.setAppid(wechat.getAppid());
                    jsOut.setAppsecret(wechat.getAppsecret());
                    jsOut.setPartner(wechat.getPartner());
                    jsOut.setPartnerkey(wechat.getPartnerkey());
                    jsOut.setNotifyURL(wechat.getNotifyUrl());
                    jsOut.setProductDescription(wechat.getTitle());
                    jsOut.setAmount(wechat.getTotalPay());
                    // For type "2", the WeChat fields are copied and PayManager runs off the main
                    // thread. It is given the main-thread handler, and the outcome comes back
                    // later through onMessageEvent.
                    new Thread(() -> new PayManager(this, handler).reqWXPay(jsOut)).start();
                }
            }
        } else {
            // A null reply shows a dialog and starts no payment.
            DialogManager.showCommonSingleBtnInfoTipDialog(this, "提示", "创建增值服务订单返回空！", "确认", null);
        }
    }

    /**
     * 开启10s轮询学员是否购买成功
     */
    private void startGetStudentIsPayStatusTimer(String outTradeNo) {
        // interval(0, 1s) emits 0, 1, 2 and so on, and take(11) keeps 0 to 10, which map turns
        // into a countdown from 10 to 0. Each tick updates the dialog and sends one pay-status
        // query, so about 11 queries go out over roughly 10 seconds.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(11)
                .map(aLong -> 10 - aLong)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered so that a paid reply or onDestroy can
                        // stop it through unDispose; both flags are reset for this run.
                        addDispose(d);
                        waitGetStuIsPayStatusTimeout = false;
                        mGetStuIsPayStatusSuccess = false;
                        mWaitGetIsPayStatusDialog = new WaitGetIsPayStatusDialog(SubjectVipActivity.this);
                        mWaitGetIsPayStatusDialog.show();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (mWaitGetIsPayStatusDialog != null) {
                            // Progress rises as the countdown falls: a remaining value of 7 gives
                            // 1 - 0.7 = 0.3, and 0 gives 1.
                            float progress = 1 - (float) aLong / 10;
                            mWaitGetIsPayStatusDialog.updateProgress(String.valueOf(aLong), progress);
                        }
                        GetStudentIsPayStatusReq getStudentIsPayStatusReq = new GetStudentIsPayStatusReq();
                        getStudentIsPayStatusReq.setType("1");
                        getStudentIsPayStatusReq.setPayBatchNo(outTradeNo);
                        requestGetStudentIsPayStatus(getStudentIsPayStatusReq);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        waitGetStuIsPayStatusTimeout = true;
                        dismissWaitGetStuIsPayStatusDialog();
                        DialogManager.showCommonSingleBtnInfoTipDialog(SubjectVipActivity.this, "提示", "支付结果查询失败", "确认", new DialogManager.OnCommonInfoTipListener() {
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

    /**
     * 关闭等待获取学员支付状态对话框
     */
    private void dismissWaitGetStuIsPayStatusDialog() {
        // Cancels the dialog only while it is showing, and then clears the reference.
        if (mWaitGetIsPayStatusDialog != null && mWaitGetIsPayStatusDialog.isShowing()) {
            mWaitGetIsPayStatusDialog.cancel();
            mWaitGetIsPayStatusDialog = null;
        }
    }

    /**
     * 获取学员是否购买成功请求
     */
    private void requestGetStudentIsPayStatus(GetStudentIsPayStatusReq getStudentIsPayStatusReq) {
        // Replies arrive through uc.getPayStatus and are handled by handleGetStudentIsPayStatus.
        viewModel.getStudentIsPayStatus(getStudentIsPayStatusReq, false);
    }

    /**
     * 获取学员是否购买成功请求 成功
     */
    private void handleGetStudentIsPayStatus(GetStudentIsPayStatusRsp getStudentIsPayStatusRsp) {
        if (getStudentIsPayStatusRsp != null) {
            // Every paid reply shows a toast, but the block below runs once: only for the first
            // paid reply that arrives before the timeout.
            if (TextUtils.equals(getStudentIsPayStatusRsp.getIsPay(), "1")) {
                ToastUtils.showShort("会员购买成功");

                if (!mGetStuIsPayStatusSuccess && !waitGetStuIsPayStatusTimeout) {
                    mGetStuIsPayStatusSuccess = true;
                    //取消轮询
                    unDispose();
                    //关闭进度条
                    dismissWaitGetStuIsPayStatusDialog();
                    //弹出提示框
                    DialogManager.showCommonSingleBtnInfoTipDialog(this, "提示", "支付成功", "确认", new DialogManager.OnCommonInfoTipListener() {
                        @Override
                        public void onClickLeft() {

                        }

                        @Override
                        public void onClickRight() {
                            //重新登录
                            viewModel.reLogin();
                        }
                    });
                }
            } else {
                // Every unpaid reply shows this toast while polling continues to the next tick.
                ToastUtils.showShort("会员购买失败");
            }
        }
    }

    /**
     * 切换到某个VIP
     *
     * @param postion
     */
    private void switchVip(int postion) {
        // postion must be a valid index into vipAddServiceList.
        VIPBeanRsp vipBean = vipAddServiceList.get(postion);
        if (vipBean == null) {
            return;
        }
        Log.d("frank", "switchVip " + vipBean.toString());

        String isBuy = vipBean.getIsBuy();
        if (!TextUtils.isEmpty(isBuy) && TextUtils.equals("1", isBuy)) { //已购买，显示会员状态
            binding.layoutPriceBuy.setVisibility(View.GONE);
            binding.layoutPriceIsBuy.setVisibility(View.VISIBLE);
        } else { //购买新会员，显示服务价格
            binding.layoutPriceBuy.setVisibility(View.VISIBLE);
            binding.layoutPriceIsBuy.setVisibility(View.GONE);
        }
        checkedVipBean = vipBean;
        binding.tvToolBarTitle.setText(vipBean.getName());
        vipId = vipBean.getVipId();
        // Price must be a numeric string; a null or non-numeric price throws here, before the
        // images and price labels are set.
        amount = Double.parseDouble(vipBean.getPrice());
        ImageLoader.load(this, vipBean.getTopPictureUrl(), binding.ivVipTop);
        ImageLoader.load(this, vipBean.getPictureUrl(), binding.ivVipDesc);
        binding.tvConfirmPayPrice.setText("确认支付¥" + vipBean.getPrice());

        String price = vipBean.getPrice();
        String validDays = vipBean.getValidDays();
        if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(validDays)) {
            // Integer division by 30: validDays "365" gives "/12个月", and "90" gives "/3个月".
            String months = "/" + Long.parseLong(validDays) / 30 + "个月";
            SpannableStringBuilder span = new SpannableStringBuilder();
            SpannableString string1 = new SpannableString("¥");
            // "¥" and the price are colored and sized to 24dp (the true flag means dip units); the
            // month suffix is only colored, so it keeps the TextView's size.
            string1.setSpan(new ForegroundColorSpan(Color.parseColor("#493911")), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            string1.setSpan(new AbsoluteSizeSpan(24, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.append(string1);
            SpannableString string2 = new SpannableString(price);
            string2.setSpan(new ForegroundColorSpan(Color.parseColor("#493911")), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            string2.setSpan(new AbsoluteSizeSpan(24, true), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.append(string2);
            SpannableString string3 = new SpannableString(months);
            string3.setSpan(new ForegroundColorSpan(Color.parseColor("#493911")), 0, months.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.append(string3);
            binding.tvOriginalPrice.setText(span);
        }
    }

    /**
     * 支付宝/微信支付回调处理
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 20007://-------支付失败！
                {
                    // 20007 shows a failure dialog; its button returns from the payment panel to
                    // the bottom bar.
                    DialogManager.showCommonSingleBtnInfoTipDialog(SubjectVipActivity.this, "提示", "支付失败", "确认", new DialogManager.OnCommonInfoTipListener() {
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
                case 20001: {
                    // 20001 carries a status string in obj and a JSOut under "data"; only "9000"
                    // starts polling, using that JSOut's trade number.
                    String resultStatus = String.valueOf(msg.obj);

                    JSOut jsOut = (JSOut) msg.getData().get("data");

                    if (TextUtils.equals(resultStatus, "9000")) { //同步返回支付成功
                        //开始轮询
                        startGetStudentIsPayStatusTimer(jsOut.getTradeNO());
                    } else {
                        // 支付失败
                        DialogManager.showCommonSingleBtnInfoTipDialog(SubjectVipActivity.this, "提示", "支付失败", "确认", new DialogManager.OnCommonInfoTipListener() {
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
            }
        }
    };

    /**
     * Runs on the main thread. SDK success and failure are turned into 20001 messages carrying
     * "9000" and "1000", so both use the handler's status branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        Log.d("frank", "SubjectVipActivity onMessageEvent " + messageEvent.message);
        if (TextUtils.equals("MESSAGE_SDK_PAY_FLAG_SUC", messageEvent.message)) {
            //微信支付成功回调
            JSOut jsOut = AppApplication.OBJ_JSOUT;
            Message message = handler.obtainMessage();
            message.what = 20001;
            message.obj = "9000";
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", jsOut);
            message.setData(bundle);
            handler.sendMessage(message);
        } else if (TextUtils.equals("MESSAGE_SDK_PAY_FLAG_FAIL", messageEvent.message)) {
            //支付失败回调
            JSOut jsOut = AppApplication.OBJ_JSOUT;
            Message message = handler.obtainMessage();
            message.what = 20001;
            message.obj = "1000";
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", jsOut);
            message.setData(bundle);
            handler.sendMessage(message);
        } else if (TextUtils.equals("MESSAGE_SDK_PRE_PAY_FLAG_FAIL", messageEvent.message)) {
            //微信后台生成订单失败回调
            ToastUtils.showShort(String.valueOf(messageEvent.obj));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("frank", "SubjectVipActivity onStart");
        // onStart runs each time the screen becomes visible, and EventBus throws if a subscriber
        // registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            Log.d("frank", "SubjectVipActivity onStart register EventBus");
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops polling so that no ticks, queries or timeout dialog run after the activity is
        // destroyed.
        unDispose();//取消轮询
        Log.d("frank", "SubjectVipActivity onDestroy");
        //如果EventBus未注销，解注册
        if (EventBus.getDefault().isRegistered(this)) {
            Log.d("frank", "SubjectVipActivity onDestroy unregister EventBus");
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * The composite is created on first use, so unDispose before any polling does nothing.
     */
    protected void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    protected void unDispose() {
        if (mCompositeDisposable != null) {
            //取消所有正在执行的订阅
            mCompositeDisposable.clear();
        }
    }

    /**
     * 关闭绑定推广员对话框
     */
    private void cancelBindPromoterDialog() {
        // Cancels only a dialog that is showing; the reference is kept until the next press of the
        // bind button replaces it.
        if (mShowBindPromoterDialog != null
                && mShowBindPromoterDialog.isShowing()) {
            mShowBindPromoterDialog.cancel();
        }
    }
}
