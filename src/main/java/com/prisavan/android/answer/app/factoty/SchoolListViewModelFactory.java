/*
 * Supplies ViewModelProvider with SchoolListViewModel instances that all share one Application and
 * SchoolRepository. getInstance builds the single factory on first use, create passes its two
 * fields to each new view model, and destroyInstance empties the static slot so the next
 * getInstance starts over.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.SchoolRepository;
import com.prisavan.android.answer.ui.school.SchoolListViewModel;

/**
 * One factory per process, holding the Application and SchoolRepository it gives every
 * SchoolListViewModel.
 */
public class SchoolListViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final SchoolRepository mRepository;

    /**
     * Only the application from the call that builds the factory is kept; later calls return the
     * existing factory and ignore their argument.
     */
    public static SchoolListViewModelFactory getInstance(Application application) {
        // Unlocked check lets calls after the first skip synchronisation.
        if (INSTANCE == null) {
            synchronized (SchoolListViewModelFactory.class) {
                // Rechecked under the lock because another thread may have built the factory while
                // this one waited.
                if (INSTANCE == null) {
                    INSTANCE = new SchoolListViewModelFactory(
                            application, Injection.provideSchoolRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Volatile so the outer check never sees a half-built factory.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile SchoolListViewModelFactory INSTANCE;

    /**
     * The next getInstance then builds a new factory and asks Injection for the repository again;
     * code still holding the old factory keeps using it.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private SchoolListViewModelFactory(Application application, SchoolRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A supertype such as ViewModel.class also passes, keeping the cast valid.
        if (modelClass.isAssignableFrom(SchoolListViewModel.class)) {
            return (T) new SchoolListViewModel(mApplication, mRepository);
        }

        // Any class unrelated to SchoolListViewModel, such as another view model type, ends here.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
