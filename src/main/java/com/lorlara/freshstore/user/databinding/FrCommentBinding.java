/*
 * Gives typed access to the fr_comment layout: a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout. The inflate overloads load the layout and call bind. bind finds both views
 * by id and only then builds the binding, so both fields are non-null in every instance.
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

public final class FrCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FrCommentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached, and the caller adds getRoot
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fr_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view; on a miss, reports the id that was not found.
    int id;
    missingId: {
      // recyclerview is checked before refreshLayout, so when both are missing the exception names
      // recyclerview. findViewById searches the whole subtree, so the list is found even when
      // nested inside the refresh layout.
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Both lookups succeeded. The root cast requires the passed view to be a LinearLayout.
      return new FrCommentBinding((LinearLayout) rootView, recyclerview, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
