/*
 * Holds the click commands the About layout binds to. backClick routes to the base view model's
 * back handling.
 */
package com.prisavan.android.answer.ui.setting;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AboutViewMode extends BaseViewModel {
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public BindingCommand license = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand business = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand feedback = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand score = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * The two constructors let the page be built with or without a model. This form leaves the
     * model to the base class, while the other passes one through.
     */
    public AboutViewMode(Application application) {
        super(application);
    }

    public AboutViewMode(Application application, BaseModel model) {
        super(application, model);
    }
}
