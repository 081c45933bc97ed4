/*
 * Keeps one shared factory that creates ExamScoreViewModel instances. Each instance gets the
 * Application and an ExamRepository, both captured when the factory is first built. The repository
 * comes from Injection.provideExamScoreRepository. create passes the stored pair to each new
 * ViewModel, and destroyInstance drops the factory so the next getInstance rebuilds it.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.ExamRepository;
import com.prisavan.android.answer.ui.exam.ExamScoreViewModel;

public class ExamScoreViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final ExamRepository mRepository;

    /**
     * Two null checks, one outside and one inside the class lock, ensure a single construction
     * without locking on later calls. The Application is only used on that constructing call.
     */
    public static ExamScoreViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (ExamScoreViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ExamScoreViewModelFactory(
                            application, Injection.provideExamScoreRepository());
                }
            }
        }
        return INSTANCE;
    }

    @SuppressLint("StaticFieldLeak")
    private static volatile ExamScoreViewModelFactory INSTANCE;

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private ExamScoreViewModelFactory(Application application, ExamRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Succeeds for ExamScoreViewModel or a supertype such as ViewModel. Any other class
        // reaches the exception.
        if (modelClass.isAssignableFrom(ExamScoreViewModel.class)) {
            return (T) new ExamScoreViewModel(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
