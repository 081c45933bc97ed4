/*
 * A view model for the practice screen that runs each repository query off the main thread and
 * turns the result into a single-fire event on uc, which the screen observes. Every load method
 * subscribes on the io scheduler and observes on the main thread, so each setValue call runs on
 * the main thread. Only loadQuestClassify shows a loading dialog. Only onSuccess or onNext
 * publishes anything. A failed query, or a Maybe that completes empty, leaves its event unfired.
 */
package com.prisavan.android.answer.ui.quest;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;

import com.prisavan.android.answer.data.QuestRepository;
import com.prisavan.android.answer.entity.db.QuestBean;
import com.prisavan.android.answer.entity.db.QuestClassifyBean;
import com.prisavan.android.answer.ui.vo.ClassifyWayVo;

import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class PracticeViewModel extends BaseViewModel<QuestRepository> {
    /**
     * Holds one event per load method. The view reads results only through these events.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    public BindingCommand backOnClickCommand;

    public PracticeViewModel(@NonNull Application application, QuestRepository repository) {
        super(application, repository);
        // Back navigation calls finish inherited from BaseViewModel.
        backOnClickCommand = new BindingCommand(() -> finish());
    }

    @SuppressLint("CheckResult")
    public void loadQuestClassify(String subject, String carType) {
        // The dialog opens when the subscription starts. doFinally closes it after success, error
        // or empty completion alike, so it cannot stay open once the Maybe ends.
        model
                .loadQuestClassify(subject, carType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(PracticeViewModel.this::dismissDialog)
                .subscribe(new MaybeObserver<List<QuestClassifyBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<QuestClassifyBean> questClassifyBeans) {
                        // This runs on the main thread because of the observeOn above.
                        uc.onQuestClassifyLoaded.setValue(questClassifyBeans);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @SuppressLint("CheckResult")
    public void loadUnfinishedQuestCount(String subject, String carType,String cityName) {
        // This is an Observable rather than a Maybe, so each Integer it emits fires the event
        // again.
        model
                .loadUnfinishedQuestCount(subject, carType, cityName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        uc.onUnfinishedQuestCountLoaded.setValue(integer);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @SuppressLint("CheckResult")
    public void loadChapterCount(String subject, String carType) {
        // Emits through an Observable like the unfinished count, with one event per emitted value.
        model
                .loadChapterCount(subject, carType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer count) {
                        uc.onChapterCountLoaded.setValue(count);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @SuppressLint("CheckResult")
    public void loadQuestsWithClassifyWay(String subject, String classifyWay, String carType, String cityName) {
        // Only the number of matching quests reaches the UI. It is paired with the classifyWay
        // that was asked for, so an observer can tell apart results from several calls in flight.
        // For example, 12 quests returned for way "x" publish a ClassifyWayVo with way "x" and
        // count 12.
        model
                .loadQuestsWithClassifyWay(subject, classifyWay, carType, cityName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<List<QuestBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<QuestBean> questBeans) {
                        ClassifyWayVo classifyWayVo = new ClassifyWayVo();
                        // Uses the captured method parameter, not anything read from the result
                        // list.
                        classifyWayVo.setClassifyWay(classifyWay);
                        classifyWayVo.setCount(questBeans.size());
                        uc.onNewRuleQuestCountLoaded.setValue(classifyWayVo);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @SuppressLint("CheckResult")
    public void loadRandomQuestsFromDB(String subject, String carType, String cityName) {
        // Only the size of each emitted list is published.
        model.loadQuestsBySubjectAndCarType(subject, carType, cityName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<QuestBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<QuestBean> questBeans) {
                        // Shuffles the list in place; the size passed on below is the same either
                        // way.
                        Collections.shuffle(questBeans);
                        uc.onRandomQuestCountLoaded.setValue(questBeans.size());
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
     * Carries one SingleLiveEvent per load method, each fed only by that method's success path.
     */
    public static class UIChangeObservable {
        public SingleLiveEvent<List<QuestClassifyBean>> onQuestClassifyLoaded = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> onUnfinishedQuestCountLoaded = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> onChapterCountLoaded = new SingleLiveEvent<>();
        public SingleLiveEvent<ClassifyWayVo> onNewRuleQuestCountLoaded = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> onRandomQuestCountLoaded = new SingleLiveEvent<>();
    }
}
