/*
 * Binds the fragment_coupon layout: inflate builds the tree under a FrameLayout root, and bind
 * finds a RecyclerView, a SmartRefreshLayout and a TextView by id and stores them in final fields.
 * An instance exists only when all three were found; otherwise bind throws, naming the first
 * missing id.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvGetCoupons;

  private FragmentCouponBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvCoupon,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvGetCoupons) {
    this.rootView = rootView;
    this.rvCoupon = rvCoupon;
    this.smartRefresh = smartRefresh;
    this.tvGetCoupons = tvGetCoupons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView can do it. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvCoupon;
      // findViewById is generic, so the result is cast to RecyclerView on assignment. A view of
      // another type under this id throws ClassCastException rather than breaking out.
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvGetCoupons;
      TextView tvGetCoupons = rootView.findViewById(id);
      if (tvGetCoupons == null) {
        break missingId;
      }

      return new FragmentCouponBinding((FrameLayout) rootView, rvCoupon, smartRefresh,
          tvGetCoupons);
    }
    // Only a break lands here. getResourceName turns the int id into its full resource name for
    // the message; for example, when rvCoupon was found but smartRefresh was not, that entry's
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
