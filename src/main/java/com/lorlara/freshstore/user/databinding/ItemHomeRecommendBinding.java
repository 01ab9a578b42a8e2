/*
 * Binds a product card layout whose CardView root holds a cover image, an AnimationNumberView, a
 * RecyclerView and four TextViews. Either inflate overload builds the tree and passes it to bind.
 * bind looks up all seven children by id in a fixed order and returns a binding only when every
 * one is found. Otherwise it throws, naming the first absent id, so callers can use every field
 * without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.number.AnimationNumberView;

public final class ItemHomeRecommendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivProductCover;

  @NonNull
  public final AnimationNumberView number;

  @NonNull
  public final RecyclerView recLabel;

  @NonNull
  public final TextView tvBuhuo;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  private ItemHomeRecommendBinding(@NonNull CardView rootView, @NonNull ImageView ivProductCover,
      @NonNull AnimationNumberView number, @NonNull RecyclerView recLabel,
      @NonNull TextView tvBuhuo, @NonNull TextView tvDiscount, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.ivProductCover = ivProductCover;
    this.number = number;
    this.recLabel = recLabel;
    this.tvBuhuo = tvBuhuo;
    this.tvDiscount = tvDiscount;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout size attributes are not turned into LayoutParams. The card
    // then depends on whatever container adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the card root itself, which bind requires.
    // Attaching happens as a separate step only when asked.
    View root = inflater.inflate(R.layout.item_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Each lookup stores its id before the search, so breaking out leaves id naming exactly the
    // view that failed. For example, if recLabel is absent, the message names recLabel even though
    // ivProductCover and number were found.
    missingId: {
      id = R.id.ivProductCover;
      ImageView ivProductCover = rootView.findViewById(id);
      if (ivProductCover == null) {
        break missingId;
      }

      // number's type comes from a separate widget library. The layout must declare that same
      // class under this id, or the assignment fails at runtime.
      id = R.id.number;
      AnimationNumberView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      // recLabel is returned without an adapter or layout manager. Whoever uses the binding must
      // set both before it shows anything.
      id = R.id.recLabel;
      RecyclerView recLabel = rootView.findViewById(id);
      if (recLabel == null) {
        break missingId;
      }

      id = R.id.tv_buhuo;
      TextView tvBuhuo = rootView.findViewById(id);
      if (tvBuhuo == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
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

      // The cast requires the layout root to be a CardView. Any other root throws
      // ClassCastException here, after all child lookups have succeeded.
      return new ItemHomeRecommendBinding((CardView) rootView, ivProductCover, number, recLabel,
          tvBuhuo, tvDiscount, tvProductName, tvProductPrice);
    }
    // Reached only through a break, so id always holds the last id tried, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
