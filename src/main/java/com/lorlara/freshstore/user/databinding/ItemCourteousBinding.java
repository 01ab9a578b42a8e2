/*
 * Holds the background image and two text views of the item_courteous layout, rooted in a
 * ConstraintLayout. Either inflate overload leads to bind, which checks the three children in turn
 * and throws a NullPointerException naming the first one missing.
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

public final class ItemCourteousBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iVBg;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  private ItemCourteousBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iVBg,
      @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iVBg = iVBg;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourteousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourteousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added with addView only on request; a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_courteous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourteousBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that a failed lookup leaves the right id for the error
      // message after the block.
      id = R.id.iVBg;
      ImageView iVBg = rootView.findViewById(id);
      if (iVBg == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached when iVBg, tvMoney and tvName all exist; the root must be a ConstraintLayout.
      return new ItemCourteousBinding((ConstraintLayout) rootView, iVBg, tvMoney, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
