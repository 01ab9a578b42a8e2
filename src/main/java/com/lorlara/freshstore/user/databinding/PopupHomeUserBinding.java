/*
 * Holds typed references to the close image and the text view of popup_home_user under a
 * ConstraintLayout root. Both inflate overloads route through bind, which fills the fields only
 * after every id has been found and otherwise throws, naming the missing id.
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

public final class PopupHomeUserBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot; bind's cast makes a non-ConstraintLayout root
   * fail with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGoAward;

  private PopupHomeUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvGoAward) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvGoAward = tvGoAward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind; attaching, when asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.popup_home_user, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeUserBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // ivClose is checked before tvGoAward, so if both are absent the message names ivClose.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvGoAward;
      TextView tvGoAward = rootView.findViewById(id);
      if (tvGoAward == null) {
        break missingId;
      }

      return new PopupHomeUserBinding((ConstraintLayout) rootView, ivClose, tvGoAward);
    }
    // id still holds the view that was not found, and its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
