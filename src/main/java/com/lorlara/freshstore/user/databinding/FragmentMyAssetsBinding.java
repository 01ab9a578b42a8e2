/*
 * Holds the views of the fragment_my_assets layout, which consists of a LinearLayout root, a
 * SmartRefreshLayout and a RecyclerView named rvAssets. inflate creates the tree and delegates to
 * bind. bind verifies that both children exist and builds the instance, or throws a
 * NullPointerException naming the first id it did not find.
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

public final class FragmentMyAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAssets;

  private FragmentMyAssetsBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAssets) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvAssets = rvAssets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here, because attachToRoot is false. The manual
    // attach below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAssetsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // A null result means the id is absent from the whole subtree under rootView, and control
      // jumps to the error path below.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvAssets;
      RecyclerView rvAssets = rootView.findViewById(id);
      if (rvAssets == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentMyAssetsBinding((LinearLayout) rootView, refreshLayout, rvAssets);
    }
    // id still holds whichever lookup failed, R.id.refreshLayout or R.id.rvAssets.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
