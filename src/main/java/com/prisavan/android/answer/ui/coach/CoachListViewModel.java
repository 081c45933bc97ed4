/*
 * Fetches one page of coaches for the list screen and hands it to the activity through
 * uc.onCoachListLoaded. Each call builds a request from the page index, page size and name filter
 * that the caller passes in, runs it on the io scheduler behind a progress dialog, and handles the
 * reply on the main thread. The activity owns the paging state and decides whether a page replaces
 * or extends its list.
 */
package com.prisavan.android.answer.ui.coach;

import android.app.Application;
import android.util.Log;

import com.prisavan.android.answer.data.CoachRepository;
import com.prisavan.android.answer.entity.http.request.GetCoachInfoReq;
import com.prisavan.android.answer.entity.http.response.GetCoachInfoRsp;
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

public class CoachListViewModel extends BaseViewModel<CoachRepository> {

    //封装一个界面发生改变的观察者
    public static class UIChangeObservable {
        /**
         * Fired once for each successful reply with the server's coach list as it stands. An empty
         * list is what the activity reads as the end of the data.
         */
        public SingleLiveEvent<List<GetCoachInfoRsp.CoachVOListBean>> onCoachListLoaded = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc;

    public BindingCommand backOnClickCommand;

    public CoachListViewModel(Application application, CoachRepository model) {
        super(application, model);
        // Closes the screen when the bound back button is clicked.
        backOnClickCommand = new BindingCommand(() -> {
            finish();
        });
        uc = new UIChangeObservable();
    }

    /**
     * Only a successful reply fires the event, so a failed call leaves the activity's page index
     * and list untouched.
     */
    public void getCoachList(int pageIndex, int pageSize,String coachName) {
        Log.d("devlog","getCoachList pageIndex " + pageIndex + " pageSize " + pageSize + " coachName " + coachName);

        GetCoachInfoReq req = new GetCoachInfoReq();
        req.setPageIndex(pageIndex);
        req.setPageSize(pageSize);
        // Unlike the other request fields, which come from the caller, this one is fixed to "2" on
        // every call.
        req.setSatisfaction("2");
        // Passed through unchanged, so it is null when the activity has not searched yet.
        req.setKey(coachName);

        model.getCoachList(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after onError or onComplete, so the dialog shown when the request is
                    // subscribed is always hidden again.
                    dismissDialog();
                })
                .subscribe(new Observer<BaseResponse<GetCoachInfoRsp>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {}

                    @Override
                    public void onNext(BaseResponse<GetCoachInfoRsp> response) {
                        Log.d("devlog","getCoachList onNext " + response.toString());
                        if (response.isOk()) {
                            GetCoachInfoRsp rsp = response.getData();
                            // setValue is allowed here because observeOn has already moved
                            // delivery to the main thread.
                            uc.onCoachListLoaded.setValue(rsp.getCoachVOList());
                        } else {
                            // Only these two exact messages count as an expired session: stored
                            // users are deleted and the screen closes. Any other failure message
                            // is shown as a toast.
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
                        // Network or parsing failures only raise a toast, and no page event is
                        // fired.
                        ToastUtils.showShort(AppUtils.handleResponseError(throwable));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
