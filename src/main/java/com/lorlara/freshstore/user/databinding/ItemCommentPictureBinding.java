/*
 * Wraps the item_comment_picture layout, a ConstraintLayout holding a single image view, with
 * inflate and bind entry points that both end in bind.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemCommentPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  private ItemCommentPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPicture) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by addView only when asked; passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_comment_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentPictureBinding bind(@NonNull View rootView) {
    // With only one child there is no labelled block: a missing ivPicture throws at once, naming
    // its resource id.
    ImageView ivPicture = rootView.findViewById(R.id.ivPicture);
    if (ivPicture == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.ivPicture)));
    }
    return new ItemCommentPictureBinding((ConstraintLayout) rootView, ivPicture);
  }
}
