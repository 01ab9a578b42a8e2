/*
 * Binds a small row holding one image and one text view under a ConstraintLayout root. inflate
 * builds the tree and passes the root to bind, which resolves both children by id and throws if
 * either is missing.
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

public final class ItemRecipesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvSortName;

  private ItemRecipesItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoods,
      @NonNull TextView tvSortName) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvSortName = tvSortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; its root layout params are not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row root rather than the parent, while the
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.item_recipes_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipesItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // ivGoods is checked before tvSortName, so if both are missing the error names ivGoods. A view
    // found under the right id but of another class throws ClassCastException at the typed
    // assignment instead.
    missingId: {
      id = R.id.ivGoods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tvSortName;
      TextView tvSortName = rootView.findViewById(id);
      if (tvSortName == null) {
        break missingId;
      }

      // A root of any other type than ConstraintLayout fails this cast.
      return new ItemRecipesItemBinding((ConstraintLayout) rootView, ivGoods, tvSortName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
