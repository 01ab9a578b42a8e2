/*
 * Binds the item_fl_menu layout, whose only view is a TextView root, so the binding exposes
 * nothing beyond getRoot.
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

public final class ItemFlMenuBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFlMenuBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView runs only when attachToParent is true and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_fl_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlMenuBinding bind(@NonNull View rootView) {
    // Checked by hand because no findViewById call touches rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast.
    return new ItemFlMenuBinding((TextView) rootView);
  }
}
