/*
 * Drives the school detail screen: it loads a school's detail, its learn packages and a page of
 * coaches from SchoolRepository, and sends the stored user to the next sign-up step. Each network
 * call runs on the io scheduler, shows the loading dialog on subscribe, delivers on the main
 * thread and hides the dialog in doFinally. Successful data goes into one of the SingleLiveEvent
 * fields in uc, which the screen observes. A failed response whose message matches one of two
 * session codes clears stored users and closes the screen; any other message is shown as a toast.
 * The two user lookups choose an activity from the stored UserInfo's learnStatus and share the
 * postCode field, which only queryUserFromDbShowDialog sets.
 */
package com.prisavan.android.answer.ui.school;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.prisavan.android.answer.data.SchoolRepository;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.request.GetCoachInfoReq;
import com.prisavan.android.answer.entity.http.request.GetLearnPackageListReq;
import com.prisavan.android.answer.entity.http.response.GetCoachInfoRsp;
import com.prisavan.android.answer.entity.http.response.GetLearnPackageListRsp;
import com.prisavan.android.answer.entity.http.response.GetSchoolDetailBySchoolIdRsp;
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

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SchoolDetailViewModel extends BaseViewModel<SchoolRepository> {
    /**
     * Holds the one-shot events the view observes; every successful load below publishes through
     * one of them rather than returning a value.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public SchoolDetailViewModel(Application application, SchoolRepository model) {
        super(application, model);
    }

    public BindingCommand backOnClickCommand = new BindingCommand<>((BindingAction) () -> finish());//返回键的点击事件
    /**
     * Written by queryUserFromDbShowDialog and read back by queryUserFromDb, so the second method
     * sends whatever code the last call to the first stored, or null if the first was never
     * called.
     */
    private String postCode;

    /**
     * Each SingleLiveEvent carries one result to the observing screen. objectSingleLiveEvent
     * carries only a school name, posted when queryUserFromDbShowDialog finds a user at status 1
     * or 2.
     */
    public static class UIChangeObservable {
        public SingleLiveEvent<GetSchoolDetailBySchoolIdRsp> onSchoolDetailSuccess = new SingleLiveEvent<>();
        public SingleLiveEvent<List<GetLearnPackageListRsp>> getLearnPackageSuccess = new SingleLiveEvent<>();
        public SingleLiveEvent<List<GetCoachInfoRsp.CoachVOListBean>> onCoachListLoaded = new SingleLiveEvent<>();
        public SingleLiveEvent<String> objectSingleLiveEvent = new SingleLiveEvent<>();
    }

    /**
     * Fetches one school's detail and publishes it through uc.onSchoolDetailSuccess. Failures
     * surface as toasts, or as a closed screen when the session codes match.
     */
    public void getSchoolDetailById(String school_id) {
        // doOnSubscribe sits below subscribeOn, so showDialog runs on the subscribing thread, not
        // on io. doFinally hides the dialog after success, error or disposal alike.
        model.getSchoolDetailById(school_id).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new Observer<BaseResponse<GetSchoolDetailBySchoolIdRsp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<GetSchoolDetailBySchoolIdRsp> response) {
                        if (response.isOk()) {
                            // setValue is allowed here because observeOn has already moved
                            // delivery to the main thread.
                            uc.onSchoolDetailSuccess.setValue(response.getData());
                        } else {
                            // Only these two exact messages count as an expired session; a message
                            // with any other text, including different spacing, falls through to
                            // the plain toast.
                            if (response.getMsg() != null && !response.getMsg().equals("") && (response.getMsg().equals("1002:用户未登录") || response.getMsg().equals("1001:token失效"))) {
                                // Removes the stored users before closing, so later lookups
                                // through getUserFromDb find no user and go to the login path.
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
                        // Transport and parsing errors never reach onNext;
                        // AppUtils.handleResponseError turns the Throwable into the text shown.
                        ToastUtils.showShort(AppUtils.handleResponseError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Looks up the stored user and picks a step from learnStatus. It remembers postCode for the
     * later queryUserFromDb, and for statuses 1 and 2 it hands the school name to the view instead
     * of navigating.
     */
    public void queryUserFromDbShowDialog(String school_id, String postCode) {
        this.postCode = postCode;
        // getUserFromDb is a Maybe: onSuccess fires when a user row exists, and onComplete fires
        // with no value when none does.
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
                        // -1 is the fallback when learnStatus is non-empty but not "0" to "3". For
                        // example, "5" leaves status at -1 and reaches the default branch's toast.
                        int status = -1;
                        // A null or empty learnStatus stops here with a toast and no navigation.
                        if (TextUtils.isEmpty(learnStatus)) {
                            ToastUtils.showShort("学员状态不正确");
                        } else {
                            switch (learnStatus) {
                                case "0"://未填报资料
                                    status = 0;
                                    break;
                                case "1"://未上传资料
                                    status = 1;
                                    break;
                                case "2"://未签名
                                    status = 2;
                                    break;
                                case "3"://已通过
                                    status = 3;
                                    break;
                            }
                            switch (status) {
                                case 0:
                                    // Starts SignUpActivity from the application context rather
                                    // than an Activity, which is why FLAG_ACTIVITY_NEW_TASK must
                                    // be set.
                                    Intent intent = new Intent();
                                    intent.setClass(getApplication().getBaseContext(), SignUpActivity.class);
                                    intent.putExtra("school_id", school_id);
                                    intent.putExtra("postCode", postCode);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getApplication().getBaseContext().startActivity(intent);
                                    break;
                                case 1:
                                case 2:
                                    // postValue hands the school name to the view instead of
                                    // opening the upload or signature screen from here.
                                    uc.objectSingleLiveEvent.postValue(userInfo.getSchoolName());
                                    break;
                                case 3:
                                    // Closes this screen before opening SignUpFinishActivity, so
                                    // back navigation does not return to the detail page.
                                    finish();
                                    startActivity(SignUpFinishActivity.class);
                                    break;
                                default:
                                    ToastUtils.showShort("学员状态不正确");
                                    break;
                            }
                        }
                    }

                    // Database errors are swallowed: no toast, no dialog and no navigation follow.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Reached only when no user is stored: the screen closes and SMS login
                        // opens in a new task, since the start uses the application context.
                        finish();
                        Intent intent = new Intent();
                        intent.setClass(getApplication().getBaseContext(), SmsLoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplication().getBaseContext().startActivity(intent);
                    }
                });
    }

    /**
     * Does the same lookup as queryUserFromDbShowDialog but acts on every status itself. Status 1
     * branches on the three need-flags to choose between the signature and upload screens, and
     * status 3 does not finish this screen.
     */
    public void queryUserFromDb(String schoolId) {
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
                        int status = -1;
                        if (TextUtils.isEmpty(learnStatus)) {
                            ToastUtils.showShort("学员状态不正确");
                        } else {
                            switch (learnStatus) {
                                case "0"://未填报资料
                                    status = 0;
                                    break;
                                case "1"://未上传资料
                                    status = 1;
                                    break;
                                case "2"://未签名
                                    status = 2;
                                    break;
                                case "3"://已通过
                                    status = 3;
                                    break;
                            }
                            switch (status) {
                                case 0:
                                    Intent intent = new Intent();
                                    intent.setClass(getApplication().getBaseContext(), SignUpActivity.class);
                                    // Uses the postCode field rather than a parameter, so its
                                    // value depends on an earlier queryUserFromDbShowDialog call.
                                    intent.putExtra("postCode", postCode);
                                    intent.putExtra("school_id", schoolId);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getApplication().getBaseContext().startActivity(intent);
                                    break;
                                case 1:
                                    // Each flag is read as a string. "1" asks for that item, while
                                    // empty or "0" means it is not needed.
                                    String needHead = userInfo.getNeedHeadPhoto();
                                    String needCard = userInfo.getNeedCardPhoto();
                                    String needHealth = userInfo.getNeedHealthForm();
                                    // Upload is skipped when neither the head photo, the card
                                    // photo nor the health form is required ("0" or empty).
                                    if ((TextUtils.isEmpty(needHead) || TextUtils.equals("0", needHead))
                                            && (TextUtils.isEmpty(needCard) || TextUtils.equals("0", needCard))
                                            && (TextUtils.isEmpty(needHealth) || TextUtils.equals("0", needHealth))) {
                                        // All three items are not needed, so the upload step is
                                        // skipped and the user goes straight to signing.
                                        startActivity(SignatureActivity.class);
                                    } else {
                                        // Reached when at least one flag is non-empty and not "0".
                                        // Only flags equal to "1" become extras, so a value such
                                        // as "2" opens the upload screen without adding its own
                                        // extra.
                                        Intent intentUpload = new Intent();
                                        intentUpload.setClass(getApplication().getBaseContext(), PaperUploadActivity.class);
                                        intentUpload.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // Example: needHead "1", needCard "0" and needHealth null
                                        // give an upload intent carrying only need_head_photo.
                                        if (!TextUtils.isEmpty(needHead) && TextUtils.equals("1", needHead)) {
                                            intentUpload.putExtra("need_head_photo", needHead);
                                        }
                                        if (!TextUtils.isEmpty(needCard) && TextUtils.equals("1", needCard)) {
                                            intentUpload.putExtra("need_card_photo", needCard);
                                        }
                                        if (!TextUtils.isEmpty(needHealth) && TextUtils.equals("1", needHealth)) {
                                            intentUpload.putExtra("need_health", needHealth);
                                        }
                                        getApplication().getBaseContext().startActivity(intentUpload);
                                    }
                                    break;
                                case 2:
                                    // Unlike the status 3 case in queryUserFromDbShowDialog, this
                                    // method keeps the detail screen open underneath for statuses
                                    // 2 and 3.
                                    startActivity(SignatureActivity.class);
                                    break;
                                case 3:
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

                    @Override
                    public void onComplete() {
                        // The empty-Maybe path matches queryUserFromDbShowDialog: close the screen
                        // and open SMS login.
                        finish();
                        Intent intent = new Intent();
                        intent.setClass(getApplication().getBaseContext(), SmsLoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplication().getBaseContext().startActivity(intent);
                    }
                });
    }

    /**
     * Loads a page of learn packages and publishes the list through uc.getLearnPackageSuccess.
     * Dialog, error and session handling are the same as getSchoolDetailById.
     */
    public void getLearnPackageList(GetLearnPackageListReq req) {
        Log.d("frank", "getLearnPackageList " + req.toString());
        // Unpacks the request into seven positional arguments; their order must match the
        // repository signature, since several share a type.
        model.getLearnPackageList(req.getDistructId(), req.getOrderType(), req.getPackageName(), req.getPageIndex(), req.getPageSize(), req.getSchoolId(), req.getVehicleKindId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog())
                .subscribe(new Observer<BaseResponse<List<GetLearnPackageListRsp>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<GetLearnPackageListRsp>> response) {
                        Log.d("frank", "getLearnPackageList onNext " + response.toString());
                        if (response.isOk()) {
                            // Uses postValue, which queues delivery for the main thread even
                            // though onNext already runs there.
                            uc.getLearnPackageSuccess.postValue(response.getData());
                        } else {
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
                        ToastUtils.showShort(AppUtils.handleResponseError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests one page of coaches and publishes only the coach list from the response through
     * uc.onCoachListLoaded.
     */
    public void getCoachList(int pageIndex, int pageSize, String coachName) {
        Log.d("frank", "getCoachList pageIndex " + pageIndex + " pageSize " + pageSize + " coachName " + coachName);
        // Only pageIndex, pageSize and schoolId are set on the request, so any other fields keep
        // their defaults.
        GetCoachInfoReq req = new GetCoachInfoReq();
        req.setPageIndex(pageIndex);
        req.setPageSize(pageSize);
        req.setSchoolId(coachName);
        model.getCoachList(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog())
                .subscribe(new Observer<BaseResponse<GetCoachInfoRsp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<GetCoachInfoRsp> response) {
                        Log.d("frank", "getCoachList onNext " + response.toString());
                        if (response.isOk()) {
                            GetCoachInfoRsp data = response.getData();
                            // Passes only getCoachVOList() to the view, so other fields of
                            // GetCoachInfoRsp are dropped here.
                            uc.onCoachListLoaded.setValue(data.getCoachVOList());
                        } else {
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
                        ToastUtils.showShort(AppUtils.handleResponseError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
