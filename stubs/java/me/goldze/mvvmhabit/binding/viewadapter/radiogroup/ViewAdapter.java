// Stand-in for mvvmhabit's radiogroup ViewAdapter: runs a BindingCommand with the checked button's text.
package me.goldze.mvvmhabit.binding.viewadapter.radiogroup;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.BindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {

    @BindingAdapter(value = {"onCheckedChangedCommand"}, requireAll = false)
    public static void onCheckedChangedCommand(final RadioGroup radioGroup, final BindingCommand<String> bindingCommand) {
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = group.findViewById(checkedId);
            // Unlike mvvmhabit's adapter, this one skips a missing button or a null command.
            if (radioButton != null && bindingCommand != null) {
                bindingCommand.execute(radioButton.getText().toString());
            }
        });
    }
}
