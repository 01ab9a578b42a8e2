/*
 * Inflates or binds the item_upload_picture layout and exposes its ivPicture image and tvDelete
 * text view under a ConstraintLayout root. Both inflate overloads end in bind, which looks the two
 * views up in a fixed order. It builds the binding only when both are found, and otherwise fails
 * with the missing ID's resource name.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemUploadPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvDelete;

  private ItemUploadPictureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPicture,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Here parent only supplies layout params,
    // and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_upload_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadPictureBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivPicture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      // Reassigning id before each lookup makes a failure report the right view. With ivPicture
      // present and tvDelete absent, the break leaves id at R.id.tvDelete.
      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ItemUploadPictureBinding((ConstraintLayout) rootView, ivPicture, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
