/*
 * Loads the options of one question from the repository on an IO thread and publishes them on the
 * main thread through uc.loadAnswersSuccess, which the fragment observes. Options with empty
 * answerContent are dropped first, so the fragment's indices count only the remaining options.
 */
package com.prisavan.android.answer.ui.threeability;

import android.app.Application;
import android.text.TextUtils;

import com.prisavan.android.answer.data.QuestRepository;
import com.prisavan.android.answer.entity.db.QuestAnswerBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ThreeAbilityFragmentViewModel extends BaseViewModel<QuestRepository> {

    /**
     * Holds single-delivery events, so an observer that attaches later does not receive an already
     * handled list.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public static class UIChangeObservable {
        /*
         * 答案
         * */
        public SingleLiveEvent<List<QuestAnswerBean>> loadAnswersSuccess = new SingleLiveEvent<>();
    }

    public ThreeAbilityFragmentViewModel(Application application, QuestRepository repository) {
        super(application, repository);
    }

    /**
     * Each emission produces one filtered event. On error the trace is only printed and no event
     * fires, so the fragment keeps whatever options it already had.
     */
    public void loadAnswers(long questId) {
        model.loadAnswers(questId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<QuestAnswerBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<QuestAnswerBean> answers) {
                        //过滤掉内容为空的选项
                        List<QuestAnswerBean> correctAnswers = new ArrayList<>();
                        // For four options where D's content is empty, three remain and indices 0
                        // to 2 map to A to C.
                        for (QuestAnswerBean item : answers) {
                            if (!TextUtils.isEmpty(item.answerContent)) {
                                correctAnswers.add(item);
                            }
                        }
                        uc.loadAnswersSuccess.setValue(correctAnswers);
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

}
