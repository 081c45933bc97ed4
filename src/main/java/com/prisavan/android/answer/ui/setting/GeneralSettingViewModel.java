/*
 * Backs the general settings page with a single back command that calls the base view model's back
 * handling.
 */
package com.prisavan.android.answer.ui.setting;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class GeneralSettingViewModel extends BaseViewModel {
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public GeneralSettingViewModel(Application application) {
        // Passes a null model explicitly, so this view model holds no repository.
        super(application, null);
    }

    public GeneralSettingViewModel(Application application, BaseModel model) {
        super(application, model);
    }
}
