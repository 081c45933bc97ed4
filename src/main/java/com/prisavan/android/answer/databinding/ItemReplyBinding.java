/*
 * Maps the item_reply layout, whose root is a LinearLayout, onto ten public fields: five TextViews
 * and five ImageViews. The inflate overloads build the tree and pass it to bind, and bind can also
 * wrap a tree inflated elsewhere. Every field is final and set once in the private constructor,
 * which bind calls only after all ten lookups succeed, so a holder is either complete or never
 * created.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class ItemReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCommentImage;

  @NonNull
  public final ImageView ivCommentImage1;

  @NonNull
  public final ImageView ivCommentImage2;

  @NonNull
  public final ImageView ivReplyImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvUsername;

  private ItemReplyBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCommentImage,
      @NonNull ImageView ivCommentImage1, @NonNull ImageView ivCommentImage2,
      @NonNull ImageView ivReplyImage, @NonNull TextView tvContent, @NonNull TextView tvLocation,
      @NonNull TextView tvRating, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.date = date;
    this.ivAvatar = ivAvatar;
    this.ivCommentImage = ivCommentImage;
    this.ivCommentImage1 = ivCommentImage1;
    this.ivCommentImage2 = ivCommentImage2;
    this.ivReplyImage = ivReplyImage;
    this.tvContent = tvContent;
    this.tvLocation = tvLocation;
    this.tvRating = tvRating;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach yields layout parameters suited to
    // that parent without adding the view yet.
    View root = inflater.inflate(R.layout.item_reply, parent, false);
    // Attaching happens here only when requested; a null parent combined with true fails on this
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Ten lookups share this labeled block; each stores its name in missingId before searching,
    // and the first null breaks straight to the throw below, skipping the remaining lookups.
    missingId: {
      id = R.id.date;
      missingId = "date";
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCommentImage;
      missingId = "ivCommentImage";
      ImageView ivCommentImage = rootView.findViewById(id);
      if (ivCommentImage == null) {
        break missingId;
      }

      // ivCommentImage, ivCommentImage1 and ivCommentImage2 are three separate IDs and all must be
      // present; none of them is optional.
      id = R.id.ivCommentImage1;
      missingId = "ivCommentImage1";
      ImageView ivCommentImage1 = rootView.findViewById(id);
      if (ivCommentImage1 == null) {
        break missingId;
      }

      id = R.id.ivCommentImage2;
      missingId = "ivCommentImage2";
      ImageView ivCommentImage2 = rootView.findViewById(id);
      if (ivCommentImage2 == null) {
        break missingId;
      }

      id = R.id.ivReplyImage;
      missingId = "ivReplyImage";
      ImageView ivReplyImage = rootView.findViewById(id);
      if (ivReplyImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvRating;
      missingId = "tvRating";
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      missingId = "tvUsername";
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with a different root type throws
      // ClassCastException after all lookups pass.
      return new ItemReplyBinding((LinearLayout) rootView, date, ivAvatar, ivCommentImage,
          ivCommentImage1, ivCommentImage2, ivReplyImage, tvContent, tvLocation, tvRating,
          tvUsername);
    }
    // Reached only through a break; the message names the field, e.g. a layout without tvRating
    // gives "Missing required view with ID: tvRating".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
