/*
 * Holds typed references to the eleven views of the activity_coupon_center layout. These are a
 * banner image, a pager with its tab layout, a coupon list, a title bar, a collapsing toolbar, a
 * CoordinatorLayout, and three TextViews inside a LinearLayout. inflate creates the tree and
 * passes its root to bind. bind looks up each view by id in field order, stops at the first absent
 * one, and otherwise builds the binding. The outer root, returned by getRoot, is a LinearLayout
 * distinct from the CoordinatorLayout held in the root field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.TitleBar;

public final class ActivityCouponCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Not the same view as getRoot: this one is found by R.id.root somewhere below the LinearLayout
   * root.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleCoupon;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final LinearLayout viewCount;

  private ActivityCouponCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner,
      @NonNull ViewPager2 pager, @NonNull CoordinatorLayout root, @NonNull RecyclerView rvCoupon,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleCoupon,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvHour,
      @NonNull TextView tvMin, @NonNull TextView tvSecond, @NonNull LinearLayout viewCount) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.pager = pager;
    this.root = root;
    this.rvCoupon = rvCoupon;
    this.tabLayout = tabLayout;
    this.titleCoupon = titleCoupon;
    this.toolbarLayout = toolbarLayout;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvSecond = tvSecond;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local named root is the inflated top-level view, not the CoordinatorLayout field. The
    // parent only provides layout parameters unless attachToParent is true, and then it must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_coupon_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Eleven lookups run in this order, each searching the whole subtree. A layout missing
      // several views reports only the earliest. For example, with tvMin and tvSecond both absent,
      // id holds R.id.tvMin when the block is left.
      id = R.id.ivBanner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // Here root is the CoordinatorLayout looked up by id, while rootView is the argument that is
      // cast and stored as the binding's root.
      id = R.id.root;
      CoordinatorLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleCoupon;
      TitleBar titleCoupon = rootView.findViewById(id);
      if (titleCoupon == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // tvHour, tvMin and tvSecond are looked up before viewCount, the LinearLayout that holds
      // them. A missing container is only reported after all three texts are found.
      id = R.id.tvHour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.viewCount;
      LinearLayout viewCount = rootView.findViewById(id);
      if (viewCount == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order.
      // Swapping two views of the same type, such as tvHour and tvMin, would still compile but
      // bind the wrong fields. rootView must be a LinearLayout for the cast.
      return new ActivityCouponCenterBinding((LinearLayout) rootView, ivBanner, pager, root,
          rvCoupon, tabLayout, titleCoupon, toolbarLayout, tvHour, tvMin, tvSecond, viewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
