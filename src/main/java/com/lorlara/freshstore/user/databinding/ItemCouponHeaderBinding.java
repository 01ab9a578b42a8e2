/*
 * Wraps the item_coupon_header layout: a ConstraintLayout containing a Guideline and five text
 * views. inflate creates the tree and delegates to bind, which resolves each child by id and
 * either returns a complete binding or throws for the first absent one.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemCouponHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline line;

  @NonNull
  public final TextView tvCouponDeadline;

  @NonNull
  public final TextView tvCouponLimit;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvGet;

  private ItemCouponHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline line,
      @NonNull TextView tvCouponDeadline, @NonNull TextView tvCouponLimit,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponPrice, @NonNull TextView tvGet) {
    this.rootView = rootView;
    this.line = line;
    this.tvCouponDeadline = tvCouponDeadline;
    this.tvCouponLimit = tvCouponLimit;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvGet = tvGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; it receives the view through addView when
    // attachToParent is true, so true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_coupon_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The label gives the six checks a single exit: any null breaks out, and the code after the
    // block turns the id last assigned into a resource name for the message.
    missingId: {
      id = R.id.line;
      Guideline line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvCouponDeadline;
      TextView tvCouponDeadline = rootView.findViewById(id);
      if (tvCouponDeadline == null) {
        break missingId;
      }

      id = R.id.tvCouponLimit;
      TextView tvCouponLimit = rootView.findViewById(id);
      if (tvCouponLimit == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new ItemCouponHeaderBinding((ConstraintLayout) rootView, line, tvCouponDeadline,
          tvCouponLimit, tvCouponName, tvCouponPrice, tvGet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
