/*
 * Supplies ViewModelProvider with ResetPasswordViewModel objects, each receiving the shared
 * Application and ResetPasswordRepository. getInstance creates the one factory on first use with
 * double-checked locking, and only then calls Injection for the repository. destroyInstance clears
 * the stored factory, so the next getInstance builds a new one and asks Injection again;
 * ResetPasswordViewModel objects made before that were handed the previous repository.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.ResetPasswordRepository;
import com.prisavan.android.answer.ui.resetpassword.ResetPasswordViewModel;

/**
 * One factory per process, holding the Application and ResetPasswordRepository it gives every
 * ResetPasswordViewModel.
 */
public class ResetPasswordViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final ResetPasswordRepository mRepository;

    /**
     * The application argument counts only on the call that builds the factory; later values are
     * ignored.
     */
    public static ResetPasswordViewModelFactory getInstance(Application application) {
        // Unlocked check lets calls after the first skip synchronisation.
        if (INSTANCE == null) {
            synchronized (ResetPasswordViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ResetPasswordViewModelFactory(
                            application, Injection.provideResetPasswordRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Volatile so the outer check never sees a half-built factory.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ResetPasswordViewModelFactory INSTANCE;

    /**
     * Drops the singleton so the following getInstance rebuilds it from that caller's application.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so getInstance is the only way to obtain a factory.
     */
    private ResetPasswordViewModelFactory(Application application,
                                          ResetPasswordRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    /**
     * Returns a new ResetPasswordViewModel on every call; a class it cannot be assigned to throws
     * with the class name.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A supertype such as ViewModel.class also passes, keeping the cast valid.
        if (modelClass.isAssignableFrom(ResetPasswordViewModel.class)) {
            return (T) new ResetPasswordViewModel(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
