/*
 * Exposes the views of the activity_sign_up_detail layout as public final fields: text views, edit
 * texts, a radio group with two radio buttons, constraint-layout rows and a next button. It also
 * holds the detail view model that a concrete subclass binds into that layout. Instances come from
 * the static inflate overloads, which build the hierarchy from R.layout.activity_sign_up_detail,
 * or from bind, which wraps a view already inflated from it. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated overloads that take one.
 * The model enters through setViewModel, which is implemented by the subclass.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.signup.SignUpDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivitySignUpDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout homeAppbarLayout;

  @NonNull
  public final TextView signUpDetailBirthday;

  @NonNull
  public final ConstraintLayout signUpDetailBirthdayLayout;

  @NonNull
  public final TextView signUpDetailCardType;

  @NonNull
  public final ConstraintLayout signUpDetailCardTypeLayout;

  /**
   * Nothing in these binding classes reads or writes the text of this or the other edit fields, so
   * callers read and fill them directly through these references.
   */
  @NonNull
  public final EditText signUpDetailIdAddressEd;

  @NonNull
  public final TextView signUpDetailIdCardIdentifyTv;

  @NonNull
  public final EditText signUpDetailLiveAddress;

  @NonNull
  public final TextView signUpDetailNameTitleTv;

  @NonNull
  public final Button signUpDetailNextBtn;

  @NonNull
  public final EditText signUpDetailPhoneEd;

  @NonNull
  public final EditText signUpDetailPostCodeEd;

  /**
   * Root of the inflated hierarchy; the subclass fills it from slot 0 of its binding array.
   */
  @NonNull
  public final CoordinatorLayout signUpDetailRootView;

  @NonNull
  public final TextView signUpDetailSchoolNameTv;

  /**
   * No binding writes or reads the checked state here or on signUpDetailSexMale and
   * signUpDetailSexFemale, so any selection logic must use these references.
   */
  @NonNull
  public final RadioGroup signUpDetailSelectSex;

  @NonNull
  public final TextView signUpDetailServiceType;

  @NonNull
  public final ConstraintLayout signUpDetailServiceTypeLayout;

  @NonNull
  public final RadioButton signUpDetailSexFemale;

  @NonNull
  public final RadioButton signUpDetailSexMale;

  @NonNull
  public final TextView signUpDetailSource;

  @NonNull
  public final TextView signUpDetailVehicleTitleTv;

  @NonNull
  public final TextView signUpDetailVehicleTv;

  @NonNull
  public final ConstraintLayout signUpNationalityLayout;

  @NonNull
  public final TextView signUpNationalityTv;

  @NonNull
  public final RelativeLayout signUpNodeIg;

  @NonNull
  public final RelativeLayout signUpNodeIg2;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View signUpNodeLine;

  @NonNull
  public final EditText signUpStudentNameEd;

  @NonNull
  public final TextView signUpTitle;

  @NonNull
  public final EditText singUpCardNoEd;

  @NonNull
  public final ConstraintLayout ssignUpDetailSourceLayout;

  /**
   * Holds the model last given to setViewModel. The subclass reads it on each rebind, and
   * getViewModel returns it, which is null until one is set.
   */
  @Bindable
  protected SignUpDetailViewModel mViewModel;

  /**
   * Every view parameter is positional. The subclass casts its slot array into exactly this order,
   * so adding, removing or reordering a view here means changing that cast list in step, or the
   * wrong view lands in a field. _localFieldCount goes straight to ViewDataBinding and counts the
   * observable fields the subclass watches.
   */
  protected ActivitySignUpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout homeAppbarLayout, TextView signUpDetailBirthday,
      ConstraintLayout signUpDetailBirthdayLayout, TextView signUpDetailCardType,
      ConstraintLayout signUpDetailCardTypeLayout, EditText signUpDetailIdAddressEd,
      TextView signUpDetailIdCardIdentifyTv, EditText signUpDetailLiveAddress,
      TextView signUpDetailNameTitleTv, Button signUpDetailNextBtn, EditText signUpDetailPhoneEd,
      EditText signUpDetailPostCodeEd, CoordinatorLayout signUpDetailRootView,
      TextView signUpDetailSchoolNameTv, RadioGroup signUpDetailSelectSex,
      TextView signUpDetailServiceType, ConstraintLayout signUpDetailServiceTypeLayout,
      RadioButton signUpDetailSexFemale, RadioButton signUpDetailSexMale,
      TextView signUpDetailSource, TextView signUpDetailVehicleTitleTv,
      TextView signUpDetailVehicleTv, ConstraintLayout signUpNationalityLayout,
      TextView signUpNationalityTv, RelativeLayout signUpNodeIg, RelativeLayout signUpNodeIg2,
      View signUpNodeLine, EditText signUpStudentNameEd, TextView signUpTitle,
      EditText singUpCardNoEd, ConstraintLayout ssignUpDetailSourceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAppbarLayout = homeAppbarLayout;
    this.signUpDetailBirthday = signUpDetailBirthday;
    this.signUpDetailBirthdayLayout = signUpDetailBirthdayLayout;
    this.signUpDetailCardType = signUpDetailCardType;
    this.signUpDetailCardTypeLayout = signUpDetailCardTypeLayout;
    this.signUpDetailIdAddressEd = signUpDetailIdAddressEd;
    this.signUpDetailIdCardIdentifyTv = signUpDetailIdCardIdentifyTv;
    this.signUpDetailLiveAddress = signUpDetailLiveAddress;
    this.signUpDetailNameTitleTv = signUpDetailNameTitleTv;
    this.signUpDetailNextBtn = signUpDetailNextBtn;
    this.signUpDetailPhoneEd = signUpDetailPhoneEd;
    this.signUpDetailPostCodeEd = signUpDetailPostCodeEd;
    this.signUpDetailRootView = signUpDetailRootView;
    this.signUpDetailSchoolNameTv = signUpDetailSchoolNameTv;
    this.signUpDetailSelectSex = signUpDetailSelectSex;
    this.signUpDetailServiceType = signUpDetailServiceType;
    this.signUpDetailServiceTypeLayout = signUpDetailServiceTypeLayout;
    this.signUpDetailSexFemale = signUpDetailSexFemale;
    this.signUpDetailSexMale = signUpDetailSexMale;
    this.signUpDetailSource = signUpDetailSource;
    this.signUpDetailVehicleTitleTv = signUpDetailVehicleTitleTv;
    this.signUpDetailVehicleTv = signUpDetailVehicleTv;
    this.signUpNationalityLayout = signUpNationalityLayout;
    this.signUpNationalityTv = signUpNationalityTv;
    this.signUpNodeIg = signUpNodeIg;
    this.signUpNodeIg2 = signUpNodeIg2;
    this.signUpNodeLine = signUpNodeLine;
    this.signUpStudentNameEd = signUpStudentNameEd;
    this.signUpTitle = signUpTitle;
    this.singUpCardNoEd = singUpCardNoEd;
    this.ssignUpDetailSourceLayout = ssignUpDetailSourceLayout;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so views update on the
   * next binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable SignUpDetailViewModel viewModel);

  @Nullable
  public SignUpDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySignUpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the overload to call when no custom binding component
    // is set up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_sign_up_detail for the given parent. attachToRoot decides whether the new
    // hierarchy is added to that parent or only returned.
    return ViewDataBinding.<ActivitySignUpDetailBinding>inflateInternal(inflater, R.layout.activity_sign_up_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload with the default component; that overload inflates with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned hierarchy unattached, and the
    // caller places its root view itself, for example as an activity's content.
    return ViewDataBinding.<ActivitySignUpDetailBinding>inflateInternal(inflater, R.layout.activity_sign_up_detail, null, false, component);
  }

  public static ActivitySignUpDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for the view, and the cast relies on
    // the view having been inflated from activity_sign_up_detail.
    return (ActivitySignUpDetailBinding)bind(component, view, R.layout.activity_sign_up_detail);
  }
}
