/*
 * Builds CarSelectViewMode objects for the ViewModelProvider, handing each one the Application and
 * a HomeRepository. Both are captured once, when the shared factory is first created. getInstance
 * creates that shared factory lazily, destroyInstance drops it, and create hands the two stored
 * dependencies to every new ViewModel.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.HomeRepository;
import com.prisavan.android.answer.ui.mine.CarSelectViewMode;

public class CarSelectViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final HomeRepository mRepository;

    /**
     * Uses double-checked locking. The outer null test skips the lock once the factory exists. The
     * inner test stops two racing threads from each building one. The application argument only
     * matters on the first call, or the first call after destroyInstance; later calls ignore it.
     */
    public static CarSelectViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (CarSelectViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CarSelectViewModelFactory(
                            application, Injection.provideHomeRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Volatile, so a thread that sees a non-null reference also sees the fully constructed
     * factory.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile CarSelectViewModelFactory INSTANCE;

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private CarSelectViewModelFactory(Application application, HomeRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when the requested class is CarSelectViewMode or one of its
        // supertypes, so asking for ViewModel.class also returns a CarSelectViewMode.
        if (modelClass.isAssignableFrom(CarSelectViewMode.class)) {
            return (T) new CarSelectViewMode(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
