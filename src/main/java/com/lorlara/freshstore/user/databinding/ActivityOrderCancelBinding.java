/*
 * Wraps the order-cancel layout in typed references under a LinearLayout root. These are a reason
 * RadioGroup, an other-reason RadioButton and EditText, and TextViews for the order price and
 * submit. Both inflate overloads end in bind, which finds the five children in order. bind either
 * returns a complete binding or throws naming the first ID it could not find.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ActivityOrderCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOtherReason;

  @NonNull
  public final RadioButton rbOtherReason;

  @NonNull
  public final RadioGroup rgReason;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so every instance comes from bind with all five views already checked for null.
   */
  private ActivityOrderCancelBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOtherReason, @NonNull RadioButton rbOtherReason,
      @NonNull RadioGroup rgReason, @NonNull TextView tvOrderPrice, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etOtherReason = etOtherReason;
    this.rbOtherReason = rbOtherReason;
    this.rgReason = rgReason;
    this.tvOrderPrice = tvOrderPrice;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, and a non-null parent only supplies layout params.
    // attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.activity_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCancelBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still on that view's ID. For
    // example, id is R.id.rgReason when the EditText and RadioButton are present but the group is
    // not.
    missingId: {
      id = R.id.etOtherReason;
      EditText etOtherReason = rootView.findViewById(id);
      if (etOtherReason == null) {
        break missingId;
      }

      id = R.id.rbOtherReason;
      RadioButton rbOtherReason = rootView.findViewById(id);
      if (rbOtherReason == null) {
        break missingId;
      }

      id = R.id.rgReason;
      RadioGroup rgReason = rootView.findViewById(id);
      if (rgReason == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout throws ClassCastException
      // only after all five children are found.
      return new ActivityOrderCancelBinding((LinearLayout) rootView, etOtherReason, rbOtherReason,
          rgReason, tvOrderPrice, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
