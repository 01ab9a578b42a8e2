/*
 * Inflates item_rv_order_select and binds its ConstraintLayout root, one image, and two text
 * children. The root is exposed twice: privately through getRoot and publicly as the root field.
 * bind looks up children in order and throws on the first missing one.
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

public final class ItemRvOrderSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRightSele;

  /**
   * Always the same object as rootView, because bind assigns it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private ItemRvOrderSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRightSele, @NonNull ConstraintLayout root, @NonNull TextView tvPrice,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivRightSele = ivRightSele;
    this.root = root;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvOrderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvOrderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the root gets the parent's layout params without being
    // added. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_order_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvOrderSelectBinding bind(@NonNull View rootView) {
    // Holds the latest lookup id for the error path. If ivRight_sele is found but tvPrice is not,
    // the message names tvPrice.
    int id;
    missingId: {
      id = R.id.ivRight_sele;
      ImageView ivRightSele = rootView.findViewById(id);
      if (ivRightSele == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before tvPrice and tvTime are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Passes the same ConstraintLayout as both rootView and root.
      return new ItemRvOrderSelectBinding((ConstraintLayout) rootView, ivRightSele, root, tvPrice,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
