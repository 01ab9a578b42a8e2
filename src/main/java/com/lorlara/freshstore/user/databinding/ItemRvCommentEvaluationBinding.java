/*
 * Wraps the item_rv_comment_evaluation layout, whose holder binds only the LinearLayout root and
 * no child views. The inflate overloads delegate to bind, which only checks for null and casts the
 * root.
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

public final class ItemRvCommentEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemRvCommentEvaluationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCommentEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCommentEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_comment_evaluation, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCommentEvaluationBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check raises an
    // exception whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so the root type is the only thing verified; any other root type
    // throws ClassCastException.
    return new ItemRvCommentEvaluationBinding((LinearLayout) rootView);
  }
}
