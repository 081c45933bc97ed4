/*
 * Requests one page of learn packages and passes the rows to its observer through
 * uc.getLearnPackageSuccess. The request's fields are passed to the repository call as positional
 * arguments, and a progress dialog covers the request. A reply with either session-error message
 * clears stored users and closes the screen. Other failures only show a toast and post no event,
 * so the view's list stays as it was.
 */
package com.prisavan.android.answer.ui.learnPackage;

import android.app.Application;
import android.util.Log;

import com.prisavan.android.answer.data.LearnPackageRepository;
import com.prisavan.android.answer.entity.http.request.GetLearnPackageListReq;
import com.prisavan.android.answer.entity.http.response.GetLearnPackageListRsp;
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

public class LearnPackageListViewModel extends BaseViewModel<LearnPackageRepository> {

    public UIChangeObservable uc = new UIChangeObservable();
    public BindingCommand backOnClickCommand = new BindingCommand(() -> finish());


    public LearnPackageListViewModel(Application application, LearnPackageRepository model) {
        super(application, model);
    }

    public void getLearnPackageList(GetLearnPackageListReq req) {
        // The dialog is dismissed in doFinally, so it closes after success, server error or thrown
        // error.
        Log.d("applog","getLearnPackageList " +req.toString());
        model.getLearnPackageList(req.getDistructId(),req.getOrderType(),req.getPackageName(),req.getPageIndex(),
                req.getPageSize(),req.getSchoolId(),req.getVehicleKindId()).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->dismissDialog()).subscribe(new Observer<BaseResponse<List<GetLearnPackageListRsp>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse<List<GetLearnPackageListRsp>> response) {
                Log.d("applog","getLearnPackageList onNext " +response.toString());
                if (response.isOk()) {
                    // The list is posted as received, possibly empty; the activity treats an empty
                    // later page as the end of the data.
                    uc.getLearnPackageSuccess.postValue(response.getData());
                } else {
                    // The same two exact messages as on the detail screen lead to the logout path.
                    if (response.getMsg() !=null && !response.getMsg().equals("") && (response.getMsg().equals("1002:用户未登录")|| response.getMsg().equals("1001:token失效"))) {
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
                // Network or parsing errors are converted to text by AppUtils.handleResponseError.
                ToastUtils.showShort(AppUtils.handleResponseError(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }
    public static class UIChangeObservable {
        /**
         * Carries each page's rows to LearnPackageListActivity.
         */
        public SingleLiveEvent<List<GetLearnPackageListRsp>> getLearnPackageSuccess = new SingleLiveEvent<>();
    }
}
