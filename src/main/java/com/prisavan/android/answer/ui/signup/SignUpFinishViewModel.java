/*
 * Backs the sign-up completion screen. It reads the single cached user from the local database and
 * publishes the student name, vehicle kind and school name through observable fields bound by the
 * layout. Its two commands either close the screen or close it and open the main screen. The
 * activity must call queryUserFormDB; nothing here loads data on its own.
 */
package com.prisavan.android.answer.ui.signup;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.prisavan.android.answer.data.SignUpRepository;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.ui.main.MainActivity;
import com.prisavan.android.answer.utils.AppUtils;

import io.reactivex.MaybeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SignUpFinishViewModel extends BaseViewModel<SignUpRepository> {
    /**
     * All three fields start as empty strings, so the layout shows blanks until the query succeeds
     * and stays blank if no user is stored.
     */
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> vehicleKind = new ObservableField<>("");
    public ObservableField<String> schoolName = new ObservableField<>("");

    public UIChangeObservable uc = new UIChangeObservable();

    public SignUpFinishViewModel(@NonNull Application application, SignUpRepository repository) {
        super(application,repository);
    }

    public BindingCommand backOnClickCommand = new BindingCommand(() -> finish());

    /**
     * Finishes this screen, then opens the main screen.
     */
    public BindingCommand gotoHomeCommand = new BindingCommand(() -> {
        finish();
        startActivity(MainActivity.class);
    });

    public class UIChangeObservable {
    }

    /**
     * With no doFinally in the chain, each terminal callback dismisses the dialog itself. An empty
     * result ends in onComplete and leaves the fields unchanged.
     */
    public void queryUserFormDB() {
        model.queryUserFormDB().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<UserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                dismissDialog();
                userName.set(userInfo.getStudentName());
                vehicleKind.set(userInfo.getVehicleKind());
                schoolName.set(userInfo.getSchoolName());
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                // Database failures go through the same message conversion used for network errors
                // and are shown as a toast.
                String msg = AppUtils.handleResponseError(e);
                ToastUtils.showShort(msg);
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }
}
