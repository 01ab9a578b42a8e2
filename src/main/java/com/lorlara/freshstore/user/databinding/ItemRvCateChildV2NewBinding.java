/*
 * Inflates the item_rv_cate_child_v2_new layout and keeps direct references to its root
 * ConstraintLayout and nine child views, so callers can skip repeated lookups. Both inflate
 * overloads end in bind. bind resolves each child by id in a fixed order and then either builds
 * the immutable holder or throws, naming the first id it could not find. The holder has no other
 * state, and callers read the public final fields after construction.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.number.AnimationNumberView;

public final class ItemRvCateChildV2NewBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns the concrete ConstraintLayout type rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageFilterView ivProductCover;

  @NonNull
  public final AnimationNumberView number;

  @NonNull
  public final RecyclerView recLableList;

  @NonNull
  public final TextView tvBuhuo;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductSpec;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ItemRvCateChildV2NewBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageFilterView ivProductCover, @NonNull AnimationNumberView number,
      @NonNull RecyclerView recLableList, @NonNull TextView tvBuhuo, @NonNull TextView tvDiscount,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductSpec) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivProductCover = ivProductCover;
    this.number = number;
    this.recLableList = recLableList;
    this.tvBuhuo = tvBuhuo;
    this.tvDiscount = tvDiscount;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSpec = tvProductSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCateChildV2NewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCateChildV2NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but always with attach false, so the root still gets layout params
    // from the parent while attaching stays under this method's control. When attachToParent is
    // true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_rv_cate_child_v2_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child id throws even though the view has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemRvCateChildV2NewBinding bind(@NonNull View rootView) {
    // id always holds the most recently requested resource id, which lets the error path name the
    // missing view. For example, if divider is found but ivProductCover is not, id equals
    // R.id.ivProductCover.
    int id;
    // Each failed lookup breaks to the error path below and skips construction. Only a view that
    // passes all nine checks reaches the return.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivProductCover;
      ImageFilterView ivProductCover = rootView.findViewById(id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.number;
      AnimationNumberView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.recLableList;
      RecyclerView recLableList = rootView.findViewById(id);
      if (recLableList == null) {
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

      id = R.id.tvProductSpec;
      TextView tvProductSpec = rootView.findViewById(id);
      if (tvProductSpec == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. This
      // check happens only after all children were found.
      return new ItemRvCateChildV2NewBinding((ConstraintLayout) rootView, divider, ivProductCover,
          number, recLableList, tvBuhuo, tvDiscount, tvProductName, tvProductPrice, tvProductSpec);
    }
    // Turns the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
