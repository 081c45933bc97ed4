/*
 * Binds the item_comment layout, rooted in a CardView, to typed fields for thirteen of its child
 * views. Both inflate methods build the view tree and end in bind, which can also be called on a
 * view inflated elsewhere. bind looks up every child by ID and only then calls the private
 * constructor, so an instance never holds a null field.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class ItemCommentBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as CardView rather than the plain View that ViewBinding
   * declares.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button checkAll;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dianzan;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * ivCommentImage, ivCommentImage1 and ivCommentImage2 are three distinct ImageViews with their
   * own IDs, and bind fails if any one of them is absent.
   */
  @NonNull
  public final ImageView ivCommentImage;

  @NonNull
  public final ImageView ivCommentImage1;

  @NonNull
  public final ImageView ivCommentImage2;

  @NonNull
  public final TextView pinglun;

  @NonNull
  public final RecyclerView recyclerViewReplies;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvUsername;

  private ItemCommentBinding(@NonNull CardView rootView, @NonNull Button checkAll,
      @NonNull TextView date, @NonNull TextView dianzan, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCommentImage, @NonNull ImageView ivCommentImage1,
      @NonNull ImageView ivCommentImage2, @NonNull TextView pinglun,
      @NonNull RecyclerView recyclerViewReplies, @NonNull TextView tvContent,
      @NonNull TextView tvLocation, @NonNull TextView tvRating, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.date = date;
    this.dianzan = dianzan;
    this.ivAvatar = ivAvatar;
    this.ivCommentImage = ivCommentImage;
    this.ivCommentImage1 = ivCommentImage1;
    this.ivCommentImage2 = ivCommentImage2;
    this.pinglun = pinglun;
    this.recyclerViewReplies = recyclerViewReplies;
    this.tvContent = tvContent;
    this.tvLocation = tvLocation;
    this.tvRating = tvRating;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; rows shown
    // inside a ViewGroup should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout params suit it. Attach stays false because
    // LayoutInflater would otherwise return the parent, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    // When attaching is requested, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Holds the name of the view currently looked up, reported if it is missing.
    String id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id naming that
    // view: if check_all and date are found but dianzan is not, the message ends in "dianzan".
    // Lookups run in field order and stop at the first miss, so later missing views go unreported.
    missingId: {
      id = "checkAll";
      Button checkAll = rootView.findViewById(R.id.check_all);
      if (checkAll == null) {
        break missingId;
      }

      id = "date";
      TextView date = rootView.findViewById(R.id.date);
      if (date == null) {
        break missingId;
      }

      id = "dianzan";
      TextView dianzan = rootView.findViewById(R.id.dianzan);
      if (dianzan == null) {
        break missingId;
      }

      id = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = "ivCommentImage";
      ImageView ivCommentImage = rootView.findViewById(R.id.ivCommentImage);
      if (ivCommentImage == null) {
        break missingId;
      }

      id = "ivCommentImage1";
      ImageView ivCommentImage1 = rootView.findViewById(R.id.ivCommentImage1);
      if (ivCommentImage1 == null) {
        break missingId;
      }

      id = "ivCommentImage2";
      ImageView ivCommentImage2 = rootView.findViewById(R.id.ivCommentImage2);
      if (ivCommentImage2 == null) {
        break missingId;
      }

      id = "pinglun";
      TextView pinglun = rootView.findViewById(R.id.pinglun);
      if (pinglun == null) {
        break missingId;
      }

      id = "recyclerViewReplies";
      RecyclerView recyclerViewReplies = rootView.findViewById(R.id.recyclerViewReplies);
      if (recyclerViewReplies == null) {
        break missingId;
      }

      id = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = "tvLocation";
      TextView tvLocation = rootView.findViewById(R.id.tvLocation);
      if (tvLocation == null) {
        break missingId;
      }

      id = "tvRating";
      TextView tvRating = rootView.findViewById(R.id.tvRating);
      if (tvRating == null) {
        break missingId;
      }

      id = "tvUsername";
      TextView tvUsername = rootView.findViewById(R.id.tvUsername);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast assumes rootView itself is a
      // CardView and throws ClassCastException if it is not.
      return new ItemCommentBinding((CardView) rootView, checkAll, date, dianzan, ivAvatar,
          ivCommentImage, ivCommentImage1, ivCommentImage2, pinglun, recyclerViewReplies, tvContent,
          tvLocation, tvRating, tvUsername);
    }
    // Thrown rather than returning null, so the NonNull return of bind holds.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
