/*
 * Binds a layout made of a single ImageView, which serves both as the root and as the ivCover
 * field, so bind needs no id lookup, only a null check and a cast.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

import java.util.Objects;

public final class ItemOrderPreviewProductBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * bind passes the same view for both arguments, so rootView and ivCover are one object.
   */
  private ItemOrderPreviewProductBinding(@NonNull ImageView rootView, @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPreviewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPreviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching is done below if asked.
    View root = inflater.inflate(R.layout.item_order_preview_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPreviewProductBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not an ImageView; both casts apply to that one
    // view.
    return new ItemOrderPreviewProductBinding((ImageView) rootView, (ImageView) rootView);
  }
}
