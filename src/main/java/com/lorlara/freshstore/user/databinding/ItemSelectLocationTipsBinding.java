/*
 * Inflates item_select_location_tips and binds its ConstraintLayout root and two text children.
 * tvAddressDesc and tvAddressName are found by the same ids as in the address list holder. bind
 * throws on the first child that is missing.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemSelectLocationTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddressDesc;

  @NonNull
  public final TextView tvAddressName;

  private ItemSelectLocationTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddressDesc, @NonNull TextView tvAddressName) {
    this.rootView = rootView;
    this.tvAddressDesc = tvAddressDesc;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLocationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLocationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so layout params come from parent. A true attachToParent then
    // calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_select_location_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLocationTipsBinding bind(@NonNull View rootView) {
    // Keeps the id currently being resolved. If tvAddressDesc is found but tvAddressName is not,
    // the message names tvAddressName.
    int id;
    missingId: {
      id = R.id.tvAddressDesc;
      TextView tvAddressDesc = rootView.findViewById(id);
      if (tvAddressDesc == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after both lookups and throws ClassCastException for any
      // other root type.
      return new ItemSelectLocationTipsBinding((ConstraintLayout) rootView, tvAddressDesc,
          tvAddressName);
    }
    // Maps the id to its resource name so the exception points to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
