/*
 * Backs the practice overview screen. It fetches the unanswered count, the wrong-answer history,
 * the saved questions and the full sequence-practice list from QuestRepository on the io
 * scheduler, then writes counts to bound ObservableFields on the main thread. The unanswered,
 * wrong and total counts live in shared fields. Whichever of loadUnfinishedQuestCount,
 * loadErrorHistories and loadQuestsFromDB finishes last recomputes the answered count and right
 * rate from the latest values, so these loads may complete in any order. queryStudentQuestInfo
 * chains a local id lookup into a server request, and the view receives the result through
 * uc.showUserInfoEvent.
 */
package com.prisavan.android.answer.ui.quest;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.prisavan.android.answer.data.QuestRepository;
import com.prisavan.android.answer.entity.db.QuestBean;
import com.prisavan.android.answer.entity.db.QuestCollectBean;
import com.prisavan.android.answer.entity.db.QuestHistoryBean;
import com.prisavan.android.answer.entity.http.response.QueryStudentQuestInfoRspBean;
import com.prisavan.android.answer.utils.AppUtils;
import com.prisavan.android.answer.utils.BuriedPointManager;

import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PreviousQuestViewModel extends BaseViewModel<QuestRepository> {
    /**
     * Texts bound to the screen. Each starts empty, and havedo and rightRateCount stay empty until
     * a loader sees a total above zero.
     */
    public ObservableField<String> unansweredCount = new ObservableField<>("");
    public ObservableField<String> wrongCount = new ObservableField<>("");
    public ObservableField<String> collectedCount = new ObservableField<>("");
    public ObservableField<String> rightRateCount = new ObservableField<>("");
    public ObservableField<String> havedo = new ObservableField<>("");
    /**
     * Latest unanswered count, wrong-answer count and question total. All start at 0 and change
     * only when their loader delivers, so the rate code reads a total of 0 as not yet loaded.
     */
    private int noDo;
    private int error;
    private int total;
    /**
     * One-shot event channel the view observes for the student info response.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public PreviousQuestViewModel(@NonNull Application application, QuestRepository repository) {
        super(application, repository);
    }

    /**
     * Shows the unanswered count for subject, car type and city. If total is already known, it
     * also fills the answered count and the right rate; while total is still 0, those are left for
     * loadQuestsFromDB.
     */
    public void loadUnfinishedQuestCount(String subject,String carType,String cityName ) {
        model.loadUnfinishedQuestCount(subject,carType,cityName).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        dismissDialog();
                        noDo = integer;
                        unansweredCount.set(String.valueOf(integer));
                        // Skips the update while total is not loaded or is below the unanswered
                        // count, which would make the answered count negative.
                        if(total > 0 && total >= noDo){
                            havedo.set(String.valueOf(total-noDo));
                            if(error!=0) {
                                if(total > 0 && total >= noDo) {
                                    if(total-noDo!=0) {
                                        // Right rate is correct answers over answered questions,
                                        // truncated by integer division. Example: total 100, noDo
                                        // 40, error 15 gives 60 answered and 45 right, and
                                        // 45*100/60 shows "75%".
                                        int rightrate = total - noDo - error;
                                        rightRateCount.set(String.valueOf(rightrate * 100 / (total - noDo)) + "%");
                                    }else {
                                        rightRateCount.set("0%");
                                    }
                                }else {
                                    rightRateCount.set("0%");
                                }
                            }else {
                                // With no wrong answers recorded, this shows 100% once at least
                                // one question is answered, otherwise 0%. Total 50 with noDo 50
                                // gives "0%".
                                rightRateCount.set(total > noDo ? "100%" : "0%");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // On failure the view shows 0, but noDo keeps its previous value and the
                        // rate is not recomputed.
                        unansweredCount.set("0");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the wrong-answer history for subject. Its size becomes the wrong count and, together
     * with noDo and total, drives the right rate.
     */
    public void loadErrorHistories(String subject) {
        model.loadErrorHistories(subject).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<QuestHistoryBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<QuestHistoryBean> questHistoryBeanList) {

                        dismissDialog();
                        // An empty list only writes "0" to the view; error keeps its previous
                        // value and the rate is left as it was.
                        if (questHistoryBeanList.isEmpty()) {
                            wrongCount.set("0");
                        } else {
                            wrongCount.set(String.valueOf(questHistoryBeanList.size()));
                            error = questHistoryBeanList.size();
                            if(error!=0) {
                                // Same guards and formula as in loadUnfinishedQuestCount. While
                                // total is still 0 the rate reads 0% until loadQuestsFromDB
                                // recomputes it.
                                if(total > 0 && total >= noDo) {
                                    if(total-noDo!=0) {
                                        int rightrate = total - noDo - error;
                                        rightRateCount.set(String.valueOf(rightrate * 100 / (total - noDo)) + "%");
                                    }else {
                                        rightRateCount.set("0%");
                                    }
                                }else {
                                    rightRateCount.set("0%");
                                }
                            }else {
                                rightRateCount.set("0%");
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        wrongCount.set("0");
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Shows how many questions are saved for subject, car type and city. An empty list and a
     * failure both show 0.
     */
    public void loadCollections(String subject,String carType,String cityName) {
        model.loadCollections(subject,carType,cityName).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<QuestCollectBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<QuestCollectBean> questCollectBeanList) {
                        dismissDialog();
                        if (questCollectBeanList.isEmpty()) {
                            collectedCount.set("0");
                        } else {
                            collectedCount.set(String.valueOf(questCollectBeanList.size()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        collectedCount.set("0");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Opens QuestHostActivity with from = 1 and passes a label to BuriedPointManager.addAction.
     * FLAG_ACTIVITY_NEW_TASK is required because the start comes from the Application context, not
     * from an Activity.
     */
    public BindingCommand practiceOnClickCommand = new BindingCommand(() -> {
        //跳转
        Intent intent = new Intent(getApplication(), QuestHostActivity.class);
        intent.putExtra("from", 1);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(intent);
        BuriedPointManager.addAction("开始练习");
    });
    public BindingCommand backOnClickCommand = new BindingCommand(() -> {
        finish();
    });
    /**
     * Same as practiceOnClickCommand, but with from = 18 and its own label.
     */
    public BindingCommand jx500OnClickCommand = new BindingCommand(() -> {
        Intent intent = new Intent(getApplication(), QuestHostActivity.class);
        intent.putExtra("from",18);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(intent);
        BuriedPointManager.addAction("精简500题");
    });

    public void loadHistories(long parentId, String subject, String carType) {

    }

    /**
     * Holder for one-shot UI events; a SingleLiveEvent delivers each value it is given to an
     * observer once.
     */
    public static class UIChangeObservable{
        public SingleLiveEvent<QueryStudentQuestInfoRspBean> showUserInfoEvent = new SingleLiveEvent<>();
    }

    /**
     * Loads the sequence-practice question list. Its size becomes total, which the other two
     * loaders need before they can fill the answered count and the rate.
     */
    public void loadQuestsFromDB(String subjectType,String carType,String cityName) {
        KLog.d("loadQuestsFromDB subject "+subjectType+" carType"+carType+" cityName "+cityName);
        model.sequencePractice(subjectType,carType,cityName).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<QuestBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<QuestBean> questBeans) {
                        dismissDialog();
                        if (questBeans != null) {
                            if (questBeans.size()>0){
                                total = questBeans.size();
                                havedo.set(String.valueOf(total-noDo));
                                if(error!=0) {
                                    // Same guards and formula as in loadUnfinishedQuestCount. If
                                    // noDo is still 0, every question counts as answered: total 80
                                    // with error 20 gives 60*100/80, shown as "75%".
                                    if(total > 0 && total >= noDo) {
                                        if(total-noDo!=0) {
                                            int rightrate = total - noDo - error;
                                            rightRateCount.set(String.valueOf(rightrate * 100 / (total - noDo)) + "%");
                                        }else {
                                            rightRateCount.set("0%");
                                        }
                                    }else {
                                        rightRateCount.set("0%");
                                    }
                                }else {
                                    rightRateCount.set(total > noDo ? "100%" : "0%");
                                }
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // A failure only logs. total keeps its old value, so while it is 0 the
                        // other loaders leave havedo and the rate alone.
                        KLog.e("QuestHostViewModel loadQuestsFromDB onError " + e.getMessage());
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Two-step lookup: first it resolves a Long id for subject, car type and city, then the
     * private overload sends that id to the server. If the Maybe completes empty or fails, nothing
     * further happens and no message is shown.
     */
    public void queryStudentQuestInfo(String subject,String carType,String cityName) {
        Log.d("devtag", "queryStudentQuestInfo subject " + subject + " carType " + carType + " cityName " + cityName);
        model.queryStudentQuestInfo(subject,carType,cityName)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dismissDialog();
                }).subscribe(new MaybeObserver<Long>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Long aLong) {
                Log.d("devtag", "queryStudentQuestInfo aLong " +aLong );
                queryStudentQuestInfo(aLong,subject);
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
     * Requests the student's quest info for areaQuestId and subjectType. An OK response posts its
     * data to uc.showUserInfoEvent.
     */
    private void queryStudentQuestInfo(long areaQuestId,String subjectType) {
        Log.d("devtag", "queryStudentQuestInfo areaQuestId " + areaQuestId + " subjectType " + subjectType);
        model.queryStudentQuestInfo(areaQuestId, subjectType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<QueryStudentQuestInfoRspBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<QueryStudentQuestInfoRspBean> queryStudentQuestInfoRspBeanBaseResponse) {
                Log.d("devtag", "queryStudentQuestInfo " + queryStudentQuestInfoRspBeanBaseResponse.toString());
                dismissDialog();
                if (queryStudentQuestInfoRspBeanBaseResponse.isOk()) {
                    uc.showUserInfoEvent.setValue(queryStudentQuestInfoRspBeanBaseResponse.getData());
                }else {
                    // Only a message equal to one of the two exact strings compared here clears
                    // stored users through AppUtils.deleteAllUser, shows the re-login toast and
                    // closes the screen. Any other message is toasted as it is.
                    if (queryStudentQuestInfoRspBeanBaseResponse.getMsg()!=null&&!queryStudentQuestInfoRspBeanBaseResponse.getMsg().equals("")&&(queryStudentQuestInfoRspBeanBaseResponse.getMsg().equals("1002:用户未登录")||queryStudentQuestInfoRspBeanBaseResponse.getMsg().equals("1001:token失效"))){
                        AppUtils.deleteAllUser();
                        ToastUtils.showShort("用户登录失效，请重新登录!");
                        finish();
                    }else {
                        ToastUtils.showShort(queryStudentQuestInfoRspBeanBaseResponse.getMsg());
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                dismissDialog();
                // Request or parsing errors become a tip text through
                // AppUtils.handleResponseError, which is then toasted.
                String errorTip = AppUtils.handleResponseError(e);
                ToastUtils.showShort(errorTip);
            }
            @Override
            public void onComplete() {

            }
        });
    }




}
