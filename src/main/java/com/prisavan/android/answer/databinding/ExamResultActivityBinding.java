/*
 * Holds typed references to the views of the exam_result_activity layout so callers can use them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind,
 * which looks up every child by id in a fixed order. If any lookup fails, bind stops at that view
 * and throws; if all succeed, it builds the binding through the private constructor. After that,
 * the fields and getRoot give the same view instances for the binding's whole life.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.prisavan.android.answer.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances come only from bind, so every public field refers to a view found under the root when
 * the binding was made. Calling bind again on the same root makes a new binding that points at the
 * same views.
 */
public final class ExamResultActivityBinding implements ViewBinding {
  /**
   * The root that was passed to bind, cast to RelativeLayout. It stays private and can only be
   * reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carTv;

  @NonNull
  public final LinearLayout fillResultBottom;

  @NonNull
  public final LinearLayout fillchengji;

  @NonNull
  public final RelativeLayout kaoshifenshu;

  /**
   * The only EditText in this binding; all other text-bearing fields are TextView or one of its
   * subclasses.
   */
  @NonNull
  public final EditText kaoshifenshuev;

  @NonNull
  public final RelativeLayout kaoshishijian;

  @NonNull
  public final TextView kaoshishijiantv;

  @NonNull
  public final RadioButton km1;

  @NonNull
  public final RadioButton km2;

  @NonNull
  public final RadioButton km3;

  @NonNull
  public final RadioButton km4;

  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final CheckBox loginPrivateBtn;

  @NonNull
  public final TextView next;

  /**
   * Typed as ViewPager2 and tabLayout as a Material TabLayout. The views under those ids must be
   * of these classes, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RadioGroup rgKm;

  @NonNull
  public final TextView shangyibu;

  /**
   * sign1, sign2 and view are typed as plain View, so any view class under those ids satisfies the
   * lookup.
   */
  @NonNull
  public final View sign1;

  @NonNull
  public final View sign2;

  @NonNull
  public final RelativeLayout signUpNodeIg1;

  @NonNull
  public final RelativeLayout signUpNodeIg2;

  @NonNull
  public final RelativeLayout signUpNodeIg3;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tianxiechengji;

  @NonNull
  public final LinearLayout tianxiechengjiNext;

  @NonNull
  public final RelativeLayout titleview;

  @NonNull
  public final RelativeLayout totalTitle;

  @NonNull
  public final View view;

  @NonNull
  public final TextView xiayibu;

  @NonNull
  public final RelativeLayout yewuleixing;

  @NonNull
  public final TextView yewuleixingtv;

  @NonNull
  public final TextView yinsizhengce;

  @NonNull
  public final TextView yonghuxieyi;

  @NonNull
  public final RelativeLayout zhunjiachexing;

  /**
   * Private, so the only way in is through bind, which passes non-null views only after every
   * lookup has succeeded.
   */
  private ExamResultActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView carTv,
      @NonNull LinearLayout fillResultBottom, @NonNull LinearLayout fillchengji,
      @NonNull RelativeLayout kaoshifenshu, @NonNull EditText kaoshifenshuev,
      @NonNull RelativeLayout kaoshishijian, @NonNull TextView kaoshishijiantv,
      @NonNull RadioButton km1, @NonNull RadioButton km2, @NonNull RadioButton km3,
      @NonNull RadioButton km4, @NonNull RelativeLayout line, @NonNull CheckBox loginPrivateBtn,
      @NonNull TextView next, @NonNull ViewPager2 pager, @NonNull RadioGroup rgKm,
      @NonNull TextView shangyibu, @NonNull View sign1, @NonNull View sign2,
      @NonNull RelativeLayout signUpNodeIg1, @NonNull RelativeLayout signUpNodeIg2,
      @NonNull RelativeLayout signUpNodeIg3, @NonNull TabLayout tabLayout,
      @NonNull TextView tianxiechengji, @NonNull LinearLayout tianxiechengjiNext,
      @NonNull RelativeLayout titleview, @NonNull RelativeLayout totalTitle, @NonNull View view,
      @NonNull TextView xiayibu, @NonNull RelativeLayout yewuleixing,
      @NonNull TextView yewuleixingtv, @NonNull TextView yinsizhengce,
      @NonNull TextView yonghuxieyi, @NonNull RelativeLayout zhunjiachexing) {
    // Each final field is set exactly once here. The order of assignments does not matter, because
    // nothing reads the fields during construction.
    this.rootView = rootView;
    this.carTv = carTv;
    this.fillResultBottom = fillResultBottom;
    this.fillchengji = fillchengji;
    this.kaoshifenshu = kaoshifenshu;
    this.kaoshifenshuev = kaoshifenshuev;
    this.kaoshishijian = kaoshishijian;
    this.kaoshishijiantv = kaoshishijiantv;
    this.km1 = km1;
    this.km2 = km2;
    this.km3 = km3;
    this.km4 = km4;
    this.line = line;
    this.loginPrivateBtn = loginPrivateBtn;
    this.next = next;
    this.pager = pager;
    this.rgKm = rgKm;
    this.shangyibu = shangyibu;
    this.sign1 = sign1;
    this.sign2 = sign2;
    this.signUpNodeIg1 = signUpNodeIg1;
    this.signUpNodeIg2 = signUpNodeIg2;
    this.signUpNodeIg3 = signUpNodeIg3;
    this.tabLayout = tabLayout;
    this.tianxiechengji = tianxiechengji;
    this.tianxiechengjiNext = tianxiechengjiNext;
    this.titleview = titleview;
    this.totalTitle = totalTitle;
    this.view = view;
    this.xiayibu = xiayibu;
    this.yewuleixing = yewuleixing;
    this.yewuleixingtv = yewuleixingtv;
    this.yinsizhengce = yinsizhengce;
    this.yonghuxieyi = yonghuxieyi;
    this.zhunjiachexing = zhunjiachexing;
  }

  /**
   * Returns the same root instance on every call. Callers such as an activity can pass it to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, LayoutInflater cannot build
   * LayoutParams for the root from the layout's attributes, so the root's own layout_ settings do
   * not take effect until a parent assigns params.
   */
  @NonNull
  public static ExamResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build LayoutParams for the root. attachToParent
   * decides whether the root is also added to that parent.
   */
  @NonNull
  public static ExamResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted. With true, LayoutInflater
    // would return the parent instead of the new root, and bind would then search the wrong view
    // and cast it.
    View root = inflater.inflate(R.layout.exam_result_activity, parent, false);
    // Attaching is done by hand after inflation. A null parent together with attachToParent set to
    // true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, not only one made by inflate. rootView itself
   * must be a RelativeLayout, and each id must resolve under it to a view of the declared class.
   */
  @NonNull
  public static ExamResultActivityBinding bind(@NonNull View rootView) {
    // id and missingName are overwritten before each lookup. When a lookup returns null they still
    // name that view, and that is what the exception message reports.
    int id;
    String missingName;
    // Labelled block: a break jumps past the return to the throw at the end. Leaving the block is
    // therefore the single failure path.
    missingId: {
      id = R.id.car_tv;
      missingName = "carTv";
      // findViewById checks rootView and then its descendants, and returns null when no view has
      // the id. A view of the wrong class is not null; it raises a ClassCastException on
      // assignment.
      TextView carTv = rootView.findViewById(id);
      if (carTv == null) {
        break missingId;
      }

      id = R.id.fill_result_bottom;
      missingName = "fillResultBottom";
      LinearLayout fillResultBottom = rootView.findViewById(id);
      if (fillResultBottom == null) {
        break missingId;
      }

      id = R.id.fillchengji;
      missingName = "fillchengji";
      LinearLayout fillchengji = rootView.findViewById(id);
      if (fillchengji == null) {
        break missingId;
      }

      id = R.id.kaoshifenshu;
      missingName = "kaoshifenshu";
      RelativeLayout kaoshifenshu = rootView.findViewById(id);
      if (kaoshifenshu == null) {
        break missingId;
      }

      id = R.id.kaoshifenshuev;
      missingName = "kaoshifenshuev";
      EditText kaoshifenshuev = rootView.findViewById(id);
      if (kaoshifenshuev == null) {
        break missingId;
      }

      id = R.id.kaoshishijian;
      missingName = "kaoshishijian";
      RelativeLayout kaoshishijian = rootView.findViewById(id);
      if (kaoshishijian == null) {
        break missingId;
      }

      id = R.id.kaoshishijiantv;
      missingName = "kaoshishijiantv";
      TextView kaoshishijiantv = rootView.findViewById(id);
      if (kaoshishijiantv == null) {
        break missingId;
      }

      id = R.id.km1;
      missingName = "km1";
      RadioButton km1 = rootView.findViewById(id);
      if (km1 == null) {
        break missingId;
      }

      id = R.id.km2;
      missingName = "km2";
      RadioButton km2 = rootView.findViewById(id);
      if (km2 == null) {
        break missingId;
      }

      id = R.id.km3;
      missingName = "km3";
      RadioButton km3 = rootView.findViewById(id);
      if (km3 == null) {
        break missingId;
      }

      id = R.id.km4;
      missingName = "km4";
      RadioButton km4 = rootView.findViewById(id);
      if (km4 == null) {
        break missingId;
      }

      id = R.id.line;
      missingName = "line";
      RelativeLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Example: if the layout has no login_private_btn, the first thirteen lookups succeed, this
      // one returns null, missingName stays "loginPrivateBtn", and the views after it are never
      // looked up.
      id = R.id.login_private_btn;
      missingName = "loginPrivateBtn";
      CheckBox loginPrivateBtn = rootView.findViewById(id);
      if (loginPrivateBtn == null) {
        break missingId;
      }

      id = R.id.next;
      missingName = "next";
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pager;
      missingName = "pager";
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rg_km;
      missingName = "rgKm";
      RadioGroup rgKm = rootView.findViewById(id);
      if (rgKm == null) {
        break missingId;
      }

      id = R.id.shangyibu;
      missingName = "shangyibu";
      TextView shangyibu = rootView.findViewById(id);
      if (shangyibu == null) {
        break missingId;
      }

      id = R.id.sign1;
      missingName = "sign1";
      View sign1 = rootView.findViewById(id);
      if (sign1 == null) {
        break missingId;
      }

      id = R.id.sign2;
      missingName = "sign2";
      View sign2 = rootView.findViewById(id);
      if (sign2 == null) {
        break missingId;
      }

      id = R.id.sign_up_node_ig1;
      missingName = "signUpNodeIg1";
      RelativeLayout signUpNodeIg1 = rootView.findViewById(id);
      if (signUpNodeIg1 == null) {
        break missingId;
      }

      id = R.id.sign_up_node_ig2;
      missingName = "signUpNodeIg2";
      RelativeLayout signUpNodeIg2 = rootView.findViewById(id);
      if (signUpNodeIg2 == null) {
        break missingId;
      }

      id = R.id.sign_up_node_ig3;
      missingName = "signUpNodeIg3";
      RelativeLayout signUpNodeIg3 = rootView.findViewById(id);
      if (signUpNodeIg3 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      missingName = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tianxiechengji;
      missingName = "tianxiechengji";
      TextView tianxiechengji = rootView.findViewById(id);
      if (tianxiechengji == null) {
        break missingId;
      }

      id = R.id.tianxiechengji_next;
      missingName = "tianxiechengjiNext";
      LinearLayout tianxiechengjiNext = rootView.findViewById(id);
      if (tianxiechengjiNext == null) {
        break missingId;
      }

      id = R.id.titleview;
      missingName = "titleview";
      RelativeLayout titleview = rootView.findViewById(id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.total_title;
      missingName = "totalTitle";
      RelativeLayout totalTitle = rootView.findViewById(id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.view;
      missingName = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.xiayibu;
      missingName = "xiayibu";
      TextView xiayibu = rootView.findViewById(id);
      if (xiayibu == null) {
        break missingId;
      }

      id = R.id.yewuleixing;
      missingName = "yewuleixing";
      RelativeLayout yewuleixing = rootView.findViewById(id);
      if (yewuleixing == null) {
        break missingId;
      }

      id = R.id.yewuleixingtv;
      missingName = "yewuleixingtv";
      TextView yewuleixingtv = rootView.findViewById(id);
      if (yewuleixingtv == null) {
        break missingId;
      }

      id = R.id.yinsizhengce;
      missingName = "yinsizhengce";
      TextView yinsizhengce = rootView.findViewById(id);
      if (yinsizhengce == null) {
        break missingId;
      }

      id = R.id.yonghuxieyi;
      missingName = "yonghuxieyi";
      TextView yonghuxieyi = rootView.findViewById(id);
      if (yonghuxieyi == null) {
        break missingId;
      }

      id = R.id.zhunjiachexing;
      missingName = "zhunjiachexing";
      RelativeLayout zhunjiachexing = rootView.findViewById(id);
      if (zhunjiachexing == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast throws a ClassCastException
      // if rootView is not a RelativeLayout.
      return new ExamResultActivityBinding((RelativeLayout) rootView, carTv, fillResultBottom,
          fillchengji, kaoshifenshu, kaoshifenshuev, kaoshishijian, kaoshishijiantv, km1, km2, km3,
          km4, line, loginPrivateBtn, next, pager, rgKm, shangyibu, sign1, sign2, signUpNodeIg1,
          signUpNodeIg2, signUpNodeIg3, tabLayout, tianxiechengji, tianxiechengjiNext, titleview,
          totalTitle, view, xiayibu, yewuleixing, yewuleixingtv, yinsizhengce, yonghuxieyi,
          zhunjiachexing);
    }
    // The message carries the camelCase field name, not the resource name. A missing car_tv, for
    // example, reports "Missing required view with ID: carTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
