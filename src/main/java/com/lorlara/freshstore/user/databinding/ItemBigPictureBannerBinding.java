/*
 * Wraps the item_big_picture_banner layout, whose only view is a PhotoView from the PhotoView
 * library, exposing it both as the root and as ivPhotoView.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.lorlara.freshstore.user.R;

public final class ItemBigPictureBannerBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView ivPhotoView;

  private ItemBigPictureBannerBinding(@NonNull PhotoView rootView,
      @NonNull PhotoView ivPhotoView) {
    this.rootView = rootView;
    this.ivPhotoView = ivPhotoView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigPictureBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent only for layout params, and attaches through addView when
   * attachToParent is true.
   */
  @NonNull
  public static ItemBigPictureBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_big_picture_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigPictureBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a view of another type throws ClassCastException here instead
    // of the missing-view exception used by layouts with children.
    PhotoView ivPhotoView = (PhotoView) rootView;

    return new ItemBigPictureBannerBinding((PhotoView) rootView, ivPhotoView);
  }
}
