/*
 * Builds PreviousQuestViewModel objects for ViewModelProvider, all sharing one Application and one
 * QuestRepository. getInstance creates the factory on first use with double-checked locking,
 * obtaining its repository through its own Injection.provideQuestRepository call at that moment.
 * destroyInstance clears the stored factory so the next request rebuilds it with another Injection
 * call; PreviousQuestViewModel objects made earlier were given the old repository.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.QuestRepository;
import com.prisavan.android.answer.ui.quest.PreviousQuestViewModel;

/**
 * One factory per process, holding the Application and QuestRepository it gives every
 * PreviousQuestViewModel.
 */
public class PreviousQuestViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final QuestRepository mRepository;

    /**
     * Only the Application passed on the building call is kept; later arguments are ignored.
     */
    public static PreviousQuestViewModelFactory getInstance(Application application) {
        // Unlocked check lets calls after the first skip synchronisation.
        if (INSTANCE == null) {
            synchronized (PreviousQuestViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PreviousQuestViewModelFactory(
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
    private static volatile PreviousQuestViewModelFactory INSTANCE;

    /**
     * The next getInstance creates a new factory and calls Injection again.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so getInstance is the only way to obtain a factory.
     */
    private PreviousQuestViewModelFactory(Application application, QuestRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    /**
     * Makes a fresh PreviousQuestViewModel on each call; a class that PreviousQuestViewModel
     * cannot be assigned to throws.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A supertype such as ViewModel.class also passes, keeping the cast valid.
        if (modelClass.isAssignableFrom(PreviousQuestViewModel.class)) {
            return (T) new PreviousQuestViewModel(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
