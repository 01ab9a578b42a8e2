/*
 * Binds the personal data screen, whose whole layout is a single FragmentContainerView. That one
 * view is both the binding root and the balanceContainer field. Callers place fragments into it;
 * the class itself only inflates and wraps it.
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

public final class ActivityPersonalDataBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final FragmentContainerView balanceContainer;

  private ActivityPersonalDataBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView balanceContainer) {
    this.rootView = rootView;
    this.balanceContainer = balanceContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id: the root view is itself the container, so it is cast and reused. A
    // different root type throws ClassCastException.
    FragmentContainerView balanceContainer = (FragmentContainerView) rootView;

    return new ActivityPersonalDataBinding((FragmentContainerView) rootView, balanceContainer);
  }
}
