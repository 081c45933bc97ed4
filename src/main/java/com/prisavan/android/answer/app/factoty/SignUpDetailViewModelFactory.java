/*
 * Supplies ViewModelProvider with SignUpDetailViewModel instances that all share one Application
 * and SignUpRepository. The single factory is created on the first getInstance, create passes its
 * fields to each new view model, and destroyInstance clears the static slot so a later getInstance
 * builds another.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.SignUpRepository;
import com.prisavan.android.answer.ui.signup.SignUpDetailViewModel;

/**
 * One factory per process, holding the Application and SignUpRepository it gives every
 * SignUpDetailViewModel.
 */
public class SignUpDetailViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final SignUpRepository mRepository;

    /**
     * Only the application from the call that builds the factory is kept; later calls ignore their
     * argument and return the stored factory.
     */
    public static SignUpDetailViewModelFactory getInstance(Application application) {
        // Unlocked check lets calls after the first skip synchronisation.
        if (INSTANCE == null) {
            synchronized (SignUpDetailViewModelFactory.class) {
                // Rechecked under the lock because another thread may have built the factory while
                // this one waited.
                if (INSTANCE == null) {
                    INSTANCE = new SignUpDetailViewModelFactory(
                            application, Injection.provideSignUpRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Volatile so the outer check never sees a half-built factory.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile SignUpDetailViewModelFactory INSTANCE;

    /**
     * After this, the next getInstance asks Injection for the repository again; factories already
     * handed out keep their old fields.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private SignUpDetailViewModelFactory(Application application, SignUpRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A supertype such as ViewModel.class also passes, keeping the cast valid.
        if (modelClass.isAssignableFrom(SignUpDetailViewModel.class)) {
            return (T) new SignUpDetailViewModel(mApplication, mRepository);
        }

        // Any class unrelated to SignUpDetailViewModel ends here, such as asking this factory for
        // another view model type.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
