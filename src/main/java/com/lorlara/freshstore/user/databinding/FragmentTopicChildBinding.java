/*
 * Wraps a layout whose top element is a single RecyclerView, so no id lookup is needed: both
 * inflate overloads end in bind, which casts the given view and stores it as both the root and
 * rvProduct.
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

public final class FragmentTopicChildBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvProduct;

  private FragmentTopicChildBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.rvProduct = rvProduct;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_topic_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicChildBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure path aside from the cast, since there are no
    // children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and rvProduct end up as the same object; a root that is not a RecyclerView fails
    // here with a ClassCastException.
    RecyclerView rvProduct = (RecyclerView) rootView;

    return new FragmentTopicChildBinding((RecyclerView) rootView, rvProduct);
  }
}
