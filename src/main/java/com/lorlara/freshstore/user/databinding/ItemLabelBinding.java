/*
 * Binds a layout made of a single TextView. bind uses the root itself as the label, with no child
 * lookup.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabel;

  private ItemLabelBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind always receives the TextView root. The parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unchanged, so this check stops a binding with null
    // views from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvLabel and rootView are the same object. A root of any type other than TextView or a
    // subclass throws ClassCastException here.
    TextView tvLabel = (TextView) rootView;
    return new ItemLabelBinding((TextView) rootView, tvLabel);
  }
}
