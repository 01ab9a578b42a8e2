/*
 * Binds a promotion row with a LinearLayout root. The row holds one image and four text views,
 * used for the activity name, content, end and time. inflate produces the tree and passes it to
 * bind, which looks up each child by id in declaration order, stops at the first null and throws a
 * NullPointerException that names that id. If every lookup succeeds, it builds an immutable
 * binding.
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

public final class ItemPromotionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdvertising;

  @NonNull
  public final TextView tvActivityContent;

  @NonNull
  public final TextView tvActivityEnd;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvTime;

  private ItemPromotionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdvertising,
      @NonNull TextView tvActivityContent, @NonNull TextView tvActivityEnd,
      @NonNull TextView tvActivityName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAdvertising = ivAdvertising;
    this.tvActivityContent = tvActivityContent;
    this.tvActivityEnd = tvActivityEnd;
    this.tvActivityName = tvActivityName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a standalone row without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here, so the layout root, not the parent, is what
    // bind receives.
    View root = inflater.inflate(R.layout.item_promotions, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent ends in NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id still set to that view's id. For example, if
    // tvActivityEnd is absent, ivAdvertising and tvActivityContent resolve, the third lookup
    // breaks, and the error names tvActivityEnd, even if later views are missing too.
    missingId: {
      id = R.id.ivAdvertising;
      ImageView ivAdvertising = rootView.findViewById(id);
      if (ivAdvertising == null) {
        break missingId;
      }

      id = R.id.tvActivityContent;
      TextView tvActivityContent = rootView.findViewById(id);
      if (tvActivityContent == null) {
        break missingId;
      }

      id = R.id.tvActivityEnd;
      TextView tvActivityEnd = rootView.findViewById(id);
      if (tvActivityEnd == null) {
        break missingId;
      }

      id = R.id.tvActivityName;
      TextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five children exist; a root that is not a LinearLayout still fails
      // on this cast.
      return new ItemPromotionsBinding((LinearLayout) rootView, ivAdvertising, tvActivityContent,
          tvActivityEnd, tvActivityName, tvTime);
    }
    // Converts the numeric id to its package:type/entry name so the failure can be traced to the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
