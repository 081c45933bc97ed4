/*
 * Base type for the binding of the fragment_quest layout. It holds the layout's id'd views as
 * final public fields, keeps the current QuestViewModel, and offers static factories that either
 * inflate the layout or attach to an already inflated one. The factories hand the layout id to
 * ViewDataBinding, which picks the concrete subclass; that subclass fills the fields through the
 * protected constructor and implements setViewModel. Callers reach views through the fields and
 * set the view model after creating the binding, since getViewModel returns null until then.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.quest.QuestViewModel;

/**
 * Data binding base for fragment_quest. Every view with an id is a field; the view model is set
 * through the implementing class.
 */
public abstract class FragmentQuestBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnFindError;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final ConstraintLayout containerExplanation;

    /**
     * A ConstraintLayout Group, so a visibility change on it applies to every view it references.
     */
    @NonNull
    public final Group groupExamPlace;

    @NonNull
    public final ImageView ivAnswerSkill;

    @NonNull
    public final ImageView ivExplanation;

    @NonNull
    public final ImageView ivQuest;

    /**
     * Typed TextView, unlike ivAnswerSkill, ivExplanation and ivQuest, which are ImageView.
     */
    @NonNull
    public final TextView ivVipIcon;

    @NonNull
    public final LinearLayout llViewAllSkills;

    @NonNull
    public final RecyclerView rvAnswers;

    @NonNull
    public final RecyclerView rvVideo;

    @NonNull
    public final TextView tvAnswerSkill;

    @NonNull
    public final TextView tvAnswerSkillTitle;

    @NonNull
    public final TextView tvExamPlace;

    @NonNull
    public final TextView tvExamPlaceTitle;

    @NonNull
    public final TextView tvExplanation;

    @NonNull
    public final TextView tvExplanationTitle;

    @NonNull
    public final TextView tvQuest;

    @NonNull
    public final TextView tvRemainTryTimes;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvShadow;

    @NonNull
    public final TextView tvVideoTitle;

    @NonNull
    public final TextView tvViewAllSkils;

    /**
     * Holds the last value passed to setViewModel; null until then.
     */
    @Bindable
    protected QuestViewModel mViewModel;

    /**
     * Views arrive in alphabetical order of field name; the implementation passes its casts in
     * this order.
     */
    protected FragmentQuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnFindError, Button btnSubmit, ConstraintLayout containerExplanation,
            Group groupExamPlace, ImageView ivAnswerSkill, ImageView ivExplanation,
            ImageView ivQuest, TextView ivVipIcon, LinearLayout llViewAllSkills,
            RecyclerView rvAnswers, RecyclerView rvVideo, TextView tvAnswerSkill,
            TextView tvAnswerSkillTitle, TextView tvExamPlace, TextView tvExamPlaceTitle,
            TextView tvExplanation, TextView tvExplanationTitle, TextView tvQuest,
            TextView tvRemainTryTimes, TextView tvResult, TextView tvShadow, TextView tvVideoTitle,
            TextView tvViewAllSkils) {
        // The local field count sizes the base class's table of observed fields that the subclass
        // may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFindError = btnFindError;
        this.btnSubmit = btnSubmit;
        this.containerExplanation = containerExplanation;
        this.groupExamPlace = groupExamPlace;
        this.ivAnswerSkill = ivAnswerSkill;
        this.ivExplanation = ivExplanation;
        this.ivQuest = ivQuest;
        this.ivVipIcon = ivVipIcon;
        this.llViewAllSkills = llViewAllSkills;
        this.rvAnswers = rvAnswers;
        this.rvVideo = rvVideo;
        this.tvAnswerSkill = tvAnswerSkill;
        this.tvAnswerSkillTitle = tvAnswerSkillTitle;
        this.tvExamPlace = tvExamPlace;
        this.tvExamPlaceTitle = tvExamPlaceTitle;
        this.tvExplanation = tvExplanation;
        this.tvExplanationTitle = tvExplanationTitle;
        this.tvQuest = tvQuest;
        this.tvRemainTryTimes = tvRemainTryTimes;
        this.tvResult = tvResult;
        this.tvShadow = tvShadow;
        this.tvVideoTitle = tvVideoTitle;
        this.tvViewAllSkils = tvViewAllSkils;
    }

    /**
     * Abstract so that the concrete binding for fragment_quest decides how a new view model
     * reaches the views.
     */
    public abstract void setViewModel(@Nullable QuestViewModel viewModel);

    @Nullable
    public QuestViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only supplies
     * layout parameters and the caller adds the view later.
     */
    @NonNull
    public static FragmentQuestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is passed through unchanged to ViewDataBinding, and null is accepted.
     */
    @NonNull
    @Deprecated
    public static FragmentQuestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuestBinding>inflateInternal(inflater, R.layout.fragment_quest, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent at all; see the overload below.
     */
    @NonNull
    public static FragmentQuestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root's layout_* attributes wait until it is added to a
        // container.
        return ViewDataBinding.<FragmentQuestBinding>inflateInternal(inflater, R.layout.fragment_quest, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_quest layout.
     */
    public static FragmentQuestBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuestBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding mapper pick the matching implementation class.
        return (FragmentQuestBinding)bind(component, view, R.layout.fragment_quest);
    }
}
