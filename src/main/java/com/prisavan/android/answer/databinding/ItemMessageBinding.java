/*
 * Resolves and holds the six child views of the item_message layout, whose root is a
 * RelativeLayout. There are TextViews for title, content, time and detail, plus two plain views
 * named lines1 and lines2. An instance is built through bind, which is reached from either inflate
 * overload or called directly on a view that already exists. bind throws a NullPointerException
 * when any of the six IDs is absent.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

/**
 * 消息列表项
 */
public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView detail;

  /**
   * Declared as plain View, so any widget type under R.id.lines1 is accepted and no cast can fail
   * for it; the same holds for lines2.
   */
  @NonNull
  public final View lines1;

  @NonNull
  public final View lines2;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemMessageBinding(@NonNull RelativeLayout rootView, @NonNull TextView detail,
      @NonNull View lines1, @NonNull View lines2, @NonNull TextView time,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.detail = detail;
    this.lines1 = lines1;
    this.lines2 = lines2;
    this.time = time;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the inflater build LayoutParams
    // from the root's layout_ attributes without adding the view; addView follows only on request.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported when that view is missing.
    String missingId;
    missingId: {
      // Lookup order is detail, lines1, lines2, time, tvContent, tvTitle, which decides which name
      // appears when several views are missing.
      missingId = "detail";
      TextView detail = rootView.findViewById(R.id.detail);
      if (detail == null) {
        break missingId;
      }

      missingId = "lines1";
      View lines1 = rootView.findViewById(R.id.lines1);
      if (lines1 == null) {
        break missingId;
      }

      missingId = "lines2";
      View lines2 = rootView.findViewById(R.id.lines2);
      if (lines2 == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with a ClassCastException if rootView is not a RelativeLayout.
      return new ItemMessageBinding((RelativeLayout) rootView, detail, lines1, lines2, time,
          tvContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
