/*
 * Holds typed references to the views of the popup_cookbook_list layout: a RecyclerView, a
 * MaxHeightScrollView and three text views under a LinearLayout root. Both inflate overloads
 * inflate that layout and pass the root to bind, and bind can also be called directly on a view
 * inflated elsewhere. bind looks up every child by id and throws at the first one it cannot find,
 * so a constructed instance always has all five fields set. The fields are final and are set only
 * through the private constructor.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.MaxHeightScrollView;

public final class PopupCookbookListBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; it is a LinearLayout only because bind casts
   * it, and a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFoods;

  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCartNumber;

  @NonNull
  public final TextView tvCartPrice;

  private PopupCookbookListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFoods,
      @NonNull MaxHeightScrollView scrollView, @NonNull TextView tvCart,
      @NonNull TextView tvCartNumber, @NonNull TextView tvCartPrice) {
    this.rootView = rootView;
    this.rvFoods = rvFoods;
    this.scrollView = scrollView;
    this.tvCart = tvCart;
    this.tvCartNumber = tvCartNumber;
    this.tvCartPrice = tvCartPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCookbookListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCookbookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root rather than parent, which is what bind
    // needs. A non-null parent still supplies layout params, and the view is attached by hand
    // below.
    View root = inflater.inflate(R.layout.popup_cookbook_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCookbookListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Views are looked up in field order, so when several are missing only the first is reported;
    // with both tvCart and tvCartPrice absent, the message names tvCart.
    missingId: {
      id = R.id.rvFoods;
      RecyclerView rvFoods = rootView.findViewById(id);
      if (rvFoods == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MaxHeightScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCart;
      TextView tvCart = rootView.findViewById(id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tvCartNumber;
      TextView tvCartNumber = rootView.findViewById(id);
      if (tvCartNumber == null) {
        break missingId;
      }

      id = R.id.tvCartPrice;
      TextView tvCartPrice = rootView.findViewById(id);
      if (tvCartPrice == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new PopupCookbookListBinding((LinearLayout) rootView, rvFoods, scrollView, tvCart,
          tvCartNumber, tvCartPrice);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
