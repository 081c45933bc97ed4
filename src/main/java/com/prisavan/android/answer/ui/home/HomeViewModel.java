/*
 * Backs the home screen. Data-bound click commands open the other screens, and getHomeAllInfo
 * loads the home content for the stored city and publishes it through uc.onGetHomeAllInfoSuccess.
 * The sign-up command reads the stored user and routes them to the enrolment step that matches
 * their learn status. The only state kept between calls is mLearnPackageId, copied from each
 * successful response that carries a learning package and read by learnPackageDetailCommand.
 * Screens started from the application's base context carry FLAG_ACTIVITY_NEW_TASK.
 */
package com.prisavan.android.answer.ui.home;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.prisavan.android.answer.data.HomeRepository;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.Native;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.response.GetHomeAllInfoRsp;
import com.prisavan.android.answer.ui.coach.CoachListActivity;
import com.prisavan.android.answer.ui.learnPackage.LearnPackageDetailActivity;
import com.prisavan.android.answer.ui.learnPackage.LearnPackageListActivity;
import com.prisavan.android.answer.ui.login.SmsLoginActivity;
import com.prisavan.android.answer.ui.news.NewsListActivity;
import com.prisavan.android.answer.ui.school.SchoolListActivity;
import com.prisavan.android.answer.ui.servicenetwork.ServiceNetworkActivity;
import com.prisavan.android.answer.ui.sign.SignActivity;
import com.prisavan.android.answer.ui.signup.ContractActivity;
import com.prisavan.android.answer.ui.signup.PaperUploadActivity;
import com.prisavan.android.answer.ui.signup.SignUpActivity;
import com.prisavan.android.answer.ui.signup.SignUpFinishActivity;
import com.prisavan.android.answer.ui.signup.SignatureActivity;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.AppUtils;

import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class HomeViewModel extends BaseViewModel<HomeRepository> {
    /**
     * Null until a successful response carries a learning package. A later response without one
     * keeps the previous id. learnPackageDetailCommand sends whatever is held, null included, as
     * the "learn_package_id" extra.
     */
    private String mLearnPackageId;

    public HomeViewModel(@NonNull Application application, HomeRepository repository) {
        super(application, repository);
    }

    public UIChangeObservable uc = new UIChangeObservable();

    public static class UIChangeObservable {
        /**
         * A SingleLiveEvent, so each loaded response reaches the observing fragment once instead
         * of being replayed when it observes again.
         */
        public SingleLiveEvent<GetHomeAllInfoRsp> onGetHomeAllInfoSuccess = new SingleLiveEvent<>();
    }

    /**
     * Sign-up does not open a screen directly; queryUserFromDb reads the stored user and picks the
     * screen.
     */
    public BindingCommand signUpOnClickCommand = new BindingCommand(this::queryUserFromDb);

    /**
     * findSchoolCommand and schoolMoreCommand are separate commands that open the same list
     * screen. findCoachCommand and coachMoreCommand do the same for coaches.
     */
    public BindingCommand findSchoolCommand = new BindingCommand(() -> {
        startActivity(SchoolListActivity.class);
    });

    public BindingCommand findCoachCommand = new BindingCommand(() -> {
        startActivity(CoachListActivity.class);
    });

    /**
     * 预约考试
     */
    public BindingCommand examCommand = new BindingCommand(() -> {
        startActivity(AppointmentExamActivity.class);
    });

    public BindingCommand schoolMoreCommand = new BindingCommand(() -> {
        startActivity(SchoolListActivity.class);
    });

    public BindingCommand coachMoreCommand = new BindingCommand(() -> {
        startActivity(CoachListActivity.class);
    });

    /**
     * 服务网点
     */
    public BindingCommand serviceNetworkCommand = new BindingCommand(() -> {
        startActivity(ServiceNetworkActivity.class);
    });

    /**
     * 签到
     */
    public BindingCommand signCommand = new BindingCommand(() -> {
        // judgeLoginUserType returns true after sending the user to SMS login when no user row
        // exists. The sign screen therefore opens only when a user is stored.
        if (!judgeLoginUserType()) {
            startActivity(SignActivity.class);
        }
    });

    public BindingCommand learnPackageCommand = new BindingCommand(() -> {
        startActivity(LearnPackageListActivity.class);
    });

    public BindingCommand learnPackageDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent();
            intent.setClass(HomeViewModel.this.getApplication().getBaseContext(), LearnPackageDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//解决startActivity时出现android.util.AndroidRuntimeException: Calling startActivity() from outside of an Activity
            // The id sent is the one cached by the most recent home load that carried a package.
            intent.putExtra("learn_package_id", mLearnPackageId);
            getApplication().getBaseContext().startActivity(intent);
        }
    });

    public BindingCommand newsCommand = new BindingCommand(() -> {
        Intent intent = new Intent();
        intent.setClass(getApplication().getBaseContext(), NewsListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//解决startActivity时出现android.util.AndroidRuntimeException: Calling startActivity() from outside of an Activity
        // The two news commands differ only in the "type" extra: "1" here and "2" in
        // newsStudyCommand.
        intent.putExtra("type", "1");
        getApplication().getBaseContext().startActivity(intent);
    });

    public BindingCommand newsStudyCommand = new BindingCommand(() -> {
        Intent intent = new Intent();
        intent.setClass(getApplication().getBaseContext(), NewsListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//解决startActivity时出现android.util.AndroidRuntimeException: Calling startActivity() from outside of an Activity
        intent.putExtra("type", "2");
        getApplication().getBaseContext().startActivity(intent);
    });

    public BindingCommand complaintCommand = new BindingCommand(() -> {
        ToastUtils.showShort("敬请期待");
    });

    private boolean judgeLoginUserType() {
        // Reads the user table directly rather than through the repository's Rx query. An empty
        // array is treated as logged out.
        UserInfo[] userInfos = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser();
        if (userInfos.length == 0) {
            Intent intent = new Intent(getApplication().getBaseContext(), SmsLoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//解决startActivity时出现android.util.AndroidRuntimeException: Calling startActivity() from outside of an Activity
            getApplication().getBaseContext().startActivity(intent);
            return true;
        }
        return false;
    }

    private void queryUserFromDb() {
        // The database read runs on the io scheduler, and its result is handled on the main
        // thread. A stored user goes to onSuccess and is routed by learn status; no stored user
        // ends in onComplete.
        model.getUserFromDb().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(UserInfo user) {
                        Log.d("home_debug", "queryUserFromDb onSuccess " + user.toString());

                        //跳转到相应的页面
                        String userState = user.getLearnStatus();
                        // Status routing: "0" opens sign-up, "1" opens the paperwork steps, "2"
                        // opens signature and "3" opens the finished screen. An empty value or any
                        // other value only shows a toast and opens nothing.
                        if (TextUtils.isEmpty(userState)) {
                            ToastUtils.showShort("学员状态不正确");
                        } else {
                            switch (userState) {
                                case "0": {
                                    //进入报名页面
                                    startActivity(SignUpActivity.class);
                                    break;
                                }
                                case "1": {
                                    //先提交资料
                                    String needPhoto = user.getNeedCardPhoto();
                                    String needHead = user.getNeedHeadPhoto();
                                    String needContract = user.getNeedContract();
                                    String needHealth = user.getNeedHealthForm();

                                    // && binds tighter than ||. The upload screen opens when
                                    // the head-photo, card-photo or health-form flag is
                                    // non-empty and not "0". All four flags are passed on.
                                    if (!TextUtils.isEmpty(needHead) && !TextUtils.equals("0", needHead) ||
                                            !TextUtils.isEmpty(needPhoto) && !TextUtils.equals("0", needPhoto) ||
                                            !TextUtils.isEmpty(needHealth) && !TextUtils.equals("0", needHealth)) {
                                        Intent intent = new Intent();
                                        intent.setClass(getApplication().getBaseContext(), PaperUploadActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//解决startActivity时出现android.util.AndroidRuntimeException: Calling startActivity() from outside of an Activity
                                        intent.putExtra("need_head_photo", needHead);
                                        intent.putExtra("need_card_photo", needPhoto);
                                        intent.putExtra("need_contract", needContract);
                                        intent.putExtra("need_health", needHealth);
                                        getApplication().getBaseContext().startActivity(intent);
                                    } else {
                                        //然后需要展示合同
                                        if (!TextUtils.isEmpty(needContract) && TextUtils.equals("1", needContract)) {
                                            startActivity(ContractActivity.class);
                                        } else {
                                            //就该签名了
                                            startActivity(SignatureActivity.class);
                                        }
                                    }
                                    break;
                                }
                                case "2": {
                                    startActivity(SignatureActivity.class);
                                    break;
                                }
                                case "3": {
                                    startActivity(SignUpFinishActivity.class);
                                    break;
                                }
                                default: {
                                    ToastUtils.showShort("学员状态不正确");
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // An empty Maybe means no stored user, so SMS login opens.
                        Intent intent = new Intent();
                        intent.setClass(getApplication().getBaseContext(), SmsLoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//解决startActivity时出现android.util.AndroidRuntimeException: Calling startActivity() from outside of an Activity
                        getApplication().getBaseContext().startActivity(intent);
                    }
                });
    }

    public void getHomeAllInfo() {
        // The city name comes from the stored Native data and stays an empty string when none is
        // stored. It is the only request parameter.
        Native nativeObj = AppDataUtils.getNativeData(getApplication().getBaseContext());

        String originCityName = "";
        if (nativeObj != null) {
            originCityName = nativeObj.getCityName();
        }
        Log.d("home_debug", "getHomeAllInfo cityName " + originCityName);

        // doOnSubscribe sits below subscribeOn, so showDialog runs on the thread that called this
        // method. doFinally sits below observeOn, so dismissDialog runs on the main thread after
        // success, error or disposal.
        model.getHomeAllInfo(originCityName).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::dismissDialog)
                .subscribe(new Observer<BaseResponse<GetHomeAllInfoRsp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<GetHomeAllInfoRsp> rsp) {
                        Log.d("home_debug", "getHomeAllInfo " + rsp.toString());

                        // On success, the package id is cached only when both the data and its
                        // package are present. The data is then posted as received.
                        if (rsp.isOk()) {
                            if (rsp.getData() != null && rsp.getData().getLearnPackageRsp() != null) {
                                mLearnPackageId = rsp.getData().getLearnPackageRsp().getLearnPackageId();
                            }
                            uc.onGetHomeAllInfoSuccess.setValue(rsp.getData());
                        } else if (rsp.getMsg() != null && !rsp.getMsg().equals("")) {
                            // Only these two exact messages count as an expired login. In that
                            // case all stored users are deleted, a toast asks the user to log in
                            // again and finish() is called. Any other non-empty message is shown
                            // as a toast.
                            if (rsp.getMsg().equals("1002:用户未登录") || rsp.getMsg().equals("1001:token失效")) {
                                //用户登录失效
                                AppUtils.deleteAllUser();
                                ToastUtils.showShort("用户登录失效，请重新登录!");
                                finish();
                            } else {
                                ToastUtils.showShort(rsp.getMsg());
                            }
                        } else {
                            ToastUtils.showShort(rsp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the request are turned into toast text by
                        // AppUtils.handleResponseError.
                        ToastUtils.showShort(AppUtils.handleResponseError(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
