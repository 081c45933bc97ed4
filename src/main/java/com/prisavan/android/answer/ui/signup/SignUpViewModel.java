/*
 * Backs the sign-up selection screen. It loads vehicle kinds, schools, city info, a school by code
 * and the stored user through the repository. Each request runs on the io scheduler, is handled on
 * the main thread, and publishes its result through the events in uc for the screen to observe.
 * The vehicle and school lists from the latest non-empty responses are kept, so next can turn list
 * positions into selections, open SignUpDetailActivity with them and close this screen. Each
 * network handler shows a progress dialog while running, toasts server messages, and on either
 * login-failure message clears stored users and finishes.
 */
package com.prisavan.android.answer.ui.signup;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.prisavan.android.answer.data.SignUpRepository;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.response.GetAllSchoolListRsp;
import com.prisavan.android.answer.entity.http.response.GetCityInfoRsp;
import com.prisavan.android.answer.entity.http.response.GetSchoolByCodeRsp;
import com.prisavan.android.answer.entity.http.response.GetVehicleKindInfoRsp;
import com.prisavan.android.answer.ui.vo.SchoolSelect;
import com.prisavan.android.answer.utils.AppUtils;

import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SignUpViewModel extends BaseViewModel<SignUpRepository> {

    /**
     * Events the view observes; each is a SingleLiveEvent, so a value set here reaches the
     * observer once rather than being replayed when the observer subscribes again.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Vehicle kinds from the last successful non-empty getVehicleKindInfo response; null until
     * then, and next(int, ...) indexes into it by position.
     */
    private List<GetVehicleKindInfoRsp> mVehicleKinds;
    /**
     * School choices built from the last non-empty getSchoolList response, holding only id and
     * name; an empty or failed response leaves the previous list in place.
     */
    private List<SchoolSelect> schoolSelects;

    public static class UIChangeObservable {
        public SingleLiveEvent<List<GetVehicleKindInfoRsp>> onVehicleListLoaded = new SingleLiveEvent<List<GetVehicleKindInfoRsp>>();
        public SingleLiveEvent<List<GetAllSchoolListRsp>> onSchoolListLoaded = new SingleLiveEvent<List<GetAllSchoolListRsp>>();
        public SingleLiveEvent<GetCityInfoRsp> onCityInfoLoaded = new SingleLiveEvent<GetCityInfoRsp>();
        public SingleLiveEvent<GetSchoolByCodeRsp> onGetSchoolByCodeSuccess = new SingleLiveEvent<GetSchoolByCodeRsp>();
        public SingleLiveEvent<UserInfo> loadUserSuccess = new SingleLiveEvent<UserInfo>();

    }

    public SignUpViewModel(Application application, SignUpRepository repository) {
        super(application, repository);
    }

    /**
     * Closes this screen when the bound back control is clicked.
     */
    public BindingCommand backOnClickCommand = new BindingCommand<>(() -> finish());

    /**
     * Starts the detail screen with already chosen objects, under the same two keys the
     * position-based overload uses but without classType or postCode. The start goes through the
     * application context, which is not an Activity, so FLAG_ACTIVITY_NEW_TASK is required by
     * Android; finish then closes this screen.
     */
    public void next(SchoolSelect selectSchool, GetVehicleKindInfoRsp selectVehicle) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectSchool", selectSchool);
        bundle.putSerializable("selectVehicleKind", selectVehicle);
        intent.setClass(getApplication().getBaseContext(), SignUpDetailActivity.class);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().getBaseContext().startActivity(intent);
        finish();
    }

    /**
     * Same as the four-argument form with empty classType and postCode.
     */
    public void next(int vehiclePosition, int schoolPosition) {
        next(vehiclePosition, schoolPosition, "", "");
    }

    /**
     * Positions must be valid indexes into the lists loaded earlier, because the checks below only
     * guard against missing data. For example, with three schools loaded, schoolPosition 3 throws
     * IndexOutOfBoundsException at get.
     */
    public void next(int vehiclePosition, int schoolPosition, String classType, String postCode) {
        Log.d("devtrace", "SignUpViewModel next vehiclePosition " + vehiclePosition + " schoolPosition " + schoolPosition + "--->" + classType);
        // Each empty list toasts and returns before anything starts, so a tap made before loading
        // finishes does nothing.
        if (mVehicleKinds == null || mVehicleKinds.isEmpty()) {
            ToastUtils.showShort("车型列表为空");
            return;
        }
        if (schoolSelects == null || schoolSelects.isEmpty()) {
            ToastUtils.showShort("驾校列表为空");
            return;
        }
        SchoolSelect selectSchool = schoolSelects.get(schoolPosition);
        GetVehicleKindInfoRsp selectVehicle = mVehicleKinds.get(vehiclePosition);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectSchool", selectSchool);
        bundle.putSerializable("selectVehicleKind", selectVehicle);
        bundle.putSerializable("classType", classType);
        intent.setClass(getApplication().getBaseContext(), SignUpDetailActivity.class);
        intent.putExtras(bundle);
        // postCode is put straight on the intent after putExtras, so it sits in the same extras as
        // the bundle keys.
        intent.putExtra("postCode", postCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().getBaseContext().startActivity(intent);
        finish();
    }

    /**
     * Loads schools for a city and keyword; the dialog is dismissed by hand in onNext and onError,
     * since this chain has no doFinally.
     */
    public void getSchoolList(String cityCode, String keyword) {
        model.getAllSchoolList(cityCode, keyword)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<List<GetAllSchoolListRsp>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<GetAllSchoolListRsp>> baseResponse) {
                        // The dialog shown at subscribe is closed first, so every branch below,
                        // including finish, runs without it.
                        dismissDialog();
                        if (baseResponse.isOk()) {
                            List<GetAllSchoolListRsp> data = baseResponse.getData();
                            // Only a non-empty list replaces schoolSelects. An empty or null one
                            // keeps the old choices, even though onSchoolListLoaded still fires
                            // with that empty or null data.
                            if (data != null && !data.isEmpty()) {
                                schoolSelects = new ArrayList<>();
                                for (GetAllSchoolListRsp rsp : data) {
                                    SchoolSelect select = new SchoolSelect();
                                    select.setSchoolId(rsp.getSchoolId());
                                    select.setSchoolName(rsp.getSchoolName());
                                    schoolSelects.add(select);
                                }
                            }
                            //触发刷新列表显示ui
                            uc.onSchoolListLoaded.setValue(data);
                        } else {
                            // A failed response with no message is ignored silently. Either
                            // login-failure message drops all stored users and closes the screen,
                            // and any other message is shown as is.
                            if (baseResponse.getMsg() == null || baseResponse.getMsg().equals("")) {

                            } else {
                                if (baseResponse.getMsg().equals("1002:用户未登录") || baseResponse.getMsg().equals("1001:token失效")) {
                                    AppUtils.deleteAllUser();
                                    ToastUtils.showShort("用户登录失效，请重新登录!");
                                    finish();
                                } else {
                                    ToastUtils.showShort(baseResponse.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // Transport or parsing errors are turned into user-facing text by
                        // AppUtils.handleResponseError.
                        ToastUtils.showShort(AppUtils.handleResponseError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reads the stored user from the database as a Maybe. onSuccess publishes it, while no user
     * (onComplete) or an error publishes nothing, so the observer gets no event in those cases;
     * doFinally dismisses the dialog on any of these endings.
     */
    public void getUser() {
        model.queryUserFormDB()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog())
                .subscribe(new MaybeObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        uc.loadUserSuccess.setValue(userInfo);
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
     * Loads vehicle kinds for a city. Unlike the school list, an empty result toasts and sends no
     * event, keeping any previous list.
     */
    public void getVehicleKindInfo(String cityCode) {
        model.getVehicleKindInfo(cityCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<List<GetVehicleKindInfoRsp>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<GetVehicleKindInfoRsp>> baseResponse) {
                        dismissDialog();
                        // Any exception thrown while handling the response is caught here and
                        // shown as the same no-vehicle toast, so it never reaches onError.
                        try {
                            if (baseResponse.isOk()) {
                                // mVehicleKinds is replaced only when the list has entries, and
                                // the event then carries that same list.
                                if (baseResponse.getData() != null && baseResponse.getData().size() > 0) {
                                    mVehicleKinds = baseResponse.getData();
                                    //触发刷新列表显示ui
                                    uc.onVehicleListLoaded.setValue(mVehicleKinds);
                                } else {
                                    ToastUtils.showShort("暂无配置车型");
                                }
                            } else {
                                if (baseResponse.getMsg() == null || baseResponse.getMsg().equals("")) {

                                } else {
                                    if (baseResponse.getMsg().equals("1002:用户未登录") || baseResponse.getMsg().equals("1001:token失效")) {
                                        AppUtils.deleteAllUser();
                                        ToastUtils.showShort("用户登录失效，请重新登录!");
                                        finish();
                                    } else {
                                        ToastUtils.showShort(baseResponse.getMsg());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort("暂无配置车型");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(AppUtils.handleResponseError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Looks up city data by name and posts it to onCityInfoLoaded; doFinally closes the dialog, so
     * onError only needs to toast.
     */
    public void getCityInfo(String cityName) {
        Log.d("devtrace", "getCityInfo cityName " + cityName);
        model.getCityInfo(cityName)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog())
                .subscribe(new Observer<BaseResponse<GetCityInfoRsp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<GetCityInfoRsp> baseResponse) {
                        Log.d("devtrace", "getCityInfo onNext " + baseResponse.toString());
                        if (baseResponse.isOk()) {
                            // postValue queues the value for the main thread, so the observer sees
                            // it on a later loop pass rather than within this call.
                            uc.onCityInfoLoaded.postValue(baseResponse.getData());
                        } else {
                            if (baseResponse.getMsg() == null || baseResponse.getMsg().equals("")) {

                            } else {
                                if (baseResponse.getMsg().equals("1002:用户未登录") || baseResponse.getMsg().equals("1001:token失效")) {
                                    AppUtils.deleteAllUser();
                                    ToastUtils.showShort("用户登录失效，请重新登录!");
                                    finish();
                                } else {
                                    ToastUtils.showShort(baseResponse.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(AppUtils.handleResponseError(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Looks up one school by id within a city, with the same result handling as getCityInfo,
     * publishing on onGetSchoolByCodeSuccess.
     */
    public void getSchoolByCode(String schoolId, String cityCode) {
        model.getSchoolByCode(schoolId, cityCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog())
                .subscribe(new Observer<BaseResponse<GetSchoolByCodeRsp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<GetSchoolByCodeRsp> baseResponse) {
                        Log.d("devtrace", "getSchoolByCode onNext " + baseResponse.toString());
                        if (baseResponse.isOk()) {
                            uc.onGetSchoolByCodeSuccess.postValue(baseResponse.getData());
                        } else {
                            if (baseResponse.getMsg() == null || baseResponse.getMsg().equals("")) {

                            } else {
                                if (baseResponse.getMsg().equals("1002:用户未登录") || baseResponse.getMsg().equals("1001:token失效")) {
                                    AppUtils.deleteAllUser();
                                    ToastUtils.showShort("用户登录失效，请重新登录!");
                                    finish();
                                } else {
                                    ToastUtils.showShort(baseResponse.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(AppUtils.handleResponseError(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
