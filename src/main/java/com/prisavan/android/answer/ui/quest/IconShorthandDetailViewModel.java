/*
 * Backs the icon detail screen with a view model whose only member of its own is a binding command
 * that closes the screen when the back control is clicked.
 */
package com.prisavan.android.answer.ui.quest;

import android.app.Application;

import com.prisavan.android.answer.data.QuestRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class IconShorthandDetailViewModel extends BaseViewModel<QuestRepository> {
    public BindingCommand backOnClickCommand = new BindingCommand<>(() -> IconShorthandDetailViewModel.this.finish());

    public IconShorthandDetailViewModel(Application application, QuestRepository repository) {
        super(application, repository);
    }
}
