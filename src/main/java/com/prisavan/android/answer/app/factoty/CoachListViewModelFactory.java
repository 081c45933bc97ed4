/*
 * Keeps one lazily created factory that builds CoachListViewModel instances. Each instance gets
 * the Application and a CoachRepository, both stored when the factory was first made. getInstance
 * creates the factory and create constructs each ViewModel from the stored pair. destroyInstance
 * only nulls the shared reference; ViewModels that already exist are left as they are.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.CoachRepository;
import com.prisavan.android.answer.ui.coach.CoachListViewModel;

public class CoachListViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final CoachRepository mRepository;

    /**
     * Double-checked locking: the unlocked test is the fast path and the locked test prevents
     * duplicate construction. The application parameter is read only when a new factory is
     * actually built.
     */
    public static CoachListViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (CoachListViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CoachListViewModelFactory(
                            application, Injection.provideCoachRepository());
                }
            }
        }
        return INSTANCE;
    }

    @SuppressLint("StaticFieldLeak")
    private static volatile CoachListViewModelFactory INSTANCE;

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private CoachListViewModelFactory(Application application, CoachRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // True for CoachListViewModel and its supertypes, for example ViewModel.class. Any other
        // class is rejected with IllegalArgumentException.
        if (modelClass.isAssignableFrom(CoachListViewModel.class)) {
            return (T) new CoachListViewModel(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
