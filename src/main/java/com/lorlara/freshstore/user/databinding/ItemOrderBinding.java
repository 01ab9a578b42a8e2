/*
 * Binds an order row layout whose LinearLayout root holds a RecyclerView of goods and nine
 * TextViews for order details and actions. Either inflate overload builds the tree and passes it
 * to bind. bind looks up all ten children by id in a fixed order, stopping at the first one absent
 * and throwing with its resource name. Only when all are found does it call the private
 * constructor, so callers get either a complete binding or an exception.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rvGoods comes back with no adapter or layout manager set. Those are the caller's job before
   * the list shows anything.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvGoodsMore;

  @NonNull
  public final TextView tvOrderAgain;

  @NonNull
  public final TextView tvOrderDelete;

  @NonNull
  public final TextView tvOrderEvaluate;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvGoodsMore, @NonNull TextView tvOrderAgain,
      @NonNull TextView tvOrderDelete, @NonNull TextView tvOrderEvaluate,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderPay, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.tvGoodsMore = tvGoodsMore;
    this.tvOrderAgain = tvOrderAgain;
    this.tvOrderDelete = tvOrderDelete;
    this.tvOrderEvaluate = tvOrderEvaluate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout size attributes are not applied until the row is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row root, which bind searches. The parent only supplies
    // layout params, and attaching is a separate step.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Every lookup first stores its id, so a break carries the failing id to the error below. For
    // example, if tvOrderPay is absent, the six earlier lookups succeed, id then holds
    // R.id.tvOrderPay, and the message names it.
    missingId: {
      // Order is rvGoods first, then the TextViews. With several views missing, only the first in
      // this sequence is reported.
      id = R.id.rvGoods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tvGoodsMore;
      TextView tvGoodsMore = rootView.findViewById(id);
      if (tvGoodsMore == null) {
        break missingId;
      }

      id = R.id.tvOrderAgain;
      TextView tvOrderAgain = rootView.findViewById(id);
      if (tvOrderAgain == null) {
        break missingId;
      }

      id = R.id.tvOrderDelete;
      TextView tvOrderDelete = rootView.findViewById(id);
      if (tvOrderDelete == null) {
        break missingId;
      }

      id = R.id.tvOrderEvaluate;
      TextView tvOrderEvaluate = rootView.findViewById(id);
      if (tvOrderEvaluate == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderPay;
      TextView tvOrderPay = rootView.findViewById(id);
      if (tvOrderPay == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // Last check. Passing it means all ten children exist, so the constructor below gets no null
      // argument.
      id = R.id.tvOrderTime;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Another root type throws ClassCastException here,
      // after every child lookup has succeeded.
      return new ItemOrderBinding((LinearLayout) rootView, rvGoods, tvGoodsMore, tvOrderAgain,
          tvOrderDelete, tvOrderEvaluate, tvOrderNumber, tvOrderPay, tvOrderPrice, tvOrderStatus,
          tvOrderTime);
    }
    // getResourceName converts the failed numeric id into its package:type/name form. It throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
