/*
 * Passes quest settings dialog callbacks to the given QuestHostActivity: a theme change calls its
 * switchTheme, while the auto-next and wrong-skill switches do nothing here.
 */
package com.prisavan.android.answer.ui.quest;

import com.prisavan.android.answer.utils.DialogManager;

class QuestHostSettingsListener implements DialogManager.OnQuestSettingsListener {

    final QuestHostActivity activity;

    QuestHostSettingsListener(QuestHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwitchAutoNext(boolean autoNext) {

    }

    @Override
    public void onSwitchWrongShowSkill(boolean showWrongSkill) {

    }

    @Override
    public void onThemeChanged() {
        activity.switchTheme();
    }

}
