/*
 * Defines the typed binding for the home fragment layout. It exposes twelve id'd views as final
 * fields, among them a banner, a refresh container, two recycler views, text views, a button and
 * layouts, plus the bound view model through a getter. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, which selects
 * the generated implementation. The non-deprecated overloads only supply DataBindingUtil's default
 * component. A fragment usually inflates with its container and attachToRoot false, then sets the
 * view model.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.home.HomeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Data binding base for fragment_home. Every view with an id is a field; the view model is set
 * through the implementing class.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor from a slot that the
     * implementation resolves by view id.
     */
    @NonNull
    public final Banner homeBanner;

    @NonNull
    public final TextView homeCarTypeTv;

    @NonNull
    public final ImageView homeClassCarIg;

    @NonNull
    public final TextView homeClassTelTv;

    @NonNull
    public final Button homeGotoBtn;

    @NonNull
    public final TextView homePriceTv;

    /**
     * The refresh container from the SmartRefreshLayout library, exposed for direct configuration
     * like the other fields.
     */
    @NonNull
    public final SmartRefreshLayout homeRefresh;

    @NonNull
    public final LinearLayout homeRootView;

    @NonNull
    public final TextView homeSchoolNameTv;

    @NonNull
    public final LinearLayout homeSignLayout;

    /**
     * The two recycler views are plain fields here. Any adapter or layout manager for them is set
     * through these references.
     */
    @NonNull
    public final RecyclerView homeStarCoachRecyclerview;

    @NonNull
    public final RecyclerView homeStarSchoolRecyclerview;

    /**
     * Holds the last value passed to setViewModel; null until then.
     */
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * Views arrive in alphabetical order of field name; the implementation passes its casts in
     * this order.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner homeBanner, TextView homeCarTypeTv, ImageView homeClassCarIg,
            TextView homeClassTelTv, Button homeGotoBtn, TextView homePriceTv,
            SmartRefreshLayout homeRefresh, LinearLayout homeRootView, TextView homeSchoolNameTv,
            LinearLayout homeSignLayout, RecyclerView homeStarCoachRecyclerview,
            RecyclerView homeStarSchoolRecyclerview) {
        // The local field count sets the size of the base class's observable listener table.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments follow the parameter order. The implementation has to cast its slots
        // into that order, or views land in fields of the wrong type.
        this.homeBanner = homeBanner;
        this.homeCarTypeTv = homeCarTypeTv;
        this.homeClassCarIg = homeClassCarIg;
        this.homeClassTelTv = homeClassTelTv;
        this.homeGotoBtn = homeGotoBtn;
        this.homePriceTv = homePriceTv;
        this.homeRefresh = homeRefresh;
        this.homeRootView = homeRootView;
        this.homeSchoolNameTv = homeSchoolNameTv;
        this.homeSignLayout = homeSignLayout;
        this.homeStarCoachRecyclerview = homeStarCoachRecyclerview;
        this.homeStarSchoolRecyclerview = homeStarSchoolRecyclerview;
    }

    /**
     * The generated subclass stores the value in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passing a non-null root with attachToRoot true adds the inflated view to that root. With
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets the generic inflateInternal return this binding type
        // without a cast.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload below, so this path never supplies a parent view
        // group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root's layout_* attributes wait until it is added to a
        // container.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_home layout.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Useful when the fragment's view was inflated without data binding, as long as it is the
        // root of fragment_home.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed untyped to the library bind, which returns the base type, so the
     * cast is needed.
     */
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding mapper pick the matching implementation class.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
