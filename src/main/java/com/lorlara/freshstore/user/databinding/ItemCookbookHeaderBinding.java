/*
 * Binds the item_cookbook_header layout, whose root is itself the header TextView, so rootView and
 * tvHeader refer to the same object.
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

public final class ItemCookbookHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHeader;

  private ItemCookbookHeaderBinding(@NonNull TextView rootView, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCookbookHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCookbookHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added with addView only when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_cookbook_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCookbookHeaderBinding bind(@NonNull View rootView) {
    // The explicit null check stands in for the id lookups used elsewhere, since no child is
    // searched for.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root directly; a root that is not a TextView throws ClassCastException.
    TextView tvHeader = (TextView) rootView;

    return new ItemCookbookHeaderBinding((TextView) rootView, tvHeader);
  }
}
