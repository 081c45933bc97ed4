/*
 * Loads one learn package's details into bindable text fields. When the user taps sign-up, it
 * reads the locally stored user and opens the screen that matches that user's learn status.
 * getLearnPackageDetail must run first: it records schoolId, postCode, learnId, the package name
 * and mRsp, which the sign-up command checks and the routing intents carry as extras. Network and
 * database work runs on the io scheduler, and results are handled on the main thread. A server
 * reply with either session-error message clears stored users and closes the screen. A database
 * query that finds no user closes the screen and opens SmsLoginActivity.
 */
package com.prisavan.android.answer.ui.learnPackage;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.prisavan.android.answer.data.LearnPackageRepository;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.response.GetLearnPackageDetailRsp;
import com.prisavan.android.answer.ui.coach.CoachDetailViewModel;
import com.prisavan.android.answer.ui.login.SmsLoginActivity;
import com.prisavan.android.answer.ui.signup.PaperUploadActivity;
import com.prisavan.android.answer.ui.signup.SignUpActivity;
import com.prisavan.android.answer.ui.signup.SignUpFinishActivity;
import com.prisavan.android.answer.ui.signup.SignatureActivity;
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
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LearnPackageDetailViewModel extends BaseViewModel<LearnPackageRepository> {

    /**
     * Each field starts as an empty string, so bound views show blank text until a successful
     * detail reply fills them; a failed reply leaves them as they were.
     */
    public ObservableField<String> learnName = new ObservableField<>("");
    public ObservableField<String> vehicleKindName = new ObservableField<>("");
    public ObservableField<String> learnSubjectType = new ObservableField<>("");
    public ObservableField<String> learnSchoolName = new ObservableField<>("");
    public ObservableField<String> learnPrice = new ObservableField<>("");
    public ObservableField<String> signUpCost = new ObservableField<>("");
    public ObservableField<String> subjectTwoCost = new ObservableField<>("");
    public ObservableField<String> subjectThreeCost = new ObservableField<>("");
    public ObservableField<String> description = new ObservableField<>("");
    public ObservableField<String> contractExtend = new ObservableField<>("");
    /**
     * Null until a successful detail reply arrives; signUpCommand will not route while it is null,
     * which keeps the sign-up intent from being built before learnId and the package name are
     * filled.
     */
    private GetLearnPackageDetailRsp mRsp;

    /**
     * Set together with postCode by getLearnPackageDetail; signUpCommand passes this field on to
     * queryUserFromDbShowDialog.
     */
    public String schoolId;
    private String postCode;
    /**
     * learnId and learnname are filled only on a successful detail reply and then copied into the
     * SignUpActivity intent, so before that they are null.
     */
    private String learnId;
    private String learnname;

    /**
     * Closes the screen through BaseViewModel.finish.
     */
    public BindingCommand backOnClickCommand = new BindingCommand(() -> finish());
    /**
     * The view observes objectSingleLiveEvent on this instance; queryUserFromDbShowDialog posts
     * the user's school name to it for statuses "1" and "2".
     */
    public CoachDetailViewModel.UIChangeObservable uc = new CoachDetailViewModel.UIChangeObservable();

    public BindingCommand signUpCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A tap before the detail reply has been stored only shows a toast and starts no
            // database query.
            if (mRsp == null) {
                ToastUtils.showShort("班型详情信息为空");
                return;
            }
            queryUserFromDbShowDialog(schoolId);
        }
    });

    public LearnPackageDetailViewModel(Application application, LearnPackageRepository model) {
        super(application, model);
    }

    /**
     * schoolId and postCode are stored before the request starts, so they are set even if the
     * request fails. The progress dialog is shown on subscription and dismissed in doFinally,
     * which runs after success, server error and thrown error alike.
     */
    public void getLearnPackageDetail(String id, String school_id, String postCode) {
        this.postCode = postCode;
        this.schoolId = school_id;
        model.getLearnPackageDetail(id)
                .subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog()).subscribe(new Observer<BaseResponse<GetLearnPackageDetailRsp>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<GetLearnPackageDetailRsp> response) {
                Log.d("applog","getLearnPackageDetail onNext " +response.toString());
                if (response.isOk()) {
                    // mRsp is set first, so the sign-up guard passes from here on; learnId takes
                    // the id that was requested, not a value from the reply.
                    mRsp = response.getData();
                    learnName.set(response.getData().getLearnPackageName());
                    learnId = id;
                    learnname = response.getData().getLearnPackageName();
                    learnPrice.set(response.getData().getPrice());
                    // Maps the subject type code to display text; a code other than "1", "2" or
                    // "3" matches no case and leaves learnSubjectType unchanged, for example still
                    // "" on the first load.
                    switch (response.getData().getLearnSubjectType()) {
                        case "1":
                            learnSubjectType.set("全科目学习");
                            break;
                        case "2":
                            learnSubjectType.set("只学科目二");
                            break;
                        case "3":
                            learnSubjectType.set("只学科目三");
                            break;
                    }
                    vehicleKindName.set(response.getData().getVehicleKindName());
                    signUpCost.set(response.getData().getSignUpCost());
                    subjectTwoCost.set(response.getData().getSubjectTwoCost());
                    subjectThreeCost.set(response.getData().getSubjectThreeCost());
                    description.set(response.getData().getDescription());
                    contractExtend.set(response.getData().getContractExtend());
                } else {
                    // Only these two exact messages trigger the logout path: stored users are
                    // deleted and the screen finishes. Any other message is shown as a toast, and
                    // the fields keep their earlier values.
                    if (response.getMsg() != null && !response.getMsg().equals("") && (response.getMsg().equals("1002:用户未登录") || response.getMsg().equals("1001:token失效"))) {
                        AppUtils.deleteAllUser();
                        ToastUtils.showShort("用户登录失效，请重新登录!");
                        finish();
                    } else {
                        ToastUtils.showShort(response.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport or parsing failures are turned into text by
                // AppUtils.handleResponseError and shown as a toast; no field changes.
                ToastUtils.showShort(AppUtils.handleResponseError(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Routes by learn status like queryUserFromDbShowDialog, but turns statuses "1" and "2" into
     * navigation here instead of posting to uc. Only postCode is stored by this method; learnId,
     * learnname and vehicleKindName still come from an earlier detail load.
     */
    public void queryUserFromDb(String schoolId, String postCode) {
        this.postCode = postCode;
        model.getUserFromDb().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        KLog.i("LearnPackageDetailViewModel queryUserFromDb onSuccess " + userInfo.toString());
                        // A null or empty status is reported as an invalid state and opens no
                        // screen.
                        String learnStatus = userInfo.getLearnStatus();
                        if (TextUtils.isEmpty(learnStatus)) {
                            ToastUtils.showShort("学员状态不正确");
                        } else {
                            switch (learnStatus) {
                                case "0": {
                                    //未提交报名
                                    Intent intent = new Intent();
                                    // Status "0" means no sign-up has been submitted, so
                                    // SignUpActivity receives the school, vehicle kind, package
                                    // id, package name and postCode gathered earlier.
                                    intent.setClass(getApplication().getBaseContext(), SignUpActivity.class);
                                    intent.putExtra("school_id", schoolId);
                                    intent.putExtra("vehicleKindName", vehicleKindName.get());
                                    intent.putExtra("learn_id", learnId);
                                    intent.putExtra("learnName", learnname);
                                    intent.putExtra("postCode", postCode);
                                    KLog.i("LearnPackageDetailViewModel queryUserFromDb onSuccess " + learnId + learnname);
                                    // The intent is started from the application context rather
                                    // than an Activity, which is why FLAG_ACTIVITY_NEW_TASK is
                                    // set.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getApplication().getBaseContext().startActivity(intent);
                                    break;
                                }
                                case "1":
                                    //提交报名完善资料
                                    final String needCardPhoto = userInfo.getNeedCardPhoto();
                                    final String needHeadPhoto = userInfo.getNeedHeadPhoto();
                                    final String needHealthForm = userInfo.getNeedHealthForm();
                                    // The upload screen opens when a head photo, card photo or
                                    // health form is required. Otherwise the user goes straight
                                    // to SignatureActivity.
                                    if ((TextUtils.isEmpty(needHeadPhoto) || TextUtils.equals("0", needHeadPhoto))
                                            && (TextUtils.isEmpty(needCardPhoto) || TextUtils.equals("0", needCardPhoto))
                                            && (TextUtils.isEmpty(needHealthForm) || TextUtils.equals("0", needHealthForm))) {
                                        startActivity(SignatureActivity.class);
                                    } else {
                                        Intent intent = new Intent();
                                        intent.setClass(getApplication().getBaseContext(), PaperUploadActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                        // Only a value of exactly "1" adds an extra. For example,
                                        // with head photo "1" and the other two "0",
                                        // PaperUploadActivity receives only need_head_photo. A
                                        // value such as "2" opens the upload screen but adds no
                                        // extra for that item.
                                        if (!TextUtils.isEmpty(needHeadPhoto) && TextUtils.equals("1", needHeadPhoto)) {
                                            intent.putExtra("need_head_photo", needHeadPhoto);
                                        }
                                        if (!TextUtils.isEmpty(needCardPhoto) && TextUtils.equals("1", needCardPhoto)) {
                                            intent.putExtra("need_card_photo", needCardPhoto);
                                        }
                                        if (!TextUtils.isEmpty(needHealthForm) && TextUtils.equals("1", needHealthForm)) {
                                            intent.putExtra("need_health", needHealthForm);
                                        }
                                        getApplication().getBaseContext().startActivity(intent);
                                    }

                                    break;
                                // Status "2" skips the upload step and goes straight to signing.
                                case "2":
                                    //完善资料后进入签名
                                    startActivity(SignatureActivity.class);
                                    break;
                                case "3":
                                    startActivity(SignUpFinishActivity.class);
                                    break;
                                // Any status other than "0" to "3" shows the invalid-state toast.
                                default:
                                    ToastUtils.showShort("学员状态不正确");
                                    break;
                            }
                        }
                    }

                    // Database errors produce no toast and no navigation here.
                    @Override
                    public void onError(Throwable e) {

                    }

                    // A Maybe completes without onSuccess when it finds no stored user, so this
                    // path treats the user as logged out: the screen closes and the SMS login
                    // screen opens.
                    @Override
                    public void onComplete() {
                        finish();
                        Intent intent = new Intent();
                        intent.setClass(getApplication().getBaseContext(), SmsLoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplication().getBaseContext().startActivity(intent);
                    }
                });
    }


    public static class UIChangeObservable {
        public SingleLiveEvent<String> objectSingleLiveEvent = new SingleLiveEvent<>();
    }

    /**
     * Called by signUpCommand. Unlike queryUserFromDb, statuses "1" and "2" do not navigate: they
     * post the user's school name to uc, and the view decides what to show. Status "3" finishes
     * this screen before opening SignUpFinishActivity. postCode comes from the field set by
     * getLearnPackageDetail.
     */
    public void queryUserFromDbShowDialog(String schoolId) {
        model.getUserFromDb().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        KLog.i("queryUserFromDb onSuccess " + userInfo.toString());
                        String learnStatus = userInfo.getLearnStatus();
                        if (TextUtils.isEmpty(learnStatus)) {
                            ToastUtils.showShort("学员状态不正确");
                        } else {
                            switch (learnStatus) {
                                case "0":
                                    //未提交报名
                                    Intent intent = new Intent();
                                    intent.setClass(getApplication().getBaseContext(), SignUpActivity.class);
                                    // schoolId here is the parameter, which signUpCommand fills
                                    // from the field of the same name.
                                    intent.putExtra("school_id", schoolId);
                                    intent.putExtra("vehicleKindName", vehicleKindName.get());
                                    intent.putExtra("learn_id", learnId);
                                    intent.putExtra("learnName", learnname);
                                    intent.putExtra("postCode", postCode);
                                    KLog.i("LearnPackageDetailViewModel queryUserFromDb onSuccess " + learnId + learnname);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getApplication().getBaseContext().startActivity(intent);
                                    break;
                                case "1":
                                    // postValue hands the value to the main thread later, so
                                    // observers do not run during this call.
                                    uc.objectSingleLiveEvent.postValue(userInfo.getSchoolName());
                                    break;
                                case "2":
                                    uc.objectSingleLiveEvent.postValue(userInfo.getSchoolName());
                                    break;
                                case "3":
                                    // Finishing first removes this detail screen before the
                                    // sign-up finish screen opens.
                                    finish();
                                    startActivity(SignUpFinishActivity.class);
                                    break;
                                default:
                                    ToastUtils.showShort("学员状态不正确");
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // Same no-user path as queryUserFromDb: close this screen and open SMS login.
                    @Override
                    public void onComplete() {
                        finish();
                        Intent intent = new Intent();
                        intent.setClass(getApplication().getBaseContext(), SmsLoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplication().getBaseContext().startActivity(intent);
                    }
                });
    }

}
