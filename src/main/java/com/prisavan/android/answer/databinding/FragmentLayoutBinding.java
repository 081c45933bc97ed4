/*
 * Binds R.layout.fragment_layout, whose hierarchy must contain a WebView with id
 * agreement_content. inflate inflates the layout and delegates to bind, which throws
 * NullPointerException naming agreementContent when that view is absent.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class FragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView agreementContent;

  private FragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView agreementContent) {
    this.rootView = rootView;
    this.agreementContent = agreementContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "agreementContent";
      WebView agreementContent = rootView.findViewById(R.id.agreement_content);
      if (agreementContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // even when the WebView is found.
      return new FragmentLayoutBinding((RelativeLayout) rootView, agreementContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
