/*
 * A subject-study screen for the theory subject given in its arguments. The screen shows question
 * counts and past-exam history from the view model, the last mock exam score, a local
 * question-bank entry, a paid-course block, a promo banner and a fixed sample review list, plus
 * dialogs for question-bank download, unzip and parse. onViewCreated reads the subject, builds the
 * dialogs, banner and listeners. onResume then refreshes every query each time the screen returns.
 * A local database read fills studentId and userId, and a server reply fills orderstatus and
 * vipStatus. The buy button's chain of requests depends on these four fields, ending in a web page
 * or the purchase screen.
 */
package com.prisavan.android.answer.ui.study;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.app.factoty.SubjectViewModelFactory;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.databinding.FragmentSubject1Binding;
import com.prisavan.android.answer.entity.DdjdConfig;
import com.prisavan.android.answer.entity.Native;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.request.GetAnKangReq;
import com.prisavan.android.answer.entity.http.response.GetShowAnKangBean;
import com.prisavan.android.answer.net.NetUtils;
import com.prisavan.android.answer.ui.comment.Comment;
import com.prisavan.android.answer.ui.comment.CommentAdapter;
import com.prisavan.android.answer.ui.comment.Reply;
import com.prisavan.android.answer.ui.home.BackPayActivity;
import com.prisavan.android.answer.ui.vip.SubjectVipVideoBottomActivity;
import com.prisavan.android.answer.ui.vo.ImageBean;
import com.prisavan.android.answer.ui.vo.QuestionBank;
import com.prisavan.android.answer.ui.webview.CommonWebActivity;
import com.prisavan.android.answer.ui.widget.StudyBannerImageAdapter;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.AppUtils;
import com.prisavan.android.answer.utils.HandlerUtil;
import com.prisavan.android.answer.wxapi.OkHttpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The base class is given the binding and view-model types. The binding and viewModel references
 * used throughout this class come from it, not from fields declared here.
 */
public class Subject1Fragment extends BaseFragment<FragmentSubject1Binding, Subject1ViewModel> {
    private CommentAdapter adapter;
    /**
     * Subject code taken from the "subject" argument in onViewCreated. It is compared with "1"
     * (subject-one titles) and "4" (the 300-question label), and onResume copies it into the
     * Global subject fields.
     */
    private String currentSubject;
    private List<Comment> commentList;
    /**
     * Horizontal download bar built once in onViewCreated. It is reused for every update by
     * showDownloadProgress and closed by hideDownloadProgress.
     */
    private ProgressDialog downloadProgressDialog;
    /**
     * City name from the native config, refreshed in onResume. If the native data is null it keeps
     * its earlier value, which is null on the first resume. parserJsonSuccess also reads it.
     */
    private String cityName;
    /**
     * Vehicle type from the native config, falling back to "小车" when empty. It selects the
     * featured-question label and is passed to every count, history and local-bank query.
     */
    private String vehicleType;
    /**
     * Loading dialog created lazily by showProgressDialog. The unzip and parse stages share it,
     * and only its hint text differs.
     */
    private AlertDialog progressDialog;
    /**
     * Hint label inside progressDialog. It is null until the first showProgressDialog call
     * inflates the layout.
     */
    private TextView tvHint;
    /**
     * Order status from the course-visibility reply, stored as text. A value of "1" sends jumpPay
     * down the study path instead of to purchase, and sets the button text to the study label.
     */
    private String orderstatus;
    /**
     * VIP status from the same reply, stored as text. It is consulted only when orderstatus is
     * "1": "1" goes straight to the course login, and any other value activates the account first.
     */
    private String vipStatus;
    /**
     * Student id from the locally stored user record. It stays null until queryHasBaoming finds a
     * non-empty one, and the buy button refuses to proceed while it is empty.
     */
    private String studentId;
    /**
     * User id copied together with studentId. It is sent with studentId in the course login and
     * activation requests.
     */
    private String userId;




    @NonNull
    public static Subject1Fragment newInstance(String subject) {
        Subject1Fragment fragment = new Subject1Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("subject", subject);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Runs on every return to the screen, so counts, score, local-bank visibility and the course
     * block are all re-queried each time. The Global subject fields set first are what the city
     * query here and the click handlers read.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Both Global fields get the same subject code.
        Global.CURRENT_SUBJECT = currentSubject;
        Global.CURRENT_TYPE = currentSubject;
        Native nativeData = AppDataUtils.getNativeData(getContext());
        if (null != nativeData){
            cityName = nativeData.getCityName();
            DdjdConfig configData = nativeData.getConfigData();
            if (configData != null){
                vehicleType = configData.getVehicleType();
            }
            Log.d("zhongresumevehicleType",vehicleType+"-----");
        }
        // An empty or null config value falls back to the default type. Later equals calls on
        // vehicleType therefore never see null.
        if (TextUtils.isEmpty(vehicleType)){
            vehicleType = "小车";
        }
        //加载科目题目数量
         viewModel.getQuestCount(currentSubject,vehicleType,cityName);

        // History is loaded with the same vehicle type and city as the question count. A change in
        // config shows up on the next resume.
        viewModel.loadQuestHistories(vehicleType,cityName);
        // The label is set in three steps, and the last match wins. Subject "4" with a car shows
        // 300. A motorcycle shows 100 for either subject, because its check runs after the subject
        // check.
        binding.jx500.setText("精选500题");
        if (currentSubject.equals("4")){
            binding.jx500.setText("精选300题");
        }
        Log.d("zhongresume",vehicleType+"-----");
        if (vehicleType.equals("摩托车")){
            binding.jx500.setText("精选100题");
        }

        // Only a login flag of exactly "1" asks for the last mock exam's score, which the
        // last-test-grade observer shows. Otherwise the score is reset to "0".
        if (null != nativeData && !TextUtils.isEmpty(nativeData.getIsLogin()) && TextUtils.equals(nativeData.getIsLogin(), "1")){
            viewModel.getLastTestGrade(currentSubject);
        }else {
            binding.realExamScoreTv.setText("0");
        }
        // The city comes from the SPUtils "city" entry, not from cityName taken from the native
        // data. The subject is the Global value assigned a few lines above.
        queryCityLocalQuest(SPUtils.getInstance().getString("city"), Global.CURRENT_SUBJECT,vehicleType);
        Log.d("zhongresume",SPUtils.getInstance().getString("city")+"--SPUtils.getInstance().getString(LOCATION_CITY)---");
        // This hides the course block first; it only reappears if the server later answers with
        // show "1".
        queryHasBaoming();      //是否有报名学习
    }

    /**
     * The user record is read with blockingGet, which blocks its caller until the database
     * answers. That read therefore runs on a new thread, and the UI work is posted back to the
     * main handler. Any exception on the main-thread side is only logged.
     */
    private void queryHasBaoming(){
        binding.showxueshi.setVisibility(View.GONE);
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // 查询数据库获取用户信息
                        UserInfo userInfo = AppDatabase.getInstance(Utils.getContext()).userDao().getUser().blockingGet();
                        // 切换到主线程更新UI
                        HandlerUtil.getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Only a record with a non-empty student id continues. Both
                                    // ids are kept for the buy button before the visibility
                                    // request is sent.
                                    if (null != userInfo && userInfo.getStudentId() != null && !TextUtils.isEmpty(userInfo.getStudentId())){
                                        studentId = userInfo.getStudentId();
                                        userId = userInfo.getUserId();
                                        getAnKangSchool(userInfo.getStudentId());


                                    }
                                }catch (Exception e){
                                    Log.d("frank","queryHasBaoming "+e.toString());
                                }


                            }
                        });
                    }
                }).start();

            }
        });
    }


    /**
     * Posts a JSON body holding only the student id. The reply is parsed as
     * BaseResponse<GetShowAnKangBean>, and when its show flag is non-empty the result is applied
     * on the UI thread. A network failure or non-2xx reply is only logged, so the course block
     * stays hidden.
     */
    private void getAnKangSchool(String studentId){
        GetAnKangReq getAnKangReq = new GetAnKangReq();
        getAnKangReq.setStudentId(studentId);
        OkHttpUtils.getInstance(getActivity()).post(NetUtils.checkIsShowSignModel,new Gson().toJson(getAnKangReq), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("frank","getHomeAllInfo onFailure "+e.toString());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()){
                    // The body can be read as a string only once; responseData is reused for the
                    // log and the parse.
                    String responseData = response.body().string();
                    Log.d("frank","getHomeAllInfo onResponse "+responseData);
                    BaseResponse<GetShowAnKangBean> getHomeAllInfoRspBaseResponse = new Gson().fromJson(responseData,new TypeToken<BaseResponse<GetShowAnKangBean>>(){}.getType());
                    if (getHomeAllInfoRspBaseResponse != null){
                        try {

                            if (getHomeAllInfoRspBaseResponse.getData() != null &&!TextUtils.isEmpty(getHomeAllInfoRspBaseResponse.getData().getShow())){
                                HandlerUtil.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The reply is checked again inside the UI runnable before
                                        // any view is touched.
                                        if (getHomeAllInfoRspBaseResponse.getData() != null &&!TextUtils.isEmpty(getHomeAllInfoRspBaseResponse.getData().getShow())){
                                            Log.d("frank","GetShowA11nKangBean onResponse "+responseData);
                                            // Only a show value of exactly "1" makes the block
                                            // visible and records the statuses. Any other
                                            // non-empty value leaves it hidden and leaves
                                            // orderstatus and vipStatus as before.
                                            if (TextUtils.equals(getHomeAllInfoRspBaseResponse.getData().getShow(), "1")){
                                                binding.showxueshi.setVisibility(View.VISIBLE);
                                                // Both statuses are turned into strings with
                                                // String.valueOf, so jumpPay can compare them as
                                                // text with "1".
                                                vipStatus = String.valueOf(getHomeAllInfoRspBaseResponse.getData().getVipstatus());
                                                orderstatus = String.valueOf(getHomeAllInfoRspBaseResponse.getData().getOrderstatus());
                                                Log.d("frank","GetShowAnKangBean onResponse "+vipStatus+"---"+orderstatus);
                                                // For example, orderstatus "1" shows "去学习>" (study),
                                                // and "0" or any other value shows "立即购买>" (buy).
                                                if (TextUtils.equals(orderstatus, "1")){
                                                    binding.buyXueshi.setText("去学习>");
                                                }else {

                                                    binding.buyXueshi.setText("立即购买>");
                                                }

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
     * This overload takes two ids, so it is a different method from the fragment's no-argument
     * getActivity(). It posts both ids to the course-login endpoint. A successful reply with
     * non-empty data opens that data as a URL in CommonWebActivity. A not-ok reply shows the
     * server message, or a fallback text ending in the isOk value. A parse exception shows a
     * generic failure toast.
     */
    private void getActivity(String studentId,String userId){
        GetAnKangReq getAnKangReq = new GetAnKangReq();
        getAnKangReq.setStudentId(studentId);
        getAnKangReq.setUserId(userId);
        OkHttpUtils.getInstance(getActivity()).post(NetUtils.theoryCourseLogin,new Gson().toJson(getAnKangReq), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("frank","getHomeAllInfo onFailure "+e.toString());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()){
                    String responseData = response.body().string();
                    Log.d("frank","getHomeAllInfo onResponse "+responseData);
                    try {

                    BaseResponse<String> getHomeAllInfoRspBaseResponse = new Gson().fromJson(responseData, new TypeToken<BaseResponse<String>>() {
                    }.getType());
                    if (getHomeAllInfoRspBaseResponse != null) {

                        if (getHomeAllInfoRspBaseResponse.isOk()) {
                            if (getHomeAllInfoRspBaseResponse.getData() != null && !TextUtils.isEmpty(getHomeAllInfoRspBaseResponse.getData())) {
                                HandlerUtil.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getHomeAllInfoRspBaseResponse.getData() != null && !TextUtils.isEmpty(getHomeAllInfoRspBaseResponse.getData())) {
                                            Log.d("frank", "GetShowAnKangBean onResponse " + responseData);

                                            // Inside the runnable, getActivity() is the fragment's
                                            // no-argument method and supplies the context for the
                                            // intent.
                                            Intent intent = new Intent(getActivity(), CommonWebActivity.class);
                                            intent.putExtra("url", getHomeAllInfoRspBaseResponse.getData());
                                            intent.putExtra("source","58page");
                                            startActivity(intent);

                                        }

                                    }
                                });


                            }
                        }else {
                            HandlerUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (null != getHomeAllInfoRspBaseResponse.getMsg() && !TextUtils.isEmpty(getHomeAllInfoRspBaseResponse.getMsg())) {
                                        ToastUtils.showShort(getHomeAllInfoRspBaseResponse.getMsg());
                                    }else {
                                        ToastUtils.showShort("跳转课程解析失败"+getHomeAllInfoRspBaseResponse.isOk());
                                    }
                                }
                            });

                        }
                    }
                    }catch (Exception e){
                        HandlerUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("跳转课程解析失败");
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Picks the next step from the statuses saved by getAnKangSchool. With orderstatus "1" and
     * vipStatus "1" it logs straight into the course. With orderstatus "1" and vipStatus "0" it
     * activates first through getLogin, which then calls the login. With any other orderstatus,
     * including null, it opens the purchase screen.
     */
    private void jumpPay(){
        if (TextUtils.equals(orderstatus, "1")){
            if (TextUtils.equals(vipStatus, "1")){
                getActivity(studentId,userId);
            }else {
                getLogin(studentId,userId);
            }
        }else {
            // The purchase screen gets the current subject and a paytype of "2". The NEW_TASK flag
            // is added before start.
            Intent intent = new Intent(getActivity(), SubjectVipVideoBottomActivity.class);
            intent.putExtra("SUBJECT", Global.CURRENT_SUBJECT);
            intent.putExtra("paytype", "2");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(intent);
        }
    }

    /**
     * A parameterless GET that decides whether the buy flow may go on. Code 0 only shows the
     * server message and stops. Any other code runs jumpPay on the UI thread. A network failure,
     * an unsuccessful reply or an empty body does nothing.
     */
    private void queryStudentKeepOn(){
        OkHttpUtils.getInstance(getActivity()).get(NetUtils.queryStudentKeepOn, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful() && response.body() != null){
                    String responseData = response.body().string();
                    Log.d("franktest", "test getMoneyRule " + responseData);
                    if (!TextUtils.isEmpty(responseData)){
                        BaseResponse<Object> resp = new Gson().fromJson(responseData, new TypeToken<BaseResponse<Object>>() {}.getType());
                        if (resp.getCode() == 0){
                            Log.d("franktest", "test getMoneyRule " + resp.getData());
                            HandlerUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    ToastUtils.showShort(resp.getMsg());
                                }
                            });


                        }else {
                            HandlerUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jumpPay();
                                }
                            });

                        }
                    }
                }
            }
        });
    }

    /**
     * Posts both ids to the account-activation endpoint. On an ok reply with non-empty data it
     * calls the course login directly from the network callback thread; that method posts its own
     * UI work. A not-ok reply or a parse exception ends in a toast, and no login follows.
     */
    private void getLogin(String studentId,String userId){
        GetAnKangReq getAnKangReq = new GetAnKangReq();
        getAnKangReq.setStudentId(studentId);
        getAnKangReq.setUserId(userId);
        OkHttpUtils.getInstance(getActivity()).post(NetUtils.theoryCourseActiveAccount,new Gson().toJson(getAnKangReq), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("frank","getHomeAllInfo onFailure "+e.toString());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()){
                    String responseData = response.body().string();
                    Log.d("frank","getHomeAllInfo onResponse "+responseData);
                    try {

                    BaseResponse<String> getHomeAllInfoRspBaseResponse = new Gson().fromJson(responseData, new TypeToken<BaseResponse<String>>() {
                    }.getType());
                    if (getHomeAllInfoRspBaseResponse != null) {

                        if (getHomeAllInfoRspBaseResponse.isOk()) {
                            if (getHomeAllInfoRspBaseResponse.getData() != null && !TextUtils.isEmpty(getHomeAllInfoRspBaseResponse.getData())) {

                                // Activation succeeded, so the login request runs next, giving the
                                // activation-then-login order that jumpPay needs when vipStatus is
                                // not "1".
                                getActivity(studentId,userId);


                            }
                        }else {
                            HandlerUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (null != getHomeAllInfoRspBaseResponse.getMsg() && !TextUtils.isEmpty(getHomeAllInfoRspBaseResponse.getMsg())) {
                                        ToastUtils.showShort(getHomeAllInfoRspBaseResponse.getMsg());
                                    }else {
                                        ToastUtils.showShort("激活课程解析失败"+getHomeAllInfoRspBaseResponse.isOk());
                                    }
                                }
                            });

                        }
                    }
                    }catch (Exception e){
                        HandlerUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("激活课程解析失败");
                            }
                        });
                    }
                }
            }
        });
    }


    /**
     * Builds the parts of the screen that do not change per resume: the subject argument, the
     * download dialog, the banner, subject titles, the fixed review list and click listeners.
     * currentSubject must be set here before onResume reads it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This assumes arguments were set by newInstance; a fragment without them has nothing to
        // read here.
        currentSubject = getArguments().getString("subject");
        downloadProgressDialog = new ProgressDialog(getContext());
        downloadProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // A space as the number format removes the "n/max" counter text, leaving only the bar
        // against a max of 100.
        downloadProgressDialog.setProgressNumberFormat(" ");
        downloadProgressDialog.setCanceledOnTouchOutside(false);
        // The dialog can't be dismissed by touch or back; only hideDownloadProgress closes it.
        downloadProgressDialog.setCancelable(false);
        downloadProgressDialog.setMessage("正在更新题库\n请稍后...");
        downloadProgressDialog.setMax(100);
        addBannerLayout();
        // Only "1", compared without regard to case, gives the subject-one titles. Every other
        // code, including null, gets the subject-four titles.
        if ("1".equalsIgnoreCase(currentSubject)) {
            binding.realExamTitleTv.setText("科一视频在线学习");
            binding.textTv.setText("科一视频老师详细讲解");
        } else {
            binding.realExamTitleTv.setText("科四视频在线学习");
            binding.textTv.setText("科四视频老师详细讲解");
        }
        binding.comment.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list is filled with hard-coded entries: one top-level review holding seven nested
        // replies, each carrying a drawable or mipmap resource.
        commentList = new ArrayList<>();

// 第一条评论的回复
        List<Reply> replies1 = new ArrayList<>();
        replies1.add(new Reply("江苏-刘*", "真的！我也是在这学的，拿证超顺利，教练教得太到位了。", "", "", "2025-01-18","南京","4.9",R.drawable.coach_detail_default_image));
        replies1.add(new Reply("安徽-张*", "深有同感！这儿环境舒适，练车心情都好，通过率也高。",null,  "", "2025-02-01","安庆","4.9",R.drawable.home_class_car_icon));
        replies1.add(new Reply("安徽-夏*一", "没错没错，教练超负责，有问必答，我都介绍朋友来了。",null,  "", "2025-02-03","淮南","4.8",R.drawable.home_find_coach_icon));
        replies1.add(new Reply("安徽-古*军", "确实很棒！我从啥都不懂到熟练上路，多亏了这个驾校。",null,  "", "2025-02-03","马鞍山","5.0",R.mipmap.tiezipinglun));
        replies1.add(new Reply("安徽-季*成", "太对啦！教学专业，细节讲得清楚，学车效率超高。",null, "", "2025-02-07","黄山","4.9",R.drawable.radio_box_icon_checked));
        replies1.add(new Reply("河南-张*军", "我也觉得！场地规范，设备齐全，学车体验超一流。",null,  "", "2025-02-18","三门峡","4.9",R.drawable.home_class_car_icon));
        replies1.add(new Reply("北京-孙*喜", "对呀！在这学车氛围好，大家都进步飞快，强推！",null,  "", "2025-03-18","北京","4.9",R.drawable.home_find_coach_icon));
// 创建第一条评论
        Comment comment1 = new Comment("安徽-张*铭", "安徽", "2025-01-09", "驾校环境好，教练超耐心，教学专业又负责，学车体验太棒啦，强烈推荐！下次会推荐朋友来学", "5.0","", "", replies1);

        commentList.add(comment1);
        // 初始化适配器
        adapter = new CommentAdapter(commentList);
        binding.comment.setAdapter(adapter);

        // Resets Global.BENSHI_TIKU to false before opening the practice screen with the current
        // subject. The flag is reset on every click, whatever an earlier screen set it to.
        binding.fenduanlianxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Global.BENSHI_TIKU = false;
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("SUBJECT",Global.CURRENT_SUBJECT);
                intent.setClass(getActivity(),FenduanActivity.class);
                getActivity().startActivity(intent);
            }
        });

        // Same pattern as the practice button: the flag is reset to false, then the tips screen
        // opens with the subject and the NEW_TASK flag.
        binding.beitijiqiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Global.BENSHI_TIKU = false;
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("SUBJECT",Global.CURRENT_SUBJECT);
                intent.setClass(getActivity(),BeitiJiaoQiaoActivity.class);
                getActivity().startActivity(intent);
            }
        });
        //真实模拟考试
        binding.realSimulatedExamLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Click throttling comes first, so rapid taps are dropped before any request. With no
        // student id the user is told to log in. Otherwise the status query starts the chain that
        // ends in jumpPay.
        binding.buyXueshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!AppUtils.isClickAllowed()){
                    return;
                }

                if (studentId != null && !TextUtils.isEmpty(studentId)){
                    queryStudentKeepOn();
                }else {
                    ToastUtils.showShort("请先登录");
                }
            }
        });

    }
    /**
     * The banner shows the images from ImageBean.getData(), loaded by Glide from each item's
     * imageRes. It follows this fragment's lifecycle, has corners rounded to 20 and a circle
     * indicator. A tap on any slide opens BackPayActivity, whatever its position.
     */
    private void addBannerLayout() {
        binding.banner.setAdapter(new StudyBannerImageAdapter<ImageBean>(ImageBean.getData()) {
            @Override
            public void onBindView(BannerImageHolder holder, ImageBean data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data.imageRes)
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setBannerRound(20.0f).setIndicator(new CircleIndicator(getActivity()));
        binding.banner.setOnBannerListener((data, position) -> {
            startActivity(BackPayActivity.class);
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_subject1;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * The factory is built from the hosting activity's Application. ViewModelProviders.of(this)
     * scopes the view model to this fragment.
     */
    @Override
    public Subject1ViewModel initViewModel() {
        SubjectViewModelFactory factory = SubjectViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(Subject1ViewModel.class);
    }

    /*
     * 显示题库更新的Dialog
     */
    private void showDownloadDialog(QuestionBank bank) {
        // The size in the message is getFileSize() / 1024 with integer division, so 5120 shows as
        // 5 and any value below 1024 shows as 0. The dialog can't be cancelled, so the user must
        // choose. Confirm starts viewModel.download(bank), and cancel only shows a toast.
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle("提示")
                .setCancelable(false)
                .setMessage(String.format(Locale.getDefault(), "题库大小为%dM,是否进行更新？", bank.getFileSize() / 1024))
                .setPositiveButton("确定", (dialog1, which) -> {
                    viewModel.download(bank);
                })
                .setNegativeButton("取消", (dialog12, which) ->
                        ToastUtils.showShort("您取消了题库更新"))
                .show();
        // The window is resized after show(): 95% of the display width, centered.
        Window dialogWindow = dialog.getWindow();
        WindowManager m = getActivity().getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.getWidth() * 0.95);
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    /**
     * Maps each view-model event to one UI action: download dialogs, progress, the unzip and parse
     * loading dialog, parse outcome and the last exam score. The unzip and parse events share
     * progressDialog, and a false value for either one hides it.
     */
    @Override
    public void initViewObservable() {

        viewModel.uc.errorDownloadProgressEvent.observe(this, errorMsg -> showDownloadErrorDialog(errorMsg));

        viewModel.uc.showDownloadEvent.observe(this, this::showDownloadDialog);

        viewModel.uc.hideDownloadProgressEvent.observe(this, aBoolean -> hideDownloadProgress());

        viewModel.uc.downloadProgressEvent.observe(this, this::showDownloadProgress);

        viewModel.uc.showProgressEvent.observe(this, show -> {
            if (show) {
                showProgressDialog("正在解压题库");
            } else {
                hideProgressDialog();
            }
        });

        viewModel.uc.showParserProgressEvent.observe(this, show -> {
            if (show) {
                showProgressDialog("正在解析文件");
            } else {
                hideProgressDialog();
            }
        });

        // On parse success the loading dialog is hidden before parserJsonSuccess reloads the
        // counts.
        viewModel.uc.parserJsonSuccessEvent.observe(this, aBoolean -> {
            hideProgressDialog();
            parserJsonSuccess();
        });

        viewModel.uc.parserJsonFailedEvent.observe(this, aBoolean -> {
            hideProgressDialog();
            ToastUtils.showShort("解析文件失败");
        });

        // A null grade reply is ignored, so the score text keeps what it had, such as the "0" set
        // on resume when the user is not logged in.
        viewModel.uc.getLastTestGradeRspSingleLiveEvent.observe(this, getLastTestGradeRsp -> {
            if (getLastTestGradeRsp != null) {
                binding.realExamScoreTv.setText(String.valueOf(getLastTestGradeRsp.getResultPoint()));
            }
        });
    }

    /*
     * 题库本地和服务器是否有题库
     */
    private void queryCityLocalQuest(String city, String subject, String vehicleType) {

        // An empty city hides the local-bank entry and sends no request. Otherwise city, subject
        // and vehicle type are appended to the endpoint as query values. For example, city X,
        // subject "1" and "小车" end in "X&subject=1&vehicleType=小车".
        Log.d("franktest","getHomeAllInfo pageNum "+city+subject+vehicleType);
        if (TextUtils.isEmpty(city)){
            binding.benditiku.setVisibility(View.GONE);
            return;
        }

        OkHttpUtils.getInstance(getActivity()).get(NetUtils.queryCityLocalQuest+city+"&subject="+subject+"&vehicleType="+vehicleType, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("franktest","getHomeAllInfo onFailure "+e.toString());
                HandlerUtil.runOnUiThread(() -> { binding.benditiku.setVisibility(View.GONE);});
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    if(response.body() != null){

                        String responseData = response.body().string();
                        Log.d("franktest", "test onResponse " + responseData);
                        if (!TextUtils.isEmpty(responseData)){
                            // The body is parsed as BaseResponse<Boolean>; the bank shows only when its
                            // data is a JSON true.
                            BaseResponse<Object> resp = null;
                            try {
                                resp = new Gson().fromJson(responseData, new TypeToken<BaseResponse<Boolean>>() {}.getType());
                            } catch (Exception e) {
                                Log.d("franktest", "test onResponse parse " + e.toString());
                            }
                            // A parse exception leaves resp null, and a null, false or non-boolean
                            // data value all count as no bank.
                            Boolean  hasLocalBank = resp != null && Boolean.TRUE.equals(resp.getData());
                            if (hasLocalBank){
                                try {
                                    HandlerUtil.runOnUiThread(() -> {  HandlerUtil.runOnUiThread(() -> { binding.benditiku.setVisibility(View.VISIBLE);});});
                                }catch (Exception e){
                                    binding.benditiku.setVisibility(View.GONE);
                                }

                            }else {

                                // Every path other than a confirmed true result ends in GONE:
                                // false data, an empty body, a null body, a non-2xx status or a
                                // network failure. So no stale visibility survives a failed query.
                                HandlerUtil.runOnUiThread(() -> { binding.benditiku.setVisibility(View.GONE);});

                            }
                        }else {

                            HandlerUtil.runOnUiThread(() -> { binding.benditiku.setVisibility(View.GONE);});

                        }
                    }else {

                        HandlerUtil.runOnUiThread(() -> { binding.benditiku.setVisibility(View.GONE);});

                    }

                }else {
                    HandlerUtil.runOnUiThread(() -> { binding.benditiku.setVisibility(View.GONE);});
                }
            }
        });
    }

    /*
     * 题库解析成功之后执行的操作
     */
    private void parserJsonSuccess() {
        // This local vehicleType hides the field. It is re-read from config with the same
        // empty-value fallback that onResume uses.
        String vehicleType = "";
        DdjdConfig ddjdConfig = AppDataUtils.getNativeData(getContext()).getConfigData();
        if (ddjdConfig != null){
            vehicleType = ddjdConfig.getVehicleType();
        }
        if (TextUtils.isEmpty(vehicleType)){
            vehicleType = "小车";
        }
        // Sets a flag keyed by vehicle type; with the default type the key is "小车-needUpgradle".
        // The question count is then reloaded so the screen shows the newly parsed bank.
        SPUtils.getInstance().put(vehicleType + "-needUpgradle", true);
        viewModel.getQuestCount(currentSubject,vehicleType,cityName);
        hideProgressDialog();
    }

    /*
     * 题库更新的进度
     */
    public void showDownloadProgress(int progress) {
        // The first call shows the dialog and sizes it to 85% of the display width. Later calls
        // while it is showing only move the bar. Any exception is printed and swallowed, so a
        // progress event never crashes the screen.
        try {
            if (!downloadProgressDialog.isShowing()) {
                downloadProgressDialog.show();
                Window dialogWindow = downloadProgressDialog.getWindow();
                WindowManager m = requireActivity().getWindowManager();
                Display d = m.getDefaultDisplay();
                WindowManager.LayoutParams p = dialogWindow.getAttributes();
                p.width = (int) (d.getWidth() * 0.85);
                p.gravity = Gravity.CENTER;
                dialogWindow.setAttributes(p);
            }
            downloadProgressDialog.setProgress(progress);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /*
     * 隐藏Dialog
     */
    public void hideDownloadProgress() {
        // Dismisses only when showing, so repeated hide events are harmless.
        if (downloadProgressDialog.isShowing()) {
            downloadProgressDialog.dismiss();
        }
    }

    /*
     * 显示解析题库Dialog
     */
    public void showProgressDialog(String hint) {
        // The dialog and its hint view are built together on first use and reused after. Each call
        // only changes the text, shows it again and resizes it to 80% of the display width.
        if (progressDialog == null) {
            final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_loading, null);
            tvHint = view.findViewById(R.id.tv_progress_hint);
            progressDialog = new AlertDialog.Builder(getContext())
                    .setView(view)
                    .setCancelable(false)
                    .create();
        }

        tvHint.setText(hint);
        progressDialog.show();
        Window dialogWindow = progressDialog.getWindow();
        WindowManager m = requireActivity().getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.getWidth() * 0.8);
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    /**
     * The null check makes this a no-op if showProgressDialog was never called.
     */
    public void hideProgressDialog() {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /*
     * 显示更新题库下载失败的Dialog，引导用户自行解决问题
     */
    @SuppressLint("SetTextI18n")
    private void showDownloadErrorDialog(String errorMsg) {
        // Unlike the update prompt, this dialog can be cancelled. Its confirm button does nothing
        // beyond closing it. The error text from the view model is appended to the message, and
        // the window is sized to 95% of the display width.
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle("题库下载失败")
                .setCancelable(true)
                .setMessage("您的题库下载失败了，请清理手机内存或检查网络。错误信息是" + errorMsg)
                .setPositiveButton("确定", (dialog1, which) -> {
                })
                .show();
        Window dialogWindow = dialog.getWindow();
        WindowManager m = getActivity().getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.getWidth() * 0.95);
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }
}
