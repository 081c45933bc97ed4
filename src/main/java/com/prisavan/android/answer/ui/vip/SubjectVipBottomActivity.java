/*
 * Runs the screen where a user buys a VIP package for a subject. Loading the user from the
 * database triggers the package list load, by user or by vehicle type, and picking a list item
 * fixes the vipId and amount that the buy button sends when it creates an order. The order
 * response is copied into a JSOut, and for the WeChat type a PayManager is started on a worker
 * thread with the main-thread handler. Payment outcomes arrive as EventBus messages and are
 * reposted to that handler. A success starts an eleven-tick timer that polls the paid status each
 * second until a paid answer arrives or time runs out.
 */
package com.prisavan.android.answer.ui.vip;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.AppApplication;
import com.prisavan.android.answer.app.factoty.SubjectVipViewModelFactory;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.databinding.ActivitySubjectBottomVipBinding;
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
 * Depends on callbacks from the view model's uc events for every network result, so most flows
 * start with a viewModel call here and finish in one of the observers registered in
 * initViewObservable.
 */
public class SubjectVipBottomActivity extends BaseActivity<ActivitySubjectBottomVipBinding, SubjectVipViewModel> {
    private VipAddServiceAdapter vipAddServiceAdapter;
    private BindPromoterDialog mShowBindPromoterDialog;

    /**
     * The selected package and the two values taken from it; all three are written together in
     * switchVip and read by requestCreateServiceOrder when the order is built.
     */
    private VIPBeanRsp checkedVipBean;
    private String vipId;
    private double amount;
    private WaitGetIsPayStatusDialog mWaitGetIsPayStatusDialog;
    /**
     * Guards for the polling timer: the first stops late paid answers from opening a dialog after
     * the timer has finished, the second makes sure only the first paid answer opens the success
     * dialog.
     */
    private boolean waitGetStuIsPayStatusTimeout = false;
    private boolean mGetStuIsPayStatusSuccess = false;
    /**
     * Both lists are the same objects the adapter was built with, so they are refilled in place
     * rather than replaced, and the adapter has to be notified after each refill.
     */
    private final List<VIPBeanRsp> vipAddServiceList = new ArrayList<>();
    private final List<VIPBeanRsp> allVipAddServiceList = new ArrayList<>();
    /**
     * Replaced by the SUBJECT intent extra when that extra is non-empty; otherwise it keeps "1".
     */
    private String subject = "1";
    /**
     * Created lazily in addDispose; it holds only the pay-status timer subscription.
     */
    protected CompositeDisposable mCompositeDisposable;
    /**
     * Set by the showPromoterInfo observer after a scanned code is looked up; the bind dialog's
     * confirm reads it.
     */
    PromoterVo mPromoterVo;
    /**
     * Remembers whether the toolbar title is showing, so the scroll listener changes views and
     * status bar text only when the state flips, not on every scroll event.
     */
    private boolean rvBottomVipVisible = false;

    /**
     * Bound to the main looper, so messages posted from onMessageEvent or from PayManager's worker
     * thread are handled on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()){
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what){
                // Posted by onMessageEvent with obj "9000" for the success event and "1000" for
                // the failure event. The bundle key "data" carries the JSOut stored in
                // AppApplication.OBJ_JSOUT.
                case 20001:
                    String resultInfo = String.valueOf(msg.obj);
                    JSOut jsOut = (JSOut) msg.getData().get("data");
                    if(TextUtils.equals(resultInfo, "9000")){//成功
                        // Polling uses the trade number from that JSOut as the pay batch number.
                        startGetStudentIsPayStatusTimer(jsOut.getTradeNO());
                    }
                    else
                    {
                        //验证失败
                        DialogManager.showCommonSingleBtnInfoTipDialog(SubjectVipBottomActivity.this, "提示",
                                "支付失败", "确认",
                                new DialogManager.OnCommonInfoTipListener() {
                                    @Override
                                    public void onClickLeft() {

                                    }

                                    @Override
                                    public void onClickRight() {

                                    }
                                });
                    }

                    break;
                // Handled like a failed payment: only the single-button failure dialog is shown,
                // with empty callbacks.
                case 20007:
                    DialogManager.showCommonSingleBtnInfoTipDialog(SubjectVipBottomActivity.this, "提示",
                            "支付失败", "确认",
                            new DialogManager.OnCommonInfoTipListener() {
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
    } ;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code passed to startActivityForResult when the bind dialog's cancel
        // button opens the QR scanner.
        if (requestCode == 1054 && resultCode == Activity.RESULT_OK) {
            //处理扫描结果（在界面上显示）
            if (null != data) {
                String scanPromoterCode = data.getStringExtra("SCAN_PROMOTER_CODE");
                Log.d("VipPay", "scanPromoterCode " + scanPromoterCode);
                if(!TextUtils.isEmpty(scanPromoterCode)) {
                    // Only the text after the first "=" is used: "x?code=AB12" gives "AB12", and
                    // "a=b=c" gives "b". A result with no "=" is dropped silently.
                    String[] codeParts = scanPromoterCode.split("=");
                    if (codeParts.length > 1) {
                        String promotCode = codeParts[1];
                        viewModel.getPromoterInfo(promotCode);
                    }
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
        //布局延伸到状态栏下
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        return R.layout.activity_subject_bottom_vip;
    }

    @Override
    public SubjectVipViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        SubjectVipViewModelFactory factory = SubjectVipViewModelFactory.getInstance(getApplication());
        // The view model is created through the singleton factory so it receives the dependencies
        // the factory supplies.
        return ViewModelProviders.of(this, factory).get(SubjectVipViewModel.class);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Refills both lists with the same items. An empty result returns early, which leaves the
        // lists empty but keeps the previous vipId and amount.
        viewModel.uc.onVipListLoad.observe(this, vipAddServiceList -> {
            SubjectVipBottomActivity.this.vipAddServiceList.clear();//清数据
            SubjectVipBottomActivity.this.allVipAddServiceList.clear();//清数据
            SubjectVipBottomActivity.this.vipAddServiceList.addAll(vipAddServiceList);
            SubjectVipBottomActivity.this.allVipAddServiceList.addAll(vipAddServiceList);
            if(SubjectVipBottomActivity.this.vipAddServiceList.size() <= 0){
                return;
            }
            // The first package is marked checked and switchVip(0) runs before the adapter is
            // notified, so the price text and order fields are ready when the list redraws.
            SubjectVipBottomActivity.this.vipAddServiceList.get(0).checked = true;
            switchVip(0);
            vipAddServiceAdapter.notifyDataSetChanged();
            // Scans every package for ones already bought. For example, items with subjectType "1"
            // and "4" that both have isBuy "1" hide the list and the price block. So does a single
            // bought item with subjectType "5".
            boolean subject1IsBuy = false;
            boolean subject45IsBuy = false;
            boolean subject4IsBuy = false;
            for(int i = 0; i < SubjectVipBottomActivity.this.vipAddServiceList.size(); i++) {
                String isBuy = SubjectVipBottomActivity.this.vipAddServiceList.get(i).getIsBuy();
                String subjectType = SubjectVipBottomActivity.this.vipAddServiceList.get(i).getSubjectType();
                if(TextUtils.equals("5", subjectType) && !TextUtils.isEmpty(isBuy)) {
                    if(TextUtils.equals("1", isBuy)) {
                        subject45IsBuy = true;
                    }
                }
                if(TextUtils.equals("1", subjectType) && !TextUtils.isEmpty(isBuy)) {
                    if(TextUtils.equals("1", isBuy)) {
                        subject1IsBuy = true;
                    }
                }
                if(TextUtils.equals("4", subjectType) && !TextUtils.isEmpty(isBuy)) {
                    if(TextUtils.equals("1", isBuy)) {
                        subject4IsBuy = true;
                    }
                }
            }
            if(subject45IsBuy || (subject1IsBuy && subject4IsBuy))
            {
                binding.rvTop.setVisibility(View.GONE);
                binding.layoutPriceBuy.setVisibility(View.GONE);
            }
            else
            {
                binding.rvTop.setVisibility(View.VISIBLE);
                binding.layoutPriceBuy.setVisibility(View.VISIBLE);
            }
        });
        viewModel.uc.getPayStatus.observe(this, this::handleGetStudentIsPayStatus);
        viewModel.uc.createOrder.observe(this, this::handleCreateServiceOrder);
        // Reached after the paid dialog's confirm calls viewModel.reLogin; a true result closes
        // the screen.
        viewModel.uc.onReLoginSuccess.observe(this, aBoolean -> {
            if (aBoolean)
            {
                finish();
            }
        });
        // The emitted value is not checked; any emission counts as success and closes the bind
        // dialog.
        viewModel.uc.bindPromoterSuccess.observe(this, aBoolean -> {
            ToastUtils.showShort("绑定推广员成功");
            cancelBindPromoterDialog();
        });
        // Fired after loadUserFromDB in initData. Without a user the packages are fetched only by
        // vehicle code; with a user they are fetched per user, and the promoter button text
        // depends on whether a promoter id is stored.
        viewModel.uc.onUserLoadedEvent.observe(this, userInfo -> {
            if(userInfo == null){
                //非登录，按车型下发vip
                viewModel.getVipList(getVehicleType());
            }else{
                //若已登录，按用户查询vip
                viewModel.getVipListByUser(getVehicleType());
                if(TextUtils.isEmpty(userInfo.getPromoterId())) {
                    binding.btnBindPromoter.setText("绑定推广员");
                } else {
                    binding.btnBindPromoter.setText("更新推广员");
                }
            }
        });
        // The result is always stored, but the dialog field is filled with the name only while a
        // dialog has been created.
        viewModel.uc.showPromoterInfo.observe(this, promoterVo -> {
            mPromoterVo = promoterVo;
            if(mShowBindPromoterDialog != null) {
                String promoterName = promoterVo.getPromoterName();
                mShowBindPromoterDialog.updateEditText(promoterName);
            }
        });
        binding.memberVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开会员说明
                Intent intent = new Intent(SubjectVipBottomActivity.this, MemberVipActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * 获取车型
     *
     * @return 车型
     */
    private String getVehicleType() {
        // Maps the configured vehicle type name to the code sent to the server: "小车" gives "1",
        // "客车" "2", "货车" "3", "摩托车" "4". Missing config or an empty name falls back to "小车", so
        // the result is "1". Unknown names are returned unchanged.
        Native nat = AppDataUtils.getNativeData(getApplication().getBaseContext());
        String vehicleType = "";
        if(nat != null){
            DdjdConfig data = nat.getConfigData();
            if(data != null){
                vehicleType = data.getVehicleType();
            }
        }

        if(TextUtils.isEmpty(vehicleType)){
            vehicleType = "小车";
        }
        String title;
        switch (vehicleType)
        {
            case "小车":
                title = "1";
                break;
            case "客车":
                title = "2";
                break;
            case "货车":
                title = "3";
                break;
            case "摩托车":
                // Side effect on each call: for the "摩托车" type the title, content and tab texts
                // are rewritten. That requires the binding to exist and the call to run on the UI
                // thread.
                binding.title.setText("购买轻松学车精选100题");
                binding.content.setText("100题库购买");
                binding.tab500.setText("精选100题");
                title = "4";
                break;
            default:
                title = vehicleType;
                break;
        }
        return title;
    }

    @Override
    public void initData()
    {
        super.initData();

        // Reads the SUBJECT and paytype extras. Only paytype "1" or "2" changes the title and
        // content text; any other value keeps the layout defaults.
        Intent intent = getIntent();
        if (intent != null) {
            String subjectStr = intent.getStringExtra("SUBJECT");
            if (!TextUtils.isEmpty(subjectStr)) {
                subject = subjectStr;
            }
            // 定义界面显示的文本信息
            String title = "";
            String content = "";
            String vehicleType = intent.getStringExtra("paytype");
            if(!TextUtils.isEmpty(vehicleType)) {
                if (vehicleType.equals("1")) {
                    title = "购买轻松学车分段练习";
                    content = "分段练习题库购买";
                    binding.title.setText(title);
                    binding.content.setText(content);
                }
                else if (vehicleType.equals("2")) {
                    title = "购买轻松学车背题技巧";
                    content = "背题技巧题库购买";
                    binding.title.setText(title);
                    binding.content.setText(content);
                }
            }
        }
        //全屏显示
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this, true);

        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //显示支付规则
        binding.layoutPayRule.setVisibility(View.VISIBLE);
        // The adapter is given both live lists, so later clear and addAll calls in the list
        // observer change what it shows.
        vipAddServiceAdapter = new VipAddServiceAdapter(this, vipAddServiceList, allVipAddServiceList, 0);
        // A tap only updates the selection fields and price text through switchVip; marking the
        // item checked is left to the adapter.
        vipAddServiceAdapter.setOnItemClickListener(position -> switchVip(position));
        binding.rvTop.setAdapter(vipAddServiceAdapter);

        initEvent();
        // Starts the chain that ends in onUserLoadedEvent and the package list request.
        viewModel.loadUserFromDB();
        // Runs after the user load has been requested. When no user row exists it opens the login
        // screen and this screen finishes at once.
        if(judgeLoginUserType()){
            finish();
        }
    }

    /**
     * Reads the user table directly with a synchronous query. Zero rows starts SmsLoginActivity
     * from the application context, which needs FLAG_ACTIVITY_NEW_TASK because that context is not
     * an activity, and returns true so the caller finishes.
     */
    private boolean judgeLoginUserType(){
        AppDatabase db = AppDatabase.getInstance(Utils.getContext());
        UserInfo[] us = db.userDao().loadUser();
        if(us.length == 0){
            Intent intent = new Intent(getApplication().getBaseContext(), SmsLoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().getBaseContext().startActivity(intent);
            return true;
        }
        return false;
    }
    private void initEvent(){
        // Checks the WeChat option by default, so the "no method selected" branch is reached only
        // if both options get unchecked.
        showChosePayMethodLayout();

        binding.btnNowBuy.setOnClickListener(v -> {
            // isMoTuo returns false for every vehicle type, so this early return never stops a
            // purchase.
            if(isMoTuo()){
                //摩托车内部无会员购买
                CustomToast.makeTextCenter(getApplication().getBaseContext(), "此车型无法购买会员，请确认车型", Toast.LENGTH_SHORT).show();
                return;
            }
            // The checks run in order: a payment method must be selected, WeChat needs the WeChat
            // client installed, and the agreement box must be checked. When the box is unchecked,
            // the rule dialog decides: the right button checks the box and buys, the left unchecks
            // it, and the third callback only checks it.
            if (!binding.rbPayMethodZfb.isChecked() && !binding.rbPayMethodWx.isChecked()) {
                ToastUtils.showShort("请选择支付方式~");
            } else if (binding.rbPayMethodWx.isChecked() && !AppUtils.isWeixinAvilible(this)) {
                ToastUtils.showShort("请先安装微信客户端");
            } else {
                if(binding.cbAgreePay.isChecked()) {
                    goToBuyService();
                } else {
                    DialogManager.showPayRuleDialog(this,
                            new DialogManager.OnCommonInfoTipListener() {
                                @Override
                                public void onClickLeft() {
                                    binding.cbAgreePay.setChecked(false);
                                }

                                @Override
                                public void onClickRight() {
                                    binding.cbAgreePay.setChecked(true);
                                    //创建订单并支付
                                    goToBuyService();
                                }
                            },
                            () -> {
                                binding.cbAgreePay.setChecked(true);
                            });
                }
            }
        });

        // Each click builds a new dialog and replaces the field, so the showPromoterInfo observer
        // and cancelBindPromoterDialog always act on the latest dialog.
        binding.btnBindPromoter.setOnClickListener(v -> {
            mShowBindPromoterDialog = new BindPromoterDialog(this);
            mShowBindPromoterDialog.setOnReturnStringListener(new DialogManager.OnReturnStringListener() {
                @Override
                public void confirm(String s) {
                    // Binding uses the promoter looked up from a scanned code, not the text the
                    // dialog passes in. Without a scan result that has an id, only the prompt
                    // toast is shown.
                    if (mPromoterVo != null && !TextUtils.isEmpty(mPromoterVo.getPromoterId())) {
                        viewModel.bindPromoter(mPromoterVo.getPromoterId(), mPromoterVo.getPromoterName());
                    } else {
                        ToastUtils.showShort("请输入推广码");
                    }
                }

                @Override
                public void cancel() {
                    //扫描推广码
                    Intent intent = new Intent();
                    intent.setClass(SubjectVipBottomActivity.this, ScanQrcodeActivity.class);
                    intent.putExtra("FROM_ADDSERVICE", true);
                    startActivityForResult(intent, 1054);
                }

                @Override
                public void onReturn(String s) {

                }
            });
            mShowBindPromoterDialog.show();
        });

        binding.nestedScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The bottom edge of the package list within the scroll content. Example: with a
            // bottom of 500, scrolling to 600 shows the title once, and scrolling back to 400
            // hides it again. A bottom of 0 before layout never shows it.
            int vipListRvHeight = binding.rvTop.getBottom();
            if (vipListRvHeight > 0 && scrollY > vipListRvHeight) {//滑动距离大于vip recycle view 底部时展示title栏

                if (!rvBottomVipVisible) {
                    rvBottomVipVisible = true;
                    //顶部栏（包括透明栏）被覆盖，所以status字体颜色应该为深色
                    if (checkedVipBean != null)
                        binding.tvToolBarTitle.setVisibility(View.VISIBLE);
                    StatusBarUtils.setTextDark(this, true);
                }
            } else if (rvBottomVipVisible) {
                //返回背景
                rvBottomVipVisible = false;
                binding.tvToolBarTitle.setVisibility(View.GONE);
                // Back over the transparent header, the status bar text goes light again.
                StatusBarUtils.setTextDark(SubjectVipBottomActivity.this, false);
            }
        });

        binding.tvToolBarTitle.setOnClickListener(v -> finish());

        // 设置"不予免责说明"点击事件
        binding.btnPayRule.setOnClickListener(v -> DialogManager.showNoDutyExplainDialog(this,
                () -> binding.cbAgreePay.setChecked(true)));
    }

    /**
     * Resolves the same vehicle codes as getVehicleType without touching any views. The value it
     * returns does not depend on the code.
     */
    private boolean isMoTuo()
    {
        Native nat = AppDataUtils.getNativeData(getApplication().getBaseContext());
        String vehicleType = "";
        if(nat != null){
            DdjdConfig data = nat.getConfigData();
            if(data != null){
                vehicleType = data.getVehicleType();
            }
        }

        if(TextUtils.isEmpty(vehicleType)){
            vehicleType = "小车";
        }
        String title;
        switch (vehicleType)
        {
            case "小车":
                title = "1";
                break;
            case "客车":
                title = "2";
                break;
            case "货车":
                title = "3";
                break;
            case "摩托车":
                title = "4";
                break;
            default:
                title = vehicleType;
                break;
        }

        // 目前所有车型均可购买
        if (title.equals("2")) {
        }
        else if (title.equals("4"))
        {
        }
        return false;
    }

    /**
     * Only preselects WeChat; Alipay is never preselected here.
     */
    private void showChosePayMethodLayout()
    {
        // 默认选中微信支付
        binding.rbPayMethodWx.setChecked(true);
    }

    /**
     * A single entry point for buying, used by both the direct path and the rule dialog's confirm.
     */
    final void goToBuyService() {
        requestCreateServiceOrder();
    }

    /**
     * Repeats the payment-method check so it holds for any caller. Pay type is "1" when the Alipay
     * option is checked and "2" otherwise. vipId and amount come from the last switchVip, so
     * before any package loads they are null and 0.0.
     */
    private void requestCreateServiceOrder() {
        if (!binding.rbPayMethodZfb.isChecked() && !binding.rbPayMethodWx.isChecked()) {
            ToastUtils.showShort("请选择支付方式");
        } else {
            CreateServiceOrderReq req = new CreateServiceOrderReq();
            req.setPayType(binding.rbPayMethodZfb.isChecked() ? "1" : "2");
            req.setAmount(amount);
            req.setVipId(vipId);
            AppDatabase db = AppDatabase.getInstance(Utils.getContext());
            UserInfo[] ul = db.userDao().loadUser();
            // The promoter id comes from the first stored user row and is set only when it is
            // non-empty.
            if(ul.length  > 0)
            {
                if(!TextUtils.isEmpty(ul[0].getPromoterId())) {
                    req.setPromoterId(ul[0].getPromoterId());
                }
            }

            DdjdConfig data = AppDataUtils.getNativeData(Utils.getContext()).getConfigData();
            String vehicleType = "";
            if(data != null){
                vehicleType = data.getVehicleType();
            }
            if(TextUtils.isEmpty(vehicleType)){
                vehicleType = "小车";
            }
            // The new-user price flag is set only for the "小车" type, which includes a missing or
            // empty configured type; the vehicle code is then added from getVehicleType.
            if(TextUtils.equals(vehicleType, "小车")){
                req.setIsNewUserPrice("1");
            }
            req.setVehicleType(getVehicleType());
            viewModel.createServiceOrder(req);
        }
    }

    /**
     * Copies the response into a JSOut according to paymentType: "1" reads the Alipay fields and
     * "2" the WeChat fields. Any other type, or a missing bean, leaves the JSOut empty and starts
     * nothing.
     */
    private void handleCreateServiceOrder(CreateServiceOrderRsp rsp) {
        if (rsp != null) {
            JSOut jsOut = new JSOut();
            String payType = rsp.getPaymentType();
            if (TextUtils.equals(payType, "1")) {
                //支付宝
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
            } else if (TextUtils.equals(payType, "2")) {
                //微信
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

                    // PayManager gets the main-thread handler so its results can come back to the
                    // UI thread, while reqWXPay itself runs on a new plain thread.
                    new Thread(() -> {
                        // wxPay
                        PayManager pManager = new PayManager(SubjectVipBottomActivity.this, handler);
                        pManager.reqWXPay(jsOut);//必须异步调用
                    }).start();
                }
            }
        } else {
            // A null response shows a dialog with no listener, and no payment starts.
            DialogManager.showCommonSingleBtnInfoTipDialog(SubjectVipBottomActivity.this, "提示",
                    "创建增值服务订单返回空！", "确认",
                    null);
        }
    }

    private void startGetStudentIsPayStatusTimer(String outTradeNo) {
        // Fires at once and then each second. take(11) lets ticks 0 to 10 through, and map turns
        // them into a countdown from 10 to 0, so up to eleven status queries go out over about ten
        // seconds.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(11)//执行11次
                .map(aLong -> 10 - aLong)//设置常量10 转成 10... 0
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        // The subscription is stored so a paid answer or onDestroy can stop the
                        // timer. Both flags are reset and a new wait dialog opens for each
                        // payment.
                        addDispose(d);
                        waitGetStuIsPayStatusTimeout = false;
                        mGetStuIsPayStatusSuccess = false;
                        mWaitGetIsPayStatusDialog = new WaitGetIsPayStatusDialog(SubjectVipBottomActivity.this);
                        mWaitGetIsPayStatusDialog.show();
                    }

                    /**
                     * 传入剩余秒数
                     * @param aLong 数值
                     */
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Long aLong) {
                        //更新弹窗进度
                        if (mWaitGetIsPayStatusDialog != null) {
                            // Progress is 1 minus the remaining count over 10: 10 gives 0.0, 5
                            // gives 0.5 and 0 gives 1.0.
                            mWaitGetIsPayStatusDialog.updateProgress(String.valueOf(aLong), 1.0f - ((float) aLong / 10));
                        }
                        // Each tick sends a request regardless of earlier answers; the answers
                        // come back through the getPayStatus observer.
                        GetStudentIsPayStatusReq req = new GetStudentIsPayStatusReq();
                        req.setType("1");
                        req.setPayBatchNo(outTradeNo);
                        requestGetStudentIsPayStatus(req);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // Runs right after the last tick unless the timer was disposed, so a paid
                        // answer to the final query that arrives later finds the timeout flag set
                        // and only shows a toast. Confirming the failure dialog closes the screen.
                        waitGetStuIsPayStatusTimeout = true;
                        dismissWaitGetStuIsPayStatusDialog();
                        DialogManager.showCommonSingleBtnInfoTipDialog(SubjectVipBottomActivity.this, "提示",
                                "支付结果查询失败", "确认",
                                new DialogManager.OnCommonInfoTipListener() {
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
     * Cancels the dialog only while it is showing and then clears the field, so onNext's null
     * check stops any further progress updates.
     */
    private void dismissWaitGetStuIsPayStatusDialog() {
        if (mWaitGetIsPayStatusDialog != null && mWaitGetIsPayStatusDialog.isShowing()) {
            mWaitGetIsPayStatusDialog.cancel();
            mWaitGetIsPayStatusDialog = null;
        }
    }

    private void requestGetStudentIsPayStatus(GetStudentIsPayStatusReq req)
    {
        // Each call starts an independent request; no earlier request is cancelled.
        viewModel.getStudentIsPayStatus(req, false);
    }

    private void handleGetStudentIsPayStatus(GetStudentIsPayStatusRsp rsp)
    {
        // A null response is ignored. Any isPay value other than "1", including null, shows the
        // failure toast, so an unpaid order can toast on each of the eleven polls.
        if (rsp != null) {
            String isPay = rsp.getIsPay();
            if (TextUtils.equals(isPay, "1")) {
                // 是否支付， 0-未支付， 1-已支付，
                ToastUtils.showShort("会员购买成功");
                // Only the first paid answer before timeout gets here. unDispose clears the timer
                // subscription, which stops later ticks and means onComplete never runs, so the
                // timeout dialog cannot follow the success dialog.
                if (!mGetStuIsPayStatusSuccess && !waitGetStuIsPayStatusTimeout) {
                    mGetStuIsPayStatusSuccess = true;
                    unDispose();
                    dismissWaitGetStuIsPayStatusDialog();
                    DialogManager.showCommonSingleBtnInfoTipDialog(SubjectVipBottomActivity.this, "提示",
                            "支付成功", "确认",
                            new DialogManager.OnCommonInfoTipListener() {
                                @Override
                                public void onClickLeft() {
                                }

                                @Override
                                public void onClickRight() {
                                    // Reaches the onReLoginSuccess observer, which finishes the
                                    // screen.
                                    viewModel.reLogin();
                                }
                            });
                }
            } else {
                ToastUtils.showShort("会员购买失败");
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void switchVip(int checkPosition) {
        // get throws for a position outside the list. A null item returns before any field
        // changes.
        VIPBeanRsp checkView =  vipAddServiceList.get(checkPosition);
        if(checkView == null){
            return;
        }
        Log.d("VipPay", "switchVip " + checkView.toString());
        //根据是否购买vip决定能否购买
        String isBuy = checkView.getIsBuy();

        if(!TextUtils.isEmpty(isBuy) && TextUtils.equals("1", isBuy))
        {
            //不显示价格
            binding.layoutPriceBuy.setVisibility(View.GONE);
        }
        else
        {
            binding.layoutPriceBuy.setVisibility(View.VISIBLE);
        }
        checkedVipBean = checkView;
        vipId = checkedVipBean.getVipId();
        // parseDouble throws on a null or non-numeric price, and it runs before the empty check
        // below.
        amount = Double.parseDouble(checkedVipBean.getPrice());

        String price = checkView.getPrice();
        String pay = price;
        String validDays = checkView.getValidDays();
        if(!TextUtils.isEmpty(price) && !TextUtils.isEmpty(validDays)){
            // validDays is read as days and converted to whole months by integer division: "365"
            // gives "/12个月", "90" gives "/3个月", and "20" gives "/0个月".
            long tmpDays = Long.parseLong(validDays)/30;
            validDays = "/"+tmpDays + "个月";//单位转换为月
            // The text is built as the currency sign, then the price, then the month suffix, all
            // in one colour. Only the sign and the price get the 24dp size. The view keeps its old
            // text when price or validDays is empty.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString span = new SpannableString("¥");
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#493911")), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(24, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(span);
            SpannableString span1 = new SpannableString(pay);
            span1.setSpan(new ForegroundColorSpan(Color.parseColor("#493911")), 0, pay.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            span1.setSpan(new AbsoluteSizeSpan(24, true), 0, pay.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(span1);

            SpannableString span2 = new SpannableString(validDays);
            span2.setSpan(new ForegroundColorSpan(Color.parseColor("#493911")), 0, validDays.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(span2);
            binding.tvOriginalPrice.setText(builder);
        }

    }

    /**
     * Called on the main thread. The success and failure events both become message 20001 and
     * differ only in the obj string, so the handler holds all result logic. The JSOut is read from
     * the static AppApplication.OBJ_JSOUT, not from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        Log.d("VipPay", "SubjectVipActivity onMessageEvent " + event.message);
        if(TextUtils.equals("MESSAGE_SDK_PAY_FLAG_SUC", event.message)) {
            //支付成功
            JSOut jsOut = AppApplication.OBJ_JSOUT;
            Message msg = handler.obtainMessage();
            msg.what = 20001;
            msg.obj = "9000";
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", jsOut);
            msg.setData(bundle);
            handler.sendMessage(msg);
        } else if(TextUtils.equals("MESSAGE_SDK_PAY_FLAG_FAIL", event.message)) {
            //支付失败
            JSOut jsOut = AppApplication.OBJ_JSOUT;
            Message msg = handler.obtainMessage();
            msg.what = 20001;
            msg.obj = "1000";
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", jsOut);
            msg.setData(bundle);
            handler.sendMessage(msg);
        } else if(TextUtils.equals("MESSAGE_SDK_PRE_PAY_FLAG_FAIL", event.message)) {
            //预支付失败
            ToastUtils.showShort(String.valueOf(event.obj));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("VipPay", "SubjectVipActivity onStart");
        // onStart runs each time the screen returns to the foreground, so the isRegistered check
        // avoids a second registration, which EventBus rejects.
        if(!EventBus.getDefault().isRegistered(this)){
            Log.d("VipPay", "SubjectVipActivity onStart register EventBus");
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the timer here stops polling callbacks, dialogs and finish() calls from running
        // after the activity is destroyed.
        unDispose();
        Log.d("VipPay", "SubjectVipActivity onDestroy");
        if(EventBus.getDefault().isRegistered(this)) {
            Log.d("VipPay", "SubjectVipActivity onDestroy unregister EventBus");
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Creates the container on first use, so unDispose before any timer is a no-op.
     */
    protected void addDispose(Disposable disposable) {//订阅添加到容器
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * clear() disposes the current subscriptions but keeps the container usable, so a later
     * payment can add a new timer.
     */
    protected void unDispose() {//取消容器内所有订阅
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * Cancels the dialog only while it is showing; the field is kept and replaced on the next bind
     * click.
     */
    private void cancelBindPromoterDialog() {
        if(mShowBindPromoterDialog != null && mShowBindPromoterDialog.isShowing()) {
            mShowBindPromoterDialog.cancel();
        }
    }
}
