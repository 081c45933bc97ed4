/*
 * Declares the view references of the activity_coach_list layout and a bindable CoachListViewModel
 * slot that a concrete subclass fills. The views include a query field and button, a result list,
 * and a pull-to-refresh container with its header. The static inflate and bind overloads pass this
 * layout's id to the ViewDataBinding helpers and cast the result to this type. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.coach.CoachListViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * A data binding holder class.
 */
public abstract class ActivityCoachListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout coachListAppbarLayout;

    @NonNull
    public final Button coachListQueryBtn;

    /**
     * The query text entry; the query button next to it is a separate field, so reading the text
     * and handling the click are wired independently.
     */
    @NonNull
    public final EditText coachListQueryEd;

    @NonNull
    public final LinearLayout coachListQueryEdLayout;

    @NonNull
    public final LinearLayout coachListQueryLayout;

    @NonNull
    public final RecyclerView coachListRecyclerview;

    /**
     * Typed to the SmartRefreshLayout library class, so the layout must declare that class at this
     * id for the cast to hold.
     */
    @NonNull
    public final SmartRefreshLayout coachListRefresh;

    /**
     * The header shown during pull-to-refresh, typed as the library's ClassicsHeader.
     */
    @NonNull
    public final ClassicsHeader refreshHeader;

    @NonNull
    public final TextView schoolListTitle;

    /**
     * Null until the subclass's setViewModel stores one; getViewModel returns it unchanged.
     */
    @Bindable
    protected CoachListViewModel mViewModel;

    /**
     * The view arguments are stored in the same order as the fields; the first three arguments go
     * to ViewDataBinding unchanged.
     */
    protected ActivityCoachListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout coachListAppbarLayout, Button coachListQueryBtn, EditText coachListQueryEd,
        LinearLayout coachListQueryEdLayout, LinearLayout coachListQueryLayout,
        RecyclerView coachListRecyclerview, SmartRefreshLayout coachListRefresh,
        ClassicsHeader refreshHeader, TextView schoolListTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coachListAppbarLayout = coachListAppbarLayout;
        this.coachListQueryBtn = coachListQueryBtn;
        this.coachListQueryEd = coachListQueryEd;
        this.coachListQueryEdLayout = coachListQueryEdLayout;
        this.coachListQueryLayout = coachListQueryLayout;
        this.coachListRecyclerview = coachListRecyclerview;
        this.coachListRefresh = coachListRefresh;
        this.refreshHeader = refreshHeader;
        this.schoolListTitle = schoolListTitle;
    }

    /**
     * Abstract so the concrete binding can mark itself dirty and schedule a rebind when the model
     * changes.
     */
    public abstract void setViewModel(@Nullable CoachListViewModel viewModel);

    @Nullable
    public CoachListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCoachListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCoachListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_coach_list through the library; the cast assumes the binding mapped to
        // that layout is this type.
        return ViewDataBinding.<ActivityCoachListBinding>inflateInternal(inflater, R.layout.activity_coach_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCoachListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCoachListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same path as the three-argument form called with a null root and attach false.
        return ViewDataBinding.<ActivityCoachListBinding>inflateInternal(inflater, R.layout.activity_coach_list, null, false, component);
    }

    public static ActivityCoachListBinding bind(@NonNull View view) {
        // For a view tree that already exists; view must be the root of an activity_coach_list
        // tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCoachListBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the static ViewDataBinding.bind with this layout's id and casts the result.
        return (ActivityCoachListBinding)bind(component, view, R.layout.activity_coach_list);
    }
}
