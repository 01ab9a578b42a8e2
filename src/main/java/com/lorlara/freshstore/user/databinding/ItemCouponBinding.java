/*
 * Gives typed access to the eight child views of the item_coupon layout: a Guideline, two image
 * views and five text views inside a ConstraintLayout. Both inflate overloads build the view tree
 * and then call bind, the only place that resolves children. It checks them one by one and
 * constructs the binding only when every one is present; otherwise it throws a
 * NullPointerException naming the missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper view, yet it is still a required child, so removing
   * it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline divider;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCouponStatus;

  @NonNull
  public final TextView tvCouponCondition;

  @NonNull
  public final TextView tvCouponDeadline;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvToUse;

  private ItemCouponBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline divider,
      @NonNull ImageView ivBackground, @NonNull ImageView ivCouponStatus,
      @NonNull TextView tvCouponCondition, @NonNull TextView tvCouponDeadline,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponValue, @NonNull TextView tvToUse) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivBackground = ivBackground;
    this.ivCouponStatus = ivCouponStatus;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponDeadline = tvCouponDeadline;
    this.tvCouponName = tvCouponName;
    this.tvCouponValue = tvCouponValue;
    this.tvToUse = tvToUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null breaks out with id still holding that
    // view's id; a layout missing both tvCouponName and tvToUse reports only tvCouponName.
    missingId: {
      id = R.id.divider;
      Guideline divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivCouponStatus;
      ImageView ivCouponStatus = rootView.findViewById(id);
      if (ivCouponStatus == null) {
        break missingId;
      }

      id = R.id.tvCouponCondition;
      TextView tvCouponCondition = rootView.findViewById(id);
      if (tvCouponCondition == null) {
        break missingId;
      }

      id = R.id.tvCouponDeadline;
      TextView tvCouponDeadline = rootView.findViewById(id);
      if (tvCouponDeadline == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvCouponValue;
      TextView tvCouponValue = rootView.findViewById(id);
      if (tvCouponValue == null) {
        break missingId;
      }

      id = R.id.tvToUse;
      TextView tvToUse = rootView.findViewById(id);
      if (tvToUse == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the root must be a ConstraintLayout for
      // the cast.
      return new ItemCouponBinding((ConstraintLayout) rootView, divider, ivBackground, ivCouponStatus,
          tvCouponCondition, tvCouponDeadline, tvCouponName, tvCouponValue, tvToUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
