/*
 * Wraps the open_beitijiqiao_recycle layout, a RelativeLayout root holding one RecyclerView, in a
 * typed binding. inflate builds the layout and hands its root to bind, which throws if the
 * RecyclerView is absent.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class OpenBeitijiqiaoRecycleBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout with another top element fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewHorizontal;

  private OpenBeitijiqiaoRecycleBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewHorizontal) {
    this.rootView = rootView;
    this.recyclerViewHorizontal = recyclerViewHorizontal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenBeitijiqiaoRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenBeitijiqiaoRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.open_beitijiqiao_recycle, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws, so both must be given together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenBeitijiqiaoRecycleBinding bind(@NonNull View rootView) {
    // Leaves the block holding the field name of the first missing view.
    String missingId;
    missingId: {
      // With a single lookup, any exception from bind names recyclerViewHorizontal.
      missingId = "recyclerViewHorizontal";
      RecyclerView recyclerViewHorizontal = rootView.findViewById(R.id.recyclerView_horizontal);
      if (recyclerViewHorizontal == null) {
        break missingId;
      }

      return new OpenBeitijiqiaoRecycleBinding((RelativeLayout) rootView, recyclerViewHorizontal);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
