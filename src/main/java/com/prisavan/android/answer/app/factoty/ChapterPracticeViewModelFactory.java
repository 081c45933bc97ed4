/*
 * Supplies a single shared ViewModelProvider factory that builds ChapterPracticeViewModel
 * instances. Each instance gets the Application and a QuestRepository, both fixed when the factory
 * is first created. getInstance builds the factory on demand and create passes the stored pair to
 * each new ViewModel. destroyInstance clears the shared reference, so the next getInstance asks
 * Injection for the repository again.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.QuestRepository;
import com.prisavan.android.answer.ui.quest.ChapterPracticeViewModel;

public class ChapterPracticeViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final QuestRepository mRepository;

    /**
     * Double-checked locking on the class monitor ensures only one factory is built even when
     * threads race. An Application passed after the first successful call is not used.
     */
    public static ChapterPracticeViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (ChapterPracticeViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ChapterPracticeViewModelFactory(
                            application, Injection.provideQuestRepository());
                }
            }
        }
        return INSTANCE;
    }

    @SuppressLint("StaticFieldLeak")
    private static volatile ChapterPracticeViewModelFactory INSTANCE;

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private ChapterPracticeViewModelFactory(Application application, QuestRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The test accepts ChapterPracticeViewModel or any supertype of it, such as ViewModel.
        // Every other requested class falls through to the exception below.
        if (modelClass.isAssignableFrom(ChapterPracticeViewModel.class)) {
            return (T) new ChapterPracticeViewModel(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
