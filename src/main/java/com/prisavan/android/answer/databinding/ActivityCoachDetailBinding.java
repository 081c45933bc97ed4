/*
 * Declares the view references of the activity_coach_detail layout and a bindable
 * CoachDetailViewModel slot that a concrete subclass fills and pushes into the views. The static
 * inflate and bind overloads all pass this layout's id to the ViewDataBinding helpers and cast the
 * result to this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor; only the view model can change after construction.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.coach.CoachDetailViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * A data binding holder class.
 */
public abstract class ActivityCoachDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout above;

    @NonNull
    public final TextView address;

    @NonNull
    public final LinearLayout bottom;

    /**
     * Like the other view fields, it is set once from the constructor argument and is not checked
     * for null here.
     */
    @NonNull
    public final LinearLayout coachDetailAddressLayout;

    @NonNull
    public final TextView coachDetailAddressTv;

    @NonNull
    public final TextView coachDetailCoachName;

    @NonNull
    public final TextView coachDetailPassRateTv;

    @NonNull
    public final TextView coachDetailPhone;

    @NonNull
    public final CircleImageView coachDetailPhoto;

    @NonNull
    public final TextView coachDetailSatisfactionRateTv;

    @NonNull
    public final TextView coachDetailSchoolDesc;

    @NonNull
    public final TextView coachDetailSchoolName;

    @NonNull
    public final ImageView coachDetailSchoolPhoto;

    @NonNull
    public final Button coachDetailSignUpBtn;

    @NonNull
    public final LinearLayout coachDetailTipsLayout;

    @NonNull
    public final LinearLayout coachListAppbarLayout;

    @NonNull
    public final RecyclerView comment;

    @NonNull
    public final LinearLayout commentLayout;

    @NonNull
    public final Button goToSignUpBtn;

    @NonNull
    public final RelativeLayout gotocomment;

    @NonNull
    public final LinearLayout jump;

    @NonNull
    public final RecyclerView learnPackageRecyclerview;

    @NonNull
    public final MaterialRatingBar rbServiceReception;

    @NonNull
    public final TextView schoolListTitle;

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView totalcomment;

    @NonNull
    public final TextView yijiao;

    /**
     * Written by the subclass's setViewModel and read through getViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    protected CoachDetailViewModel mViewModel;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the remaining
     * arguments are stored in the same order as the field list, so adding a view means changing
     * both together.
     */
    protected ActivityCoachDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout above, TextView address, LinearLayout bottom,
        LinearLayout coachDetailAddressLayout, TextView coachDetailAddressTv,
        TextView coachDetailCoachName, TextView coachDetailPassRateTv, TextView coachDetailPhone,
        CircleImageView coachDetailPhoto, TextView coachDetailSatisfactionRateTv,
        TextView coachDetailSchoolDesc, TextView coachDetailSchoolName,
        ImageView coachDetailSchoolPhoto, Button coachDetailSignUpBtn,
        LinearLayout coachDetailTipsLayout, LinearLayout coachListAppbarLayout,
        RecyclerView comment, LinearLayout commentLayout, Button goToSignUpBtn,
        RelativeLayout gotocomment, LinearLayout jump, RecyclerView learnPackageRecyclerview,
        MaterialRatingBar rbServiceReception, TextView schoolListTitle, TextView total,
        TextView totalcomment, TextView yijiao) {
        super(_bindingComponent, _root, _localFieldCount);
        this.above = above;
        this.address = address;
        this.bottom = bottom;
        this.coachDetailAddressLayout = coachDetailAddressLayout;
        this.coachDetailAddressTv = coachDetailAddressTv;
        this.coachDetailCoachName = coachDetailCoachName;
        this.coachDetailPassRateTv = coachDetailPassRateTv;
        this.coachDetailPhone = coachDetailPhone;
        this.coachDetailPhoto = coachDetailPhoto;
        this.coachDetailSatisfactionRateTv = coachDetailSatisfactionRateTv;
        this.coachDetailSchoolDesc = coachDetailSchoolDesc;
        this.coachDetailSchoolName = coachDetailSchoolName;
        this.coachDetailSchoolPhoto = coachDetailSchoolPhoto;
        this.coachDetailSignUpBtn = coachDetailSignUpBtn;
        this.coachDetailTipsLayout = coachDetailTipsLayout;
        this.coachListAppbarLayout = coachListAppbarLayout;
        this.comment = comment;
        this.commentLayout = commentLayout;
        this.goToSignUpBtn = goToSignUpBtn;
        this.gotocomment = gotocomment;
        this.jump = jump;
        this.learnPackageRecyclerview = learnPackageRecyclerview;
        this.rbServiceReception = rbServiceReception;
        this.schoolListTitle = schoolListTitle;
        this.total = total;
        this.totalcomment = totalcomment;
        this.yijiao = yijiao;
    }

    /**
     * Left abstract so the concrete binding can record the change and schedule a rebind, rather
     * than only storing the reference.
     */
    public abstract void setViewModel(@Nullable CoachDetailViewModel viewModel);

    @Nullable
    public CoachDetailViewModel getViewModel() {
        // Returns null before setViewModel is called, and also after it is called with null.
        return mViewModel;
    }

    @NonNull
    public static ActivityCoachDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so custom binding adapters registered there
        // apply to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCoachDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_coach_detail and builds the binding the library maps
        // to it; the cast requires that binding to be of this type.
        return ViewDataBinding.<ActivityCoachDetailBinding>inflateInternal(inflater, R.layout.activity_coach_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCoachDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must place the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCoachDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root with attach false, which is the same path the three-argument overload
        // would take with those values.
        return ViewDataBinding.<ActivityCoachDetailBinding>inflateInternal(inflater, R.layout.activity_coach_detail, null, false, component);
    }

    public static ActivityCoachDetailBinding bind(@NonNull View view) {
        // Binds a view tree that already exists instead of inflating a new one; view must be the
        // root of an activity_coach_detail tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCoachDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind checks the view against the given layout id; the cast
        // assumes the binding produced for that layout is this type.
        return (ActivityCoachDetailBinding)bind(component, view, R.layout.activity_coach_detail);
    }
}
