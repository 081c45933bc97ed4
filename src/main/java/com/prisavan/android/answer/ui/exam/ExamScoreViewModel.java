/*
 * Runs two repository lookups for the exam result screen. Each is subscribed on an io thread and
 * observed on the Android main thread. queryStudentQuestInfo asks ExamRepository for an id that
 * matches subject, vehicle type and city. queryWrongQuestClassifyBeans gathers the ids of wrongly
 * answered questions from the shared Global.EXAM_HISTORY_BEAN_LIST and looks up their classify
 * beans.
 */
package com.prisavan.android.answer.ui.exam;

import android.app.Application;

import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.data.ExamRepository;
import com.prisavan.android.answer.entity.db.ExamHistoryBean;
import com.prisavan.android.answer.entity.db.QuestClassifyBean;

import io.reactivex.MaybeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ExamScoreViewModel extends BaseViewModel<ExamRepository> {
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public ExamScoreViewModel(Application application, ExamRepository repository) {
        super(application, repository);
    }

    /**
     * Each call makes a new subscription; the Maybe either emits one Long, completes empty or
     * fails, and each outcome arrives through its own observer callback.
     */
    public void queryStudentQuestInfo(String subject, String vehicleType, String cityName) {
        model.queryBaseIdSubjectAndCardType(subject, vehicleType, cityName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only entries with isRight 0 are collected, so entries with other isRight values are left
     * out; an empty history gives an empty id list, which is still passed to the repository.
     */
    public void queryWrongQuestClassifyBeans(long userId, long paperId) {
        List<Long> questIds = new ArrayList<>();
        for (ExamHistoryBean examHistoryBean : Global.EXAM_HISTORY_BEAN_LIST) {
            if (examHistoryBean.isRight == 0) {
                questIds.add(Long.valueOf(examHistoryBean.questId));
            }
        }

        model.loadWrongQuestClassifyBeans(questIds).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<List<QuestClassifyBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<QuestClassifyBean> questClassifyBeans) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //封装的UI事件
    public class UIChangeObservable {
    }
}
