/*
 * Binds a ConstraintLayout row holding one ImageView and three TextViews and exposes each as a
 * final field. bind performs four id lookups in order and builds the instance only when all
 * succeed. inflate creates the tree first and can add it to a parent before binding.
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

public final class ItemOrderPayGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  /**
   * The three TextView parameters share a type, so their order must match the call in bind.
   */
  private ItemOrderPayGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoods,
      @NonNull TextView tvGoodsName, @NonNull TextView tvNumber, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPayGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPayGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here; the attachToParent flag is applied by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_order_pay_goods, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPayGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup wins: if tvNumber and tvPrice were both missing, id would hold
    // R.id.tvNumber and tvPrice would never be searched.
    missingId: {
      id = R.id.ivGoods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemOrderPayGoodsBinding((ConstraintLayout) rootView, ivGoods, tvGoodsName,
          tvNumber, tvPrice);
    }
    // Only reached by a break, with id already set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
