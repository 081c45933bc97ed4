/*
 * Supplies UserInfoViewMode instances to ViewModelProvider, each built from the stored Application
 * and a MineRepository taken from Injection when the factory is first created. A single factory is
 * shared through getInstance until destroyInstance clears it.
 */
package com.prisavan.android.answer.app.factoty;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.MineRepository;
import com.prisavan.android.answer.ui.mine.UserInfoViewMode;

public class UserInfoViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private static volatile UserInfoViewModelFactory INSTANCE;

    private final Application mApplication;
    private final MineRepository mRepository;

    /**
     * Creation is lazy and double-checked. Once the factory is built, the application passed to
     * later calls is not used.
     */
    public static UserInfoViewModelFactory getInstance(Application application) {

        if (INSTANCE == null) {
            synchronized (UserInfoViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserInfoViewModelFactory(application, Injection.provideMineRepository());
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private UserInfoViewModelFactory(Application application, MineRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts UserInfoViewMode or any of its supertypes; any other class ends in
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(UserInfoViewMode.class)) {
            return (T) new UserInfoViewMode(mApplication , mRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

}
