/*
 * Exposes five required views of layout_sharp_wechat_friends, one image and four text views, below
 * a LinearLayout root. Both inflate paths finish in bind, which resolves the children in a fixed
 * order and builds the binding only when all are found. A missing view stops the sequence at once
 * and produces a NullPointerException naming that view's resource.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class LayoutSharpWechatFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMinTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriPrice;

  private LayoutSharpWechatFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBg, @NonNull TextView tvDiscount, @NonNull TextView tvMinTitle,
      @NonNull TextView tvName, @NonNull TextView tvOriPrice) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.tvDiscount = tvDiscount;
    this.tvMinTitle = tvMinTitle;
    this.tvName = tvName;
    this.tvOriPrice = tvOriPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharpWechatFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is created detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharpWechatFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToParent true makes the code call parent.addView,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.layout_sharp_wechat_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharpWechatFriendsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tv_Discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      // Later lookups are skipped once one fails. If tv_Discount is missing, tv_min_title, tvName
      // and tv_Ori_Price are never searched, and only tv_Discount appears in the message.
      id = R.id.tv_min_title;
      TextView tvMinTitle = rootView.findViewById(id);
      if (tvMinTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_Ori_Price;
      TextView tvOriPrice = rootView.findViewById(id);
      if (tvOriPrice == null) {
        break missingId;
      }

      return new LayoutSharpWechatFriendsBinding((LinearLayout) rootView, imgBg, tvDiscount,
          tvMinTitle, tvName, tvOriPrice);
    }
    // getResourceName expands the int ID into its package:type/entry form, so the exception text
    // identifies the child by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
