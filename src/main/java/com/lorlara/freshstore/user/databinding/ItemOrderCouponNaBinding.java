/*
 * Wraps a layout whose whole tree is a single TextView, so the binding holds only the root and
 * bind does no child lookups, just a null check and a cast.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

import java.util.Objects;

public final class ItemOrderCouponNaBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemOrderCouponNaBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCouponNaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCouponNaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_order_coupon_na, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCouponNaBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView; the cast alone would let null through and
    // store it.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemOrderCouponNaBinding((TextView) rootView);
  }
}
