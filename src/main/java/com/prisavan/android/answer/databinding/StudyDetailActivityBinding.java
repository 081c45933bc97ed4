/*
 * Binds the study_detail_activity layout to typed view references. inflate builds the view tree
 * and hands its root to bind, which looks up thirty-five child views by id and passes them, with
 * the root, to the private constructor. The constructor is private and bind returns only after
 * every lookup succeeds, so each public field of a returned instance refers to a view found in
 * that tree. A lookup that comes back null stops bind with a NullPointerException naming the
 * field, so a layout missing any of these ids never yields a binding.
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
 * Instances hold nothing beyond the view references set at construction, and every field is final.
 * Binding a different view tree therefore means calling bind or inflate again and using the new
 * instance.
 */
public final class StudyDetailActivityBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed through getRoot. bind casts it to
   * LinearLayout, so the layout's top-level element must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView carType;

  @NonNull
  public final LinearLayout driver;

  /**
   * findViewById returns a generic type, so the cast to HorizontalScrollView happens when bind
   * assigns the result. A view of another class under this id therefore fails with a
   * ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final RelativeLayout ivBack;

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

  @NonNull
  public final LinearLayout layoutSubject1;

  @NonNull
  public final LinearLayout layoutSubject2;

  @NonNull
  public final LinearLayout layoutSubject3;

  @NonNull
  public final LinearLayout layoutSubject4;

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
   * Unlike the other fields, this type comes from the SmartRefreshLayout library, so the layout
   * must use that class, or a subclass, under the refreshLayout id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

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

  private StudyDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView carType, @NonNull LinearLayout driver,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull RelativeLayout ivBack,
      @NonNull ImageView ivIndicator1, @NonNull ImageView ivIndicator2,
      @NonNull ImageView ivIndicator3, @NonNull ImageView ivIndicator4, @NonNull TextView jieduan,
      @NonNull LinearLayout layoutSubject1, @NonNull LinearLayout layoutSubject2,
      @NonNull LinearLayout layoutSubject3, @NonNull LinearLayout layoutSubject4,
      @NonNull View lineDate, @NonNull LinearLayout name, @NonNull NestedScrollView nestscrollview,
      @NonNull TextView parentTextviewId, @NonNull TextView parentTextviewPhone,
      @NonNull LinearLayout phone, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout studyTime,
      @NonNull LinearLayout subjectCurrent, @NonNull TextView tvCompleted,
      @NonNull TextView tvCompletedDriver, @NonNull TextView tvDatePicker,
      @NonNull TextView tvRemain, @NonNull TextView tvRemainDriver, @NonNull TextView tvSubject1,
      @NonNull TextView tvSubject2, @NonNull TextView tvSubject3, @NonNull TextView tvSubject4,
      @NonNull TextView tvTitle, @NonNull LinearLayout xueshi) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.carType = carType;
    this.driver = driver;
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
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which is the view a caller adds to the
   * screen or to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent the inflater has no container to
   * generate layout params from, so the root's own layout_width and layout_height attributes are
   * not turned into params.
   */
  @NonNull
  public static StudyDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater would return the parent
    // instead of the layout's own root. The parent is still passed so that the root receives
    // layout params generated from it.
    View root = inflater.inflate(R.layout.study_detail_activity, parent, false);
    // Attaching is done by hand after inflation. A caller passing true must also pass a non-null
    // parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is absent the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one produced by inflate, provided its root is a LinearLayout
   * and it contains every id looked up below. findViewById searches the root and all of its
   * descendants, and if an id occurs more than once, whichever view it returns is bound.
   */
  @NonNull
  public static StudyDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception can report the missing view.
    String missingId;
    // The labeled block lets a failed lookup jump straight to the throw that follows it, while a
    // complete set of lookups returns from inside the block. missingId is assigned before each
    // lookup it names, so the message reports the first absent view in this order.
    missingId: {
      missingId = "avatar";
      ImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "carType";
      // Field names and ids differ in form: the car_type id fills carType, and a failure here
      // would report carType, not car_type.
      TextView carType = rootView.findViewById(R.id.car_type);
      if (carType == null) {
        break missingId;
      }

      missingId = "driver";
      LinearLayout driver = rootView.findViewById(R.id.driver);
      if (driver == null) {
        break missingId;
      }

      missingId = "horizontalScrollView";
      HorizontalScrollView horizontalScrollView = rootView.findViewById(R.id.horizontalScrollView);
      if (horizontalScrollView == null) {
        break missingId;
      }

      missingId = "ivBack";
      // The iv_back view is looked up as a RelativeLayout, so in the layout it must be that class
      // or a subclass.
      RelativeLayout ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivIndicator1";
      ImageView ivIndicator1 = rootView.findViewById(R.id.iv_indicator1);
      if (ivIndicator1 == null) {
        break missingId;
      }

      missingId = "ivIndicator2";
      ImageView ivIndicator2 = rootView.findViewById(R.id.iv_indicator2);
      if (ivIndicator2 == null) {
        break missingId;
      }

      missingId = "ivIndicator3";
      ImageView ivIndicator3 = rootView.findViewById(R.id.iv_indicator3);
      if (ivIndicator3 == null) {
        break missingId;
      }

      missingId = "ivIndicator4";
      ImageView ivIndicator4 = rootView.findViewById(R.id.iv_indicator4);
      if (ivIndicator4 == null) {
        break missingId;
      }

      missingId = "jieduan";
      TextView jieduan = rootView.findViewById(R.id.jieduan);
      if (jieduan == null) {
        break missingId;
      }

      missingId = "layoutSubject1";
      LinearLayout layoutSubject1 = rootView.findViewById(R.id.layout_subject1);
      if (layoutSubject1 == null) {
        break missingId;
      }

      missingId = "layoutSubject2";
      LinearLayout layoutSubject2 = rootView.findViewById(R.id.layout_subject2);
      if (layoutSubject2 == null) {
        break missingId;
      }

      missingId = "layoutSubject3";
      LinearLayout layoutSubject3 = rootView.findViewById(R.id.layout_subject3);
      if (layoutSubject3 == null) {
        break missingId;
      }

      missingId = "layoutSubject4";
      LinearLayout layoutSubject4 = rootView.findViewById(R.id.layout_subject4);
      if (layoutSubject4 == null) {
        break missingId;
      }

      missingId = "lineDate";
      // Declared as plain View, this lookup accepts any view class carrying the line_date id, so
      // only absence can fail it.
      View lineDate = rootView.findViewById(R.id.line_date);
      if (lineDate == null) {
        break missingId;
      }

      missingId = "name";
      LinearLayout name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "nestscrollview";
      NestedScrollView nestscrollview = rootView.findViewById(R.id.nestscrollview);
      if (nestscrollview == null) {
        break missingId;
      }

      missingId = "parentTextviewId";
      TextView parentTextviewId = rootView.findViewById(R.id.parent_textview_id);
      if (parentTextviewId == null) {
        break missingId;
      }

      missingId = "parentTextviewPhone";
      TextView parentTextviewPhone = rootView.findViewById(R.id.parent_textview_phone);
      if (parentTextviewPhone == null) {
        break missingId;
      }

      missingId = "phone";
      LinearLayout phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "studyTime";
      LinearLayout studyTime = rootView.findViewById(R.id.study_time);
      if (studyTime == null) {
        break missingId;
      }

      missingId = "subjectCurrent";
      LinearLayout subjectCurrent = rootView.findViewById(R.id.subject_current);
      if (subjectCurrent == null) {
        break missingId;
      }

      missingId = "tvCompleted";
      TextView tvCompleted = rootView.findViewById(R.id.tv_completed);
      if (tvCompleted == null) {
        break missingId;
      }

      missingId = "tvCompletedDriver";
      TextView tvCompletedDriver = rootView.findViewById(R.id.tv_completed_driver);
      if (tvCompletedDriver == null) {
        break missingId;
      }

      missingId = "tvDatePicker";
      TextView tvDatePicker = rootView.findViewById(R.id.tv_date_picker);
      if (tvDatePicker == null) {
        break missingId;
      }

      missingId = "tvRemain";
      // If tv_remain were absent, the twenty-seven lookups before it would succeed, missingId
      // would then be tvRemain, and bind would throw with the message Missing required view with
      // ID: tvRemain. The later ids would never be looked up.
      TextView tvRemain = rootView.findViewById(R.id.tv_remain);
      if (tvRemain == null) {
        break missingId;
      }

      missingId = "tvRemainDriver";
      TextView tvRemainDriver = rootView.findViewById(R.id.tv_remain_driver);
      if (tvRemainDriver == null) {
        break missingId;
      }

      missingId = "tvSubject1";
      TextView tvSubject1 = rootView.findViewById(R.id.tv_subject1);
      if (tvSubject1 == null) {
        break missingId;
      }

      missingId = "tvSubject2";
      TextView tvSubject2 = rootView.findViewById(R.id.tv_subject2);
      if (tvSubject2 == null) {
        break missingId;
      }

      missingId = "tvSubject3";
      TextView tvSubject3 = rootView.findViewById(R.id.tv_subject3);
      if (tvSubject3 == null) {
        break missingId;
      }

      missingId = "tvSubject4";
      TextView tvSubject4 = rootView.findViewById(R.id.tv_subject4);
      if (tvSubject4 == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "xueshi";
      // The final lookup. Getting past it means all thirty-five references are non-null.
      LinearLayout xueshi = rootView.findViewById(R.id.xueshi);
      if (xueshi == null) {
        break missingId;
      }

      // None of the lookups above checks the root's own class, so this cast is where a root of
      // another class fails. The arguments follow the constructor's parameter order, which matches
      // the field order.
      return new StudyDetailActivityBinding((LinearLayout) rootView, avatar, carType, driver,
          horizontalScrollView, ivBack, ivIndicator1, ivIndicator2, ivIndicator3, ivIndicator4,
          jieduan, layoutSubject1, layoutSubject2, layoutSubject3, layoutSubject4, lineDate, name,
          nestscrollview, parentTextviewId, parentTextviewPhone, phone, recyclerView, refreshLayout,
          studyTime, subjectCurrent, tvCompleted, tvCompletedDriver, tvDatePicker, tvRemain,
          tvRemainDriver, tvSubject1, tvSubject2, tvSubject3, tvSubject4, tvTitle, xueshi);
    }
    // Reached only through a break, with missingId holding the field name of the first view not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
