/*
 * Abstract binding for activity_exam_score: it exposes each id'd view of that layout as a final
 * public field and holds the ExamScoreViewModel, while the static inflate and bind methods create
 * or locate the layout and return the implementing binding through ViewDataBinding. Callers
 * inflate or bind first, then call setViewModel; the fields are filled once in the constructor and
 * never reassigned.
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
import com.prisavan.android.answer.ui.exam.ExamScoreViewModel;
import com.prisavan.android.answer.ui.widget.CustomArcProgressView;

/**
 * Data binding base for activity_exam_score. Every view with an id is a field; the view model is
 * set through the implementing class.
 */
public abstract class ActivityExamScoreBinding extends ViewDataBinding {
    /**
     * Every view field below is final and set only by the constructor, so the object each field
     * refers to stays the same for the binding's lifetime.
     */
    @NonNull
    public final CustomArcProgressView arcProgressBar;

    @NonNull
    public final TextView dacuo;

    @NonNull
    public final TextView dadui;

    @NonNull
    public final TextView gotokaoshi;

    @NonNull
    public final TextView hegecishu;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView jiaojuanshijian;

    @NonNull
    public final TextView jinlaikaoshi;

    @NonNull
    public final RecyclerView kaoshilieie;

    @NonNull
    public final TextView lianxu;

    @NonNull
    public final TextView tvResultScore;

    @NonNull
    public final TextView tvResultText;

    @NonNull
    public final TextView zongyongshi;

    /**
     * Holds the last value passed to setViewModel; null until then.
     */
    @Bindable
    protected ExamScoreViewModel mViewModel;

    /**
     * Views arrive in alphabetical order of field name; the implementation passes its casts in
     * this order.
     */
    protected ActivityExamScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomArcProgressView arcProgressBar, TextView dacuo, TextView dadui,
            TextView gotokaoshi, TextView hegecishu, ImageView ivBack, TextView jiaojuanshijian,
            TextView jinlaikaoshi, RecyclerView kaoshilieie, TextView lianxu,
            TextView tvResultScore, TextView tvResultText, TextView zongyongshi) {
        // _localFieldCount sizes the base class's table of observed fields; the implementation
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.arcProgressBar = arcProgressBar;
        this.dacuo = dacuo;
        this.dadui = dadui;
        this.gotokaoshi = gotokaoshi;
        this.hegecishu = hegecishu;
        this.ivBack = ivBack;
        this.jiaojuanshijian = jiaojuanshijian;
        this.jinlaikaoshi = jinlaikaoshi;
        this.kaoshilieie = kaoshilieie;
        this.lianxu = lianxu;
        this.tvResultScore = tvResultScore;
        this.tvResultText = tvResultText;
        this.zongyongshi = zongyongshi;
    }

    /**
     * Declared abstract so each implementation decides whether a new view model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable ExamScoreViewModel viewModel);

    @Nullable
    public ExamScoreViewModel getViewModel() {
        // Returns the stored reference as is; it is null when setViewModel was never called or was
        // given null.
        return mViewModel;
    }

    /**
     * Inflates and returns a new binding on every call; nothing is cached.
     */
    @NonNull
    public static ActivityExamScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload for callers that pass their own binding component; component may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityExamScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root, and the binding still refers
        // to that inflated root.
        return ViewDataBinding.<ActivityExamScoreBinding>inflateInternal(inflater, R.layout.activity_exam_score, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExamScoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the four-argument form with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExamScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root's layout_* attributes wait until it is added to a
        // container.
        return ViewDataBinding.<ActivityExamScoreBinding>inflateInternal(inflater, R.layout.activity_exam_score, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_exam_score layout.
     */
    public static ActivityExamScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExamScoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding mapper pick the matching implementation class.
        return (ActivityExamScoreBinding)bind(component, view, R.layout.activity_exam_score);
    }
}
