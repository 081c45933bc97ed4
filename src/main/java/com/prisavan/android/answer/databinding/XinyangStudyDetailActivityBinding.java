/*
 * Wraps the view tree of the xinyang_study_detail_activity layout in one object whose final fields
 * hold its typed child views, so callers reach them without their own id lookups. Either inflate
 * method builds the tree from the layout resource and passes its root to bind. bind looks up each
 * required child by id in a fixed order and throws a NullPointerException naming the first field
 * whose view is absent. When every lookup succeeds, bind hands the root and all found views to the
 * private constructor, which stores them once; getRoot then returns that root.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so instances come only from bind; both inflate overloads end in
 * bind, so every instance has passed the full set of id checks.
 */
public final class XinyangStudyDetailActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed LinearLayout because bind casts the view it receives to that
   * type before construction; getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView carType;

  @NonNull
  public final TextView daiqueren;

  @NonNull
  public final LinearLayout driver;

  @NonNull
  public final TextView guoqi;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Typed RelativeLayout, not ImageView, because that is the class its lookup assigns to, so
   * callers get RelativeLayout methods here despite the prefix.
   */
  @NonNull
  public final RelativeLayout ivBack;

  /**
   * The four indicator images are separate fields with no array or index; code that picks one by a
   * number must map that number to a field itself.
   */
  @NonNull
  public final ImageView ivIndicator1;

  @NonNull
  public final ImageView ivIndicator2;

  @NonNull
  public final ImageView ivIndicator3;

  @NonNull
  public final ImageView ivIndicator4;

  @NonNull
  public final TextView jieduan;

  /**
   * The layoutSubject, tvSubject and ivIndicator fields come in matching sets numbered 1 to 4,
   * each member found by its own id in bind.
   */
  @NonNull
  public final LinearLayout layoutSubject1;

  @NonNull
  public final LinearLayout layoutSubject2;

  @NonNull
  public final LinearLayout layoutSubject3;

  @NonNull
  public final LinearLayout layoutSubject4;

  /**
   * Declared as plain View, so the lookup accepts whatever view class the layout uses for
   * line_date, and only View methods are available here.
   */
  @NonNull
  public final View lineDate;

  @NonNull
  public final LinearLayout name;

  @NonNull
  public final NestedScrollView nestscrollview;

  @NonNull
  public final TextView parentTextviewId;

  @NonNull
  public final TextView parentTextviewPhone;

  @NonNull
  public final LinearLayout phone;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout comes from the smartrefresh library imported above, not from the platform
   * or androidx.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout selectStatus;

  @NonNull
  public final LinearLayout studyTime;

  @NonNull
  public final LinearLayout subjectCurrent;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvCompletedDriver;

  @NonNull
  public final TextView tvDatePicker;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvRemainDriver;

  @NonNull
  public final TextView tvSubject1;

  @NonNull
  public final TextView tvSubject2;

  @NonNull
  public final TextView tvSubject3;

  @NonNull
  public final TextView tvSubject4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout xueshi;

  @NonNull
  public final TextView xueshiShuoming;

  @NonNull
  public final TextView yibohui;

  @NonNull
  public final TextView yitongguo;

  /**
   * Stores each argument without checking it, relying on bind to have rejected null lookups first.
   * Many parameters share the TextView or LinearLayout type, so two swapped arguments at the call
   * in bind would still compile and quietly put views in the wrong fields; keep the parameter
   * order and the call's argument order in step.
   */
  private XinyangStudyDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView carType, @NonNull TextView daiqueren,
      @NonNull LinearLayout driver, @NonNull TextView guoqi,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull RelativeLayout ivBack,
      @NonNull ImageView ivIndicator1, @NonNull ImageView ivIndicator2,
      @NonNull ImageView ivIndicator3, @NonNull ImageView ivIndicator4, @NonNull TextView jieduan,
      @NonNull LinearLayout layoutSubject1, @NonNull LinearLayout layoutSubject2,
      @NonNull LinearLayout layoutSubject3, @NonNull LinearLayout layoutSubject4,
      @NonNull View lineDate, @NonNull LinearLayout name, @NonNull NestedScrollView nestscrollview,
      @NonNull TextView parentTextviewId, @NonNull TextView parentTextviewPhone,
      @NonNull LinearLayout phone, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout selectStatus,
      @NonNull LinearLayout studyTime, @NonNull LinearLayout subjectCurrent,
      @NonNull TextView tvCompleted, @NonNull TextView tvCompletedDriver,
      @NonNull TextView tvDatePicker, @NonNull TextView tvRemain, @NonNull TextView tvRemainDriver,
      @NonNull TextView tvSubject1, @NonNull TextView tvSubject2, @NonNull TextView tvSubject3,
      @NonNull TextView tvSubject4, @NonNull TextView tvTitle, @NonNull LinearLayout xueshi,
      @NonNull TextView xueshiShuoming, @NonNull TextView yibohui, @NonNull TextView yitongguo) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.carType = carType;
    this.daiqueren = daiqueren;
    this.driver = driver;
    this.guoqi = guoqi;
    this.horizontalScrollView = horizontalScrollView;
    this.ivBack = ivBack;
    this.ivIndicator1 = ivIndicator1;
    this.ivIndicator2 = ivIndicator2;
    this.ivIndicator3 = ivIndicator3;
    this.ivIndicator4 = ivIndicator4;
    this.jieduan = jieduan;
    this.layoutSubject1 = layoutSubject1;
    this.layoutSubject2 = layoutSubject2;
    this.layoutSubject3 = layoutSubject3;
    this.layoutSubject4 = layoutSubject4;
    this.lineDate = lineDate;
    this.name = name;
    this.nestscrollview = nestscrollview;
    this.parentTextviewId = parentTextviewId;
    this.parentTextviewPhone = parentTextviewPhone;
    this.phone = phone;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.selectStatus = selectStatus;
    this.studyTime = studyTime;
    this.subjectCurrent = subjectCurrent;
    this.tvCompleted = tvCompleted;
    this.tvCompletedDriver = tvCompletedDriver;
    this.tvDatePicker = tvDatePicker;
    this.tvRemain = tvRemain;
    this.tvRemainDriver = tvRemainDriver;
    this.tvSubject1 = tvSubject1;
    this.tvSubject2 = tvSubject2;
    this.tvSubject3 = tvSubject3;
    this.tvSubject4 = tvSubject4;
    this.tvTitle = tvTitle;
    this.xueshi = xueshi;
    this.xueshiShuoming = xueshiShuoming;
    this.yibohui = yibohui;
    this.yitongguo = yitongguo;
  }

  /**
   * Returns the same root object on every call; it is the view the caller adds to a window or
   * parent, and its children are the views held in the fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated tree is not attached anywhere. With no parent,
   * the inflater does not build layout params from the root's XML layout attributes.
   */
  @NonNull
  public static XinyangStudyDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XinyangStudyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. With true,
    // LayoutInflater would return the parent rather than the layout's own root, and bind needs the
    // layout's root to cast to LinearLayout and to search from.
    View root = inflater.inflate(R.layout.xinyang_study_detail_activity, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach step runs before bind, so the tree is already in the parent when its views are
    // looked up; the result is the same either way, since lookups search only beneath root.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, as long as it is a LinearLayout and
   * contains every id looked up below. Lookups go from root downward, so ids that exist only
   * outside this subtree are not found.
   */
  @NonNull
  public static XinyangStudyDetailActivityBinding bind(@NonNull View rootView) {
    // Tracks the field name of the view being looked up, reported if it is missing.
    String missingField;
    // Each failed lookup breaks out of this labeled block to the throw at its end, and only a run
    // where all lookups succeed reaches the return inside it. missingField is set before each
    // lookup, so at a break it names the view that failed. For example, if the tree has no
    // car_type view, the first lookup passes, missingField is "carType" when the second returns
    // null, and the message is "Missing required view with ID: carType". The Java field name is
    // reported, not the resource id name.
    missingId: {
      missingField = "avatar";
      // findViewById returns the first matching view in a depth-first search that includes root
      // itself, so if an id appears twice in the layout, the first match in tree order is bound.
      ImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingField = "carType";
      TextView carType = rootView.findViewById(R.id.car_type);
      if (carType == null) {
        break missingId;
      }

      missingField = "daiqueren";
      TextView daiqueren = rootView.findViewById(R.id.daiqueren);
      if (daiqueren == null) {
        break missingId;
      }

      missingField = "driver";
      LinearLayout driver = rootView.findViewById(R.id.driver);
      if (driver == null) {
        break missingId;
      }

      missingField = "guoqi";
      TextView guoqi = rootView.findViewById(R.id.guoqi);
      if (guoqi == null) {
        break missingId;
      }

      missingField = "horizontalScrollView";
      HorizontalScrollView horizontalScrollView = rootView.findViewById(R.id.horizontalScrollView);
      if (horizontalScrollView == null) {
        break missingId;
      }

      missingField = "ivBack";
      RelativeLayout ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingField = "ivIndicator1";
      ImageView ivIndicator1 = rootView.findViewById(R.id.iv_indicator1);
      if (ivIndicator1 == null) {
        break missingId;
      }

      missingField = "ivIndicator2";
      ImageView ivIndicator2 = rootView.findViewById(R.id.iv_indicator2);
      if (ivIndicator2 == null) {
        break missingId;
      }

      missingField = "ivIndicator3";
      ImageView ivIndicator3 = rootView.findViewById(R.id.iv_indicator3);
      if (ivIndicator3 == null) {
        break missingId;
      }

      missingField = "ivIndicator4";
      ImageView ivIndicator4 = rootView.findViewById(R.id.iv_indicator4);
      if (ivIndicator4 == null) {
        break missingId;
      }

      missingField = "jieduan";
      TextView jieduan = rootView.findViewById(R.id.jieduan);
      if (jieduan == null) {
        break missingId;
      }

      missingField = "layoutSubject1";
      LinearLayout layoutSubject1 = rootView.findViewById(R.id.layout_subject1);
      if (layoutSubject1 == null) {
        break missingId;
      }

      missingField = "layoutSubject2";
      LinearLayout layoutSubject2 = rootView.findViewById(R.id.layout_subject2);
      if (layoutSubject2 == null) {
        break missingId;
      }

      missingField = "layoutSubject3";
      LinearLayout layoutSubject3 = rootView.findViewById(R.id.layout_subject3);
      if (layoutSubject3 == null) {
        break missingId;
      }

      missingField = "layoutSubject4";
      LinearLayout layoutSubject4 = rootView.findViewById(R.id.layout_subject4);
      if (layoutSubject4 == null) {
        break missingId;
      }

      missingField = "lineDate";
      View lineDate = rootView.findViewById(R.id.line_date);
      if (lineDate == null) {
        break missingId;
      }

      missingField = "name";
      LinearLayout name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingField = "nestscrollview";
      NestedScrollView nestscrollview = rootView.findViewById(R.id.nestscrollview);
      if (nestscrollview == null) {
        break missingId;
      }

      missingField = "parentTextviewId";
      TextView parentTextviewId = rootView.findViewById(R.id.parent_textview_id);
      if (parentTextviewId == null) {
        break missingId;
      }

      missingField = "parentTextviewPhone";
      TextView parentTextviewPhone = rootView.findViewById(R.id.parent_textview_phone);
      if (parentTextviewPhone == null) {
        break missingId;
      }

      missingField = "phone";
      LinearLayout phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      missingField = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingField = "refreshLayout";
      // If a view with this id exists but is not a SmartRefreshLayout, the assignment throws
      // ClassCastException rather than reaching the null check; the same holds for every typed
      // lookup here.
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingField = "selectStatus";
      LinearLayout selectStatus = rootView.findViewById(R.id.select_status);
      if (selectStatus == null) {
        break missingId;
      }

      missingField = "studyTime";
      LinearLayout studyTime = rootView.findViewById(R.id.study_time);
      if (studyTime == null) {
        break missingId;
      }

      missingField = "subjectCurrent";
      LinearLayout subjectCurrent = rootView.findViewById(R.id.subject_current);
      if (subjectCurrent == null) {
        break missingId;
      }

      missingField = "tvCompleted";
      TextView tvCompleted = rootView.findViewById(R.id.tv_completed);
      if (tvCompleted == null) {
        break missingId;
      }

      missingField = "tvCompletedDriver";
      TextView tvCompletedDriver = rootView.findViewById(R.id.tv_completed_driver);
      if (tvCompletedDriver == null) {
        break missingId;
      }

      missingField = "tvDatePicker";
      TextView tvDatePicker = rootView.findViewById(R.id.tv_date_picker);
      if (tvDatePicker == null) {
        break missingId;
      }

      missingField = "tvRemain";
      TextView tvRemain = rootView.findViewById(R.id.tv_remain);
      if (tvRemain == null) {
        break missingId;
      }

      missingField = "tvRemainDriver";
      TextView tvRemainDriver = rootView.findViewById(R.id.tv_remain_driver);
      if (tvRemainDriver == null) {
        break missingId;
      }

      missingField = "tvSubject1";
      TextView tvSubject1 = rootView.findViewById(R.id.tv_subject1);
      if (tvSubject1 == null) {
        break missingId;
      }

      missingField = "tvSubject2";
      TextView tvSubject2 = rootView.findViewById(R.id.tv_subject2);
      if (tvSubject2 == null) {
        break missingId;
      }

      missingField = "tvSubject3";
      TextView tvSubject3 = rootView.findViewById(R.id.tv_subject3);
      if (tvSubject3 == null) {
        break missingId;
      }

      missingField = "tvSubject4";
      TextView tvSubject4 = rootView.findViewById(R.id.tv_subject4);
      if (tvSubject4 == null) {
        break missingId;
      }

      missingField = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingField = "xueshi";
      LinearLayout xueshi = rootView.findViewById(R.id.xueshi);
      if (xueshi == null) {
        break missingId;
      }

      missingField = "xueshiShuoming";
      TextView xueshiShuoming = rootView.findViewById(R.id.xueshi_shuoming);
      if (xueshiShuoming == null) {
        break missingId;
      }

      missingField = "yibohui";
      TextView yibohui = rootView.findViewById(R.id.yibohui);
      if (yibohui == null) {
        break missingId;
      }

      missingField = "yitongguo";
      TextView yitongguo = rootView.findViewById(R.id.yitongguo);
      if (yitongguo == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups have passed, so a root that is not a
      // LinearLayout fails with ClassCastException here, never with the missing-view message.
      return new XinyangStudyDetailActivityBinding((LinearLayout) rootView, avatar, carType,
          daiqueren, driver, guoqi, horizontalScrollView, ivBack, ivIndicator1, ivIndicator2,
          ivIndicator3, ivIndicator4, jieduan, layoutSubject1, layoutSubject2, layoutSubject3,
          layoutSubject4, lineDate, name, nestscrollview, parentTextviewId, parentTextviewPhone,
          phone, recyclerView, refreshLayout, selectStatus, studyTime, subjectCurrent, tvCompleted,
          tvCompletedDriver, tvDatePicker, tvRemain, tvRemainDriver, tvSubject1, tvSubject2,
          tvSubject3, tvSubject4, tvTitle, xueshi, xueshiShuoming, yibohui, yitongguo);
    }
    // Reached only through a break, so missingField is always set here, and the message names one
    // missing view even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
