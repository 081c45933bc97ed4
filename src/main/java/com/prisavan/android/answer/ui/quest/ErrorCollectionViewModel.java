/*
 * Loads wrong-answer histories, collected questions and their category breakdown from
 * QuestRepository. Each result is published through a SingleLiveEvent in uc for the fragment to
 * observe. Every load subscribes on the RxJava IO scheduler and observes on the Android main
 * thread, so setValue runs on the main thread as LiveData requires. The fragment chains the calls:
 * a history or collection result leads it to call loadQuestClassify with the question ids. The
 * deletions go straight to the repository, and clearQuests sends a server request whose response
 * is not used here.
 */
package com.prisavan.android.answer.ui.quest;

import android.app.Application;
import android.util.Log;

import com.prisavan.android.answer.data.QuestRepository;
import com.prisavan.android.answer.entity.db.QuestClassifyBean;
import com.prisavan.android.answer.entity.db.QuestCollectBean;
import com.prisavan.android.answer.entity.db.QuestHistoryBean;
import com.prisavan.android.answer.entity.http.request.ClearQuestsReq;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * @Description:     错题本与收藏
 */
public class ErrorCollectionViewModel extends BaseViewModel<QuestRepository> {

    //封装一个界面发生改变的观察者
    public ErrorCollectionViewModel.UIChangeObservable uc = new ErrorCollectionViewModel.UIChangeObservable();


    /**
     * The repository is passed to BaseViewModel, which keeps it as the model field used by every
     * method below.
     */
    public ErrorCollectionViewModel(Application application, QuestRepository model) {
        super(application, model);
    }

    public void loadErrorHistories(String subject) {
        model.loadErrorHistories(subject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<QuestHistoryBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<QuestHistoryBean> beans) {
                        // Each emitted list is published to the fragment, which uses it only when
                        // its mode is 1.
                        uc.onErrorHistoriesLoaded.setValue(beans);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadCollections(String subject, String city, String type) {
        // Logs the subject, city and converted vehicle type that filter the collection query.
        Log.d("shoucang",subject +"---"+city+"---"+type);
        model.loadCollections(subject, city, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<QuestCollectBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<QuestCollectBean> beans) {
                        // Each emitted list is published to the fragment, which uses it only when
                        // its mode is 2.
                        uc.onQuestCollectsLoaded.setValue(beans);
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
     * The fragment calls this only with a non-empty array of question ids taken from a history or
     * collection result.
     */
    public void loadQuestClassify(long[] questIds, String subject) {
        model.loadQuestClassify(questIds, subject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<QuestClassifyBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<QuestClassifyBean> beans) {
                        // The fragment refills its category rows from this list, whichever page
                        // requested it.
                        uc.onQuestClassifyLoaded.setValue(beans);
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
     * Calls the repository directly, with no scheduler applied here, unlike the loads.
     */
    public void deleteAllErrorQuests(long userId, String subject) {
        model.deleteAllErrorQuests(userId, subject);
    }

    public void deleteAllAllCollections(long userId, String subject) {
        model.deleteAllCollections(userId, subject);
    }

    /**
     * Subscribes on the IO scheduler, but onNext and onError take no action, so the fragment's
     * local deletion does not depend on the result.
     */
    public void clearQuests(ClearQuestsReq req) {
        model.clearQuests(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //点击返回的事件
    public BindingCommand backCommand = new BindingCommand(() -> {
        // Lets a bound back view close the hosting screen through BaseViewModel's finish.
        finish();
    });

    /**
     * Holds one event per load result. Each event is read by one observer that
     * ErrorCollectionFragment registers in initViewObservable.
     */
    public static class UIChangeObservable {

        public SingleLiveEvent<List<QuestHistoryBean>> onErrorHistoriesLoaded = new SingleLiveEvent<>();
        public SingleLiveEvent<List<QuestCollectBean>> onQuestCollectsLoaded = new SingleLiveEvent<>();
        public SingleLiveEvent<List<QuestClassifyBean>> onQuestClassifyLoaded = new SingleLiveEvent<>();
    }
}
