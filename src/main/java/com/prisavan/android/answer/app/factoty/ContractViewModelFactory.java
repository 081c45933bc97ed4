/*
 * Holds a single shared factory that constructs ContractViewModel instances from the Application
 * and a SignUpRepository, both captured at first creation. getInstance builds the factory once and
 * create reuses the stored pair for every ViewModel. After destroyInstance, the next getInstance
 * calls Injection again and stores whichever Application it is given.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.SignUpRepository;
import com.prisavan.android.answer.ui.signup.ContractViewModel;

public class ContractViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final SignUpRepository mRepository;

    /**
     * The outer null test avoids locking after creation. The inner one, under the class monitor,
     * prevents two threads from both constructing the factory. Later calls ignore their argument.
     */
    public static ContractViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (ContractViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ContractViewModelFactory(
                            application, Injection.provideSignUpRepository());
                }
            }
        }
        return INSTANCE;
    }

    @SuppressLint("StaticFieldLeak")
    private static volatile ContractViewModelFactory INSTANCE;

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private ContractViewModelFactory(Application application, SignUpRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Matches ContractViewModel or any of its supertypes, so ViewModel.class also succeeds.
        // All other classes end in the exception.
        if (modelClass.isAssignableFrom(ContractViewModel.class)) {
            return (T) new ContractViewModel(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
