/*
 * Binds a LinearLayout section with three TextViews and exposes them as final fields. inflate
 * builds the tree and calls bind. bind finds each TextView by id, stops at the first missing one
 * and throws with its resource name, and otherwise returns an instance whose fields are all
 * non-null.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemOrderPickInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConsigneeAddress;

  @NonNull
  public final TextView tvConsigneeName;

  @NonNull
  public final TextView tvExpectedTime;

  /**
   * All three views are TextViews, so the argument order must match the call in bind to keep each
   * field on its view.
   */
  private ItemOrderPickInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConsigneeAddress, @NonNull TextView tvConsigneeName,
      @NonNull TextView tvExpectedTime) {
    this.rootView = rootView;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.tvConsigneeName = tvConsigneeName;
    this.tvExpectedTime = tvExpectedTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPickInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPickInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_pick_info, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPickInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go address, name, expected time; if the name view is missing, id holds
    // R.id.tvConsigneeName when control leaves the block.
    missingId: {
      id = R.id.tvConsigneeAddress;
      TextView tvConsigneeAddress = rootView.findViewById(id);
      if (tvConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.tvConsigneeName;
      TextView tvConsigneeName = rootView.findViewById(id);
      if (tvConsigneeName == null) {
        break missingId;
      }

      id = R.id.tvExpectedTime;
      TextView tvExpectedTime = rootView.findViewById(id);
      if (tvExpectedTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemOrderPickInfoBinding((LinearLayout) rootView, tvConsigneeAddress,
          tvConsigneeName, tvExpectedTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
