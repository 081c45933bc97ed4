/*
 * Keeps one lazily created factory that produces IconShorthandListViewModel instances. Each
 * instance gets the Application and a QuestRepository, both stored when the factory was first
 * built. create constructs each ViewModel from that stored pair. destroyInstance empties the
 * shared reference without affecting ViewModels already created, and the next getInstance fetches
 * a repository from Injection again.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.QuestRepository;
import com.prisavan.android.answer.ui.quest.IconShorthandListViewModel;

public class IconShorthandListViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final QuestRepository mRepository;

    /**
     * The unlocked null test is the fast path. The locked re-test keeps threads that raced past
     * the first test from building a second factory. Later Application arguments are not used.
     */
    public static IconShorthandListViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (IconShorthandListViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new IconShorthandListViewModelFactory(
                            application, Injection.provideQuestRepository());
                }
            }
        }
        return INSTANCE;
    }

    @SuppressLint("StaticFieldLeak")
    private static volatile IconShorthandListViewModelFactory INSTANCE;

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private IconShorthandListViewModelFactory(Application application, QuestRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Passes for IconShorthandListViewModel and its supertypes, for example ViewModel.class.
        // Unrelated classes get IllegalArgumentException.
        if (modelClass.isAssignableFrom(IconShorthandListViewModel.class)) {
            return (T) new IconShorthandListViewModel(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
