/*
 * Supplies ViewModelProvider with ServiceNetworkViewModel instances that all share one Application
 * and ServiceNetworkRepository. The single factory is built on first getInstance, create passes
 * its fields to every new view model, and destroyInstance clears it.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.ServiceNetworkRepository;
import com.prisavan.android.answer.ui.servicenetwork.ServiceNetworkViewModel;

/**
 * One factory per process, holding the Application and ServiceNetworkRepository it gives every
 * ServiceNetworkViewModel.
 */
public class ServiceNetworkViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final ServiceNetworkRepository mRepository;

    public static ServiceNetworkViewModelFactory getInstance(Application application) {
        // Unlocked check lets calls after the first skip synchronisation.
        if (INSTANCE == null) {
            synchronized (ServiceNetworkViewModelFactory.class) {
                if (INSTANCE == null) {
                    // Runs at most once per factory lifetime: the application passed here and the
                    // repository from Injection become the fields every later view model receives.
                    INSTANCE = new ServiceNetworkViewModelFactory(
                            application, Injection.provideServiceNetworkRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Volatile so the outer check never sees a half-built factory.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ServiceNetworkViewModelFactory INSTANCE;

    /**
     * Clearing the slot makes the next getInstance build a new factory with a newly requested
     * repository; factories already handed out keep their old fields.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private ServiceNetworkViewModelFactory(Application application,
                                           ServiceNetworkRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A supertype such as ViewModel.class also passes, keeping the cast valid.
        if (modelClass.isAssignableFrom(ServiceNetworkViewModel.class)) {
            // Each call builds a new view model; ViewModelProvider stores the result per owner, so
            // create normally runs once per owner and key.
            return (T) new ServiceNetworkViewModel(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
