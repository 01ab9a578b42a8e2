/*
 * Wraps the fragment_message_order layout, whose LinearLayout root contains a SmartRefreshLayout
 * and a RecyclerView, as an object with one final field per view. inflate builds the view tree and
 * hands its root to bind. bind checks the required ids in a fixed order and throws a
 * NullPointerException that names the first missing one, so a successful call proves every view is
 * present.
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

public final class FragmentMessageOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrderMessage;

  private FragmentMessageOrderBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvOrderMessage) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvOrderMessage = rvOrderMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, because attachToRoot is false. Attachment
    // happens in the branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run refreshLayout first, then rvOrderMessage. If both are absent, the error names
      // refreshLayout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvOrderMessage;
      RecyclerView rvOrderMessage = rootView.findViewById(id);
      if (rvOrderMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws before the binding is built.
      return new FragmentMessageOrderBinding((LinearLayout) rootView, refreshLayout,
          rvOrderMessage);
    }
    // getResourceName turns the int id into its package:type/entry name, such as one ending in
    // id/rvOrderMessage, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
