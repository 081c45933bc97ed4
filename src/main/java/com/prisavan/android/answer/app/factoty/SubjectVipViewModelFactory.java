/*
 * Supplies ViewModelProvider with SubjectVipViewModel instances that all share one Application and
 * VipRepository. getInstance lazily builds the single factory under a class lock, create hands its
 * two fields to each new view model, and destroyInstance clears the static slot so the next
 * getInstance starts over.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.VipRepository;
import com.prisavan.android.answer.ui.vip.SubjectVipViewModel;

/**
 * One factory per process, holding the Application and VipRepository it gives every
 * SubjectVipViewModel.
 */
public class SubjectVipViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final VipRepository mRepository;

    public static SubjectVipViewModelFactory getInstance(Application application) {
        // Unlocked check lets calls after the first skip synchronisation.
        if (INSTANCE == null) {
            synchronized (SubjectVipViewModelFactory.class) {
                if (INSTANCE == null) {
                    // Runs at most once until destroyInstance; the application given here and the
                    // repository from Injection become the fields every later view model receives.
                    INSTANCE = new SubjectVipViewModelFactory(
                            application, Injection.provideVipRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Volatile so the outer check never sees a half-built factory.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile SubjectVipViewModelFactory INSTANCE;

    /**
     * Clearing the slot makes the next getInstance build a new factory; code still holding the old
     * one keeps using it.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private SubjectVipViewModelFactory(Application application, VipRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A supertype such as ViewModel.class also passes, keeping the cast valid.
        if (modelClass.isAssignableFrom(SubjectVipViewModel.class)) {
            // Each call makes a new view model; ViewModelProvider stores it per owner, so create
            // normally runs once per owner and key.
            return (T) new SubjectVipViewModel(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
