/*
 * Binds the fr_v2_cate layout, whose LinearLayout root holds a FrameLayout, a ViewPager2, a
 * RelativeLayout and three RecyclerViews (recTab, rvLeft, rvTop). Both inflate overloads hand the
 * inflated root to bind. bind looks up all six views in turn and builds the binding only if none
 * is missing. Every field is final and set in the constructor, so a binding keeps pointing at the
 * same views for its lifetime.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorlara.freshstore.user.R;

public final class FrV2CateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecyclerView recTab;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvTop;

  private FrV2CateBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSearch,
      @NonNull ViewPager2 pager, @NonNull RecyclerView recTab, @NonNull RelativeLayout rlOpen,
      @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvTop) {
    this.rootView = rootView;
    this.flSearch = flSearch;
    this.pager = pager;
    this.recTab = recTab;
    this.rlOpen = rlOpen;
    this.rvLeft = rvLeft;
    this.rvTop = rvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrV2CateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrV2CateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fr_v2_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrV2CateBinding bind(@NonNull View rootView) {
    // Looks up each required view; on a miss, reports the id that was not found.
    int id;
    // Lookups run flSearch, pager, rec_tab, rl_open, rvLeft, rvTop, and the first missing one ends
    // the block. So with rec_tab and rvTop both missing, the message names rec_tab only.
    missingId: {
      id = R.id.flSearch;
      FrameLayout flSearch = rootView.findViewById(id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The ids mix styles, rec_tab and rl_open beside rvLeft and rvTop, while the fields are all
      // camel case. The error message shows the id form, not the field name.
      id = R.id.rec_tab;
      RecyclerView recTab = rootView.findViewById(id);
      if (recTab == null) {
        break missingId;
      }

      id = R.id.rl_open;
      RelativeLayout rlOpen = rootView.findViewById(id);
      if (rlOpen == null) {
        break missingId;
      }

      id = R.id.rvLeft;
      RecyclerView rvLeft = rootView.findViewById(id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rvTop;
      RecyclerView rvTop = rootView.findViewById(id);
      if (rvTop == null) {
        break missingId;
      }

      // All six lookups passed. The root cast still requires the passed view to be a LinearLayout.
      return new FrV2CateBinding((LinearLayout) rootView, flSearch, pager, recTab, rlOpen, rvLeft,
          rvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
