/*
 * Provides typed access to the fragment_promotions layout, whose LinearLayout root holds a
 * SmartRefreshLayout and a RecyclerView called rvPromotions. inflate creates the views and hands
 * the root to bind. bind can also be called on its own with a root inflated elsewhere. bind finds
 * both children by id and either returns a fully populated instance or throws a
 * NullPointerException naming the first missing id.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPromotionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPromotions;

  private FragmentPromotionsBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPromotions) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvPromotions = rvPromotions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters. When attachToParent is
    // true, the parent is added to by hand and must not be null.
    View root = inflater.inflate(R.layout.fragment_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // refreshLayout is checked before rvPromotions, so when both are absent the error names
      // refreshLayout.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvPromotions;
      RecyclerView rvPromotions = rootView.findViewById(id);
      if (rvPromotions == null) {
        break missingId;
      }

      // Succeeds only when the root element is a LinearLayout; another root type throws
      // ClassCastException.
      return new FragmentPromotionsBinding((LinearLayout) rootView, refreshLayout, rvPromotions);
    }
    // The resource name gives the id in package:type/entry form, for example ending in
    // id/rvPromotions, which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
