/*
 * Binds a product card whose root is a CardView. The card holds a cover image, name and price
 * text, a flex container and an AnimationNumberView from the shared widget library. inflate builds
 * the tree and passes the root to bind, which resolves five children in a fixed order and either
 * returns a fully populated binding or throws, naming the first id it could not find. Ids such as
 * tvProductName are shared with other row layouts, but each lookup only searches under this card's
 * root.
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

import com.google.android.flexbox.FlexboxLayout;
import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.number.AnimationNumberView;

public final class ItemProductSimilarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final AnimationNumberView number;

  /**
   * Despite the rv prefix this is a FlexboxLayout, so its child views are added directly rather
   * than through an adapter.
   */
  @NonNull
  public final FlexboxLayout rvLabel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  private ItemProductSimilarBinding(@NonNull CardView rootView, @NonNull ImageView ivCover,
      @NonNull AnimationNumberView number, @NonNull FlexboxLayout rvLabel,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.number = number;
    this.rvLabel = rvLabel;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the card's root layout attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the card as the returned view while the parent still supplies its layout
    // params.
    View root = inflater.inflate(R.layout.item_product_similar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSimilarBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in this order: ivCover, number, rvLabel, tvProductName, tvProductPrice. For
    // example, a layout without rvLabel passes the first two checks, breaks on the third, and the
    // message ends with id/rvLabel.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.number;
      AnimationNumberView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.rvLabel;
      FlexboxLayout rvLabel = rootView.findViewById(id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new ItemProductSimilarBinding((CardView) rootView, ivCover, number, rvLabel,
          tvProductName, tvProductPrice);
    }
    // getResourceName expands the numeric id into its package:type/entry form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
