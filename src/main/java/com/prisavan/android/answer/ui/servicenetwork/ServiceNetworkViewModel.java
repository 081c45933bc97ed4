/*
 * Holds the repository handed in by the factory and one back command, whose action finishes the
 * hosting page through the base view model.
 */
package com.prisavan.android.answer.ui.servicenetwork;

import android.app.Application;

import com.prisavan.android.answer.data.ServiceNetworkRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ServiceNetworkViewModel extends BaseViewModel<ServiceNetworkRepository> {
    public BindingCommand backOnClickCommand;

    public ServiceNetworkViewModel(Application application, ServiceNetworkRepository model) {
        super(application, model);

        backOnClickCommand = new BindingCommand<>(() ->  finish());
    }


}
