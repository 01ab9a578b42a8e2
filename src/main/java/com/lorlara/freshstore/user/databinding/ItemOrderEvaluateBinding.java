/*
 * Binds an evaluation row: a ConstraintLayout root with an ImageView and two TextViews kept as
 * fields. Callers either inflate, which creates the tree and then binds it, or bind an existing
 * tree. Both paths end in bind, which checks all three children and only then builds the instance.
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

public final class ItemOrderEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Reached only from bind, so every argument has already been found.
   */
  private ItemOrderEvaluateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoods,
      @NonNull TextView tvEvaluation, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvEvaluation = tvEvaluation;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_evaluate, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks ivGoods, tvEvaluation, then tvGoodsName; if only tvEvaluation is missing, id equals
    // R.id.tvEvaluation when the break jumps to the throw.
    missingId: {
      id = R.id.ivGoods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tvEvaluation;
      TextView tvEvaluation = rootView.findViewById(id);
      if (tvEvaluation == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemOrderEvaluateBinding((ConstraintLayout) rootView, ivGoods, tvEvaluation,
          tvGoodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
