/*
 * Holds one lazily built factory for HomeViewModel. It captures the Application and a
 * HomeRepository at first creation and hands both to every ViewModel that create constructs.
 * destroyInstance nulls the shared reference, and the next getInstance calls Injection for a
 * repository again.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.HomeRepository;
import com.prisavan.android.answer.ui.home.HomeViewModel;

public class HomeViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final HomeRepository mRepository;

    /**
     * Double-checked locking: unlocked check first, then a second check under the class monitor
     * before constructing. Application arguments after the first construction are ignored.
     */
    public static HomeViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (HomeViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HomeViewModelFactory(
                            application, Injection.provideHomeRepository());
                }
            }
        }
        return INSTANCE;
    }

    @SuppressLint("StaticFieldLeak")
    private static volatile HomeViewModelFactory INSTANCE;

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private HomeViewModelFactory(Application application, HomeRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // True for HomeViewModel and its supertypes, so ViewModel.class also returns a
        // HomeViewModel. Anything else throws.
        if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
