/*
 * Builds ScanQrcodeViewModel objects for ViewModelProvider, each given the stored Application and
 * the VipRepository from Injection. The factory is a lazy singleton: getInstance creates it once
 * under double-checked locking and fetches the repository only then. destroyInstance clears it so
 * the next getInstance builds a replacement with a new Injection call; ScanQrcodeViewModel objects
 * made earlier were given the old repository.
 */
package com.prisavan.android.answer.app.factoty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.prisavan.android.answer.data.VipRepository;
import com.prisavan.android.answer.ui.qrcode.ScanQrcodeViewModel;

/**
 * One factory per process, holding the Application and VipRepository it gives every
 * ScanQrcodeViewModel.
 */
public class ScanQrcodeViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private final VipRepository mRepository;

    /**
     * Later calls return the stored factory regardless of the application passed.
     */
    public static ScanQrcodeViewModelFactory getInstance(Application application) {
        // Unlocked check lets calls after the first skip synchronisation.
        if (INSTANCE == null) {
            synchronized (ScanQrcodeViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ScanQrcodeViewModelFactory(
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
    private static volatile ScanQrcodeViewModelFactory INSTANCE;

    /**
     * The next getInstance asks Injection for a VipRepository again and keeps that caller's
     * application.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so getInstance is the only way to obtain a factory.
     */
    private ScanQrcodeViewModelFactory(Application application, VipRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    /**
     * Makes a new ScanQrcodeViewModel per call; a class ScanQrcodeViewModel cannot be assigned to
     * throws.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A supertype such as ViewModel.class also passes, keeping the cast valid.
        if (modelClass.isAssignableFrom(ScanQrcodeViewModel.class)) {
            return (T) new ScanQrcodeViewModel(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
