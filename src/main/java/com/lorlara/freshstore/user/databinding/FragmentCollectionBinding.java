/*
 * Holds references to the five required views of the collection layout under a LinearLayout root:
 * a SmartRefreshLayout, a product RecyclerView and three cart text views. inflate builds the
 * layout and calls bind. bind checks the views one by one in declaration order and throws a
 * NullPointerException carrying the resource name of the first missing one, so the constructor
 * runs only once all five are found.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCartNumber;

  @NonNull
  public final TextView tvCartPrice;

  private FragmentCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvProduct,
      @NonNull TextView tvCart, @NonNull TextView tvCartNumber, @NonNull TextView tvCartPrice) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvProduct = rvProduct;
    this.tvCart = tvCart;
    this.tvCartNumber = tvCartNumber;
    this.tvCartPrice = tvCartPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated LinearLayout itself, the view a caller places in its container.
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so layout params come from parent if one is given; when attachment is
    // requested, it happens through the addView below.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error after a break names exactly the view that
    // failed. For example, with refreshLayout and rvProduct present but tvCart missing, the
    // message names tvCart's ID.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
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

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentCollectionBinding((LinearLayout) rootView, refreshLayout, rvProduct, tvCart,
          tvCartNumber, tvCartPrice);
    }
    // Reached only through a break, after findViewById returned null for id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
