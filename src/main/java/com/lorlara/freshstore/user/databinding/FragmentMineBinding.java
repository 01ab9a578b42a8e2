/*
 * Maps the fragment_mine layout onto one object with a final field for each of its thirty named
 * views: a banner, image views, linear and constraint layouts, many text views and a plain View.
 * The layout's root is a SmartRefreshLayout, which is exposed both through getRoot and through the
 * refreshLayout field. inflate creates the tree and passes it to bind. bind fetches every child by
 * id in a fixed order and throws on the first one that is missing, so the constructor is reached
 * only when every view has been found.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final BannerViewPager bannerMine;

  @NonNull
  public final ConstraintLayout clOrderStatus;

  @NonNull
  public final FrameLayout frMsg;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llCoupons;

  /**
   * Not looked up by id: bind takes it from the root itself, so it always equals getRoot() and
   * exists even if no child in the layout carries that id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAllOrders;

  @NonNull
  public final TextView tvArrivalReminder;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContactCustomerService;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvDeliveredNum;

  @NonNull
  public final TextView tvHelpFeedback;

  @NonNull
  public final TextView tvInviteCourteous;

  @NonNull
  public final TextView tvMoreCharge;

  @NonNull
  public final TextView tvMoreService;

  @NonNull
  public final TextView tvMyCollection;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPendingPayment;

  @NonNull
  public final TextView tvShareLife;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvToBeDelivered;

  /**
   * Declared as plain View, so bind accepts whatever view type carries view_red_msg in the layout.
   */
  @NonNull
  public final View viewRedMsg;

  /**
   * Parameters are positional, and most are TextView. A swapped pair of TextView arguments at the
   * call in bind would still compile, so the argument order there must match this list exactly.
   */
  private FragmentMineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull BannerViewPager bannerMine, @NonNull ConstraintLayout clOrderStatus,
      @NonNull FrameLayout frMsg, @NonNull ImageView ivAvatar, @NonNull ImageView ivMessage,
      @NonNull ImageView ivSet, @NonNull LinearLayout llBalance, @NonNull LinearLayout llCoupons,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAbout,
      @NonNull TextView tvAllOrders, @NonNull TextView tvArrivalReminder, @NonNull TextView tvBalance,
      @NonNull TextView tvComment, @NonNull TextView tvContactCustomerService,
      @NonNull TextView tvCoupons, @NonNull TextView tvDeliveredNum,
      @NonNull TextView tvHelpFeedback, @NonNull TextView tvInviteCourteous,
      @NonNull TextView tvMoreCharge, @NonNull TextView tvMoreService,
      @NonNull TextView tvMyCollection, @NonNull TextView tvNickname, @NonNull TextView tvOrderNum,
      @NonNull TextView tvPendingPayment, @NonNull TextView tvShareLife,
      @NonNull TextView tvShippingAddress, @NonNull TextView tvToBeDelivered,
      @NonNull View viewRedMsg) {
    this.rootView = rootView;
    this.bannerMine = bannerMine;
    this.clOrderStatus = clOrderStatus;
    this.frMsg = frMsg;
    this.ivAvatar = ivAvatar;
    this.ivMessage = ivMessage;
    this.ivSet = ivSet;
    this.llBalance = llBalance;
    this.llCoupons = llCoupons;
    this.refreshLayout = refreshLayout;
    this.tvAbout = tvAbout;
    this.tvAllOrders = tvAllOrders;
    this.tvArrivalReminder = tvArrivalReminder;
    this.tvBalance = tvBalance;
    this.tvComment = tvComment;
    this.tvContactCustomerService = tvContactCustomerService;
    this.tvCoupons = tvCoupons;
    this.tvDeliveredNum = tvDeliveredNum;
    this.tvHelpFeedback = tvHelpFeedback;
    this.tvInviteCourteous = tvInviteCourteous;
    this.tvMoreCharge = tvMoreCharge;
    this.tvMoreService = tvMoreService;
    this.tvMyCollection = tvMyCollection;
    this.tvNickname = tvNickname;
    this.tvOrderNum = tvOrderNum;
    this.tvPendingPayment = tvPendingPayment;
    this.tvShareLife = tvShareLife;
    this.tvShippingAddress = tvShippingAddress;
    this.tvToBeDelivered = tvToBeDelivered;
    this.viewRedMsg = viewRedMsg;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout parameters. The view is attached only
    // when attachToParent is true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The order of the checks below fixes which id the error reports. If bannerMine and tvAbout
      // are both absent, only bannerMine is named.
      id = R.id.bannerMine;
      BannerViewPager bannerMine = rootView.findViewById(id);
      if (bannerMine == null) {
        break missingId;
      }

      id = R.id.clOrderStatus;
      ConstraintLayout clOrderStatus = rootView.findViewById(id);
      if (clOrderStatus == null) {
        break missingId;
      }

      // Several resource ids differ in spelling from their fields: fr_msg, tv_Delivered_num,
      // tv_order_num and view_red_msg. Renaming an id in the layout means changing the R.id
      // reference here as well as the field.
      id = R.id.fr_msg;
      FrameLayout frMsg = rootView.findViewById(id);
      if (frMsg == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivSet;
      ImageView ivSet = rootView.findViewById(id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llCoupons;
      LinearLayout llCoupons = rootView.findViewById(id);
      if (llCoupons == null) {
        break missingId;
      }

      // No lookup and no null check are needed here, because the root is cast directly. id still
      // holds R.id.llCoupons at this point, but that value is overwritten before the next possible
      // break, so the error message is never wrong. A root that is not a SmartRefreshLayout throws
      // ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tvAbout;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvAllOrders;
      TextView tvAllOrders = rootView.findViewById(id);
      if (tvAllOrders == null) {
        break missingId;
      }

      id = R.id.tvArrivalReminder;
      TextView tvArrivalReminder = rootView.findViewById(id);
      if (tvArrivalReminder == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvContactCustomerService;
      TextView tvContactCustomerService = rootView.findViewById(id);
      if (tvContactCustomerService == null) {
        break missingId;
      }

      id = R.id.tvCoupons;
      TextView tvCoupons = rootView.findViewById(id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_Delivered_num;
      TextView tvDeliveredNum = rootView.findViewById(id);
      if (tvDeliveredNum == null) {
        break missingId;
      }

      id = R.id.tvHelpFeedback;
      TextView tvHelpFeedback = rootView.findViewById(id);
      if (tvHelpFeedback == null) {
        break missingId;
      }

      id = R.id.tvInviteCourteous;
      TextView tvInviteCourteous = rootView.findViewById(id);
      if (tvInviteCourteous == null) {
        break missingId;
      }

      id = R.id.tvMoreCharge;
      TextView tvMoreCharge = rootView.findViewById(id);
      if (tvMoreCharge == null) {
        break missingId;
      }

      id = R.id.tvMoreService;
      TextView tvMoreService = rootView.findViewById(id);
      if (tvMoreService == null) {
        break missingId;
      }

      id = R.id.tvMyCollection;
      TextView tvMyCollection = rootView.findViewById(id);
      if (tvMyCollection == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvPendingPayment;
      TextView tvPendingPayment = rootView.findViewById(id);
      if (tvPendingPayment == null) {
        break missingId;
      }

      id = R.id.tvShareLife;
      TextView tvShareLife = rootView.findViewById(id);
      if (tvShareLife == null) {
        break missingId;
      }

      id = R.id.tvShippingAddress;
      TextView tvShippingAddress = rootView.findViewById(id);
      if (tvShippingAddress == null) {
        break missingId;
      }

      id = R.id.tvToBeDelivered;
      TextView tvToBeDelivered = rootView.findViewById(id);
      if (tvToBeDelivered == null) {
        break missingId;
      }

      id = R.id.view_red_msg;
      // findViewById returns the first match in a depth-first search from rootView, so a duplicate
      // view_red_msg id lower in the tree would not be reached.
      View viewRedMsg = rootView.findViewById(id);
      if (viewRedMsg == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts succeed only for a SmartRefreshLayout
      // root, so the rootView and refreshLayout fields end up referring to one object.
      return new FragmentMineBinding((SmartRefreshLayout) rootView, bannerMine, clOrderStatus,
          frMsg, ivAvatar, ivMessage, ivSet, llBalance, llCoupons, refreshLayout, tvAbout,
          tvAllOrders, tvArrivalReminder, tvBalance, tvComment, tvContactCustomerService, tvCoupons,
          tvDeliveredNum, tvHelpFeedback, tvInviteCourteous, tvMoreCharge, tvMoreService,
          tvMyCollection, tvNickname, tvOrderNum, tvPendingPayment, tvShareLife, tvShippingAddress,
          tvToBeDelivered, viewRedMsg);
    }
    // id holds the last value assigned before the break, which is exactly the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
