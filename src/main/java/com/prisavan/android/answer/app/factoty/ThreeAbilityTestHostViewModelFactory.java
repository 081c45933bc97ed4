/*
 * Supplies ViewModelProvider with ThreeAbilityTestHostViewModel instances, each built from the
 * Application and QuestRepository captured when the shared factory was first made. getInstance
 * creates the factory lazily with double-checked locking and asks Injection for the repository
 * only at that moment, while destroyInstance drops it so the next getInstance builds a new one.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.QuestRepository;
import com.prisavan.android.answer.ui.threeability.ThreeAbilityTestHostViewModel;

/**
 * One factory per process, holding the Application and QuestRepository it gives every
 * ThreeAbilityTestHostViewModel.
 */
public class ThreeAbilityTestHostViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final QuestRepository mRepository;

    /**
     * The application argument is used only when no factory exists yet; later calls return the
     * existing factory and ignore it.
     */
    public static ThreeAbilityTestHostViewModelFactory getInstance(Application application) {
        // Unlocked check lets calls after the first skip synchronisation.
        if (INSTANCE == null) {
            synchronized (ThreeAbilityTestHostViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ThreeAbilityTestHostViewModelFactory(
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
    private static volatile ThreeAbilityTestHostViewModelFactory INSTANCE;

    public static void destroyInstance() {
        // View models already created keep the application and repository they were given; only
        // later getInstance calls build a new factory and ask Injection again.
        INSTANCE = null;
    }

    private ThreeAbilityTestHostViewModelFactory(Application application,
                                                 QuestRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A supertype such as ViewModel.class also passes, keeping the cast valid.
        if (modelClass.isAssignableFrom(ThreeAbilityTestHostViewModel.class)) {
            return (T) new ThreeAbilityTestHostViewModel(mApplication, mRepository);
        }

        // Any class not assignable from ThreeAbilityTestHostViewModel, for example a sibling
        // ViewModel subclass, ends here.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
