/*
 * Minimal holder for a layout whose only bound view is a ConstraintLayout root: inflate loads
 * R.layout.activity_ordered_evaluateed and bind wraps that root. There are no child fields, so
 * binding cannot fail on a missing id.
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

public final class ActivityOrderedEvaluateedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityOrderedEvaluateedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderedEvaluateedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderedEvaluateedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_ordered_evaluateed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderedEvaluateedBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup runs here that would fail first on a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout fails this cast.
    return new ActivityOrderedEvaluateedBinding((ConstraintLayout) rootView);
  }
}
