/*
 * Supplies ViewModelProvider with Subject1ViewModel instances that all share one Application and
 * SubjectRepository. The single factory is created on the first getInstance, create passes its
 * fields to each new view model, and destroyInstance clears the static slot so a later getInstance
 * builds another.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.SubjectRepository;
import com.prisavan.android.answer.ui.study.Subject1ViewModel;

/**
 * One factory per process, holding the Application and SubjectRepository it gives every
 * Subject1ViewModel.
 */
public class SubjectViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final SubjectRepository mRepository;

    /**
     * Only the application from the call that builds the factory is kept; later calls ignore their
     * argument and return the stored factory.
     */
    public static SubjectViewModelFactory getInstance(Application application) {
        // Unlocked check lets calls after the first skip synchronisation.
        if (INSTANCE == null) {
            synchronized (SubjectViewModelFactory.class) {
                // Rechecked under the lock because another thread may have built the factory while
                // this one waited.
                if (INSTANCE == null) {
                    INSTANCE = new SubjectViewModelFactory(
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
    private static volatile SubjectViewModelFactory INSTANCE;

    /**
     * After this, the next getInstance asks Injection for the repository again; factories already
     * handed out keep using their old one.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private SubjectViewModelFactory(Application application, SubjectRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A supertype such as ViewModel.class also passes, keeping the cast valid.
        if (modelClass.isAssignableFrom(Subject1ViewModel.class)) {
            return (T) new Subject1ViewModel(mApplication, mRepository);
        }

        // Any class unrelated to Subject1ViewModel ends here, such as asking this factory for
        // another view model type.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
