/*
 * Fetches the school list for SchoolListActivity, optionally filtered by name, and publishes it
 * through uc.onSchoolListLoaded. The call runs on io with the loading dialog shown on subscribe
 * and hidden in doFinally. A failure with one of two session codes clears stored users and closes
 * the screen; any other failure shows a toast.
 */
package com.prisavan.android.answer.ui.school;

import android.app.Application;

import com.prisavan.android.answer.data.SchoolRepository;
import com.prisavan.android.answer.entity.http.request.GetAllSchoolListReq;
import com.prisavan.android.answer.entity.http.response.GetAllSchoolListRsp;
import com.prisavan.android.answer.utils.AppUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SchoolListViewModel extends BaseViewModel<SchoolRepository> {
    public UIChangeObservable uc = new UIChangeObservable();

    public SchoolListViewModel(Application application, SchoolRepository model) {
        super(application, model);
    }

    public BindingCommand backOnClickCommand = new BindingCommand<>((BindingAction) () -> finish());//返回键的点击事件

    public static class UIChangeObservable {
        /**
         * Carries each fetched list to the activity once; the activity skips a null value.
         */
        public SingleLiveEvent<List<GetAllSchoolListRsp>> onSchoolListLoaded = new SingleLiveEvent<>();
    }

    /**
     * Puts name into a GetAllSchoolListReq as given, so the activity's first call sends a null
     * name.
     */
    public void getSchoolList(String name) {
        GetAllSchoolListReq req = new GetAllSchoolListReq();
        req.setSchoolName(name);
        // The dialog shows on the subscribing thread, while the request itself runs on io and its
        // result is delivered on the main thread.
        model.getAllSchoolList(req).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog())
                .subscribe(new Observer<BaseResponse<List<GetAllSchoolListRsp>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<GetAllSchoolListRsp>> response) {
                        if (response.isOk()) {
                            // setValue runs on the main thread after observeOn; a successful
                            // response with null data still reaches the activity, which ignores
                            // it.
                            uc.onSchoolListLoaded.setValue(response.getData());
                        } else {
                            // Matches only the two exact session messages; after clearing users
                            // and closing, no list update is published.
                            if (response.getMsg() != null && !response.getMsg().equals("") && (response.getMsg().equals("1002:用户未登录") || response.getMsg().equals("1001:token失效"))) {
                                AppUtils.deleteAllUser();
                                ToastUtils.showShort("用户登录失效，请重新登录!");
                                finish();
                            } else {
                                ToastUtils.showShort(response.getMsg());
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
