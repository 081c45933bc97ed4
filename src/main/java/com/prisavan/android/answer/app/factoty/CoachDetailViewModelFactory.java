/*
 * Provides one shared factory that creates CoachDetailViewModel instances from the Application and
 * a CoachRepository, both captured once from the first getInstance call. create passes these same
 * two objects to every new ViewModel. destroyInstance resets the shared reference, and the
 * following getInstance builds a fresh factory with a repository from Injection.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.CoachRepository;
import com.prisavan.android.answer.ui.coach.CoachDetailViewModel;

public class CoachDetailViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final CoachRepository mRepository;

    /**
     * Locks only while the factory is still null. The second null check inside the lock keeps a
     * thread that was waiting from building a second factory. Later Application arguments have no
     * effect.
     */
    public static CoachDetailViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (CoachDetailViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CoachDetailViewModelFactory(
                            application, Injection.provideCoachRepository());
                }
            }
        }
        return INSTANCE;
    }

    @SuppressLint("StaticFieldLeak")
    private static volatile CoachDetailViewModelFactory INSTANCE;

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private CoachDetailViewModelFactory(Application application, CoachRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Passes for CoachDetailViewModel and for its supertypes, so a request for ViewModel.class
        // still yields a CoachDetailViewModel. Any unrelated class reaches the exception.
        if (modelClass.isAssignableFrom(CoachDetailViewModel.class)) {
            return (T) new CoachDetailViewModel(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
