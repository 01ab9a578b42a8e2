/*
 * Wraps the item_address_type layout, whose root view is itself the single TextView, so the holder
 * has no children to look up.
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

public final class ItemAddressTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTypeName;

  private ItemAddressTypeBinding(@NonNull TextView rootView, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressTypeBinding bind(@NonNull View rootView) {
    // A null root is reported as a NullPointerException with the message rootView; a root that is
    // not a TextView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are the same TextView object, so getRoot and tvTypeName can be used
    // interchangeably.
    TextView tvTypeName = (TextView) rootView;

    return new ItemAddressTypeBinding((TextView) rootView, tvTypeName);
  }
}
