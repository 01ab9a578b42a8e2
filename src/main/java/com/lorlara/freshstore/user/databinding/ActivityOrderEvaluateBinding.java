/*
 * Holds the product evaluation screen: it inflates R.layout.activity_order_evaluate, then bind
 * finds the product list, the title bar and the submit text by id. Lookups run in that order, and
 * the first one that fails stops binding with a NullPointerException naming the id. A successful
 * bind returns a holder with all three views non-null.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.TitleBar;

public final class ActivityOrderEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TitleBar titleOrder;

  @NonNull
  public final TextView tvsubmit;

  private ActivityOrderEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProduct, @NonNull TitleBar titleOrder, @NonNull TextView tvsubmit) {
    this.rootView = rootView;
    this.rvProduct = rvProduct;
    this.titleOrder = titleOrder;
    this.tvsubmit = tvsubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to the parent only when asked. A true
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_order_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so the code after the block can report which view was not
    // found.
    missingId: {
      id = R.id.rvProduct;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.titleOrder;
      TitleBar titleOrder = rootView.findViewById(id);
      if (titleOrder == null) {
        break missingId;
      }

      id = R.id.tvsubmit;
      TextView tvsubmit = rootView.findViewById(id);
      if (tvsubmit == null) {
        break missingId;
      }

      // The top view must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOrderEvaluateBinding((LinearLayout) rootView, rvProduct, titleOrder,
          tvsubmit);
    }
    // For example, a layout without tvsubmit yields a message ending in "id/tvsubmit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
