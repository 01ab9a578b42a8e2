/*
 * Holds direct references to the views of the coupon row layout: the ConstraintLayout root and
 * seven children, one of them a Guideline. inflate builds the view tree and hands it to bind, and
 * bind can also wrap a tree inflated elsewhere. bind finds every child before the private
 * constructor runs, so an instance exists only when all seven were found.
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

public final class ItemOrderCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline divider;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvCouponCondition;

  @NonNull
  public final TextView tvCouponDeadline;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponValue;

  private ItemOrderCouponBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline divider,
      @NonNull ImageView ivBackground, @NonNull ImageView ivState,
      @NonNull TextView tvCouponCondition, @NonNull TextView tvCouponDeadline,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivBackground = ivBackground;
    this.ivState = ivState;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponDeadline = tvCouponDeadline;
    this.tvCouponName = tvCouponName;
    this.tvCouponValue = tvCouponValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout params for the root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_order_coupon, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming that view, and only a full pass reaches the
    // return. If tvCouponName is absent, the block exits after six lookups and the exception names
    // the resource of R.id.tvCouponName.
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

      id = R.id.ivState;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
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

      // The cast needs the bound root to be a ConstraintLayout, else it throws ClassCastException.
      return new ItemOrderCouponBinding((ConstraintLayout) rootView, divider, ivBackground, ivState,
          tvCouponCondition, tvCouponDeadline, tvCouponName, tvCouponValue);
    }
    // Reached only by a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
