/*
 * Wraps the activity_request_location layout, whose root FrameLayout is the only view it exposes;
 * inflate builds the tree and bind wraps its root.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ActivityRequestLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityRequestLocationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root, then adds it to
    // the parent only when asked.
    View root = inflater.inflate(R.layout.activity_request_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestLocationBinding bind(@NonNull View rootView) {
    // With no child views to look up, this null check and the cast to FrameLayout are the only
    // checks made on rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityRequestLocationBinding((FrameLayout) rootView);
  }
}
