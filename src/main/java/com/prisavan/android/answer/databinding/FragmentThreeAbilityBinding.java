/*
 * Base type for the binding of the fragment_three_ability layout. The layout's eight id'd views
 * are public final fields, and the current ThreeAbilityFragmentViewModel is kept in mViewModel.
 * The static inflate and bind methods pass the layout id to ViewDataBinding, which chooses the
 * concrete subclass that fills the fields and implements setViewModel. getViewModel returns null
 * until a view model has been set.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.threeability.ThreeAbilityFragmentViewModel;

/**
 * Data binding base for fragment_three_ability. Every view with an id is a field; the view model
 * is set through the implementing class.
 */
public abstract class FragmentThreeAbilityBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnFindError;

    @NonNull
    public final ImageView ivExplanation;

    @NonNull
    public final ImageView ivQuest;

    @NonNull
    public final RecyclerView rvAnswers;

    @NonNull
    public final TextView tvExplanation;

    @NonNull
    public final TextView tvExplanationTitle;

    @NonNull
    public final TextView tvQuest;

    @NonNull
    public final TextView tvResult;

    /**
     * Holds the last value passed to setViewModel; null until then.
     */
    @Bindable
    protected ThreeAbilityFragmentViewModel mViewModel;

    /**
     * Views arrive in alphabetical order of field name; the implementation passes its casts in
     * this order.
     */
    protected FragmentThreeAbilityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnFindError, ImageView ivExplanation, ImageView ivQuest,
            RecyclerView rvAnswers, TextView tvExplanation, TextView tvExplanationTitle,
            TextView tvQuest, TextView tvResult) {
        // The local field count sizes the base class's table of observed fields that the subclass
        // may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFindError = btnFindError;
        this.ivExplanation = ivExplanation;
        this.ivQuest = ivQuest;
        this.rvAnswers = rvAnswers;
        this.tvExplanation = tvExplanation;
        this.tvExplanationTitle = tvExplanationTitle;
        this.tvQuest = tvQuest;
        this.tvResult = tvResult;
    }

    /**
     * Abstract so that the concrete binding for this layout decides how a new view model reaches
     * the views.
     */
    public abstract void setViewModel(@Nullable ThreeAbilityFragmentViewModel viewModel);

    @Nullable
    public ThreeAbilityFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only supplies
     * layout parameters and the caller adds the view later.
     */
    @NonNull
    public static FragmentThreeAbilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is passed through unchanged to ViewDataBinding, and null is accepted.
     */
    @NonNull
    @Deprecated
    public static FragmentThreeAbilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentThreeAbilityBinding>inflateInternal(inflater, R.layout.fragment_three_ability, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent at all; see the overload below.
     */
    @NonNull
    public static FragmentThreeAbilityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentThreeAbilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root's layout_* attributes wait until it is added to a
        // container.
        return ViewDataBinding.<FragmentThreeAbilityBinding>inflateInternal(inflater, R.layout.fragment_three_ability, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_three_ability layout.
     */
    public static FragmentThreeAbilityBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentThreeAbilityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding mapper pick the matching implementation class.
        return (FragmentThreeAbilityBinding)bind(component, view, R.layout.fragment_three_ability);
    }
}
