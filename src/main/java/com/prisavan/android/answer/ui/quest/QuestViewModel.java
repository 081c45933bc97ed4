/*
 * Loads the answers and the videos for one quest id from QuestRepository on the io scheduler and
 * hands them to the view on the main thread through the one-shot events in uc. The two loads are
 * independent and can be called in either order. Both report failures through the shared onError
 * event with the exception message, which may be null.
 */
package com.prisavan.android.answer.ui.quest;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.prisavan.android.answer.data.QuestRepository;
import com.prisavan.android.answer.entity.db.QuestAnswerBean;
import com.prisavan.android.answer.entity.db.VideoBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class QuestViewModel extends BaseViewModel<QuestRepository> {
    public UIChangeObservable uc = new UIChangeObservable();

    public QuestViewModel(@NonNull Application application, QuestRepository repository) {
        super(application, repository);
    }

    /**
     * Events the view observes. onError carries only the message text, so it does not tell which
     * of the two loads failed.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<List<QuestAnswerBean>> onAnswersLoaded = new SingleLiveEvent<>();
        public SingleLiveEvent<List<VideoBean>> onVideoLoaded = new SingleLiveEvent<>();
        public SingleLiveEvent<String> onError = new SingleLiveEvent<>();
    }

    public void loadAnswers(long questId) {
        model.loadAnswers(questId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<QuestAnswerBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Keeps only answers whose answerContent is neither null nor empty, as checked
                    // by TextUtils.isEmpty. For answers with texts "A", "" and null, only the
                    // first is posted. An empty result is still posted.
                    @Override
                    public void onNext(List<QuestAnswerBean> questAnswers) {
                        List<QuestAnswerBean> filtered = new ArrayList<>();
                        for (QuestAnswerBean questAnswer : questAnswers) {
                            if (!TextUtils.isEmpty(questAnswer.answerContent))
                                filtered.add(questAnswer);
                        }
                        uc.onAnswersLoaded.setValue(filtered);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reported through onError, like a video failure. onAnswersLoaded does
                        // not fire.
                        uc.onError.setValue(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadVideos(long questId) {
        model.loadVideos(questId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<VideoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Videos are posted unfiltered, and an empty list is posted as it is.
                    @Override
                    public void onNext(List<VideoBean> videoBeans) {
                        uc.onVideoLoaded.setValue(videoBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        uc.onError.setValue(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
