/*
 * Wraps item_sort, whose root is a single CheckedTextView with no bound children. The inflate
 * overloads delegate to bind, which only checks for null and casts.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemSortBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  private ItemSortBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sort, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortBinding bind(@NonNull View rootView) {
    // Explicit runtime guard, since @NonNull is not enforced on its own.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the root type is verified; any root other than a CheckedTextView throws
    // ClassCastException.
    return new ItemSortBinding((CheckedTextView) rootView);
  }
}
