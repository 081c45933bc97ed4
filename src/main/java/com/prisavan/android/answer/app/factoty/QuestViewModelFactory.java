/*
 * Produces QuestViewModel objects for ViewModelProvider, each given the shared Application and
 * QuestRepository. getInstance creates the process-wide factory once under double-checked locking
 * and calls Injection.provideQuestRepository only then. destroyInstance clears the instance so the
 * next getInstance builds a replacement and asks Injection again; QuestViewModel objects made
 * earlier were given the previous repository.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.QuestRepository;
import com.prisavan.android.answer.ui.quest.QuestViewModel;

/**
 * One factory per process, holding the Application and QuestRepository it gives every
 * QuestViewModel.
 */
public class QuestViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final QuestRepository mRepository;

    /**
     * After the first build, calls return the stored factory and ignore their application.
     */
    public static QuestViewModelFactory getInstance(Application application) {
        // Unlocked check lets calls after the first skip synchronisation.
        if (INSTANCE == null) {
            synchronized (QuestViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new QuestViewModelFactory(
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
    private static volatile QuestViewModelFactory INSTANCE;

    /**
     * The next getInstance rebuilds the factory and calls Injection once more.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so getInstance is the only way to obtain a factory.
     */
    private QuestViewModelFactory(Application application, QuestRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    /**
     * Each call makes a new QuestViewModel; a class QuestViewModel cannot be assigned to throws.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A supertype such as ViewModel.class also passes, keeping the cast valid.
        if (modelClass.isAssignableFrom(QuestViewModel.class)) {
            return (T) new QuestViewModel(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
