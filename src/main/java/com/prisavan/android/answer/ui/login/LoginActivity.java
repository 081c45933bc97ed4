/*
 * Password login screen that holds no login logic of its own and only reacts to events
 * LoginViewModel exposes in uc. It toggles whether the password field is masked, hides the
 * keyboard on request, and after a successful login resets and refetches collections for subjects
 * "1" and "4" and requests answer records for both. The screen closes when dataLoaded fires.
 */
package com.prisavan.android.answer.ui.login;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProviders;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.LoginViewModelFactory;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.databinding.ActivityLoginBinding;
import com.prisavan.android.answer.utils.StatusBarUtils;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * Description:登录
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setColor(this, getResources().getColor(R.color.white));
    }

    @Override
    public LoginViewModel initViewModel() {
        // The factory supplies the LoginViewModel; ViewModelProviders keeps one instance for this
        // activity across configuration changes.
        LoginViewModelFactory factory = LoginViewModelFactory.getInstance(getApplication());
        LoginViewModel viewModel = ViewModelProviders.of(this, factory).get(LoginViewModel.class);
        return viewModel;
    }

    @Override
    public void initViewObservable() {
        // Reads the event's current value to choose the state: true shows plain text with the
        // show_psw icon, false masks the text with the show_psw_press icon.
        viewModel.uc.pSwitchEvent.observe(this, aBoolean -> {
            //密码开关的观察者
            if (viewModel.uc.pSwitchEvent.getValue()) {
                //密码可见
                binding.ivSwichPasswrod.setImageResource(R.mipmap.show_psw);
                //显示为普通文本
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                //密码不可见
                binding.ivSwichPasswrod.setImageResource(R.mipmap.show_psw_press);
                // Swapping the transformation method changes only how the text is drawn; the typed
                // password is left as it is.
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

        // Both the input manager and a focused view are needed, since the window token comes from
        // the focused view; with no focus nothing happens.
        viewModel.uc.hideSoftInput.observe(this, aVoid -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null && getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        });
        viewModel.uc.userLoginSuccess.observe(this, aBoolean -> {
            // Each subject's stored collections are deleted before refetching, and the refetch is
            // chained to the delete's completion so new data is not wiped. A failed delete skips
            // that subject's refetch. Answer records for both subjects are requested right away,
            // independent of the collection resets.
            if (aBoolean) {
                // 更新问题收藏
                AppDatabase.getInstance(Utils.getContext()).questCollectDao().deleteAllCollectsAsync("1")
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onComplete() {
                                viewModel.getCollectList("1");
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
                // 更新问题收藏
                AppDatabase.getInstance(Utils.getContext()).questCollectDao().deleteAllCollectsAsync("4")
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onComplete() {
                                viewModel.getCollectList("4");
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
                // 更新答题记录
                viewModel.getAnswerList("1");
                // 更新答题记录
                viewModel.getAnswerList("4");
            } else {
                ToastUtils.showShort("用户登录失败");
            }
        });
        // dataLoaded is the only path that closes this screen after login; a failed login only
        // shows a toast and keeps it open.
        viewModel.uc.dataLoaded.observe(this, o -> finish());
    }
}
