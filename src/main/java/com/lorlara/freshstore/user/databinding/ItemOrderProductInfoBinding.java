/*
 * Binds an order product section: a LinearLayout root holding a RecyclerView and four TextViews,
 * each exposed as a final field. inflate creates the tree and calls bind, which looks the five
 * views up by id in order and constructs the binding only when all are found. The RecyclerView is
 * only referenced here; no adapter or layout manager is set.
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

public final class ItemOrderProductInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrderProducts;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOrderDiscount;

  @NonNull
  public final TextView tvOrderFright;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * The four TextView parameters share a type, so their order must match the call in bind.
   */
  private ItemOrderProductInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrderProducts, @NonNull TextView tvCount,
      @NonNull TextView tvOrderDiscount, @NonNull TextView tvOrderFright,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.rvOrderProducts = rvOrderProducts;
    this.tvCount = tvCount;
    this.tvOrderDiscount = tvOrderDiscount;
    this.tvOrderFright = tvOrderFright;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the addView below is the only attach.
    View root = inflater.inflate(R.layout.item_order_product_info, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderProductInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out with its id kept: if rvOrderProducts is absent, the first lookup
    // fails, id is R.id.rvOrderProducts, and the other four are never searched.
    missingId: {
      id = R.id.rvOrderProducts;
      RecyclerView rvOrderProducts = rootView.findViewById(id);
      if (rvOrderProducts == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvOrderDiscount;
      TextView tvOrderDiscount = rootView.findViewById(id);
      if (tvOrderDiscount == null) {
        break missingId;
      }

      id = R.id.tvOrderFright;
      TextView tvOrderFright = rootView.findViewById(id);
      if (tvOrderFright == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new ItemOrderProductInfoBinding((LinearLayout) rootView, rvOrderProducts, tvCount,
          tvOrderDiscount, tvOrderFright, tvTotalPrice);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
