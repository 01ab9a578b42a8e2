/*
 * Binds the activity_today_recommend layout to final fields. Its LinearLayout root holds a banner
 * pager, a ViewPager2, a TabLayout and a TitleBar. The inflate overloads load the layout and
 * delegate to bind, which finds the four views in order and builds the instance only when all are
 * found. The fields are set once in the private constructor, so an instance always refers to the
 * views of a single inflated tree.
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
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityTodayRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar title;

  private ActivityTodayRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager banner, @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout,
      @NonNull TitleBar title) {
    this.rootView = rootView;
    this.banner = banner;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attaching, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_today_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required view; on a miss, reports the id that was not found.
    int id;
    // Lookups run in the order banner, pager, tabLayout, title, and id always holds the last id
    // tried. So if pager is missing, the exception names pager even when title is also absent.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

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

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the passed view itself to be a LinearLayout; any other root type makes bind
      // throw ClassCastException.
      return new ActivityTodayRecommendBinding((LinearLayout) rootView, banner, pager, tabLayout,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
