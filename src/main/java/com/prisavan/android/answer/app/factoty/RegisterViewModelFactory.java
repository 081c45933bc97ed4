/*
 * Creates RegisterViewModel objects for ViewModelProvider, all handed one Application and one
 * RegisterRepository. getInstance builds the single factory lazily under double-checked locking,
 * fetching the repository from Injection only at that moment. destroyInstance empties the slot so
 * the next getInstance builds another with a fresh Injection call; RegisterViewModel objects
 * created before the reset were given the old repository.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.RegisterRepository;
import com.prisavan.android.answer.ui.register.RegisterViewModel;

/**
 * One factory per process, holding the Application and RegisterRepository it gives every
 * RegisterViewModel.
 */
public class RegisterViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final RegisterRepository mRepository;

    /**
     * Only the first building call's Application is stored; later arguments are ignored.
     */
    public static RegisterViewModelFactory getInstance(Application application) {
        // Unlocked check lets calls after the first skip synchronisation.
        if (INSTANCE == null) {
            synchronized (RegisterViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RegisterViewModelFactory(
                            application, Injection.provideRegisterRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Volatile so the outer check never sees a half-built factory.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile RegisterViewModelFactory INSTANCE;

    /**
     * The next getInstance asks Injection for a RegisterRepository again.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so getInstance is the only way to obtain a factory.
     */
    private RegisterViewModelFactory(Application application, RegisterRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    /**
     * A fresh RegisterViewModel per call; requests for a class RegisterViewModel cannot be
     * assigned to throw, naming that class.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A supertype such as ViewModel.class also passes, keeping the cast valid.
        if (modelClass.isAssignableFrom(RegisterViewModel.class)) {
            return (T) new RegisterViewModel(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
