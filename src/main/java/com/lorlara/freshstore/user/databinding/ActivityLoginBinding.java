/*
 * Wraps the login layout, whose root is a single FragmentContainerView, in a binding. bind needs
 * no ID lookups because loginContainer is that root itself.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * 根布局
   */
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * 登录容器
   */
  @NonNull
  public final FragmentContainerView loginContainer;

  private ActivityLoginBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView loginContainer) {
    this.rootView = rootView;
    this.loginContainer = loginContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null view would pass both casts and
    // be stored in both fields. With the check, the exception names rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loginContainer and getRoot() return the same view. A root of another type throws
    // ClassCastException here.
    FragmentContainerView loginContainer = (FragmentContainerView) rootView;

    return new ActivityLoginBinding((FragmentContainerView) rootView, loginContainer);
  }
}
