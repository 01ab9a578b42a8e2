/*
 * Collects typed references to the eight required children of the pop_order_select layout under a
 * LinearLayout root: two images, a RecyclerView and five text views. Both inflate overloads
 * delegate to bind, so inflating and binding a ready view go through the same checks. bind walks
 * the IDs in a fixed order, records each in id before searching, and stops at the first lookup
 * that returns null. Only a complete set reaches the constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class PopOrderSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPub;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as AppCompatTextView rather than TextView, so the tv_title element must be that class or
   * a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private PopOrderSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPub,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerview, @NonNull TextView tvConfirm,
      @NonNull TextView tvLinePrice, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgPub = imgPub;
    this.ivClose = ivClose;
    this.recyclerview = recyclerview;
    this.tvConfirm = tvConfirm;
    this.tvLinePrice = tvLinePrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOrderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root receives no container layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOrderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation by addView instead of by the inflater, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_order_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOrderSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_pub;
      ImageView imgPub = rootView.findViewById(id);
      if (imgPub == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // Suppose img_pub, ivClose and recyclerview are found but tv_confirm is not. The break
      // leaves id at R.id.tv_confirm, and the views after it are never searched.
      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_line_price;
      TextView tvLinePrice = rootView.findViewById(id);
      if (tvLinePrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopOrderSelectBinding((LinearLayout) rootView, imgPub, ivClose, recyclerview,
          tvConfirm, tvLinePrice, tvName, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
