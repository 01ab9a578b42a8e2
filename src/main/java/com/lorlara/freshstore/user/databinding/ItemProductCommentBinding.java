/*
 * Binds a comment row: an avatar image, a name and content text, and a nested RecyclerView, all
 * under a ConstraintLayout root. inflate produces the view tree and bind resolves the four
 * children in declaration order, failing fast with the first missing id. The binding sets no
 * adapter or layout manager on the nested list, so the caller must configure it before it shows
 * anything.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemProductCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Held only as a view reference; nothing here configures it.
   */
  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentName;

  private ItemProductCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull RecyclerView rvPicture,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rvPicture = rvPicture;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentName = tvCommentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row whose root layout params are not taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root, not the parent, because attach is false here;
    // attaching is done below only on request.
    View root = inflater.inflate(R.layout.item_product_comment, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCommentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each lookup assigns the typed local through findViewById's generic return. If a view with
    // that id exists but has a different class, ClassCastException is thrown at the assignment
    // instead of the missing-view error below.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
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

      // All four children were found, so only the root cast to ConstraintLayout can still fail.
      return new ItemProductCommentBinding((ConstraintLayout) rootView, ivAvatar, rvPicture,
          tvCommentContent, tvCommentName);
    }
    // Reached only by a break, with id still holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
