/*
 * Backs the three-ability test screen: it uploads a finished paper's answers through the
 * repository, reads questions and answer history from the local database, and saves one history
 * row per answered question. Work runs on the io scheduler, and results reach the view only
 * through the single-shot events in uc, which are set on the main thread. The two database streams
 * that keep emitting are added to the view model's subscriptions, so they stop when it is cleared.
 */
package com.prisavan.android.answer.ui.threeability;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import com.prisavan.android.answer.data.QuestRepository;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.db.QuestBean;
import com.prisavan.android.answer.entity.db.QuestHistoryBean;
import com.prisavan.android.answer.entity.http.request.SavePaperAnswerReq;
import com.prisavan.android.answer.utils.AppUtils;

import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class ThreeAbilityTestHostViewModel extends BaseViewModel<QuestRepository> {

    /**
     * Views observe these SingleLiveEvent fields; each value set here is handed to the observer
     * once rather than replayed.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public ThreeAbilityTestHostViewModel(Application application, QuestRepository repository) {
        super(application, repository);
    }

    public static class UIChangeObservable {

        //上传试卷答案
        public SingleLiveEvent<String> uploadPaperAnswerSuccess = new SingleLiveEvent<>();
        /**
         * Posted with null after any non-ok response, including the expired-session path; a
         * network error does not post it.
         */
        public SingleLiveEvent<String> uploadPaperAnswerFailed = new SingleLiveEvent<>();
        //加载三力模拟测试题数据
        public SingleLiveEvent<List<QuestBean>> loadQuestsSuccess = new SingleLiveEvent<>();
        /**
         * Carries the questions in the order of the requested ids, as rebuilt by
         * loadQuestsWithQuestIdFromDB.
         */
        public SingleLiveEvent<List<QuestBean>> loadQuestsByIdSuccess = new SingleLiveEvent<>();
        //从数据库查询答题记录
        public SingleLiveEvent<List<QuestHistoryBean>> loadHistoriesSuccess = new SingleLiveEvent<>();
    }

    public void uploadPaperAnswer(SavePaperAnswerReq savePaperAnswerReq) {
        // The loading dialog shows on subscribe and is dismissed in doFinally, so it closes after
        // success, a failed response or an error alike.
        model.uploadPaperAnswer(savePaperAnswerReq)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isOk()){
                            // The success value comes from the request, not the response: it is
                            // the result point of the first test result, so getTestResult must
                            // hold at least one entry.
                            uc.uploadPaperAnswerSuccess.setValue(savePaperAnswerReq.getTestResult().get(0).getResultPoint());
                        } else {
                            // Only these two exact messages count as an expired session: stored
                            // users are deleted, a toast asks for a new login and the screen is
                            // finished. Any other message, including null, is shown as a toast as
                            // is.
                            if (response.getMsg() != null && !response.getMsg().equals("")
                                    && (response.getMsg().equals("1002:用户未登录") || response.getMsg().equals("1001:token失效"))) {
                                AppUtils.deleteAllUser();
                                ToastUtils.showShort("用户登录失效，请重新登录!");
                                finish();
                            }else {
                                ToastUtils.showShort(response.getMsg());
                            }
                            // Reached from both branches above, so the view hears of the failure
                            // even after finish has been requested.
                            uc.uploadPaperAnswerFailed.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors only show a toast; neither upload event is
                        // posted, so the view gets no callback.
                        ToastUtils.showShort(AppUtils.handleResponseError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取三力模拟试卷题目
     */
    @SuppressLint("CheckResult")
    public void load3AbilityQuests(String type) {
        AppDatabase.getInstance(Utils.getContext())
                .questDao()
                .load3AbilityQuests(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<QuestBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The query never completes: it ends when this view model is cleared.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(List<QuestBean> integrationBeans) {
                        // Each emission from the database replaces the question list delivered to
                        // the view.
                        uc.loadQuestsSuccess.setValue(integrationBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 从数据库中加载试题
     */
    @SuppressLint("CheckResult")
    public void loadQuestsWithQuestIdFromDB(String[] questIds){
        AppDatabase.getInstance(Utils.getContext())
                .questDao()
                .loadQuestsWithQuestIds(questIds)
                .subscribeOn(Schedulers.io())
                .map(list -> {
                    // Rebuilds the rows in the order of questIds. For each id, the first bean
                    // whose id matches is kept, and the labelled continue moves on to the next id.
                    // Ids with no row are dropped. A repeated id adds nothing, because its bean is
                    // already in result. Example: questIds {"3","1","3"} with rows for 1 and 3
                    // gives [bean 3, bean 1].
                    List<QuestBean> result = new ArrayList<>();
                    out:for (int i = 0; i < questIds.length; i++) {
                        try {
                            for (QuestBean it : list) {
                                if (TextUtils.equals(String.valueOf(it.id), questIds[i])) {
                                    if (!result.contains(it)){
                                        result.add(it);
                                    }
                                    continue out;
                                }
                            }
                        }catch (Exception e) {
                            // An exception while matching one id is printed, and that id is
                            // skipped; the remaining ids are still matched.
                            e.printStackTrace();
                        }
                    }
                    return result;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<List<QuestBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<QuestBean> questBeans) {
                        uc.loadQuestsByIdSuccess.setValue(questBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 查询做题历史记录
     */
    @SuppressLint("CheckResult")
    public void loadHistories(long userId){
        AppDatabase.getInstance(Utils.getContext())
                .questHistoryDao()
                .loadHistoryByUserId(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<QuestHistoryBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The query never completes: it ends when this view model is cleared.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(List<QuestHistoryBean> questHistoryBeans) {
                        // The history query keeps emitting, so every change for this user re-posts
                        // the full list.
                        uc.loadHistoriesSuccess.setValue(questHistoryBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds one history row for a question a user answered and saves it through the repository.
     * It reuses the id of an existing row for the same user and question, so the saved row carries
     * that id.
     */
    @SuppressLint("CheckResult")
    public void saveQuestHistory(int result, long userId, long questId, int uploaded) {
        QuestHistoryBean historyBean = new QuestHistoryBean();
        historyBean.questId = questId;
        historyBean.userId = userId;
        historyBean.result = result;
        // A result of 0 marks the question as wrong: result 0 gives isWrongSet 1, and any other
        // result gives 0.
        historyBean.isWrongSet = (result == 0 ? 1:0);
        historyBean.uploaded = uploaded;
        historyBean.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        // This lookup runs synchronously on the calling thread, before the save is scheduled on
        // io. When several rows match, only the first one's id is taken.
        QuestHistoryBean[] beans = model.loadHistoryWithUserIdAndQuestId(userId, questId);
        if (beans.length > 0){
            historyBean.id = beans[0].id;
        }
        model.saveQuestHistory(historyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

}
