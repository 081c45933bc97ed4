/*
 * Creates LoginViewModel objects for ViewModelProvider, each handed the shared Application and
 * LoginRepository. getInstance builds the single factory on first use, asking Injection for the
 * repository just then; destroyInstance clears it so the next request builds another with a fresh
 * Injection call. ViewModels created earlier were given the previous repository.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.LoginRepository;
import com.prisavan.android.answer.ui.login.LoginViewModel;

/**
 * One factory per process, holding the Application and LoginRepository it gives every
 * LoginViewModel.
 */
public class LoginViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final LoginRepository mRepository;

    /**
     * The first call's application wins; any Application passed afterwards is ignored while the
     * instance exists.
     */
    public static LoginViewModelFactory getInstance(Application application) {
        // Unlocked check lets calls after the first skip synchronisation.
        if (INSTANCE == null) {
            synchronized (LoginViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LoginViewModelFactory(
                            application, Injection.provideLoginRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Volatile so the outer check never sees a half-built factory.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile LoginViewModelFactory INSTANCE;

    /**
     * The next getInstance rebuilds the factory from that caller's application.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so getInstance is the only way to obtain a factory.
     */
    private LoginViewModelFactory(Application application, LoginRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    /**
     * Makes a new LoginViewModel per call; a requested class LoginViewModel cannot be assigned to
     * throws.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A supertype such as ViewModel.class also passes, keeping the cast valid.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
