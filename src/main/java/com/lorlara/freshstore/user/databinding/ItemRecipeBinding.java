/*
 * Binds a recipe row: a goods image plus give-count, name, label and time text, all under a
 * ConstraintLayout root. inflate builds the tree and hands the root to bind, which checks each of
 * the five children by id before constructing the binding, so none of its view fields can be null.
 * Lookups use the shared R.id space, but each one only searches this row's own subtree.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGiveNum;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTime;

  private ItemRecipeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoods,
      @NonNull TextView tvGiveNum, @NonNull TextView tvGoodsName, @NonNull TextView tvLabel,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvGiveNum = tvGiveNum;
    this.tvGoodsName = tvGoodsName;
    this.tvLabel = tvLabel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes are not applied, and the row comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the layout root for bind; the optional attach
    // happens on the next lines.
    View root = inflater.inflate(R.layout.item_recipe, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Children are looked up in the order ivGoods, tvGiveNum, tvGoodsName, tvLabel, tvTime. Only
    // the first missing one is reported; for example, with both tvLabel and tvTime absent, the
    // message names tvLabel.
    missingId: {
      id = R.id.ivGoods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tvGiveNum;
      TextView tvGiveNum = rootView.findViewById(id);
      if (tvGiveNum == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ItemRecipeBinding((ConstraintLayout) rootView, ivGoods, tvGiveNum, tvGoodsName,
          tvLabel, tvTime);
    }
    // Only a break reaches this point, so id is the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
