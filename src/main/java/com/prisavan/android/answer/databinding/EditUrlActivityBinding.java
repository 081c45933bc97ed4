/*
 * Binds the edit_url_activity layout: two EditTexts and two Buttons under a LinearLayout root. The
 * inflate overloads produce the view tree and defer to bind, which resolves the four views in
 * order. It returns a binding only when all four are present and otherwise throws with the first
 * missing field's name. Reading the entered text and handling button clicks is left to callers.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class EditUrlActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText duankou;

  @NonNull
  public final EditText etBaseUrl;

  @NonNull
  public final Button recover;

  private EditUrlActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText duankou, @NonNull EditText etBaseUrl, @NonNull Button recover) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.duankou = duankou;
    this.etBaseUrl = etBaseUrl;
    this.recover = recover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditUrlActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditUrlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps parent-specific layout params while returning the new
    // root; the addView that follows requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_url_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditUrlActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "btnSave";
      // Here the resource ids already match the field names, so the reported name equals the id,
      // e.g. "etBaseUrl" for R.id.etBaseUrl.
      Button btnSave = rootView.findViewById(R.id.btnSave);
      if (btnSave == null) {
        break missingId;
      }

      missingId = "duankou";
      EditText duankou = rootView.findViewById(R.id.duankou);
      if (duankou == null) {
        break missingId;
      }

      missingId = "etBaseUrl";
      EditText etBaseUrl = rootView.findViewById(R.id.etBaseUrl);
      if (etBaseUrl == null) {
        break missingId;
      }

      missingId = "recover";
      Button recover = rootView.findViewById(R.id.recover);
      if (recover == null) {
        break missingId;
      }

      // If the layout's top element is not a LinearLayout, this cast fails with a
      // ClassCastException, not the NullPointerException below.
      return new EditUrlActivityBinding((LinearLayout) rootView, btnSave, duankou, etBaseUrl,
          recover);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
