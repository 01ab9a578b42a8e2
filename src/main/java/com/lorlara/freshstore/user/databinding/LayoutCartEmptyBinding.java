/*
 * Binds the layout_cart_empty layout, a FrameLayout root holding one required TextView, tvCart.
 * Inflating and binding share one path: inflate creates the view and adds it to a parent if asked.
 * Then bind locates tvCart and refuses to build a binding without it.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class LayoutCartEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCart;

  private LayoutCartEmptyBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCart) {
    this.rootView = rootView;
    this.tvCart = tvCart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Because attachToParent true calls
    // parent.addView, that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cart_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvCart;
      TextView tvCart = rootView.findViewById(id);
      if (tvCart == null) {
        break missingId;
      }

      return new LayoutCartEmptyBinding((FrameLayout) rootView, tvCart);
    }
    // Reached only when tvCart was not found. getResourceName turns the int ID into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
