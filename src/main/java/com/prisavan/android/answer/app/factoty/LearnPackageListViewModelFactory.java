/*
 * Supplies ViewModelProvider with LearnPackageListViewModel objects that all share one Application
 * and one LearnPackageRepository. The factory itself is a lazy process-wide singleton: getInstance
 * builds it once with a repository taken from Injection, and destroyInstance drops it so a later
 * call rebuilds it. ViewModels created before a reset were handed the previous repository.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.LearnPackageRepository;
import com.prisavan.android.answer.ui.learnPackage.LearnPackageListViewModel;

/**
 * One factory per process, holding the Application and LearnPackageRepository it gives every
 * LearnPackageListViewModel.
 */
public class LearnPackageListViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final LearnPackageRepository mRepository;

    /**
     * The application argument matters only on the call that builds the factory; every later call
     * returns the stored one regardless of what is passed.
     */
    public static LearnPackageListViewModelFactory getInstance(Application application) {
        // Unlocked check lets calls after the first skip synchronisation.
        if (INSTANCE == null) {
            synchronized (LearnPackageListViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LearnPackageListViewModelFactory(
                            application, Injection.provideLearnPackageRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Volatile so the outer check never sees a half-built factory.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile LearnPackageListViewModelFactory INSTANCE;

    /**
     * Clears the singleton; Injection is asked for a repository again on the next getInstance.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so getInstance is the only way to obtain a factory.
     */
    private LearnPackageListViewModelFactory(Application application,
                                             LearnPackageRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    /**
     * Each call makes a new LearnPackageListViewModel; classes it cannot be assigned to throw.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A supertype such as ViewModel.class also passes, keeping the cast valid.
        if (modelClass.isAssignableFrom(LearnPackageListViewModel.class)) {
            return (T) new LearnPackageListViewModel(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
