/*
 * Requests one category's news documents from NewsRepository and hands them to the screen through
 * uc.getNewsSuccess. The work runs on the io scheduler, and results are handled on the main
 * thread. A loading dialog is shown at subscription and closed in doFinally, so it disappears on
 * both success and error. A server reply that is not ok either ends the session for the two login
 * errors or toasts the server's message. Transport errors show the text produced by
 * AppUtils.handleResponseError.
 */
package com.prisavan.android.answer.ui.news;

import android.app.Application;
import android.util.Log;

import com.prisavan.android.answer.data.NewsRepository;
import com.prisavan.android.answer.entity.http.response.GetSysDocInfoRsp;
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

public class NewsListViewModel extends BaseViewModel<NewsRepository> {

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc;

    /**
     * Bound in the layout; finishing goes through BaseViewModel's UI channel.
     */
    public BindingCommand backOnClickCommand = new BindingCommand(() -> {
        finish();
    });

    public NewsListViewModel(Application application, NewsRepository model) {
        super(application, model);

        // Created in the constructor so the activity can observe it as soon as it gets the view
        // model.
        this.uc = new UIChangeObservable();
    }

    // 按类型获取资讯列表

    public void getNewsList(String type) {


        // doOnSubscribe fires on the thread that subscribes, because subscribeOn forwards
        // onSubscribe before switching threads. The dialog therefore opens from the caller's
        // thread, even though the inline comment sits on the observeOn line. doFinally sits after
        // observeOn, so the dismissal runs on the main thread after onNext and onComplete, or
        // after onError.
        model.getSysDocInfo(type).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())//请求之前显示对话框
                .doFinally(() -> {
                    //请求结束关闭对话框
                    dismissDialog();
                })
                .subscribe(new Observer<BaseResponse<List<GetSysDocInfoRsp>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<GetSysDocInfoRsp>> getSysDocInfoRspBaseResponse) {
                        Log.d("appdebug","getNewsList onNext "+getSysDocInfoRspBaseResponse.toString());
                        if (getSysDocInfoRspBaseResponse.isOk()) {
                            // postValue queues delivery to the main thread rather than setting the
                            // value synchronously.
                            uc.getNewsSuccess.postValue(getSysDocInfoRspBaseResponse.getData());
                        }
                        else {
                            // Only these two exact message strings count as an expired login. A
                            // match deletes all stored users, tells the user to log in again, and
                            // closes the screen.
                            if (getSysDocInfoRspBaseResponse.getMsg() != null && !getSysDocInfoRspBaseResponse.getMsg().equals("")
                                    && (getSysDocInfoRspBaseResponse.getMsg().equals("1002:用户未登录") ||
                                        getSysDocInfoRspBaseResponse.getMsg().equals("1001:token失效"))){
                                AppUtils.deleteAllUser();
                                ToastUtils.showShort("用户登录失效，请重新登录!");
                                finish();
                            }
                            else {
                                ToastUtils.showShort(getSysDocInfoRspBaseResponse.getMsg());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached for network or parsing failures, not for server-side error
                        // codes. Those arrive in onNext with isOk false.
                        String errorMsg = AppUtils.handleResponseError(e);
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Holds the one-shot events this view model sends to the activity.
     */
    public static class UIChangeObservable {
        //新消息通知
        public SingleLiveEvent<List<GetSysDocInfoRsp>> getNewsSuccess = new SingleLiveEvent<>();
    }
}
