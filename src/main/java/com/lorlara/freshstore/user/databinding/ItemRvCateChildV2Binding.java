/*
 * Binds a product row with ten child views under a ConstraintLayout root. These are a divider, a
 * cover image, a LinearLayout, an AnimationNumberView from the shared widget library, a nested
 * RecyclerView and five text views. inflate creates the tree and delegates to bind, which resolves
 * each child by id in declaration order and stops at the first one it cannot find. Every field is
 * final and filled only after all ten lookups succeed, so code holding an instance can use any
 * view without null checks.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.number.AnimationNumberView;

public final class ItemRvCateChildV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this id passes the lookup without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivProductCover;

  @NonNull
  public final LinearLayout lineeee;

  @NonNull
  public final AnimationNumberView number;

  /**
   * Only the view reference is held; the binding sets no adapter or layout manager on this list.
   */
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
   * Private: instances come only from bind, after all ten references were checked.
   */
  private ItemRvCateChildV2Binding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivProductCover, @NonNull LinearLayout lineeee,
      @NonNull AnimationNumberView number, @NonNull RecyclerView recLableList,
      @NonNull TextView tvBuhuo, @NonNull TextView tvDiscount, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductSpec) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivProductCover = ivProductCover;
    this.lineeee = lineeee;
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
  public static ItemRvCateChildV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not resolved and the row stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCateChildV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the row root. The parent only supplies layout
    // params, and the attach step follows separately.
    View root = inflater.inflate(R.layout.item_rv_cate_child_v2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCateChildV2Binding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each of the ten lookups assigns id first, then breaks on null, so the throw below always
    // names the view that stopped binding. For example, if tv_buhuo and tvProductSpec are both
    // absent, the first five lookups succeed, the sixth breaks, and the message ends with
    // id/tv_buhuo; tvProductSpec is never checked.
    missingId: {
      id = R.id.divider;
      // findViewById also checks the root itself and returns the first match. If an id occurs more
      // than once under the root, only one of those views is bound.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivProductCover;
      ImageView ivProductCover = rootView.findViewById(id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.lineeee;
      LinearLayout lineeee = rootView.findViewById(id);
      if (lineeee == null) {
        break missingId;
      }

      id = R.id.number;
      // The typed assignment casts the found view. A different class under R.id.number throws
      // ClassCastException here rather than the missing-view error.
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

      // All ten children are present at this point; only a root that is not a ConstraintLayout can
      // still fail, through this cast.
      return new ItemRvCateChildV2Binding((ConstraintLayout) rootView, divider, ivProductCover,
          lineeee, number, recLableList, tvBuhuo, tvDiscount, tvProductName, tvProductPrice,
          tvProductSpec);
    }
    // getResourceName produces the package:type/entry form of the id for a readable failure
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
