/*
 * Holds typed references to the views of the item_comment layout: an avatar image, a rating bar, a
 * picture list and three text views under a ConstraintLayout root. Callers either inflate the
 * layout through one of the two inflate methods or pass an existing view to bind; both paths end
 * in bind, which looks up each child by id and fails fast if any is absent.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentTime;

  private ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull RatingBar rating, @NonNull RecyclerView rvPicture,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentName,
      @NonNull TextView tvCommentTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rating = rating;
    this.rvPicture = rvPicture;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentName = tvCommentName;
    this.tvCommentTime = tvCommentTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; attaching is done
    // afterwards with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break id holds the first missing view
    // and the message names it; a layout lacking rvPicture reports that id, and the tvComment
    // views are never searched.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rvPicture;
      RecyclerView rvPicture = rootView.findViewById(id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.tvCommentContent;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tvCommentName;
      TextView tvCommentName = rootView.findViewById(id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tvCommentTime;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCommentBinding((ConstraintLayout) rootView, ivAvatar, rating, rvPicture,
          tvCommentContent, tvCommentName, tvCommentTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
