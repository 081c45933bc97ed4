/*
 * Backs the question-bank settings page. updateQuest and repairQuest each show a centred progress
 * toast at once. Each then posts a completion toast to the main handler, which runs 3000 ms later.
 * backClick defers to the base back handling.
 */
package com.prisavan.android.answer.ui.setting;

import android.app.Application;
import android.widget.Toast;

import com.prisavan.android.answer.ui.widget.CustomToast;
import com.prisavan.android.answer.utils.HandlerUtil;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class QuestSettingViewMode extends BaseViewModel {
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public BindingCommand updateQuest = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The toast uses the application's base context, so it does not depend on a live
            // activity.
            CustomToast.makeTextCenter(getApplication().getBaseContext(),"更新题库中，请稍后",Toast.LENGTH_SHORT).show();
            // The runnable runs on the main thread, where toasts must be shown, after a fixed 3000
            // ms delay. Two quick taps post two independent completion toasts.
            HandlerUtil.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CustomToast.makeTextCenter(getApplication().getBaseContext(),"更新题库完成",Toast.LENGTH_SHORT).show();
                }
            }, 3000);
        }
    });

    public BindingCommand repairQuest = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same pattern as updateQuest, with repair messages and the same 3000 ms delay.
            CustomToast.makeTextCenter(getApplication().getBaseContext(),"修复题库中，请稍后",Toast.LENGTH_SHORT).show();
            HandlerUtil.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CustomToast.makeTextCenter(getApplication().getBaseContext(),"修复题库完成",Toast.LENGTH_SHORT).show();
                }
            }, 3000);
        }
    });

    public QuestSettingViewMode(Application application) {
        super(application);
    }

    public QuestSettingViewMode(Application application, BaseModel model) {
        super(application, model);
    }
}
