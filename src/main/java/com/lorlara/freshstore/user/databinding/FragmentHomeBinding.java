/*
 * Binds the fragment_home layout, whose root is a SmartRefreshLayout: inflate builds the tree, and
 * bind looks up eighteen views by id in a fixed order, then stores them with the root in final
 * fields. One field, refreshLayout, is not looked up but is the root itself, so it and getRoot()
 * return the same object. bind stops at the first view not found and throws with that id's name,
 * so a returned instance always holds every field non-null. Nothing changes after construction.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Typed as SmartRefreshLayout, so bind needs the layout's root to be one.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ImageView ivAdvertise;

  @NonNull
  public final LinearLayout lineatHuixuan;

  @NonNull
  public final ViewPager2 pager;

  /**
   * The same object as rootView, set by a cast rather than a lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Found by a lookup of R.id.root; getRoot() returns rootView, not this field.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView rvCateFirst;

  @NonNull
  public final RecyclerView rvCateSecond;

  @NonNull
  public final RecyclerView rvDiscount;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleHome;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Declared as ImageView, so the view under tvCoupon in the layout must be an ImageView or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView tvCoupon;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvDiscount;

  /**
   * Declared as ImageView, with the same ClassCastException rule as tvCoupon.
   */
  @NonNull
  public final ImageView tvInvitation;

  @NonNull
  public final FrameLayout viewSearch;

  @NonNull
  public final TextView viewTitle;

  /**
   * Takes the root and all nineteen fields in declaration order. bind passes rootView twice, once
   * as the root and once as refreshLayout.
   */
  private FragmentHomeBinding(@NonNull SmartRefreshLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull BannerViewPager banner, @NonNull ImageView ivAdvertise,
      @NonNull LinearLayout lineatHuixuan, @NonNull ViewPager2 pager,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CoordinatorLayout root,
      @NonNull RecyclerView rvCateFirst, @NonNull RecyclerView rvCateSecond,
      @NonNull RecyclerView rvDiscount, @NonNull TabLayout tabLayout, @NonNull TitleBar titleHome,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ImageView tvCoupon,
      @NonNull TextView tvCurrentLocation, @NonNull TextView tvDiscount,
      @NonNull ImageView tvInvitation, @NonNull FrameLayout viewSearch,
      @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.ivAdvertise = ivAdvertise;
    this.lineatHuixuan = lineatHuixuan;
    this.pager = pager;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rvCateFirst = rvCateFirst;
    this.rvCateSecond = rvCateSecond;
    this.rvDiscount = rvDiscount;
    this.tabLayout = tabLayout;
    this.titleHome = titleHome;
    this.toolbarLayout = toolbarLayout;
    this.tvCoupon = tvCoupon;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvDiscount = tvDiscount;
    this.tvInvitation = tvInvitation;
    this.viewSearch = viewSearch;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there are no container layout params, and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerViewPager banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivAdvertise;
      ImageView ivAdvertise = rootView.findViewById(id);
      if (ivAdvertise == null) {
        break missingId;
      }

      // The id and field names differ here and at tv_discount below. A failure message uses the
      // id's resource name, not the field name.
      id = R.id.lineat_huixuan;
      LinearLayout lineatHuixuan = rootView.findViewById(id);
      if (lineatHuixuan == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // There is no lookup and no id update: the root is cast directly, so this step cannot break
      // out. A root that is not a SmartRefreshLayout throws ClassCastException here rather than
      // the NullPointerException below.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // If no view has R.id.root, id already holds it, so the message names root rather than
      // pager.
      id = R.id.root;
      CoordinatorLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rvCateFirst;
      RecyclerView rvCateFirst = rootView.findViewById(id);
      if (rvCateFirst == null) {
        break missingId;
      }

      id = R.id.rvCateSecond;
      RecyclerView rvCateSecond = rootView.findViewById(id);
      if (rvCateSecond == null) {
        break missingId;
      }

      id = R.id.rvDiscount;
      RecyclerView rvDiscount = rootView.findViewById(id);
      if (rvDiscount == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleHome;
      TitleBar titleHome = rootView.findViewById(id);
      if (titleHome == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      ImageView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCurrentLocation;
      TextView tvCurrentLocation = rootView.findViewById(id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvInvitation;
      ImageView tvInvitation = rootView.findViewById(id);
      if (tvInvitation == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      FrameLayout viewSearch = rootView.findViewById(id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // This second cast of rootView repeats the one made for refreshLayout and cannot fail once
      // that one succeeded.
      return new FragmentHomeBinding((SmartRefreshLayout) rootView, appBar, banner, ivAdvertise,
          lineatHuixuan, pager, refreshLayout, root, rvCateFirst, rvCateSecond, rvDiscount,
          tabLayout, titleHome, toolbarLayout, tvCoupon, tvCurrentLocation, tvDiscount, tvInvitation,
          viewSearch, viewTitle);
    }
    // id holds the first lookup that failed. With appBar and banner found but ivAdvertise missing,
    // the message names ivAdvertise's resource and the remaining fifteen lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
