/*
 * Binds a list row layout with a LinearLayout root, one ImageView and four TextViews. The inflate
 * overloads create the tree and pass it to bind, which looks up the five children by id in a fixed
 * order. bind throws on the first absent child, so a returned binding has no null fields.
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
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemLlCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQupj;

  private ItemLlCommentListBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvGoodsName, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvQupj) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvQupj = tvQupj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLlCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout size attributes are not applied as LayoutParams until the
    // row is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLlCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the returned view the row root, which is what bind searches. Attaching, if
    // requested, is a separate addView.
    View root = inflater.inflate(R.layout.item_ll_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLlCommentListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // id is set before every lookup, so a break leaves the failing id in it. For example, a
    // missing tv_price after iv, tv_goods_name and tv_num are found makes the message name
    // tv_price.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // The layout ids here are snake_case, while the fields are camelCase. Renaming an id in the
      // layout means changing the matching R.id reference here.
      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_qupj;
      TextView tvQupj = rootView.findViewById(id);
      if (tvQupj == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root throws ClassCastException, not the
      // missing-view error.
      return new ItemLlCommentListBinding((LinearLayout) rootView, iv, tvGoodsName, tvNum, tvPrice,
          tvQupj);
    }
    // getResourceName gives the id's package:type/name string for the message. It throws
    // Resources.NotFoundException for an id with no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
