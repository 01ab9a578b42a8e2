/*
 * Wraps the ConstraintLayout root of the no_caipu layout, which exposes no child views. It offers
 * inflate and bind entry points that both end in the same root check.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class NoCaipuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NoCaipuBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoCaipuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoCaipuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_caipu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoCaipuBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only thing that stops a null view.
    // Without it, the cast would let null through and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoCaipuBinding((ConstraintLayout) rootView);
  }
}
