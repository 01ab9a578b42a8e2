/*
 * Binds a marker layout whose FrameLayout root holds a single ImageView. The inflate overloads
 * create the tree and pass it to bind, which finds the image by id or throws naming that id.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemMapOrderMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHeard;

  private ItemMapOrderMarkerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHeard) {
    this.rootView = rootView;
    this.ivHeard = ivHeard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapOrderMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout size attributes are not turned into LayoutParams at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapOrderMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the marker root itself. An addView follows only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_map_order_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapOrderMarkerBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The layout id is iv_heard, while the field is ivHeard. Both must change together if the id
      // is renamed.
      id = R.id.iv_heard;
      ImageView ivHeard = rootView.findViewById(id);
      if (ivHeard == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Any other root type throws ClassCastException here.
      return new ItemMapOrderMarkerBinding((FrameLayout) rootView, ivHeard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
