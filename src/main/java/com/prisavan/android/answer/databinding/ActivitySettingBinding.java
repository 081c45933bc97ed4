/*
 * Lets callers build a binding for the activity_setting layout with the static inflate and bind
 * overloads. The binding exposes the six id'd views as public final fields and carries a
 * SettingViewModel. The short overloads add DataBindingUtil's default component and forward to the
 * deprecated ones, which pass the layout id to ViewDataBinding. The subclass supplies the views
 * through the constructor and implements setViewModel.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.setting.SettingViewModel;

/**
 * Data binding base for activity_setting. Every view with an id is a field; the view model is set
 * through the implementing class.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    /**
     * None of these six views is read by the binding expressions; each is set once in the
     * constructor and never reassigned.
     */
    @NonNull
    public final TextView clearcache;

    @NonNull
    public final TextView jianceshengji;

    @NonNull
    public final TextView kefu;

    @NonNull
    public final Button settingDropOutBtn;

    @NonNull
    public final Button settingLogoffBtn;

    @NonNull
    public final Button settingLogoutBtn;

    /**
     * Holds the last value passed to setViewModel; null until then.
     */
    @Bindable
    protected SettingViewModel mViewModel;

    /**
     * Views arrive in alphabetical order of field name; the implementation passes its casts in
     * this order.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView clearcache, TextView jianceshengji, TextView kefu, Button settingDropOutBtn,
            Button settingLogoffBtn, Button settingLogoutBtn) {
        // The view fields are assigned after super, so they are still null while ViewDataBinding's
        // constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.clearcache = clearcache;
        this.jianceshengji = jianceshengji;
        this.kefu = kefu;
        this.settingDropOutBtn = settingDropOutBtn;
        this.settingLogoffBtn = settingLogoffBtn;
        this.settingLogoutBtn = settingLogoutBtn;
    }

    /**
     * getViewModel returns mViewModel directly, so implementations must assign it here.
     */
    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters for the new view, and attachToRoot decides whether the view
     * is also added to root, as with LayoutInflater.inflate.
     */
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root's layout_* attributes wait until it is added to a
        // container.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_setting layout.
     */
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The static bind returns a ViewDataBinding, and the cast narrows it to this layout's type.
     */
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding mapper pick the matching implementation class.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
