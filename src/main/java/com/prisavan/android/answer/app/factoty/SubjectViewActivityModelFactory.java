/*
 * Supplies ViewModelProvider with Subject1ActivityViewModel instances that all share one
 * Application and SubjectRepository. getInstance builds the single factory on first use, create
 * passes its two fields to each new view model, and destroyInstance empties the static slot so the
 * next getInstance starts over.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.SubjectRepository;
import com.prisavan.android.answer.ui.study.Subject1ActivityViewModel;

/**
 * One factory per process, holding the Application and SubjectRepository it gives every
 * Subject1ActivityViewModel.
 */
public class SubjectViewActivityModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final SubjectRepository mRepository;

    public static SubjectViewActivityModelFactory getInstance(Application application) {
        // Unlocked check lets calls after the first skip synchronisation.
        if (INSTANCE == null) {
            synchronized (SubjectViewActivityModelFactory.class) {
                if (INSTANCE == null) {
                    // Runs at most once until destroyInstance; the application passed here and the
                    // repository from Injection are what every later view model receives.
                    INSTANCE = new SubjectViewActivityModelFactory(
                            application, Injection.provideSubjectRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Volatile so the outer check never sees a half-built factory.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile SubjectViewActivityModelFactory INSTANCE;

    /**
     * Code still holding the old factory keeps its old fields; only later getInstance calls get a
     * new one.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private SubjectViewActivityModelFactory(Application application, SubjectRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A supertype such as ViewModel.class also passes, keeping the cast valid.
        if (modelClass.isAssignableFrom(Subject1ActivityViewModel.class)) {
            // Each call builds a new view model; ViewModelProvider stores it per owner, so create
            // normally runs once per owner and key.
            return (T) new Subject1ActivityViewModel(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
