/*
 * Gives typed access to the item_answer layout, a LinearLayout row with a CircleImageView icon and
 * a content TextView. inflate passes the new root to bind, which finds both views by id and throws
 * NullPointerException naming the first one missing.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAnswerIcon;

  @NonNull
  public final TextView tvAnswerContent;

  private ItemAnswerBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civAnswerIcon,
      @NonNull TextView tvAnswerContent) {
    this.rootView = rootView;
    this.civAnswerIcon = civAnswerIcon;
    this.tvAnswerContent = tvAnswerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the row when asked; attachToParent true with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: a failed lookup breaks out with missingId already naming that view, and the
    // single throw reports it.
    missingId: {
      missingId = "civAnswerIcon";
      CircleImageView civAnswerIcon = rootView.findViewById(R.id.civ_answer_icon);
      if (civAnswerIcon == null) {
        break missingId;
      }

      missingId = "tvAnswerContent";
      TextView tvAnswerContent = rootView.findViewById(R.id.tv_answer_content);
      if (tvAnswerContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemAnswerBinding((LinearLayout) rootView, civAnswerIcon, tvAnswerContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
