/*
 * Lazily builds one shared factory for ErrorCollectionViewModel. The factory captures the
 * Application and a QuestRepository the first time it is created. create gives every new ViewModel
 * those same two objects. destroyInstance clears the shared reference, so the next getInstance
 * builds a new factory and fetches the repository from Injection again.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.QuestRepository;
import com.prisavan.android.answer.ui.quest.ErrorCollectionViewModel;

public class ErrorCollectionViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final QuestRepository mRepository;

    /**
     * Double-checked locking with a volatile field. The lock is taken only while no factory
     * exists, and the Application is stored only by the call that actually constructs the factory.
     */
    public static ErrorCollectionViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (ErrorCollectionViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ErrorCollectionViewModelFactory(
                            application, Injection.provideQuestRepository());
                }
            }
        }
        return INSTANCE;
    }

    @SuppressLint("StaticFieldLeak")
    private static volatile ErrorCollectionViewModelFactory INSTANCE;

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private ErrorCollectionViewModelFactory(Application application, QuestRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Accepts ErrorCollectionViewModel and its supertypes, for example a request for
        // ViewModel.class. Every other class leads to IllegalArgumentException.
        if (modelClass.isAssignableFrom(ErrorCollectionViewModel.class)) {
            return (T) new ErrorCollectionViewModel(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
