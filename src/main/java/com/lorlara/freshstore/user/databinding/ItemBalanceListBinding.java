/*
 * Holds the create-time, price and type-name text views of the item_balance_list layout under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind may also be
 * called directly on a view inflated elsewhere. In both paths a missing child aborts with an
 * exception instead of returning a partial holder.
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

public final class ItemBalanceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTypeName;

  private ItemBalanceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCreateTime, @NonNull TextView tvPrice, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvPrice = tvPrice;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent without attaching keeps the parent's layout params on the root;
   * addView then attaches it only when requested.
   */
  @NonNull
  public static ItemBalanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_balance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, so only that one ID is
    // reported even if later ones are also absent.
    missingId: {
      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ItemBalanceListBinding((ConstraintLayout) rootView, tvCreateTime, tvPrice,
          tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
