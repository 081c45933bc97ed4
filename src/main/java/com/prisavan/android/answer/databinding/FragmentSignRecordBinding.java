/*
 * Declares the binding for the sign-record layout: twelve public view fields, a bindable
 * SignRecordViewModel, and static inflate and bind entry points for fragment_sign_record. The
 * subclass passes the views into the constructor, which stores each one once in a final field, so
 * callers reach them directly after inflate or bind. Overloads without a component fall through to
 * the deprecated ones, using DataBindingUtil's default component.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.sign.SignRecordViewModel;

public abstract class FragmentSignRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView signRecordFinishTitle;
    @NonNull
    public final TextView signRecordFinishTv;
    @NonNull
    public final RecyclerView signRecordListRecyclerview;
    @NonNull
    public final TextView signRecordNeedTitle;
    @NonNull
    public final TextView signRecordNeedTv;
    @NonNull
    public final ImageView signRecordNoneIg;
    @NonNull
    public final ConstraintLayout signRecordNoneLayout;
    @NonNull
    public final Button signRecordOpinionBtn;
    @NonNull
    public final TextView signRecordTodayTitle;
    @NonNull
    public final TextView signRecordTodayTv;
    @NonNull
    public final ConstraintLayout signRecordTopLayout;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View signRecordTopLine;
    /**
     * Set only through the subclass's setViewModel. getViewModel returns it as is, which is null
     * before any set.
     */
    @Bindable
    protected SignRecordViewModel mViewModel;

    /**
     * Parameter order must match the subclass's call, which passes bindings indices 5, 6, 10, 3,
     * 4, 12, 11, 9, 7, 8, 1, 2 in that order. Swapping two TextView arguments would still compile
     * but would put views in the wrong fields.
     */
    protected FragmentSignRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView signRecordFinishTitle
        , TextView signRecordFinishTv
        , RecyclerView signRecordListRecyclerview
        , TextView signRecordNeedTitle
        , TextView signRecordNeedTv
        , ImageView signRecordNoneIg
        , ConstraintLayout signRecordNoneLayout
        , Button signRecordOpinionBtn
        , TextView signRecordTodayTitle
        , TextView signRecordTodayTv
        , ConstraintLayout signRecordTopLayout
        , View signRecordTopLine
    ) {
        // _localFieldCount is the number of observable fields the binding tracks, and the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.signRecordFinishTitle = signRecordFinishTitle;
        this.signRecordFinishTv = signRecordFinishTv;
        this.signRecordListRecyclerview = signRecordListRecyclerview;
        this.signRecordNeedTitle = signRecordNeedTitle;
        this.signRecordNeedTv = signRecordNeedTv;
        this.signRecordNoneIg = signRecordNoneIg;
        this.signRecordNoneLayout = signRecordNoneLayout;
        this.signRecordOpinionBtn = signRecordOpinionBtn;
        this.signRecordTodayTitle = signRecordTodayTitle;
        this.signRecordTodayTv = signRecordTodayTv;
        this.signRecordTopLayout = signRecordTopLayout;
        this.signRecordTopLine = signRecordTopLine;
    }
    public abstract void setViewModel(@Nullable SignRecordViewModel viewModel);

    @Nullable
    public SignRecordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSignRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root, so root must be non-null
        // in that case.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSignRecordBinding>inflateInternal(inflater, R.layout.fragment_sign_record, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSignRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attach, so the caller must place the returned root in a
        // hierarchy itself.
        return ViewDataBinding.<FragmentSignRecordBinding>inflateInternal(inflater, R.layout.fragment_sign_record, null, false, component);
    }
    public static FragmentSignRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSignRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding for fragment_sign_record on view, and the cast presumes view
        // was inflated from that layout.
        return (FragmentSignRecordBinding)bind(component, view, R.layout.fragment_sign_record);
    }

}
