/*
 * Wraps the empty_map layout, whose LinearLayout root has no child views bound by id, so the
 * binding holds only the root. inflate loads the layout and passes the result to bind, which
 * performs no lookups.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class EmptyMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyMapBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMapBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently. This check is what makes a null argument throw
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view is not a LinearLayout.
    return new EmptyMapBinding((LinearLayout) rootView);
  }
}
