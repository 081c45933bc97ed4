/*
 * Backs the coach detail screen by loading school and coach details from the repository and by
 * choosing the next step of the sign-up flow from the user stored in the local database. The two
 * network loads run on the io scheduler behind a progress dialog and deliver their results on the
 * main thread through the SingleLiveEvents in uc. If either reply carries one of the two
 * session-expiry messages, stored users are deleted and the screen closes. The database reads
 * branch on the user's learn status: they open a sign-up, upload, signature or finish screen, fire
 * an event for the view, or send the user to SMS login when no user is stored. postCode is the one
 * piece of shared state: queryUserFromDbShowDialog stores it, and a later queryUserFromDb passes
 * it on to SignUpActivity.
 */
package com.prisavan.android.answer.ui.coach;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.prisavan.android.answer.data.CoachRepository;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.response.CoachDetailRsp;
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

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CoachDetailViewModel extends BaseViewModel<CoachRepository> {
    //封装一个界面发生改变的观察者
    public static class UIChangeObservable {

        /**
         * Fired once for each successful school-detail reply, with the response data as it came
         * from the server.
         */
        public SingleLiveEvent<GetSchoolDetailBySchoolIdRsp> getSchoolSuccess = new SingleLiveEvent<>();
        public SingleLiveEvent<CoachDetailRsp> getCoachDeatilSuccess = new SingleLiveEvent<>();
        /**
         * Carries the stored user's school name when queryUserFromDbShowDialog finds learn status
         * "1" or "2"; the view reacts to it instead of this class navigating.
         */
        public SingleLiveEvent<String> objectSingleLiveEvent = new SingleLiveEvent<>();
        /**
         * The value is always the empty string; only the fact that the event fired matters to the
         * observer.
         */
        public SingleLiveEvent<String> checkSign = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc;

    public BindingCommand backOnClickCommand;


    /**
     * Set only by queryUserFromDbShowDialog, so it stays null for a queryUserFromDb call that is
     * not preceded by one.
     */
    private String postCode;

    public CoachDetailViewModel(Application application, CoachRepository model) {
        super(application, model);
        // Closes the screen through BaseViewModel.finish when the bound back button is clicked.
        backOnClickCommand = new BindingCommand(() -> {
            finish();
        });
        uc = new UIChangeObservable();
    }

    /**
     * The dialog is shown when the request is subscribed, and doFinally hides it after onError or
     * onComplete, so the dialog never outlives the request.
     */
    public void getSchoolDetailBySchoolId(String schoolId) {
        //使用RxJava
        model.getSchoolDetailById(schoolId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new Observer<BaseResponse<GetSchoolDetailBySchoolIdRsp>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {}

                    @Override
                    public void onNext(BaseResponse<GetSchoolDetailBySchoolIdRsp> response) {
                        if (response.isOk()) {
                            // setValue is allowed here because observeOn has already moved
                            // delivery to the main thread.
                            uc.getSchoolSuccess.setValue(response.getData());
                        } else {
                            // The null and empty checks come first so that equals is never called
                            // on a null message; only these two exact strings count as an expired
                            // session, and any other failure message is shown as a toast instead.
                            if (response.getMsg()!=null&&!response.getMsg().equals("")&&(response.getMsg().equals("1002:用户未登录")||response.getMsg().equals("1001:token失效"))) {
                                // Deleting the stored users means that a later getUserFromDb finds
                                // nothing, so the query methods below then route to SMS login.
                                AppUtils.deleteAllUser();
                                ToastUtils.showShort("用户登录失效，请重新登录!");
                                finish();
                            } else {
                                ToastUtils.showShort(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Transport or parsing failures arrive here rather than in onNext;
                        // AppUtils turns the throwable into the toast text, and no event is fired.
                        ToastUtils.showShort(AppUtils.handleResponseError(throwable));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same pipeline and error handling as getSchoolDetailBySchoolId, but for a coach id; the
     * result goes to getCoachDeatilSuccess.
     */
    public void getCoachDetailById(String coachId) {

        model.getCoachDetailById(coachId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new Observer<BaseResponse<CoachDetailRsp>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {}

                    @Override
                    public void onNext(BaseResponse<CoachDetailRsp> response) {
                        if (response.isOk()) {
                            uc.getCoachDeatilSuccess.setValue(response.getData());
                        } else {
                            if (response.getMsg()!=null&&!response.getMsg().equals("")&&(response.getMsg().equals("1002:用户未登录")||response.getMsg().equals("1001:token失效"))) {
                                AppUtils.deleteAllUser();
                                ToastUtils.showShort("用户登录失效，请重新登录!");
                                finish();
                            } else {
                                ToastUtils.showShort(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showShort(AppUtils.handleResponseError(throwable));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Reads the stored user and fires checkSign only for learn status "3" when the city id is
     * present and AppUtils maps it to "0". An empty database, a read error and every other status
     * do nothing.
     */
    public void checkSign () {
        model.getUserFromDb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {}

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // Logs the whole user record on each successful read.
                        KLog.i("queryUserFromDb onSuccess " + userInfo.toString());
                        String status = userInfo.getLearnStatus();
                        if (!TextUtils.isEmpty(status)) {
                            switch (status) {
                                case "3":
                                    // The null check on the city id comes before the lookup, and
                                    // the "0".equals order keeps a null code from AppUtils from
                                    // throwing.
                                    if (userInfo.getCityId() != null && "0".equals(AppUtils.getCityCode(userInfo.getCityId()))) {
                                        uc.checkSign.setValue("");
                                    }
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {}

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Routes the user by the stored learn status: "0" goes to sign-up, "1" to paper upload or
     * signature, "2" to signature, and "3" closes this screen and opens the finish page. An empty
     * or unknown status only shows a toast.
     */
    public void queryUserFromDb(String schoolId) {
        model.getUserFromDb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {}

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        KLog.i("queryUserFromDb onSuccess " + userInfo.toString());
                        String status = userInfo.getLearnStatus();
                        if (TextUtils.isEmpty(status)) {
                            ToastUtils.showShort("学员状态不正确");
                        } else {
                            switch (status) {
                                case "0":
                                    Intent intent = new Intent();
                                    // The activity is started from the application context, and
                                    // Android requires FLAG_ACTIVITY_NEW_TASK for that, which is
                                    // why the flag is set below.
                                    intent.setClass(getApplication().getBaseContext(), SignUpActivity.class);
                                    intent.putExtra("school_id", schoolId);
                                    // Sends the postCode field, which is null unless
                                    // queryUserFromDbShowDialog ran earlier on this ViewModel.
                                    intent.putExtra("postCode", postCode);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getApplication().getBaseContext().startActivity(intent);
                                    break;
                                case "1":
                                    String needCardPhoto = userInfo.getNeedCardPhoto();
                                    String needHeadPhoto = userInfo.getNeedHeadPhoto();
                                    String needHealthForm = userInfo.getNeedHealthForm();
                                    // Upload is needed when any of the three flags is non-empty
                                    // and not "0". For example, with head photo "1", card photo
                                    // "0" and health form null, the upload screen opens with only
                                    // need_head_photo attached.
                                    if ((!TextUtils.isEmpty(needHeadPhoto) && !TextUtils.equals("0", needHeadPhoto))
                                            || (!TextUtils.isEmpty(needCardPhoto) && !TextUtils.equals("0", needCardPhoto))
                                            || (!TextUtils.isEmpty(needHealthForm) && !TextUtils.equals("0", needHealthForm))
                                    ) {
                                        Intent uploadIntent = new Intent();
                                        uploadIntent.setClass(getApplication().getBaseContext(), PaperUploadActivity.class);
                                        uploadIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // Each extra is attached only when its flag is exactly
                                        // "1". A flag such as "2" still opens the upload screen
                                        // through the check above, but adds no extra.
                                        if (!TextUtils.isEmpty(needHeadPhoto) && TextUtils.equals("1", needHeadPhoto)) {
                                            uploadIntent.putExtra("need_head_photo", needHeadPhoto);
                                        }
                                        if (!TextUtils.isEmpty(needCardPhoto) && TextUtils.equals("1", needCardPhoto)) {
                                            uploadIntent.putExtra("need_card_photo", needCardPhoto);
                                        }
                                        if (!TextUtils.isEmpty(needHealthForm) && TextUtils.equals("1", needHealthForm)) {
                                            uploadIntent.putExtra("need_health", needHealthForm);
                                        }
                                        getApplication().getBaseContext().startActivity(uploadIntent);
                                    } else {
                                        // No paper is outstanding, so the user goes straight to
                                        // signing, the same target that status "2" uses.
                                        startActivity(SignatureActivity.class);
                                    }
                                    break;
                                case "2":
                                    startActivity(SignatureActivity.class);
                                    break;
                                case "3":
                                    // The current screen is finished before the finish page is
                                    // launched, so back navigation from there does not return to
                                    // the coach detail.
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
                    public void onError(Throwable throwable) {}

                    @Override
                    public void onComplete() {
                        // A Maybe completes without a value when no user row exists, so reaching
                        // here means nobody is logged in. The screen closes and SMS login opens in
                        // a new task.
                        finish();
                        Intent intent = new Intent();
                        intent.setClass(getApplication().getBaseContext(), SmsLoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplication().getBaseContext().startActivity(intent);
                    }
                });
    }

    /**
     * Variant of queryUserFromDb for the entry point that knows the post code. Statuses "0" and
     * "3" navigate exactly as there, while "1" and "2" post the school name to
     * objectSingleLiveEvent instead of opening a screen.
     */
    public void queryUserFromDbShowDialog(String schoolId, String postCode){

        // Stored before the read so that a later queryUserFromDb call can send the same post code
        // to SignUpActivity.
        this.postCode = postCode;
        model.getUserFromDb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {}

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        KLog.i("queryUserFromDb onSuccess " + userInfo.toString());
                        String status = userInfo.getLearnStatus();
                        if (TextUtils.isEmpty(status)) {
                            ToastUtils.showShort("学员状态不正确");
                        } else {
                            switch (status) {
                                case "0":
                                    Intent intent = new Intent();
                                    intent.setClass(getApplication().getBaseContext(), SignUpActivity.class);
                                    intent.putExtra("school_id", schoolId);
                                    // This is the parameter, which shadows the field; it holds the
                                    // same value because the field was just assigned from it.
                                    intent.putExtra("postCode", postCode);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getApplication().getBaseContext().startActivity(intent);
                                    break;
                                case "1":
                                    // postValue hands the name to the main thread asynchronously,
                                    // unlike the setValue calls elsewhere in this class.
                                    uc.objectSingleLiveEvent.postValue(userInfo.getSchoolName());
                                    break;
                                case "2":
                                    uc.objectSingleLiveEvent.postValue(userInfo.getSchoolName());
                                    break;
                                case "3":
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
                    public void onError(Throwable throwable) {}

                    @Override
                    public void onComplete() {
                        // Same no-user handling as queryUserFromDb: close the screen and open SMS
                        // login.
                        finish();
                        Intent intent = new Intent();
                        intent.setClass(getApplication().getBaseContext(), SmsLoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplication().getBaseContext().startActivity(intent);
                    }
                });
    }

}
