/*
 * Inflates item_select_address and binds its ConstraintLayout root and three text children. bind
 * resolves tvAddressDesc, tvAddressIndicator and tvAddressName in that order. It returns the
 * holder only when all three exist, otherwise it throws naming the first gap. tvAddressDesc and
 * tvAddressName use the same ids as the location tips holder.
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

public final class ItemSelectAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddressDesc;

  @NonNull
  public final TextView tvAddressIndicator;

  @NonNull
  public final TextView tvAddressName;

  private ItemSelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddressDesc, @NonNull TextView tvAddressIndicator,
      @NonNull TextView tvAddressName) {
    this.rootView = rootView;
    this.tvAddressDesc = tvAddressDesc;
    this.tvAddressIndicator = tvAddressIndicator;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but not attached. A true attachToParent
    // then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAddressBinding bind(@NonNull View rootView) {
    // Always the id of the lookup in progress. If tvAddressDesc and tvAddressIndicator exist but
    // tvAddressName does not, the message names tvAddressName.
    int id;
    // A failed lookup breaks here to the exception. The constructor runs only when every lookup
    // succeeded.
    missingId: {
      id = R.id.tvAddressDesc;
      TextView tvAddressDesc = rootView.findViewById(id);
      if (tvAddressDesc == null) {
        break missingId;
      }

      id = R.id.tvAddressIndicator;
      TextView tvAddressIndicator = rootView.findViewById(id);
      if (tvAddressIndicator == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      // The root cast happens last, so ClassCastException for a wrong root type appears only after
      // all children were found.
      return new ItemSelectAddressBinding((ConstraintLayout) rootView, tvAddressDesc,
          tvAddressIndicator, tvAddressName);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
