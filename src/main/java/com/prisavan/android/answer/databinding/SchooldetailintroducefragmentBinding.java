/*
 * Wraps the views of the schooldetailintroducefragment layout in one object: inflate builds the
 * view tree from that layout, and bind looks up fifteen child views under a ScrollView root and
 * passes them to the private constructor. The views are then reached through public final fields:
 * three each of address, baomingdian, juli and photo, plus introduce, introduce1 and introduce2.
 * The whole tree is reached through getRoot. Every view is required, and the first one not found
 * ends binding with a NullPointerException, so the layout and this class must keep the same IDs.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

/**
 * Instances come only from bind, since the constructor is private, and none of the fields change
 * after construction.
 */
public final class SchooldetailintroducefragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView address1;

  @NonNull
  public final TextView address2;

  @NonNull
  public final TextView address3;

  @NonNull
  public final TextView baomingdian1;

  @NonNull
  public final TextView baomingdian2;

  @NonNull
  public final TextView baomingdian3;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView introduce1;

  @NonNull
  public final TextView introduce2;

  @NonNull
  public final TextView juli1;

  @NonNull
  public final TextView juli2;

  @NonNull
  public final TextView juli3;

  @NonNull
  public final ImageView photo1;

  @NonNull
  public final ImageView photo2;

  @NonNull
  public final ImageView photo3;

  private SchooldetailintroducefragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView address1, @NonNull TextView address2, @NonNull TextView address3,
      @NonNull TextView baomingdian1, @NonNull TextView baomingdian2,
      @NonNull TextView baomingdian3, @NonNull TextView introduce, @NonNull TextView introduce1,
      @NonNull TextView introduce2, @NonNull TextView juli1, @NonNull TextView juli2,
      @NonNull TextView juli3, @NonNull ImageView photo1, @NonNull ImageView photo2,
      @NonNull ImageView photo3) {
    // No null checks are done here because bind has already found each view before calling this
    // constructor.
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.address3 = address3;
    this.baomingdian1 = baomingdian1;
    this.baomingdian2 = baomingdian2;
    this.baomingdian3 = baomingdian3;
    this.introduce = introduce;
    this.introduce1 = introduce1;
    this.introduce2 = introduce2;
    this.juli1 = juli1;
    this.juli2 = juli2;
    this.juli3 = juli3;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.photo3 = photo3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchooldetailintroducefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchooldetailintroducefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate returns the layout's
    // own root rather than the parent. The parent still supplies layout params for the root, and
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.schooldetailintroducefragment, parent, false);
    // Passing true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchooldetailintroducefragmentBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw below, with missingId still
    // naming that view; the return inside the block runs only when all fifteen lookups succeed.
    missingId: {
      missingId = "address1";
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID.
      TextView address1 = rootView.findViewById(R.id.address1);
      if (address1 == null) {
        break missingId;
      }

      missingId = "address2";
      TextView address2 = rootView.findViewById(R.id.address2);
      if (address2 == null) {
        break missingId;
      }

      missingId = "address3";
      TextView address3 = rootView.findViewById(R.id.address3);
      if (address3 == null) {
        break missingId;
      }

      missingId = "baomingdian1";
      TextView baomingdian1 = rootView.findViewById(R.id.baomingdian1);
      if (baomingdian1 == null) {
        break missingId;
      }

      missingId = "baomingdian2";
      TextView baomingdian2 = rootView.findViewById(R.id.baomingdian2);
      if (baomingdian2 == null) {
        break missingId;
      }

      missingId = "baomingdian3";
      TextView baomingdian3 = rootView.findViewById(R.id.baomingdian3);
      if (baomingdian3 == null) {
        break missingId;
      }

      missingId = "introduce";
      TextView introduce = rootView.findViewById(R.id.introduce);
      if (introduce == null) {
        break missingId;
      }

      missingId = "introduce1";
      TextView introduce1 = rootView.findViewById(R.id.introduce1);
      if (introduce1 == null) {
        break missingId;
      }

      missingId = "introduce2";
      TextView introduce2 = rootView.findViewById(R.id.introduce2);
      if (introduce2 == null) {
        break missingId;
      }

      missingId = "juli1";
      TextView juli1 = rootView.findViewById(R.id.juli1);
      if (juli1 == null) {
        break missingId;
      }

      missingId = "juli2";
      TextView juli2 = rootView.findViewById(R.id.juli2);
      if (juli2 == null) {
        break missingId;
      }

      missingId = "juli3";
      TextView juli3 = rootView.findViewById(R.id.juli3);
      if (juli3 == null) {
        break missingId;
      }

      missingId = "photo1";
      ImageView photo1 = rootView.findViewById(R.id.photo1);
      if (photo1 == null) {
        break missingId;
      }

      missingId = "photo2";
      // For example, if the layout lacks photo2, bind stops here and throws "Missing required view
      // with ID: photo2", and photo3 is never looked up.
      ImageView photo2 = rootView.findViewById(R.id.photo2);
      if (photo2 == null) {
        break missingId;
      }

      missingId = "photo3";
      ImageView photo3 = rootView.findViewById(R.id.photo3);
      if (photo3 == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ScrollView; any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new SchooldetailintroducefragmentBinding((ScrollView) rootView, address1, address2,
          address3, baomingdian1, baomingdian2, baomingdian3, introduce, introduce1, introduce2,
          juli1, juli2, juli3, photo1, photo2, photo3);
    }
    // Reached only through a break, so missingId holds the name of the first absent view, in the
    // order the lookups run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
