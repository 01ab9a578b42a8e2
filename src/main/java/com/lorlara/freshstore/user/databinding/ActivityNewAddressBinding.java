/*
 * Wraps the new-address layout, whose root is a single FragmentContainerView, in a binding.
 * addressContainer is that root, so bind makes no ID lookups and cannot report a missing view.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ActivityNewAddressBinding implements ViewBinding {
  /**
   * 根布局
   */
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * 新建地址容器
   */
  @NonNull
  public final FragmentContainerView addressContainer;

  private ActivityNewAddressBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView addressContainer) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. Attaching happens on the next
    // line and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_new_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAddressBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass both casts and be stored, leaving getRoot() to
    // return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView addressContainer = (FragmentContainerView) rootView;

    return new ActivityNewAddressBinding((FragmentContainerView) rootView, addressContainer);
  }
}
