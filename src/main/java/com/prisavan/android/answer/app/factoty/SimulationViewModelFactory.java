/*
 * Supplies ViewModelProvider with SimulationViewModel instances that all share one Application and
 * QuestRepository. getInstance lazily builds the single factory under a class lock, create hands
 * its two fields to each new view model, and destroyInstance clears the static slot so the next
 * getInstance starts over.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.QuestRepository;
import com.prisavan.android.answer.ui.quest.SimulationViewModel;

/**
 * One factory per process, holding the Application and QuestRepository it gives every
 * SimulationViewModel.
 */
public class SimulationViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final QuestRepository mRepository;

    public static SimulationViewModelFactory getInstance(Application application) {
        // Unlocked check lets calls after the first skip synchronisation.
        if (INSTANCE == null) {
            synchronized (SimulationViewModelFactory.class) {
                if (INSTANCE == null) {
                    // Runs at most once until destroyInstance; the application given here and the
                    // repository from Injection become the fields every later view model receives.
                    INSTANCE = new SimulationViewModelFactory(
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
    private static volatile SimulationViewModelFactory INSTANCE;

    /**
     * Clearing the slot makes the next getInstance build a new factory; factories already handed
     * out keep their old repository.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private SimulationViewModelFactory(Application application, QuestRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A supertype such as ViewModel.class also passes, keeping the cast valid.
        if (modelClass.isAssignableFrom(SimulationViewModel.class)) {
            // Each call makes a new view model; ViewModelProvider stores it per owner, so create
            // normally runs once per owner and key.
            return (T) new SimulationViewModel(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
