/*
 * Runs the sign-record screen's three requests through SignRepository and reports results to the
 * views through the SingleLiveEvent fields in uc. Each request subscribes on the IO scheduler,
 * shows the progress dialog when subscribed, delivers callbacks on the main thread, and hides the
 * dialog in doFinally. A failed response whose message is one of the two login errors clears
 * stored users and finishes the screen. Other failures are shown as toasts. The activity and each
 * page fragment get separate instances, because each passes itself as the ViewModel owner.
 */
package com.prisavan.android.answer.ui.sign;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prisavan.android.answer.data.SignRepository;
import com.prisavan.android.answer.entity.http.bean.GetAllAppraiseItemBean;
import com.prisavan.android.answer.entity.http.request.StudentAppraiseReq;
import com.prisavan.android.answer.entity.http.response.GetStudentSignRecordRsp;
import com.prisavan.android.answer.utils.AppUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SignRecordViewModel extends BaseViewModel<SignRepository> {

    /**
     * Events that SignRecordFragment observes directly.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Wraps finish, so executing the command closes the screen.
     */
    public BindingCommand backOnClickCommand;

    public SignRecordViewModel(@NonNull Application application, SignRepository model) {
        super(application, model);
        backOnClickCommand = new BindingCommand<>(this::finish);
    }

    public static class UIChangeObservable {
        public SingleLiveEvent<GetStudentSignRecordRsp> getStudentSignRecordSuccess = new SingleLiveEvent<>();
        public SingleLiveEvent<List<GetAllAppraiseItemBean>> getAllAppraiseItemSuccess = new SingleLiveEvent<>();
        public SingleLiveEvent<String> evaluateLoaded = new SingleLiveEvent<>();
    }


    /**
     * Posts the record, or null on any failure, so the observer can tell a failure apart and skip
     * it.
     */
    public void getStudentSignRecord(String subject) {
        model.getStudentSignRecord(subject)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::dismissDialog)
                .subscribe(new Observer<BaseResponse<GetStudentSignRecordRsp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<GetStudentSignRecordRsp> response) {
                        if (response.isOk()) {
                            uc.getStudentSignRecordSuccess.postValue(response.getData());
                        } else {
                            uc.getStudentSignRecordSuccess.postValue(null);
                            // Only those two exact messages, with codes 1002 and 1001, count as an
                            // expired login. Any other message is shown as a toast unchanged.
                            if (response.getMsg() != null && !response.getMsg().equals("")
                                    && (response.getMsg().equals("1002:用户未登录")
                                        || response.getMsg().equals("1001:token失效"))) {
                                //用户登录失效
                                AppUtils.deleteAllUser();
                                ToastUtils.showShort("用户登录失效，请重新登录!");
                                SignRecordViewModel.this.finish();
                            } else {
                                ToastUtils.showShort(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        uc.getStudentSignRecordSuccess.postValue(null);
                        ToastUtils.showShort(AppUtils.handleResponseError(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * On failure nothing is posted, so no evaluation dialog opens; only the toast or the logout
     * path runs.
     */
    public void getAllAppraiseItem(String type) {
        model.getAllAppraiseItem(type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::dismissDialog)
                .subscribe(new Observer<BaseResponse<List<GetAllAppraiseItemBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<GetAllAppraiseItemBean>> response) {
                        if (response.isOk()) {
                            // The posted list becomes the dialog's item list, and its size is the
                            // number of scores the dialog requires before submit.
                            uc.getAllAppraiseItemSuccess.postValue(response.getData());
                        } else {
                            if (response.getMsg() != null && !response.getMsg().equals("")
                                    && (response.getMsg().equals("1002:用户未登录")
                                        || response.getMsg().equals("1001:token失效"))) {
                                //用户登录失效
                                AppUtils.deleteAllUser();
                                ToastUtils.showShort("用户登录失效，请重新登录!");
                                SignRecordViewModel.this.finish();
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
     * Both success and server failure post to evaluateLoaded, using a fixed success text or the
     * server's message. A transport error only shows a toast and leaves the evaluation dialog
     * open.
     */
    public void studentAppraise(StudentAppraiseReq req) {
        model.studentAppraise(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::dismissDialog)
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse stringBaseResponse) {
                        if (stringBaseResponse.isOk()) {
                            uc.evaluateLoaded.postValue("评价成功");
                        } else {
                            uc.evaluateLoaded.postValue(stringBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Nothing is posted here, so SignRecordFragment does not dismiss the
                        // dialog and the user can submit again.
                        ToastUtils.showShort(AppUtils.handleResponseError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
