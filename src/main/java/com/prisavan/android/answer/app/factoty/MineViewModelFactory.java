/*
 * Produces MineViewMode objects for ViewModelProvider, each sharing the stored Application and
 * MineRepository. The single factory is created lazily by getInstance, which asks Injection for
 * the repository only when it builds; destroyInstance clears the instance so the next getInstance
 * rebuilds it with a new Injection call. MineViewMode objects created earlier were handed the
 * previous repository.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.MineRepository;
import com.prisavan.android.answer.ui.mine.MineViewMode;

/**
 * One factory per process, holding the Application and MineRepository it gives every
 * MineViewMode.
 */
public class MineViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final MineRepository mRepository;

    /**
     * Only the Application given on the building call is kept; later ones are ignored.
     */
    public static MineViewModelFactory getInstance(Application application) {
        // Unlocked check lets calls after the first skip synchronisation.
        if (INSTANCE == null) {
            synchronized (MineViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MineViewModelFactory(
                            application, Injection.provideMineRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Volatile so the outer check never sees a half-built factory.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile MineViewModelFactory INSTANCE;

    /**
     * The next getInstance builds a new factory from that caller's application.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so getInstance is the only way to obtain a factory.
     */
    private MineViewModelFactory(Application application, MineRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    /**
     * A new MineViewMode per call; a class MineViewMode cannot be assigned to throws.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A supertype such as ViewModel.class also passes, keeping the cast valid.
        if (modelClass.isAssignableFrom(MineViewMode.class)) {
            return (T) new MineViewMode(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
