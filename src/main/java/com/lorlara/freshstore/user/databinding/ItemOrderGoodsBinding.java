/*
 * Binds a goods row with a LinearLayout root, one ImageView and two TextViews. inflate creates the
 * view tree and binds it, and bind can also be used alone on a tree that already exists. Each
 * child is looked up once and kept in a final field, so later reads need no search.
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

public final class ItemOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsAvatar;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNumber;

  /**
   * Private so that only bind, after its checks, can create instances.
   */
  private ItemOrderGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsAvatar,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNumber) {
    this.rootView = rootView;
    this.ivGoodsAvatar = ivGoodsAvatar;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params even though attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.item_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Three lookups, each able to break out; the failing id is left in id for the message, for
    // example R.id.tvGoodsNumber when only that view is absent.
    missingId: {
      id = R.id.ivGoodsAvatar;
      ImageView ivGoodsAvatar = rootView.findViewById(id);
      if (ivGoodsAvatar == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsNumber;
      TextView tvGoodsNumber = rootView.findViewById(id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      return new ItemOrderGoodsBinding((LinearLayout) rootView, ivGoodsAvatar, tvGoodsName,
          tvGoodsNumber);
    }
    // getResourceName yields the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
