/*
 * Inflates or wraps the item layout for adding an evaluation, a ConstraintLayout with a goods
 * image, a goods name, an input box and a picture list. Both inflate overloads end in bind, which
 * finds the four children by id in order and returns a binding only when all four exist. A missing
 * child makes bind throw a NullPointerException naming the first missing id, so no binding is ever
 * returned with a null field.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemAddEvaluateBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the item, returned by getRoot for adapters or parents that need
   * the whole row.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edEvaluate;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvGoodsName;

  private ItemAddEvaluateBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edEvaluate,
      @NonNull ImageView ivGoods, @NonNull RecyclerView rvPicture, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.edEvaluate = edEvaluate;
    this.ivGoods = ivGoods;
    this.rvPicture = rvPicture;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; whether the row
    // is attached is decided by attachToParent in the next step.
    View root = inflater.inflate(R.layout.item_add_evaluate, parent, false);
    // When attachToParent is true, parent must be non-null; a list adapter normally passes false
    // and lets the RecyclerView attach the row.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, so a null result breaks out with id naming that view;
    // the remaining views are not checked.
    missingId: {
      id = R.id.edEvaluate;
      EditText edEvaluate = rootView.findViewById(id);
      if (edEvaluate == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.rvPicture;
      RecyclerView rvPicture = rootView.findViewById(id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // Requires the item's top element to be a ConstraintLayout; any other type fails here with a
      // ClassCastException.
      return new ItemAddEvaluateBinding((ConstraintLayout) rootView, edEvaluate, ivGoods, rvPicture,
          tvGoodsName);
    }
    // Resolves the numeric id to its full resource name so the exception text shows, for example,
    // :id/rvPicture rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
