/*
 * Builds LearnPackageDetailViewModel instances for ViewModelProvider, passing each one the same
 * Application and LearnPackageRepository. getInstance lazily creates the single factory under
 * double-checked locking, fetching the repository from Injection only at that moment; later calls
 * return it unchanged. destroyInstance clears it so the next getInstance builds a fresh factory,
 * while ViewModels already made were given the old repository.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.LearnPackageRepository;
import com.prisavan.android.answer.ui.learnPackage.LearnPackageDetailViewModel;

/**
 * One factory per process, holding the Application and LearnPackageRepository it gives every
 * LearnPackageDetailViewModel.
 */
public class LearnPackageDetailViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final LearnPackageRepository mRepository;

    /**
     * Only the first successful caller's application is stored; later arguments are ignored, even
     * if a different Application is passed.
     */
    public static LearnPackageDetailViewModelFactory getInstance(Application application) {
        // Unlocked check lets calls after the first skip synchronisation.
        if (INSTANCE == null) {
            synchronized (LearnPackageDetailViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LearnPackageDetailViewModelFactory(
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
    private static volatile LearnPackageDetailViewModelFactory INSTANCE;

    /**
     * After this, the next getInstance calls Injection again and stores that caller's application.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private LearnPackageDetailViewModelFactory(Application application,
                                               LearnPackageRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    /**
     * Answers one class line only, so every ViewModel this factory makes shares mRepository; any
     * class outside it throws, naming the requested class.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A supertype such as ViewModel.class also passes, keeping the cast valid.
        if (modelClass.isAssignableFrom(LearnPackageDetailViewModel.class)) {
            return (T) new LearnPackageDetailViewModel(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
