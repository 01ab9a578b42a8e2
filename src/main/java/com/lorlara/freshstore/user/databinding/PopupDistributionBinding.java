/*
 * Gives typed access to the popup_distribution layout: an arrow image and four text views under a
 * ConstraintLayout root. The inflate overloads inflate that layout detached and attach it only on
 * request, and both end in bind. bind can also wrap a view inflated elsewhere. It looks up each
 * child by id, stops at the first missing one and throws with that id's resource name, so once an
 * instance exists its fields are never null.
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

public final class PopupDistributionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the view passed to bind after the ConstraintLayout cast there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowTop;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvContactRider;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCustomerService;

  private PopupDistributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowTop, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvContactRider, @NonNull TextView tvContent,
      @NonNull TextView tvCustomerService) {
    this.rootView = rootView;
    this.ivArrowTop = ivArrowTop;
    this.tvCancelOrder = tvCancelOrder;
    this.tvContactRider = tvContactRider;
    this.tvContent = tvContent;
    this.tvCustomerService = tvCustomerService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; with true, inflate would
    // hand back parent and bind would run on it.
    View root = inflater.inflate(R.layout.popup_distribution, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDistributionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Lookup order decides the message: ivArrowTop is checked first, so if both ivArrowTop and
    // tvContent are absent, only ivArrowTop is named.
    missingId: {
      id = R.id.ivArrowTop;
      ImageView ivArrowTop = rootView.findViewById(id);
      if (ivArrowTop == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvContactRider;
      TextView tvContactRider = rootView.findViewById(id);
      if (tvContactRider == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCustomerService;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      // Reached only once all five views were found; the cast requires the root to be a
      // ConstraintLayout.
      return new PopupDistributionBinding((ConstraintLayout) rootView, ivArrowTop, tvCancelOrder,
          tvContactRider, tvContent, tvCustomerService);
    }
    // The id left over from the failed lookup is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
