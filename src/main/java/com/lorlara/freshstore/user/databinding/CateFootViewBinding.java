/*
 * Wraps the cate_foot_view layout, a ConstraintLayout root with one TextView exposed as tvFoot.
 * Inflating the layout and passing an existing view both lead to bind, which finds the text view
 * by its id tv_foot and returns a binding holding it together with the root.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class CateFootViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFoot;

  private CateFootViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFoot) {
    this.rootView = rootView;
    this.tvFoot = tvFoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CateFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cate_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CateFootViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; on a miss, reports the id that was not found.
    int id;
    missingId: {
      // The field is named tvFoot but the resource id is tv_foot. The error message reports the
      // resource name, so it shows the package:id/tv_foot form.
      id = R.id.tv_foot;
      TextView tvFoot = rootView.findViewById(id);
      if (tvFoot == null) {
        break missingId;
      }

      // If the view handed to bind is not a ConstraintLayout, this cast throws ClassCastException
      // after the text view was already found.
      return new CateFootViewBinding((ConstraintLayout) rootView, tvFoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
