/*
 * Binds a row whose LinearLayout root contains one TextView with id tvDeliveryMan, exposed as a
 * field. inflate creates the tree and passes it to bind, which looks the TextView up once and
 * fails fast if it is absent, so callers never get a half-bound instance.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemOrderDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeliveryMan;

  /**
   * Private, so instances come only from bind after the lookup succeeds.
   */
  private ItemOrderDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeliveryMan) {
    this.rootView = rootView;
    this.tvDeliveryMan = tvDeliveryMan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_delivery, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here; with attachToParent false, parent may be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With one lookup there is one exit: if findViewById returns null, control jumps past the
    // return to the exception that names the resource of tvDeliveryMan.
    missingId: {
      id = R.id.tvDeliveryMan;
      TextView tvDeliveryMan = rootView.findViewById(id);
      if (tvDeliveryMan == null) {
        break missingId;
      }

      return new ItemOrderDeliveryBinding((LinearLayout) rootView, tvDeliveryMan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
