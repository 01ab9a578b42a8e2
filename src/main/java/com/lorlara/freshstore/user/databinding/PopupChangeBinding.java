/*
 * Gives typed access to the popup_change layout: a LinearLayout root, a RadioGroup rgPayType, two
 * RadioButtons and a TextView tvConfirm. Both inflate overloads end in bind, which searches the
 * whole root for each ID in a fixed order. It constructs the binding only when none is missing.
 * Because each view is found by ID under the root, where a button sits in the hierarchy does not
 * affect its lookup.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class PopupChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbPayAli;

  @NonNull
  public final RadioButton rbPayWX;

  @NonNull
  public final RadioGroup rgPayType;

  @NonNull
  public final TextView tvConfirm;

  private PopupChangeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbPayAli,
      @NonNull RadioButton rbPayWX, @NonNull RadioGroup rgPayType, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rbPayAli = rbPayAli;
    this.rbPayWX = rbPayWX;
    this.rgPayType = rgPayType;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must attach the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so a true flag relies on the explicit addView
    // and therefore on parent being non-null.
    View root = inflater.inflate(R.layout.popup_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChangeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rbPayAli;
      RadioButton rbPayAli = rootView.findViewById(id);
      if (rbPayAli == null) {
        break missingId;
      }

      id = R.id.rbPayWX;
      RadioButton rbPayWX = rootView.findViewById(id);
      if (rbPayWX == null) {
        break missingId;
      }

      // rgPayType is looked up after both buttons, so a layout lacking the buttons reports
      // rbPayAli or rbPayWX before the group is ever checked.
      id = R.id.rgPayType;
      RadioGroup rgPayType = rootView.findViewById(id);
      if (rgPayType == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new PopupChangeBinding((LinearLayout) rootView, rbPayAli, rbPayWX, rgPayType,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
