/*
 * Binds a row layout whose LinearLayout root holds a divider View and a location TextView. Both
 * inflate overloads pass the inflated root to bind. bind checks the two children by id and throws
 * naming the first one absent, so no field of a binding is null.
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

public final class ItemLocationRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvLocation;

  private ItemLocationRequestBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row's root layout size attributes are ignored until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind always gets this layout's root, then attaches by hand only when
    // asked.
    View root = inflater.inflate(R.layout.item_location_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // divider is checked before tvLocation, so with both absent the error names divider.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Another type throws ClassCastException after both
      // lookups succeed.
      return new ItemLocationRequestBinding((LinearLayout) rootView, divider, tvLocation);
    }
    // Reached only by a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
