/*
 * Binds a layout with a LinearLayout root and exposes no child views, so getRoot is the only
 * handle it gives. bind just checks for null and casts.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

import java.util.Objects;

public final class ItemOrderDelivery2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemOrderDelivery2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDelivery2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDelivery2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.item_order_delivery2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDelivery2Binding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the given view is not a LinearLayout.
    return new ItemOrderDelivery2Binding((LinearLayout) rootView);
  }
}
