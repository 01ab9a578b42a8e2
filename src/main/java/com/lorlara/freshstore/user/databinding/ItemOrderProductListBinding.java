/*
 * Wraps one inflated row layout and keeps typed references to its seven child views, so callers
 * can fill in product details without repeated lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds every child by id in a fixed order and then either creates
 * the instance through the private constructor or throws, naming the first id it could not find.
 * All references are final and set once, so a built instance never holds a null view.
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

public final class ItemOrderProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProductCover;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvNoTuihuo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvRemaker;

  /**
   * Private, so bind is the only path to an instance and every argument has already been checked
   * for null.
   */
  private ItemOrderProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProductCover, @NonNull TextView tvBatch, @NonNull TextView tvNoTuihuo,
      @NonNull TextView tvProductName, @NonNull TextView tvProductNum,
      @NonNull TextView tvProductPrice, @NonNull TextView tvRemaker) {
    this.rootView = rootView;
    this.ivProductCover = ivProductCover;
    this.tvBatch = tvBatch;
    this.tvNoTuihuo = tvNoTuihuo;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvProductPrice = tvProductPrice;
    this.tvRemaker = tvRemaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout attributes are not resolved against any
   * container, and the returned view is left detached.
   */
  @NonNull
  public static ItemOrderProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given, because with true the inflater would
    // return the parent rather than the layout root. The parent is still used to create the root's
    // layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_order_product_list, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderProductListBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The labeled block ends at the first lookup that returns null and leaves id holding that
    // view's id. If all seven views are found, the return inside the block runs and the throw
    // below is never reached. Example: if only tv_no_tuihuo is absent, the first two lookups
    // succeed, the third breaks, and the message ends with id/tv_no_tuihuo.
    missingId: {
      id = R.id.ivProductCover;
      ImageView ivProductCover = rootView.findViewById(id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.tv_batch;
      TextView tvBatch = rootView.findViewById(id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tv_no_tuihuo;
      TextView tvNoTuihuo = rootView.findViewById(id);
      if (tvNoTuihuo == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductNum;
      TextView tvProductNum = rootView.findViewById(id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_remaker;
      TextView tvRemaker = rootView.findViewById(id);
      if (tvRemaker == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException, even after all children were found.
      return new ItemOrderProductListBinding((ConstraintLayout) rootView, ivProductCover, tvBatch,
          tvNoTuihuo, tvProductName, tvProductNum, tvProductPrice, tvRemaker);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
