/*
 * Declares the binding type for the main layout. It holds eleven view fields: a FrameLayout, a
 * LinearLayout named pagerBottomTab, and three LinearLayout groups named index, study and me, each
 * with an ImageView and a TextView. It also holds a nullable MainViewModel slot. Static inflate
 * overloads build activity_main through ViewDataBinding.inflateInternal, and bind attaches to a
 * root that is already inflated. The overloads without a component look up DataBindingUtil's
 * default component and delegate. The concrete subclass, chosen by the layout id, supplies
 * setViewModel and fills the view fields through the protected constructor.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.main.MainViewModel;

/**
 * Data binding base for activity_main. Every view with an id is a field; the view model is set
 * through the implementing class.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, and the annotation promises a
     * non-null view.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView indexPic;

    @NonNull
    public final LinearLayout indexSelect;

    @NonNull
    public final TextView indexTv;

    @NonNull
    public final ImageView mePic;

    @NonNull
    public final LinearLayout meSelect;

    @NonNull
    public final TextView meTv;

    @NonNull
    public final LinearLayout pagerBottomTab;

    @NonNull
    public final ImageView studyPic;

    @NonNull
    public final LinearLayout studySelect;

    @NonNull
    public final TextView studyTv;

    /**
     * Holds the last value passed to setViewModel; null until then.
     */
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * Views arrive in alphabetical order of field name; the implementation passes its casts in
     * this order.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout, ImageView indexPic, LinearLayout indexSelect, TextView indexTv,
            ImageView mePic, LinearLayout meSelect, TextView meTv, LinearLayout pagerBottomTab,
            ImageView studyPic, LinearLayout studySelect, TextView studyTv) {
        // The base class keeps the root and sizes its table of observable listeners from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter is stored in the field of the same name. Swapping two arguments of the
        // same type, such as the three LinearLayouts, would compile and silently bind the wrong
        // views.
        this.frameLayout = frameLayout;
        this.indexPic = indexPic;
        this.indexSelect = indexSelect;
        this.indexTv = indexTv;
        this.mePic = mePic;
        this.meSelect = meSelect;
        this.meTv = meTv;
        this.pagerBottomTab = pagerBottomTab;
        this.studyPic = studyPic;
        this.studySelect = studySelect;
        this.studyTv = studyTv;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        // Returns whatever setViewModel last stored in the subclass, or null before the first
        // call.
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. With a non-null root and
        // false, root only supplies layout parameters for the new root view.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component-taking overload, which passes a null parent and false for
        // attachToRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root's layout_* attributes wait until it is added to a
        // container.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_main layout.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        // Looking up the default component here keeps bind and inflate producing bindings with the
        // same component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding mapper pick the matching implementation class.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
