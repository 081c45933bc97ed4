/*
 * Supplies one shared factory that builds IconShorthandDetailViewModel instances from the
 * Application and a QuestRepository, both captured at first creation. getInstance constructs the
 * factory lazily, create passes the stored pair to each ViewModel, and destroyInstance clears the
 * reference so the next call builds a new one.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.QuestRepository;
import com.prisavan.android.answer.ui.quest.IconShorthandDetailViewModel;

public class IconShorthandDetailViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final QuestRepository mRepository;

    /**
     * The guarded block synchronizes on IconShorthandListViewModelFactory.class, the same monitor
     * that class's own getInstance uses, so the two factories' first creations serialize against
     * each other. Only the constructing call's Application is kept.
     */
    public static IconShorthandDetailViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (IconShorthandListViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new IconShorthandDetailViewModelFactory(
                            application, Injection.provideQuestRepository());
                }
            }
        }
        return INSTANCE;
    }

    @SuppressLint("StaticFieldLeak")
    private static volatile IconShorthandDetailViewModelFactory INSTANCE;

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private IconShorthandDetailViewModelFactory(Application application,
                                                QuestRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Accepts IconShorthandDetailViewModel or any supertype, such as ViewModel.class. Any
        // other class ends in the exception.
        if (modelClass.isAssignableFrom(IconShorthandDetailViewModel.class)) {
            return (T) new IconShorthandDetailViewModel(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
