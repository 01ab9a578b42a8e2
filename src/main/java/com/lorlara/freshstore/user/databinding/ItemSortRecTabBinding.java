/*
 * Inflates item_sort_rec_tab and binds its LinearLayout root, a state image, and a name text. bind
 * looks up img_state_item and then tv_name, and it throws naming the first one missing.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemSortRecTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStateItem;

  @NonNull
  public final TextView tvName;

  private ItemSortRecTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStateItem,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgStateItem = imgStateItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortRecTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortRecTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but not attached. A true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sort_rec_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortRecTabBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. If img_state_item is missing, tv_name is never searched
    // and the message names img_state_item.
    int id;
    missingId: {
      id = R.id.img_state_item;
      ImageView imgStateItem = rootView.findViewById(id);
      if (imgStateItem == null) {
        break missingId;
      }

      // Shares the tv_name id with the comment list holder, and the field name is the camel-cased
      // id.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after both children were
      // found.
      return new ItemSortRecTabBinding((LinearLayout) rootView, imgStateItem, tvName);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
