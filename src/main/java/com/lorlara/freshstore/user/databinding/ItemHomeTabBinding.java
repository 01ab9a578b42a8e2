/*
 * Binds a tab layout: a LinearLayout root holding an image, a name TextView and a description
 * TextView. The inflate overloads create the tree and delegate to bind, which finds each child by
 * id in order. bind throws on the first absent child, so a binding never carries a null view.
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

public final class ItemHomeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeTab;

  @NonNull
  public final TextView tvHomeTabDesc;

  @NonNull
  public final TextView tvHomeTabName;

  private ItemHomeTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeTab,
      @NonNull TextView tvHomeTabDesc, @NonNull TextView tvHomeTabName) {
    this.rootView = rootView;
    this.ivHomeTab = ivHomeTab;
    this.tvHomeTabDesc = tvHomeTabDesc;
    this.tvHomeTabName = tvHomeTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams during inflation. Adding it here, rather than
    // letting the inflater attach, keeps root pointing at the layout's own root for bind.
    View root = inflater.inflate(R.layout.item_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Lookup order is ivHomeTab, tvHomeTabDesc, tvHomeTabName. With several views missing, only
    // the first in this order is reported.
    missingId: {
      id = R.id.ivHomeTab;
      ImageView ivHomeTab = rootView.findViewById(id);
      if (ivHomeTab == null) {
        break missingId;
      }

      id = R.id.tvHomeTabDesc;
      TextView tvHomeTabDesc = rootView.findViewById(id);
      if (tvHomeTabDesc == null) {
        break missingId;
      }

      id = R.id.tvHomeTabName;
      TextView tvHomeTabName = rootView.findViewById(id);
      if (tvHomeTabName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Another root type gives ClassCastException rather
      // than the missing-view error.
      return new ItemHomeTabBinding((LinearLayout) rootView, ivHomeTab, tvHomeTabDesc,
          tvHomeTabName);
    }
    // Builds the message from the resource name of the failed id. An id with no resource entry
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
