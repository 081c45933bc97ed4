/*
 * Holds the profile screen's state: phone and nickname fields for data binding, a one-shot event
 * the fragment observes to draw the avatar, and click commands for the layout. queryUserFromDb
 * reads the user through the repository off the main thread, then on the main thread fills the
 * fields and fires the event with the whole record.
 */
package com.prisavan.android.answer.ui.mine;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.prisavan.android.answer.data.MineRepository;
import com.prisavan.android.answer.entity.db.UserInfo;

import io.reactivex.MaybeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class UserInfoViewMode extends BaseViewModel<MineRepository> {

    /**
     * Phone starts as an empty string while nickname starts null, until a database read fills
     * both.
     */
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> nickName = new ObservableField<>();

    /**
     * SingleLiveEvent hands each posted user to observers once, so the avatar load is not repeated
     * when the fragment observes again.
     */
    public static class UIChangeObservable {
        //头像界面刷新通知
        public SingleLiveEvent<UserInfo> updateUI = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc;
    public BindingCommand backClick;
    public BindingCommand avatarModify;
    public BindingCommand nameModify;
    public BindingCommand phoneModify;


    public UserInfoViewMode(Application application, MineRepository mineRepository) {
        super(application, mineRepository);
        uc = new UIChangeObservable();
        // Back delegates to the base view model's onBackPressed handling.
        backClick = new BindingCommand<Void>(() -> onBackPressed());
        avatarModify = new BindingCommand<Void>(()->{

        });
        nameModify = new BindingCommand<Void>(()->{

        });
        phoneModify = new BindingCommand<Void>(()->{

        });

    }

    public void queryUserFromDb() {
        // The read runs on the io scheduler and results arrive on the main thread, which setValue
        // on the event requires; a Maybe that finds no row calls onComplete instead, leaving the
        // fields unchanged.
        model.getUserFromDb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        Log.d("devtag", "queryUserFromDb onSuccess " + userInfo.toString());
                        phone.set(userInfo.getAccount());
                        nickName.set(userInfo.getStudentName());
                        uc.updateUI.setValue(userInfo);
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
