/*
 * Fetches three-ability exam data from the server through the repository: a mock test paper for a
 * chosen exercise, and the user's past exam records. Each request runs on the io scheduler, shows
 * a loading dialog for its duration, and reports success through a single-shot event in uc on the
 * main thread. Non-ok responses post no event; they either end the session and finish the screen,
 * or show the server message as a toast.
 */
package com.prisavan.android.answer.ui.threeability;

import android.app.Application;

import com.prisavan.android.answer.data.QuestRepository;
import com.prisavan.android.answer.entity.http.response.Get3AbilityExamRecordsRspBean;
import com.prisavan.android.answer.entity.http.response.Get3AbilityPaperRspBean;
import com.prisavan.android.answer.utils.AppUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ThreeAbilityViewModel extends BaseViewModel<QuestRepository> {

    public UIChangeObservable uc = new UIChangeObservable();

    public ThreeAbilityViewModel(Application application, QuestRepository repository) {
        super(application, repository);
    }

    public static class UIChangeObservable {

        //表示获取模拟测试试卷成功
        public SingleLiveEvent<Get3AbilityPaperRspBean> get3AbilityPaperSuccess = new SingleLiveEvent<>();
        //获取模拟测试成绩
        public SingleLiveEvent<List<Get3AbilityExamRecordsRspBean>> get3abilityExamRecords = new SingleLiveEvent<>();

    }

    public void get3AbilityPaper(String selectedExercise) {
        // The dialog appears on subscribe, and doFinally closes it whether the call succeeds,
        // fails or errors.
        model.get3AbilityPaper(selectedExercise)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog())
                .subscribe(new Observer<BaseResponse<Get3AbilityPaperRspBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Get3AbilityPaperRspBean> beanBaseResponse) {
                        if (beanBaseResponse.isOk()) {
                            // Only an ok response reaches the view; the payload is passed on
                            // unchanged.
                            uc.get3AbilityPaperSuccess.setValue(beanBaseResponse.getData());
                        } else {
                            // A session counts as expired only for these two exact messages: all
                            // stored users are deleted, a login-again toast is shown and the
                            // screen is finished. This call has no failure event, so the view is
                            // not told either way.
                            if (beanBaseResponse.getMsg() != null && !beanBaseResponse.getMsg().equals("")
                                    && (beanBaseResponse.getMsg().equals("1002:用户未登录") || beanBaseResponse.getMsg().equals("1001:token失效"))) {
                                AppUtils.deleteAllUser();
                                ToastUtils.showShort("用户登录失效，请重新登录!");
                                finish();
                            }else {
                                ToastUtils.showShort(beanBaseResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors become a toast built by
                        // AppUtils.handleResponseError; the view gets no event.
                        ToastUtils.showShort(AppUtils.handleResponseError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Takes no arguments, so which records come back is decided by the repository.
     */
    public void get3AbilityExamRecords() {
        model.get3AbilityExamRecords()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog())
                .subscribe(new Observer<BaseResponse<List<Get3AbilityExamRecordsRspBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<Get3AbilityExamRecordsRspBean>> listBaseResponse) {
                        if (listBaseResponse.isOk()){
                            // The record list is posted unchanged for the view to render.
                            uc.get3abilityExamRecords.setValue(listBaseResponse.getData());
                        } else {
                            // Same expired-session check as get3AbilityPaper: any other message
                            // text falls through to a plain toast.
                            if (listBaseResponse.getMsg() != null && !listBaseResponse.getMsg().equals("")
                                    && (listBaseResponse.getMsg().equals("1002:用户未登录") || listBaseResponse.getMsg().equals("1001:token失效"))) {
                                AppUtils.deleteAllUser();
                                ToastUtils.showShort("用户登录失效，请重新登录!");
                                finish();
                            }else {
                                ToastUtils.showShort(listBaseResponse.getMsg());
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
