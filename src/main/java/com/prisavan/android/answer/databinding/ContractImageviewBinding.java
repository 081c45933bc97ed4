/*
 * Gives typed access to the views of the contract_imageview layout: a WebView held in the
 * imageView field, a RelativeLayout ivBack, a TextView tvTitle and an ImageView yiwen. Instances
 * come only from bind, either directly or through inflate. bind finds each view under the root and
 * throws if any is absent. Field names do not always match widget types, so callers should go by
 * the declared type.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class ContractImageviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as WebView despite the name; the view at R.id.imageView has to be a WebView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WebView imageView;

  /**
   * A RelativeLayout rather than an image view, so code touching it gets container methods, not
   * image ones.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView yiwen;

  private ContractImageviewBinding(@NonNull LinearLayout rootView, @NonNull WebView imageView,
      @NonNull RelativeLayout ivBack, @NonNull TextView tvTitle, @NonNull ImageView yiwen) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.yiwen = yiwen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the returned View; parent only lends layout params.
    View root = inflater.inflate(R.layout.contract_imageview, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractImageviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // The lookup order matters only for the message: with both iv_back and tv_title absent, the
    // break happens at "ivBack", and that is the name reported.
    missingId: {
      missingId = "imageView";
      WebView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "ivBack";
      RelativeLayout ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "yiwen";
      ImageView yiwen = rootView.findViewById(R.id.yiwen);
      if (yiwen == null) {
        break missingId;
      }

      // All four views exist here; the cast still throws ClassCastException if the root is not a
      // LinearLayout.
      return new ContractImageviewBinding((LinearLayout) rootView, imageView, ivBack, tvTitle,
          yiwen);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
