/*
 * Wraps the activity_pic_imag layout so callers reach its image view and title bar through typed
 * fields instead of repeated lookups. Callers either inflate the layout, which then binds the new
 * tree, or hand an existing tree to bind. bind resolves each required view once and fails at once
 * if one is absent.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.TitleBar;

public final class ActivityPicImagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TitleBar titleAddress;

  private ActivityPicImagBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TitleBar titleAddress) {
    this.rootView = rootView;
    this.img = img;
    this.titleAddress = titleAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicImagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicImagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the inflater returns the layout's own
    // root rather than the parent. The root is added by hand only after it exists, and bind always
    // receives the root itself.
    View root = inflater.inflate(R.layout.activity_pic_imag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicImagBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img__;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.titleAddress;
      TitleBar titleAddress = rootView.findViewById(id);
      if (titleAddress == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's LinearLayout root; a tree whose root is
      // any other view class throws ClassCastException here.
      return new ActivityPicImagBinding((LinearLayout) rootView, img, titleAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
