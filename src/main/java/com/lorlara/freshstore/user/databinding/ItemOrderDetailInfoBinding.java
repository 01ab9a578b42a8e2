/*
 * Binds the order detail info section: a LinearLayout root holding five TextViews and two nested
 * LinearLayout containers, all exposed as final fields. bind resolves the seven views in a fixed
 * order and passes them to the private constructor only when every one is present; inflate creates
 * the tree first and then calls bind. A binding does not change once built.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemOrderDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final LinearLayout viewPayTime;

  @NonNull
  public final LinearLayout viewPayType;

  /**
   * Five parameters in a row are TextViews, so swapping two would still compile; the order must
   * match the call in bind.
   */
  private ItemOrderDetailInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopy,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTime, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayType, @NonNull LinearLayout viewPayTime,
      @NonNull LinearLayout viewPayType) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.viewPayTime = viewPayTime;
    this.viewPayType = viewPayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_detail_info, parent, false);
    // The inflater itself never attaches the layout; the flag is handled below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and the first null stops the search, so one missing view is
    // reported per call. If tvPayTime and viewPayType were both absent, the exception would name
    // tvPayTime, the fourth lookup, and viewPayType would go unchecked.
    missingId: {
      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.viewPayTime;
      LinearLayout viewPayTime = rootView.findViewById(id);
      if (viewPayTime == null) {
        break missingId;
      }

      id = R.id.viewPayType;
      LinearLayout viewPayType = rootView.findViewById(id);
      if (viewPayType == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, the type getRoot returns.
      return new ItemOrderDetailInfoBinding((LinearLayout) rootView, tvCopy, tvOrderNo, tvOrderTime,
          tvPayTime, tvPayType, viewPayTime, viewPayType);
    }
    // Only reachable through a break, with id set by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
