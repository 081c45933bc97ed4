/*
 * Supplies ThreeAbilityViewModel instances to the lifecycle ViewModelProvider. Each one gets the
 * Application and a QuestRepository, both taken from Injection when the factory is first built.
 * One factory is kept per process: getInstance creates it lazily and destroyInstance drops it.
 */
package com.prisavan.android.answer.app.factoty;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.QuestRepository;
import com.prisavan.android.answer.ui.threeability.ThreeAbilityViewModel;

public class ThreeAbilityViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private static volatile ThreeAbilityViewModelFactory INSTANCE;

    private final Application mApplication;
    private final QuestRepository mRepository;

    /**
     * Double-checked locking over the volatile field builds at most one factory until the next
     * reset. Later calls return that factory and ignore their application argument.
     */
    public static ThreeAbilityViewModelFactory getInstance(Application application) {

        if (INSTANCE == null) {
            synchronized (ThreeAbilityViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ThreeAbilityViewModelFactory(application, Injection.provideQuestRepository());
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private ThreeAbilityViewModelFactory(Application application, QuestRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // This passes when modelClass is ThreeAbilityViewModel or one of its supertypes, so asking
        // for ViewModel.class also yields a ThreeAbilityViewModel. Any other class throws.
        if (modelClass.isAssignableFrom(ThreeAbilityViewModel.class)) {
            return (T) new ThreeAbilityViewModel(mApplication , mRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

}
