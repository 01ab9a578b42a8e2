/*
 * Holds typed references to the three views of layout_sharp_wechat, the imgBg image and the
 * tvDiscount and tvOriPrice texts, under a ConstraintLayout root. Either inflate overload hands
 * its view to bind, which finds the children in a fixed order. It builds the binding only if all
 * three exist, and otherwise throws with the resource name of the first missing one.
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

public final class LayoutSharpWechatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOriPrice;

  private LayoutSharpWechatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull TextView tvDiscount, @NonNull TextView tvOriPrice) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.tvDiscount = tvDiscount;
    this.tvOriPrice = tvOriPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharpWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharpWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the layout params
    // derived from parent, while the caller's flag alone decides attachment.
    View root = inflater.inflate(R.layout.layout_sharp_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharpWechatBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      // Each lookup first stores its ID in id, so a break always reports the view that failed.
      // With img_bg found but tv_Discount absent, the message names tv_Discount.
      id = R.id.tv_Discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_Ori_Price;
      TextView tvOriPrice = rootView.findViewById(id);
      if (tvOriPrice == null) {
        break missingId;
      }

      return new LayoutSharpWechatBinding((ConstraintLayout) rootView, imgBg, tvDiscount,
          tvOriPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
