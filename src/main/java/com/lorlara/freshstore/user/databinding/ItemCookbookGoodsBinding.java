/*
 * Maps the item_cookbook_goods layout, a CardView with two images and three text views, to final
 * fields. inflate builds the view tree and hands it to bind, which finds every child by id in a
 * fixed order and builds the object only when all five exist.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemCookbookGoodsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivPocket;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPocketNum;

  @NonNull
  public final TextView tvPrice;

  private ItemCookbookGoodsBinding(@NonNull CardView rootView, @NonNull ImageView ivGoods,
      @NonNull ImageView ivPocket, @NonNull TextView tvGoodsName, @NonNull TextView tvPocketNum,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivPocket = ivPocket;
    this.tvGoodsName = tvGoodsName;
    this.tvPocketNum = tvPocketNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCookbookGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCookbookGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the layout params still come from parent, and attaching is a
    // separate addView call made only when requested.
    View root = inflater.inflate(R.layout.item_cookbook_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCookbookGoodsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the exception after the block reports whichever
    // child was missing first; children after the missing one are never searched.
    missingId: {
      id = R.id.ivGoods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ivPocket;
      ImageView ivPocket = rootView.findViewById(id);
      if (ivPocket == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvPocketNum;
      TextView tvPocketNum = rootView.findViewById(id);
      if (tvPocketNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView must be a CardView, otherwise the cast throws ClassCastException.
      return new ItemCookbookGoodsBinding((CardView) rootView, ivGoods, ivPocket, tvGoodsName,
          tvPocketNum, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
