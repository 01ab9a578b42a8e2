/*
 * Wraps the order detail screen's layout: the two inflate overloads create the view tree from
 * R.layout.activity_order_detail and hand it to bind. bind looks up each required child by id and
 * builds an immutable holder whose public fields point straight at those views. Callers then read
 * or change the views through the fields, and attach getRoot() to their window or parent. If any
 * one of the 31 ids cannot be found in the tree, bind throws instead of returning a partly filled
 * holder. Because of this, every field is non-null once an instance exists.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. It is a different object from the public
   * root field, which is a NestedScrollView found further down the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancelOrder;

  @NonNull
  public final TextView btnCustomerService;

  @NonNull
  public final TextView btnToPay;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payType;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Scroll container located by R.id.root inside the tree. It is not the view that getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancelAutomatically;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvConsigneeName;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCouponReduction;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDeliveryPerson;

  @NonNull
  public final TextView tvEstimatedTime;

  @NonNull
  public final TextView tvExpectedTime;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumbers;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimes;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTypes;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvRiderName;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Declared as plain View, so bind only checks that a view with this id exists and accepts any
   * View subclass for it.
   */
  @NonNull
  public final View viewTime;

  @NonNull
  public final View viewType;

  /**
   * Private, so the only way to get an instance is through bind, which passes a view it has
   * already null-checked for every parameter. The argument order must match the call in bind
   * exactly, because many parameters share the TextView type and a swap would still compile.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelOrder, @NonNull TextView btnCustomerService,
      @NonNull TextView btnToPay, @NonNull TextView payTime, @NonNull TextView payType,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView root,
      @NonNull RecyclerView rvDetail, @NonNull RecyclerView rvGoods, @NonNull TextView tvAddress,
      @NonNull TextView tvCancelAutomatically, @NonNull TextView tvConsignee,
      @NonNull TextView tvConsigneeName, @NonNull TextView tvCopy,
      @NonNull TextView tvCouponReduction, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvDeliveryPerson, @NonNull TextView tvEstimatedTime,
      @NonNull TextView tvExpectedTime, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderNumbers, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTimes, @NonNull TextView tvPayTime, @NonNull TextView tvPayTypes,
      @NonNull TextView tvQuantity, @NonNull TextView tvRemainingTime,
      @NonNull TextView tvRiderName, @NonNull TextView tvShippingAddress,
      @NonNull TextView tvTotalPrice, @NonNull View viewTime, @NonNull View viewType) {
    this.rootView = rootView;
    this.btnCancelOrder = btnCancelOrder;
    this.btnCustomerService = btnCustomerService;
    this.btnToPay = btnToPay;
    this.payTime = payTime;
    this.payType = payType;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rvDetail = rvDetail;
    this.rvGoods = rvGoods;
    this.tvAddress = tvAddress;
    this.tvCancelAutomatically = tvCancelAutomatically;
    this.tvConsignee = tvConsignee;
    this.tvConsigneeName = tvConsigneeName;
    this.tvCopy = tvCopy;
    this.tvCouponReduction = tvCouponReduction;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDeliveryPerson = tvDeliveryPerson;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvExpectedTime = tvExpectedTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumbers = tvOrderNumbers;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimes = tvOrderTimes;
    this.tvPayTime = tvPayTime;
    this.tvPayTypes = tvPayTypes;
    this.tvQuantity = tvQuantity;
    this.tvRemainingTime = tvRemainingTime;
    this.tvRiderName = tvRiderName;
    this.tvShippingAddress = tvShippingAddress;
    this.tvTotalPrice = tvTotalPrice;
    this.viewTime = viewTime;
    this.viewType = viewType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root
    // rather than the parent, and the parent still supplies layout params. Attaching is then done
    // by hand below. When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it therefore names the first view that
    // was not found.
    int id;
    // Labeled block: a missing view breaks out to the error path after the block, while the
    // success path returns from inside it and never reaches that code.
    missingId: {
      id = R.id.btnCancelOrder;
      // findViewById searches rootView and all of its descendants and returns null when no view
      // has the id. If the found view is of another class, the assignment to the declared type
      // throws ClassCastException instead.
      TextView btnCancelOrder = rootView.findViewById(id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.btnCustomerService;
      TextView btnCustomerService = rootView.findViewById(id);
      if (btnCustomerService == null) {
        break missingId;
      }

      id = R.id.btnToPay;
      TextView btnToPay = rootView.findViewById(id);
      if (btnToPay == null) {
        break missingId;
      }

      id = R.id.payTime;
      TextView payTime = rootView.findViewById(id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.payType;
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.root;
      NestedScrollView root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rvDetail;
      RecyclerView rvDetail = rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCancelAutomatically;
      TextView tvCancelAutomatically = rootView.findViewById(id);
      if (tvCancelAutomatically == null) {
        break missingId;
      }

      id = R.id.tvConsignee;
      TextView tvConsignee = rootView.findViewById(id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tvConsigneeName;
      TextView tvConsigneeName = rootView.findViewById(id);
      if (tvConsigneeName == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCouponReduction;
      TextView tvCouponReduction = rootView.findViewById(id);
      if (tvCouponReduction == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFee;
      TextView tvDeliveryFee = rootView.findViewById(id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPerson;
      TextView tvDeliveryPerson = rootView.findViewById(id);
      if (tvDeliveryPerson == null) {
        break missingId;
      }

      id = R.id.tvEstimatedTime;
      TextView tvEstimatedTime = rootView.findViewById(id);
      if (tvEstimatedTime == null) {
        break missingId;
      }

      id = R.id.tvExpectedTime;
      TextView tvExpectedTime = rootView.findViewById(id);
      if (tvExpectedTime == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderNumbers;
      TextView tvOrderNumbers = rootView.findViewById(id);
      if (tvOrderNumbers == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvOrderTimes;
      TextView tvOrderTimes = rootView.findViewById(id);
      if (tvOrderTimes == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPayTypes;
      TextView tvPayTypes = rootView.findViewById(id);
      if (tvPayTypes == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvRemainingTime;
      TextView tvRemainingTime = rootView.findViewById(id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tvRiderName;
      TextView tvRiderName = rootView.findViewById(id);
      if (tvRiderName == null) {
        break missingId;
      }

      id = R.id.tvShippingAddress;
      TextView tvShippingAddress = rootView.findViewById(id);
      if (tvShippingAddress == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.viewTime;
      View viewTime = rootView.findViewById(id);
      if (viewTime == null) {
        break missingId;
      }

      id = R.id.viewType;
      View viewType = rootView.findViewById(id);
      if (viewType == null) {
        break missingId;
      }

      // Casts the passed view to LinearLayout. A layout whose top view is some other type fails
      // here with ClassCastException even though every child was found.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, btnCancelOrder,
          btnCustomerService, btnToPay, payTime, payType, refreshLayout, root, rvDetail, rvGoods,
          tvAddress, tvCancelAutomatically, tvConsignee, tvConsigneeName, tvCopy, tvCouponReduction,
          tvDeliveryFee, tvDeliveryPerson, tvEstimatedTime, tvExpectedTime, tvOrderNumber,
          tvOrderNumbers, tvOrderTime, tvOrderTimes, tvPayTime, tvPayTypes, tvQuantity,
          tvRemainingTime, tvRiderName, tvShippingAddress, tvTotalPrice, viewTime, viewType);
    }
    // Turns the numeric id into its "package:type/entry" resource name for the message. For
    // example, if btnCustomerService is absent, id still holds R.id.btnCustomerService, and the
    // message ends with "id/btnCustomerService".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of a null or partial result, which keeps the
    // non-null promise of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
