/*
 * Sends locally stored quest history to the server for the first stored user, then marks it
 * uploaded. uploadQuestHistory loads the pending list on an io thread and receives it on the main
 * thread. A non-empty list then goes to startUploadQuestHistories, which uploads and marks the
 * rows on io threads. Both onError handlers are empty, so a failed step marks nothing.
 */
package com.prisavan.android.answer.ui.main;

import android.app.Application;
import android.util.Log;

import com.prisavan.android.answer.data.MainRepository;
import com.prisavan.android.answer.entity.db.QuestHistoryBean;
import com.prisavan.android.answer.entity.db.UserInfo;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

public class MainViewModel extends BaseViewModel<MainRepository> {

    public MainViewModel(Application application, MainRepository repository) {
        super(application, repository);
    }

    /**
     * With no stored user it does nothing at all.
     */
    public void uploadQuestHistory() {
        UserInfo[] userInfos = model.loadUser();
        if (userInfos != null && userInfos.length > 0) {
            model.loadUnUploadedHistoriesFromDB()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<QuestHistoryBean>>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(List<QuestHistoryBean> questHistoryBeans) {
                            Log.d("frank", "uploadQuestHistory onNext->" + questHistoryBeans.size());
                            if (questHistoryBeans.size() > 0) {
                                // Uses the id of the same first user that the guard above checked.
                                startUploadQuestHistories(questHistoryBeans, userInfos[0].getUserId());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
    }

    /**
     * The rows are marked only after a response reports isOk; any other response leaves them
     * unmarked.
     */
    private void startUploadQuestHistories(List<QuestHistoryBean> questHistoryBeans, String userId){
        model.uploadHistories(questHistoryBeans, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isOk()){
                            model.markHistoryUploaded(questHistoryBeans);
                        }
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
