/*
 * Hands ViewModelProvider new QuestHostViewModel objects that share the stored Application and
 * QuestRepository. The single factory is built lazily by getInstance, which fetches the repository
 * from Injection.provideQuestRepository only while building. destroyInstance clears it so the
 * following getInstance builds a new one and asks Injection again; QuestHostViewModel objects
 * created before that were handed the old repository.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.QuestRepository;
import com.prisavan.android.answer.ui.quest.QuestHostViewModel;

/**
 * One factory per process, holding the Application and QuestRepository it gives every
 * QuestHostViewModel.
 */
public class QuestHostViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final QuestRepository mRepository;

    /**
     * The first building call fixes the Application; later application arguments have no effect.
     */
    public static QuestHostViewModelFactory getInstance(Application application) {
        // Unlocked check lets calls after the first skip synchronisation.
        if (INSTANCE == null) {
            synchronized (QuestHostViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new QuestHostViewModelFactory(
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
    private static volatile QuestHostViewModelFactory INSTANCE;

    /**
     * Resets the slot; the next getInstance rebuilds from its caller's application.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so getInstance is the only way to obtain a factory.
     */
    private QuestHostViewModelFactory(Application application, QuestRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    /**
     * A new QuestHostViewModel per call; requests for a class it cannot be assigned to throw with
     * the class name.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A supertype such as ViewModel.class also passes, keeping the cast valid.
        if (modelClass.isAssignableFrom(QuestHostViewModel.class)) {
            return (T) new QuestHostViewModel(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
