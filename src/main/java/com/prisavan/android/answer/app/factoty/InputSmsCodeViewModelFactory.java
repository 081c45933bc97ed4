/*
 * Provides one shared factory that builds InputSmsCodeViewModel instances. Each instance gets the
 * Application and a LoginRepository, both captured when the factory is first created. The
 * repository comes from Injection.provideLoginRepository, which combines an HTTP source and a
 * local source. create passes the stored pair to each ViewModel, and destroyInstance drops the
 * factory so the next getInstance rebuilds it.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.LoginRepository;
import com.prisavan.android.answer.ui.login.InputSmsCodeViewModel;

public class InputSmsCodeViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final LoginRepository mRepository;

    /**
     * Double-checked locking on the class monitor keeps construction to a single thread. Only the
     * constructing call's Application is stored.
     */
    public static InputSmsCodeViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (InputSmsCodeViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new InputSmsCodeViewModelFactory(
                            application, Injection.provideLoginRepository());
                }
            }
        }
        return INSTANCE;
    }

    @SuppressLint("StaticFieldLeak")
    private static volatile InputSmsCodeViewModelFactory INSTANCE;

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private InputSmsCodeViewModelFactory(Application application,
                                         LoginRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // True for InputSmsCodeViewModel and its supertypes, so ViewModel.class also succeeds. Any
        // other class throws.
        if (modelClass.isAssignableFrom(InputSmsCodeViewModel.class)) {
            return (T) new InputSmsCodeViewModel(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
