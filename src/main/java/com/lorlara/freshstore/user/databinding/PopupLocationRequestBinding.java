/*
 * Binds the popup_location_request layout: a top image and three text views under a
 * ConstraintLayout root. Each inflate overload inflates the layout without attaching it, attaches
 * it by hand if asked, and returns bind's result. bind resolves all four ids under the root in a
 * fixed order and throws a NullPointerException naming the first id that is missing. Because of
 * this, the public fields are all set once a binding exists.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class PopupLocationRequestBinding implements ViewBinding {
  /**
   * Set from the view passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvAddSelf;

  @NonNull
  public final TextView tvGrant;

  @NonNull
  public final TextView tvHint;

  private PopupLocationRequestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTop,
      @NonNull TextView tvAddSelf, @NonNull TextView tvGrant, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvAddSelf = tvAddSelf;
    this.tvGrant = tvGrant;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLocationRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching; the root then has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLocationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return parent rather than the layout root, so it is
    // kept false and bind always gets the root.
    View root = inflater.inflate(R.layout.popup_location_request, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLocationRequestBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Lookup order is ivTop, tvAddSelf, tvGrant, tvHint; when tvGrant and tvHint are both missing,
    // the error names tvGrant.
    missingId: {
      id = R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvAddSelf;
      TextView tvAddSelf = rootView.findViewById(id);
      if (tvAddSelf == null) {
        break missingId;
      }

      id = R.id.tvGrant;
      TextView tvGrant = rootView.findViewById(id);
      if (tvGrant == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; rootView must be a ConstraintLayout for the
      // cast.
      return new PopupLocationRequestBinding((ConstraintLayout) rootView, ivTop, tvAddSelf, tvGrant,
          tvHint);
    }
    // getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
