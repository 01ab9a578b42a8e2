/*
 * Inflates item_select_address_city and binds its LinearLayout root, a name text view, and an
 * indicator view. bind looks up tvName and then viewIndicator, and it throws naming the first one
 * missing.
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

public final class ItemSelectAddressCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as a plain View, so any widget with the viewIndicator id satisfies the lookup.
   */
  @NonNull
  public final View viewIndicator;

  private ItemSelectAddressCityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAddressCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAddressCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the root layout params from parent without attaching it. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_select_address_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAddressCityBinding bind(@NonNull View rootView) {
    // Records each id before its lookup. If tvName is missing, viewIndicator is never searched and
    // the error names tvName.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      View viewIndicator = rootView.findViewById(id);
      if (viewIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemSelectAddressCityBinding((LinearLayout) rootView, tvName, viewIndicator);
    }
    // The missing id is reported by its resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
