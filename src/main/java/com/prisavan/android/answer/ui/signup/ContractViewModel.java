/*
 * Requests generation of the student's contract document and hands the resulting image paths to
 * ContractActivity through uc.studentPdfGenerateSuccess. An expired session clears the stored
 * users and closes the screen, while other failures only show a toast. The contract command closes
 * this screen and opens SignatureActivity.
 */
package com.prisavan.android.answer.ui.signup;

import android.app.Application;

import com.prisavan.android.answer.data.SignUpRepository;
import com.prisavan.android.answer.entity.http.response.StudentPdfGenerateRsp;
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

public class ContractViewModel extends BaseViewModel<SignUpRepository>  {

    public ContractViewModel(Application application,SignUpRepository model) {
        super(application, model);
    }

    public UIChangeObservable uc = new UIChangeObservable();

    public static class UIChangeObservable {
        /**
         * Holds the list of image paths; null is posted when the server returns no data.
         */
        public SingleLiveEvent<List<String>> studentPdfGenerateSuccess = new SingleLiveEvent<>();
    }

    public void studentPdfGenerate() {
        model.studentPdfGenerate()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog())
                .subscribe(new Observer<BaseResponse<StudentPdfGenerateRsp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<StudentPdfGenerateRsp> response) {
                        // Success with data posts getImgPath() as is, and that value may itself be
                        // null or empty; the activity skips both cases.
                        if (response.isOk()) {
                            if (response.getData() != null) {
                                uc.studentPdfGenerateSuccess.postValue(response.getData().getImgPath());
                            } else {
                                uc.studentPdfGenerateSuccess.postValue(null);
                            }
                        } else {
                            // Only these two exact messages mean the session is gone. The stored
                            // users are then deleted, a login toast is shown and the screen
                            // finishes.
                            if (response.getMsg() != null && !response.getMsg().equals("") &&
                                    (response.getMsg().equals("1002:用户未登录") || response.getMsg().equals("1001:token失效"))) {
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
                        // Errors produce only a toast from AppUtils.handleResponseError; no event
                        // is posted.
                        ToastUtils.showShort(AppUtils.handleResponseError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*<p>
     description: 返回
     */
    public BindingCommand backOnClickCommand = new BindingCommand(() -> {
        finish();
    });

    /*<p>
     description: 签订合同
     */
    public BindingCommand contractClickCommand = new BindingCommand(() -> {
        // finish is requested first and SignatureActivity is started after, so the signature
        // screen replaces this one rather than stacking on top of it.
        finish();
        startActivity(SignatureActivity.class);
    });

}
