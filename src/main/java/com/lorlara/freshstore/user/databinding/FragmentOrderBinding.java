/*
 * Binds the fragment_order layout, whose root is itself a SmartRefreshLayout containing a
 * RecyclerView named rvOrder. The root is stored both as rootView and as refreshLayout, so
 * getRoot() and the refreshLayout field return the same object. inflate builds the tree and calls
 * bind. bind checks only rvOrder by id.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrder;

  private FragmentOrderBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvOrder) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvOrder = rvOrder;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes layout parameters. An attachToParent of true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The refresh layout is the root, so it is cast rather than looked up. A
      // non-SmartRefreshLayout root throws ClassCastException here. id is still unassigned at this
      // point, which the compiler accepts because it is set before the only break.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rvOrder;
      // A missing rvOrder is the only case that reaches the error path, so the exception can only
      // name rvOrder.
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      return new FragmentOrderBinding((SmartRefreshLayout) rootView, refreshLayout, rvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
