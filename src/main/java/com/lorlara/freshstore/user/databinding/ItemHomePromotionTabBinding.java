/*
 * Binds a layout whose LinearLayout root holds two TextViews, one for a tab name and one for its
 * description. Both inflate overloads end in bind, which checks each child by id before building
 * the binding, so no field of a returned binding is null.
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

public final class ItemHomePromotionTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHomeTabDesc;

  @NonNull
  public final TextView tvHomeTabName;

  private ItemHomePromotionTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHomeTabDesc, @NonNull TextView tvHomeTabName) {
    this.rootView = rootView;
    this.tvHomeTabDesc = tvHomeTabDesc;
    this.tvHomeTabName = tvHomeTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePromotionTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build LayoutParams from, so the root's size
    // attributes are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePromotionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind always receives the layout's own
    // root even when a parent is given.
    View root = inflater.inflate(R.layout.item_home_promotion_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePromotionTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup and checked in a fixed order, so when both views are
    // absent the error names tvHomeTabDesc, the first one checked.
    missingId: {
      id = R.id.tvHomeTabDesc;
      TextView tvHomeTabDesc = rootView.findViewById(id);
      if (tvHomeTabDesc == null) {
        break missingId;
      }

      id = R.id.tvHomeTabName;
      TextView tvHomeTabName = rootView.findViewById(id);
      if (tvHomeTabName == null) {
        break missingId;
      }

      return new ItemHomePromotionTabBinding((LinearLayout) rootView, tvHomeTabDesc, tvHomeTabName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
