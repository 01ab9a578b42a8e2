/*
 * Binds the fragment_home_promotion layout: bind finds a ViewPager2 and a TabLayout by id under a
 * NestedScrollView root and keeps them in final fields; inflate builds the tree and ends in bind.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorlara.freshstore.user.R;

public final class FragmentHomePromotionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentHomePromotionBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.fragment_home_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePromotionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pager;
      // The assignment casts to ViewPager2. A view of another type under pager throws
      // ClassCastException.
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast needs a NestedScrollView root; otherwise it throws ClassCastException.
      return new FragmentHomePromotionBinding((NestedScrollView) rootView, pager, tabLayout);
    }
    // id names the first missing view. For example, when pager is absent the message names pager
    // and the tabLayout lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
