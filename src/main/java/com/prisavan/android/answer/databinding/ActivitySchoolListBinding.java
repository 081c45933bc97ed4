/*
 * Declares typed handles for the school list screen's query field, query button and results list,
 * plus the view-model slot and static factories that inflate activity_school_list or attach to a
 * hierarchy that is already inflated. The overloads without a component forward to the deprecated
 * ones with DataBindingUtil's default component, and those pass the layout id to
 * ViewDataBinding.inflateInternal or to bind. A concrete subclass passes the three views through
 * the protected constructor and implements setViewModel, the only writer of mViewModel;
 * getViewModel reads it back.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.school.SchoolListViewModel;

/**
 * Data binding base for activity_school_list. Every view with an id is a field; the view model is
 * set through the implementing class.
 */
public abstract class ActivitySchoolListBinding extends ViewDataBinding {
    /**
     * The three view fields are final and set once in the constructor; none of them has a binding
     * expression, so reading the query text or handling the button has to be done by code that
     * uses these fields.
     */
    @NonNull
    public final Button schoolListQueryBtn;

    @NonNull
    public final EditText schoolListQueryEd;

    /**
     * The list is only held here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView schoolListRecyclerview;

    /**
     * Holds the last value passed to setViewModel; null until then.
     */
    @Bindable
    protected SchoolListViewModel mViewModel;

    /**
     * Views arrive in alphabetical order of field name; the implementation passes its casts in
     * this order.
     */
    protected ActivitySchoolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button schoolListQueryBtn, EditText schoolListQueryEd,
            RecyclerView schoolListRecyclerview) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.schoolListQueryBtn = schoolListQueryBtn;
        this.schoolListQueryEd = schoolListQueryEd;
        this.schoolListRecyclerview = schoolListRecyclerview;
    }

    /**
     * Implementations must store the value in mViewModel and request a rebind, because
     * getViewModel reads that field directly.
     */
    public abstract void setViewModel(@Nullable SchoolListViewModel viewModel);

    @Nullable
    public SchoolListViewModel getViewModel() {
        // Callers must handle null here, both before any setViewModel call and after a call that
        // passes null.
        return mViewModel;
    }

    @NonNull
    public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is still used to compute layout params for the inflated
        // root.
        return ViewDataBinding.<ActivitySchoolListBinding>inflateInternal(inflater, R.layout.activity_school_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root's layout_* attributes wait until it is added to a
        // container.
        return ViewDataBinding.<ActivitySchoolListBinding>inflateInternal(inflater, R.layout.activity_school_list, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_school_list layout.
     */
    public static ActivitySchoolListBinding bind(@NonNull View view) {
        // Forwards with the default component; the result is the binding subclass that the mapper
        // picks for activity_school_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySchoolListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding mapper pick the matching implementation class.
        return (ActivitySchoolListBinding)bind(component, view, R.layout.activity_school_list);
    }
}
