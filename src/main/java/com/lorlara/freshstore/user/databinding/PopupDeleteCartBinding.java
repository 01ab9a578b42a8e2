/*
 * Binds the popup_delete_cart layout to typed fields for its three text views under a
 * ConstraintLayout root. Inflating always goes through bind, which resolves each id anywhere under
 * the given root and throws naming the first id it cannot find. As a result, a returned instance
 * never holds a null field.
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

public final class PopupDeleteCartBinding implements ViewBinding {
  /**
   * The root given to bind; bind casts it to ConstraintLayout, so a root of another type fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  private PopupDeleteCartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeleteCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeleteCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. With true, inflate would return
    // parent instead, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.popup_delete_cart, parent, false);
    // Attaching is done here instead, and it needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeleteCartBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // The views are checked in the order tvCancel, tvConfirm, tvHint; findViewById searches the
    // whole subtree under rootView, not just its direct children.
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

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      return new PopupDeleteCartBinding((ConstraintLayout) rootView, tvCancel, tvConfirm, tvHint);
    }
    // Reached only through a break, so id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
