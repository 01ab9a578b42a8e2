/*
 * Wraps item_rv_order_select2, whose root is itself a TextView. The holder exposes that one widget
 * both as the root and as tvSel. bind checks for null, casts, and builds the holder without any
 * child lookups.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemRvOrderSelect2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSel;

  private ItemRvOrderSelect2Binding(@NonNull TextView rootView, @NonNull TextView tvSel) {
    this.rootView = rootView;
    this.tvSel = tvSel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvOrderSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvOrderSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_order_select2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvOrderSelect2Binding bind(@NonNull View rootView) {
    // Guards the cast below, because the @NonNull annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById call is made: tvSel is the root itself, so tvSel and getRoot return the same
    // object.
    TextView tvSel = (TextView) rootView;

    return new ItemRvOrderSelect2Binding((TextView) rootView, tvSel);
  }
}
