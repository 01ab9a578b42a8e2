/*
 * Holds typed references to the views of the fragment_message_order2 layout: a LinearLayout root
 * holding a SmartRefreshLayout and a RecyclerView. Both inflate overloads end in bind, and bind
 * also accepts a root that was inflated elsewhere. bind looks up each child by id and throws as
 * soon as one is absent, so any instance it returns has all fields non-null.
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

public final class FragmentMessageOrder2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrderMessage;

  private FragmentMessageOrder2Binding(@NonNull LinearLayout rootView,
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
  public static FragmentMessageOrder2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageOrder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false, so the parent only supplies layout
    // parameters and the view is added by hand below. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_message_order2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageOrder2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvOrderMessage;
      RecyclerView rvOrderMessage = rootView.findViewById(id);
      if (rvOrderMessage == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here, not the NullPointerException below.
      return new FragmentMessageOrder2Binding((LinearLayout) rootView, refreshLayout,
          rvOrderMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
