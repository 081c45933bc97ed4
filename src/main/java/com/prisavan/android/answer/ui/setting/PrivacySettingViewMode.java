/*
 * Holds the commands the privacy settings layout binds to. backClick defers to the base back
 * handling. privacyManager opens AgreementActivity for the privacy policy, describing the page
 * only through two string extras.
 */
package com.prisavan.android.answer.ui.setting;

import android.app.Application;
import android.content.Intent;

import com.prisavan.android.answer.ui.agreement.AgreementActivity;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PrivacySettingViewMode extends BaseViewModel {
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public BindingCommand privacyManager = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent();
            // The activity is started from the application's base context rather than an activity.
            // Android requires FLAG_ACTIVITY_NEW_TASK for that and throws without it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(getApplication().getBaseContext(), AgreementActivity.class);
            // The title and the relative path agree/private.html travel as the customTitle and
            // customUrl extras, so their keys must match what the opened activity reads.
            intent.putExtra("customTitle","隐私政策");
            intent.putExtra("customUrl","agree/private.html");
            getApplication().getBaseContext().startActivity(intent);
        }
    });

    public BindingCommand galleryManager = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand cameraManager = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand locationManager = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });


    /**
     * The one-argument form leaves the model to the base class, while the second constructor
     * passes one through.
     */
    public PrivacySettingViewMode(Application application) {
        super(application);
    }

    public PrivacySettingViewMode(Application application, BaseModel model) {
        super(application, model);
    }
}
