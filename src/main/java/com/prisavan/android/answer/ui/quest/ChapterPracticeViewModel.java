/*
 * Loads the stored chapter (classify) records for a city and vehicle type from the repository. The
 * query runs on the io scheduler, and the list reaches the activity on the main thread as a
 * one-shot event.
 */
package com.prisavan.android.answer.ui.quest;

import android.app.Application;

import com.prisavan.android.answer.data.QuestRepository;
import com.prisavan.android.answer.entity.db.QuestClassifyBean;

import io.reactivex.MaybeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ChapterPracticeViewModel extends BaseViewModel<QuestRepository> {

    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand backOnClickCommand;

    public ChapterPracticeViewModel(Application application, QuestRepository repository) {
        super(application, repository);

        // The back button closes the screen through the base view model's finish.
        backOnClickCommand = new BindingCommand<>(this::finish);
    }
    /**
     * UI事件变化监听
     */
    public static class UIChangeObservable {
        /**
         * Fired once per successful load with the full chapter list, which the activity copies
         * into its adapter's list.
         */
        public SingleLiveEvent<List<QuestClassifyBean>> onChaptersLoaded = new SingleLiveEvent<>();
    }


    /**
     * load数据库里保存的章节数据
     */
    public void loadQuestClassifyBeans(String cityName, String vehicleType) {
        // The result is a Maybe. An empty result ends in onComplete and an error in onError, and
        // neither posts anything, so the screen keeps its current, initially empty, list.
        model.loadQuestClassifyBeans(cityName, vehicleType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<List<QuestClassifyBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<QuestClassifyBean> questClassifyBeans) {
                        // setValue is legal here because observeOn moved delivery to the main
                        // thread.
                        uc.onChaptersLoaded.setValue(questClassifyBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
