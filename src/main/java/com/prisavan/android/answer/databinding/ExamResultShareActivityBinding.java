/*
 * Gives typed access to the views of the exam_result_share_activity layout. Each inflate overload
 * inflates the layout and hands its root to bind. bind finds each child by id in a fixed order,
 * and it throws on the first one it cannot find. Otherwise it builds the binding from the views it
 * found and the root, which it casts to RelativeLayout.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

/**
 * Only bind creates instances, so each field holds a view that was present under the root at
 * binding time.
 */
public final class ExamResultShareActivityBinding implements ViewBinding {
  /**
   * The root given to bind. It is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chengjidan;

  @NonNull
  public final RelativeLayout chengjizhanshi;

  @NonNull
  public final TextView kaoshikemy;

  /**
   * km1 through km4 each have three TextViews, ending in date, hege and record. bind looks them up
   * in the same order for each of the four.
   */
  @NonNull
  public final TextView km1date;

  @NonNull
  public final TextView km1hege;

  @NonNull
  public final TextView km1record;

  @NonNull
  public final TextView km2date;

  @NonNull
  public final TextView km2hege;

  @NonNull
  public final TextView km2record;

  @NonNull
  public final TextView km3date;

  @NonNull
  public final TextView km3hege;

  @NonNull
  public final TextView km3record;

  @NonNull
  public final TextView km4date;

  @NonNull
  public final TextView km4hege;

  @NonNull
  public final TextView km4record;

  @NonNull
  public final TextView leixing;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tianxiechengjibutton;

  /**
   * The only ImageView here; every other field except the layouts and view is a TextView.
   */
  @NonNull
  public final ImageView tifenmiji;

  @NonNull
  public final RelativeLayout titleview;

  @NonNull
  public final RelativeLayout totalTitle;

  /**
   * Declared as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind calls it only after every view has been found.
   */
  private ExamResultShareActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chengjidan, @NonNull RelativeLayout chengjizhanshi,
      @NonNull TextView kaoshikemy, @NonNull TextView km1date, @NonNull TextView km1hege,
      @NonNull TextView km1record, @NonNull TextView km2date, @NonNull TextView km2hege,
      @NonNull TextView km2record, @NonNull TextView km3date, @NonNull TextView km3hege,
      @NonNull TextView km3record, @NonNull TextView km4date, @NonNull TextView km4hege,
      @NonNull TextView km4record, @NonNull TextView leixing, @NonNull TextView name,
      @NonNull TextView tianxiechengjibutton, @NonNull ImageView tifenmiji,
      @NonNull RelativeLayout titleview, @NonNull RelativeLayout totalTitle, @NonNull View view) {
    this.rootView = rootView;
    this.chengjidan = chengjidan;
    this.chengjizhanshi = chengjizhanshi;
    this.kaoshikemy = kaoshikemy;
    this.km1date = km1date;
    this.km1hege = km1hege;
    this.km1record = km1record;
    this.km2date = km2date;
    this.km2hege = km2hege;
    this.km2record = km2record;
    this.km3date = km3date;
    this.km3hege = km3hege;
    this.km3record = km3record;
    this.km4date = km4date;
    this.km4hege = km4hege;
    this.km4record = km4record;
    this.leixing = leixing;
    this.name = name;
    this.tianxiechengjibutton = tianxiechengjibutton;
    this.tifenmiji = tifenmiji;
    this.titleview = titleview;
    this.totalTitle = totalTitle;
    this.view = view;
  }

  /**
   * Returns the same root on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams built from its layout attributes.
   */
  @NonNull
  public static ExamResultShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamResultShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the new root and not the parent. The
    // root is added to the parent in the next step only when that is asked for.
    View root = inflater.inflate(R.layout.exam_result_share_activity, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing all the ids below, each one a view of the
   * declared class.
   */
  @NonNull
  public static ExamResultShareActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Any break leaves the block with id and missingName set to the view that was not found, and
    // control goes to the throw.
    missingId: {
      id = R.id.chengjidan;
      missingName = "chengjidan";
      // findViewById searches rootView and its descendants and returns null if the id is absent.
      TextView chengjidan = rootView.findViewById(id);
      if (chengjidan == null) {
        break missingId;
      }

      id = R.id.chengjizhanshi;
      missingName = "chengjizhanshi";
      RelativeLayout chengjizhanshi = rootView.findViewById(id);
      if (chengjizhanshi == null) {
        break missingId;
      }

      id = R.id.kaoshikemy;
      missingName = "kaoshikemy";
      TextView kaoshikemy = rootView.findViewById(id);
      if (kaoshikemy == null) {
        break missingId;
      }

      id = R.id.km1date;
      missingName = "km1date";
      TextView km1date = rootView.findViewById(id);
      if (km1date == null) {
        break missingId;
      }

      id = R.id.km1hege;
      missingName = "km1hege";
      TextView km1hege = rootView.findViewById(id);
      if (km1hege == null) {
        break missingId;
      }

      id = R.id.km1record;
      missingName = "km1record";
      TextView km1record = rootView.findViewById(id);
      if (km1record == null) {
        break missingId;
      }

      id = R.id.km2date;
      missingName = "km2date";
      TextView km2date = rootView.findViewById(id);
      if (km2date == null) {
        break missingId;
      }

      id = R.id.km2hege;
      missingName = "km2hege";
      TextView km2hege = rootView.findViewById(id);
      if (km2hege == null) {
        break missingId;
      }

      id = R.id.km2record;
      missingName = "km2record";
      TextView km2record = rootView.findViewById(id);
      if (km2record == null) {
        break missingId;
      }

      id = R.id.km3date;
      missingName = "km3date";
      TextView km3date = rootView.findViewById(id);
      if (km3date == null) {
        break missingId;
      }

      id = R.id.km3hege;
      missingName = "km3hege";
      TextView km3hege = rootView.findViewById(id);
      if (km3hege == null) {
        break missingId;
      }

      id = R.id.km3record;
      missingName = "km3record";
      TextView km3record = rootView.findViewById(id);
      if (km3record == null) {
        break missingId;
      }

      id = R.id.km4date;
      missingName = "km4date";
      TextView km4date = rootView.findViewById(id);
      if (km4date == null) {
        break missingId;
      }

      id = R.id.km4hege;
      missingName = "km4hege";
      TextView km4hege = rootView.findViewById(id);
      if (km4hege == null) {
        break missingId;
      }

      id = R.id.km4record;
      missingName = "km4record";
      TextView km4record = rootView.findViewById(id);
      if (km4record == null) {
        break missingId;
      }

      id = R.id.leixing;
      missingName = "leixing";
      TextView leixing = rootView.findViewById(id);
      if (leixing == null) {
        break missingId;
      }

      // Example: if name is absent, all sixteen earlier lookups succeed, missingName stays "name",
      // and the five lookups after it are skipped.
      id = R.id.name;
      missingName = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tianxiechengjibutton;
      missingName = "tianxiechengjibutton";
      TextView tianxiechengjibutton = rootView.findViewById(id);
      if (tianxiechengjibutton == null) {
        break missingId;
      }

      id = R.id.tifenmiji;
      missingName = "tifenmiji";
      ImageView tifenmiji = rootView.findViewById(id);
      if (tifenmiji == null) {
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

      // Runs only when every lookup found its view. A root that is not a RelativeLayout fails here
      // with a ClassCastException.
      return new ExamResultShareActivityBinding((RelativeLayout) rootView, chengjidan,
          chengjizhanshi, kaoshikemy, km1date, km1hege, km1record, km2date, km2hege, km2record,
          km3date, km3hege, km3record, km4date, km4hege, km4record, leixing, name,
          tianxiechengjibutton, tifenmiji, titleview, totalTitle, view);
    }
    // Reports the camelCase field name. A missing total_title, for example, reports "totalTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
