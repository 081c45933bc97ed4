/*
 * Hands ViewModelProvider new MainViewModel objects that share one Application and one
 * MainRepository. The factory is a lazy singleton: getInstance creates it under double-checked
 * locking and fetches the repository from Injection only then, and destroyInstance empties the
 * slot so the next getInstance starts over. ViewModels built before a reset keep whatever
 * repository they were given.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.MainRepository;
import com.prisavan.android.answer.ui.main.MainViewModel;

/**
 * One factory per process, holding the Application and MainRepository it gives every
 * MainViewModel.
 */
public class MainViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final MainRepository mRepository;

    /**
     * Later calls return the stored factory and ignore their application argument.
     */
    public static MainViewModelFactory getInstance(Application application) {
        // Unlocked check lets calls after the first skip synchronisation.
        if (INSTANCE == null) {
            synchronized (MainViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MainViewModelFactory(
                            application, Injection.provideMainRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Volatile so the outer check never sees a half-built factory.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile MainViewModelFactory INSTANCE;

    /**
     * Drops the singleton; the following getInstance calls Injection once more.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so getInstance is the only way to obtain a factory.
     */
    private MainViewModelFactory(Application application, MainRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    /**
     * Builds a fresh MainViewModel per call; requests for a class MainViewModel cannot be assigned
     * to throw.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A supertype such as ViewModel.class also passes, keeping the cast valid.
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
