/*
 * Loads data for the mock-exam screen and reports it to the view through the one-shot events in
 * uc: the stored user, the exam papers from the server, the local exam history, and a pass rate
 * found by a two-step lookup. Each load runs its repository call on the io scheduler and delivers
 * on the main thread. Server responses that are not OK go through the same session check: one of
 * two exact messages clears stored users and closes the screen; any other message is toasted.
 */
package com.prisavan.android.answer.ui.quest;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prisavan.android.answer.data.QuestRepository;
import com.prisavan.android.answer.entity.db.ExamHistoryBean;
import com.prisavan.android.answer.entity.db.PaperBean;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.response.GetExamRsp;
import com.prisavan.android.answer.utils.AppUtils;
import com.prisavan.android.answer.utils.TransformFactory;
import com.tencent.mm.opensdk.utils.Log;

import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SimulationViewModel extends BaseViewModel<QuestRepository> {

    public SimulationViewModel(@NonNull Application application, QuestRepository repository) {
        super(application, repository);
    }
    /**
     * Events the view observes. onQueryStudentQuestInfo carries the pass rate, or null when it
     * could not be obtained.
     */
    public static class UIChangeObservable{
        public SingleLiveEvent<UserInfo> onUserLoaded = new SingleLiveEvent<>();
        public SingleLiveEvent<List<PaperBean>> onExamLoaded = new SingleLiveEvent<>();
        public SingleLiveEvent<Float> onQueryStudentQuestInfo = new SingleLiveEvent<>();
        public SingleLiveEvent<List<ExamHistoryBean>> onExamHistoryLoaded = new SingleLiveEvent<>();
    }
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Reads the stored user from the database. If there is none (the Maybe completes empty) or the
     * read fails, onUserLoaded does not fire.
     */
    public void loadUser() {
        model.loadUserFromDB().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        uc.onUserLoaded.setValue(userInfo);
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
     * Fetches exam papers for subject, type and city from the server with a fixed fourth argument
     * "1". On success it converts them, together with userId, into PaperBean items for
     * onExamLoaded. subject must be a decimal integer string, because it is parsed with
     * Integer.parseInt.
     */
    public void getExams(String subject,long userId,String type,String cityName) {
        model.getExams(subject,type,cityName,"1").subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            dismissDialog();
        }).subscribe(new Observer<BaseResponse<List<GetExamRsp>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<List<GetExamRsp>> getExamRspBaseResponse) {
                dismissDialog();
                Log.d("devtag", "getExams onNext " + getExamRspBaseResponse.toString());
                if (getExamRspBaseResponse.isOk()){
                    List<PaperBean> paperBeans = model.convertPapers(getExamRspBaseResponse.getData(), userId, Integer.parseInt(subject));
                    uc.onExamLoaded.setValue(paperBeans);
                }else {
                    if (getExamRspBaseResponse.getMsg()!=null&&!getExamRspBaseResponse.getMsg().equals("")&&(getExamRspBaseResponse.getMsg().equals("1002:用户未登录")||getExamRspBaseResponse.getMsg().equals("1001:token失效"))){
                        AppUtils.deleteAllUser();
                        ToastUtils.showShort("用户登录失效，请重新登录!");
                        finish();
                    }else if (getExamRspBaseResponse.getMsg()!=null&&getExamRspBaseResponse.getMsg().contains("请求频繁")){
                        return;
                    }else {
                        ToastUtils.showShort(getExamRspBaseResponse.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                String errorTip = AppUtils.handleResponseError(e);
                ToastUtils.showShort(errorTip);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads exam history for the user and book from the database; errors are ignored and no event
     * fires.
     */
    public void loadExamHistoryFromDB(long userId,long bookId) {
        model.loadExamHistoryFromDB(userId,bookId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<ExamHistoryBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<ExamHistoryBean> examHistoryBeans) {
                uc.onExamHistoryLoaded.setValue(examHistoryBeans);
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
     * Resolves a base id from subject, the car type converted by
     * TransformFactory.transformVehicleType, and city, then asks the server for the pass rate. An
     * empty result or a failure stops here: the error is only printed, and onQueryStudentQuestInfo
     * is not set.
     */
    public void queryStudentQuestInfo(String subject,String carType,String cityName) {
        Log.d("devtag", "queryStudentPassRate carType " + carType + " subject " + subject+" cityName "+cityName);
        model.queryStudentQuestInfo(subject, TransformFactory.transformVehicleType(carType), cityName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MaybeObserver<Long>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Long baseId) {
                Log.d("devtag", "queryStudentQuestInfo baseId " + baseId);
                queryStudentPassRate(baseId,subject);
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
     * Asks the server for the pass rate of baseId and subjectType and posts it to
     * onQueryStudentQuestInfo.
     */
    private void queryStudentPassRate(long baseId,String subjectType) {
        Log.d("devtag", "queryStudentPassRate baseId " + baseId + " subject " + subjectType);
        model.queryStudentPassRate(baseId, subjectType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Float>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Float> floatBaseResponse) {
                        Log.d("devtag", "queryStudentPassRate onNext " + floatBaseResponse.toString());
                        if (floatBaseResponse.isOk()) {
                            uc.onQueryStudentQuestInfo.setValue(floatBaseResponse.getData());
                        }else {
                            // A response that is not OK posts null before the session check or
                            // toast, so the view can drop a stale rate.
                            uc.onQueryStudentQuestInfo.setValue(null);
                            if (floatBaseResponse.getMsg()!=null&&!floatBaseResponse.getMsg().equals("")&&(floatBaseResponse.getMsg().equals("1002:用户未登录")||floatBaseResponse.getMsg().equals("1001:token失效"))){
                                AppUtils.deleteAllUser();
                                ToastUtils.showShort("用户登录失效，请重新登录!");
                                finish();
                            }else {
                                ToastUtils.showShort(floatBaseResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request errors also post null, then toast the text from
                        // AppUtils.handleResponseError.
                        uc.onQueryStudentQuestInfo.setValue(null);
                        String errorTip = AppUtils.handleResponseError(e);
                        ToastUtils.showShort(errorTip);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

}
