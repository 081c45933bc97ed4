/*
 * Gives ViewModelProvider NewsListViewModel objects that all receive one Application and one
 * NewsRepository. getInstance creates the process-wide factory on first use under double-checked
 * locking, fetching the repository from Injection at that moment only. destroyInstance clears it,
 * so the next getInstance builds a new factory and asks Injection again; NewsListViewModel objects
 * made before that were given the old repository.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.NewsRepository;
import com.prisavan.android.answer.ui.news.NewsListViewModel;

/**
 * One factory per process, holding the Application and NewsRepository it gives every
 * NewsListViewModel.
 */
public class NewsListViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final NewsRepository mRepository;

    /**
     * The application argument is used only when the factory is first built; later values are
     * ignored.
     */
    public static NewsListViewModelFactory getInstance(Application application) {
        // Unlocked check lets calls after the first skip synchronisation.
        if (INSTANCE == null) {
            synchronized (NewsListViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NewsListViewModelFactory(
                            application, Injection.provideNewsRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Volatile so the outer check never sees a half-built factory.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile NewsListViewModelFactory INSTANCE;

    /**
     * Resets the singleton so the next getInstance rebuilds it.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so getInstance is the only way to obtain a factory.
     */
    private NewsListViewModelFactory(Application application, NewsRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    /**
     * Each call returns a new NewsListViewModel; requests for a class it cannot be assigned to
     * throw with the class name.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A supertype such as ViewModel.class also passes, keeping the cast valid.
        if (modelClass.isAssignableFrom(NewsListViewModel.class)) {
            return (T) new NewsListViewModel(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
