/*
 * Binds the empty_msg layout, a ConstraintLayout with no views exposed by id, so an instance
 * carries only its root. Both inflate overloads end in bind, which checks for null and casts the
 * root.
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

public final class EmptyMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EmptyMsgBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMsgBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView. This check makes a null
    // argument fail right away with the message rootView rather than yielding a binding whose root
    // is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyMsgBinding((ConstraintLayout) rootView);
  }
}
