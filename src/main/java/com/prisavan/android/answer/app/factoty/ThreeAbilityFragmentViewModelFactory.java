/*
 * Supplies ViewModelProvider with ThreeAbilityFragmentViewModel instances that all share one
 * Application and QuestRepository. getInstance creates the single factory on first use, create
 * passes its fields to each new view model, and destroyInstance resets the static slot so the next
 * getInstance builds another with a newly requested repository.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.QuestRepository;
import com.prisavan.android.answer.ui.threeability.ThreeAbilityFragmentViewModel;

/**
 * One factory per process, holding the Application and QuestRepository it gives every
 * ThreeAbilityFragmentViewModel.
 */
public class ThreeAbilityFragmentViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final QuestRepository mRepository;

    /**
     * Only the application from the call that builds the factory is kept; later calls return the
     * stored factory whatever they pass.
     */
    public static ThreeAbilityFragmentViewModelFactory getInstance(Application application) {
        // Unlocked check lets calls after the first skip synchronisation.
        if (INSTANCE == null) {
            synchronized (ThreeAbilityFragmentViewModelFactory.class) {
                // Rechecked under the lock because a thread that waited here may find the factory
                // already built.
                if (INSTANCE == null) {
                    INSTANCE = new ThreeAbilityFragmentViewModelFactory(
                            application, Injection.provideQuestRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Volatile so the outer check never sees a half-built factory.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ThreeAbilityFragmentViewModelFactory INSTANCE;

    /**
     * Factories already handed out keep their old fields; only later getInstance calls see a new
     * one.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private ThreeAbilityFragmentViewModelFactory(Application application,
                                                 QuestRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A supertype such as ViewModel.class also passes, keeping the cast valid.
        if (modelClass.isAssignableFrom(ThreeAbilityFragmentViewModel.class)) {
            return (T) new ThreeAbilityFragmentViewModel(mApplication, mRepository);
        }

        // Reached when modelClass is neither ThreeAbilityFragmentViewModel nor one of its
        // supertypes, such as another view model type.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
