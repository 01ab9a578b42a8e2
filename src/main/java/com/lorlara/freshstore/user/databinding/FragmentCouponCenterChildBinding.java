/*
 * Binds the fragment_coupon_center_child layout, whose root view is itself the RecyclerView, so
 * bind does no child lookup.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class FragmentCouponCenterChildBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvCoupon;

  private FragmentCouponCenterChildBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvCoupon) {
    this.rootView = rootView;
    this.rvCoupon = rvCoupon;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponCenterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponCenterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_coupon_center_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponCenterChildBinding bind(@NonNull View rootView) {
    // There is no id lookup here to report, so a null root is rejected by name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvCoupon and rootView are the same object, so getRoot() and rvCoupon refer to one view. A
    // root of another type throws ClassCastException here.
    RecyclerView rvCoupon = (RecyclerView) rootView;

    return new FragmentCouponCenterChildBinding((RecyclerView) rootView, rvCoupon);
  }
}
