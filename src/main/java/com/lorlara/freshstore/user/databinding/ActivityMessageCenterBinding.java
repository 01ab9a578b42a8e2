/*
 * Wraps the message-center layout, whose root is one FragmentContainerView, in a binding. The
 * addressContainer field is that same root, so bind does no ID lookups.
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

public final class ActivityMessageCenterBinding implements ViewBinding {
  /**
   * 根布局
   */
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * 消息中心容器
   */
  @NonNull
  public final FragmentContainerView addressContainer;

  private ActivityMessageCenterBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null view would reach both fields.
    // With the check, the exception names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FragmentContainerView throws ClassCastException here.
    FragmentContainerView addressContainer = (FragmentContainerView) rootView;

    return new ActivityMessageCenterBinding((FragmentContainerView) rootView, addressContainer);
  }
}
