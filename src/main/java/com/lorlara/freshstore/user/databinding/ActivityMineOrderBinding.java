/*
 * Wraps the my-orders layout in typed references to a ViewPager2, a TabLayout and a TitleBar under
 * a LinearLayout root. Both inflate overloads end in bind. bind checks the three IDs in the order
 * pager, tabLayout, titleOrder and throws on the first one missing, so a returned binding holds
 * all three.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.TitleBar;

public final class ActivityMineOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 页面
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * Tab
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * 我的订单标题栏
   */
  @NonNull
  public final TitleBar titleOrder;

  private ActivityMineOrderBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleOrder) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.titleOrder = titleOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation rather than by the inflater, and it needs a
    // non-null parent. A null parent with false just leaves the root detached.
    View root = inflater.inflate(R.layout.activity_mine_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleOrder;
      TitleBar titleOrder = rootView.findViewById(id);
      if (titleOrder == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups pass, so a missing view is
      // reported before a wrong root type.
      return new ActivityMineOrderBinding((LinearLayout) rootView, pager, tabLayout, titleOrder);
    }
    // id still holds the last ID tried, and getResourceName turns it into a resource name for the
    // message. For example, the message names tabLayout when the pager exists but the tabs do not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
