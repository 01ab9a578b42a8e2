/*
 * Inflates item_rv_cate_top and binds its LinearLayout root plus one image and one text child.
 * Callers inflate or hand in an existing view, and bind either returns the holder or throws on the
 * first missing child.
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

public final class ItemRvCateTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeard;

  @NonNull
  public final TextView tvCateName;

  private ItemRvCateTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeard,
      @NonNull TextView tvCateName) {
    this.rootView = rootView;
    this.ivHeard = ivHeard;
    this.tvCateName = tvCateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCateTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCateTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so layout params come from parent. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_rv_cate_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCateTopBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break reports the right view. If ivHeard is found but
    // tvCateName is missing, the message names tvCateName.
    int id;
    missingId: {
      id = R.id.ivHeard;
      ImageView ivHeard = rootView.findViewById(id);
      if (ivHeard == null) {
        break missingId;
      }

      id = R.id.tvCateName;
      TextView tvCateName = rootView.findViewById(id);
      if (tvCateName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both children
      // were found.
      return new ItemRvCateTopBinding((LinearLayout) rootView, ivHeard, tvCateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
