/*
 * Supplies ViewModelProvider with SignRecordViewModel instances that all share one Application and
 * SignRepository. getInstance builds the single factory on first use, create passes its two fields
 * to each new view model, and destroyInstance empties the static slot so the next getInstance
 * starts over.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.SignRepository;
import com.prisavan.android.answer.ui.sign.SignRecordViewModel;

/**
 * One factory per process, holding the Application and SignRepository it gives every
 * SignRecordViewModel.
 */
public class SignRecordViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final SignRepository mRepository;

    public static SignRecordViewModelFactory getInstance(Application application) {
        // Unlocked check lets calls after the first skip synchronisation.
        if (INSTANCE == null) {
            synchronized (SignRecordViewModelFactory.class) {
                if (INSTANCE == null) {
                    // Runs at most once until destroyInstance; the application passed here and the
                    // repository from Injection are what every later view model receives.
                    INSTANCE = new SignRecordViewModelFactory(
                            application, Injection.provideSignRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Volatile so the outer check never sees a half-built factory.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile SignRecordViewModelFactory INSTANCE;

    /**
     * The next getInstance then builds a new factory; code still holding the old one keeps its old
     * repository.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private SignRecordViewModelFactory(Application application, SignRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A supertype such as ViewModel.class also passes, keeping the cast valid.
        if (modelClass.isAssignableFrom(SignRecordViewModel.class)) {
            // Each call builds a new view model; ViewModelProvider stores it per owner, so create
            // normally runs once per owner and key.
            return (T) new SignRecordViewModel(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
