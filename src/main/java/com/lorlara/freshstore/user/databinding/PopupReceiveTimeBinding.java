/*
 * Holds typed references to the popup_receive_time layout's cancel, confirm and title text views
 * under a ConstraintLayout root. Each inflate overload inflates the layout detached, attaches it
 * on request, and returns bind's result. bind checks every id under the root and throws naming the
 * first missing one, so a constructed instance has all three fields set.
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

public final class PopupReceiveTimeBinding implements ViewBinding {
  /**
   * Set from the view given to bind; bind's cast means only a ConstraintLayout root reaches here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private PopupReceiveTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReceiveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReceiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root that bind searches.
    View root = inflater.inflate(R.layout.popup_receive_time, parent, false);
    // Here parent has to be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReceiveTimeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // The order is tvCancel, tvConfirm, tvTitle; if tvConfirm and tvTitle are both missing, the
    // exception names tvConfirm.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views exist under the root.
      return new PopupReceiveTimeBinding((ConstraintLayout) rootView, tvCancel, tvConfirm, tvTitle);
    }
    // The id of the failed lookup is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
