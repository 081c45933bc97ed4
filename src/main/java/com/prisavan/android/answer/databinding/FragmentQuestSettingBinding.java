/*
 * Declares the binding for the quest-setting layout: it holds the bindable QuestSettingViewMode,
 * leaves setViewModel to the subclass and offers static entry points that inflate
 * fragment_quest_setting or bind an existing view. Each overload without a component delegates to
 * the deprecated one, passing DataBindingUtil's default component. That overload then reaches
 * ViewDataBinding's inflateInternal or bind with the layout ID.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.setting.QuestSettingViewMode;

public abstract class FragmentQuestSettingBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and read by its executeBindings. Null until a model
     * is set, and getViewModel returns it unchanged.
     */
    @Bindable
    protected QuestSettingViewMode mViewModel;

    protected FragmentQuestSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable QuestSettingViewMode viewModel);

    @Nullable
    public QuestSettingViewMode getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentQuestSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuestSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuestSettingBinding>inflateInternal(inflater, R.layout.fragment_quest_setting, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentQuestSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuestSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attach, so the caller must place the returned root in a view
        // hierarchy itself.
        return ViewDataBinding.<FragmentQuestSettingBinding>inflateInternal(inflater, R.layout.fragment_quest_setting, null, false, component);
    }
    public static FragmentQuestSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQuestSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast presumes that view comes from fragment_quest_setting, since bind resolves the
        // binding for that layout ID.
        return (FragmentQuestSettingBinding)bind(component, view, R.layout.fragment_quest_setting);
    }

}
