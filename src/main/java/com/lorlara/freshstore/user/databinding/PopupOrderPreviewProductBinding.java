/*
 * Typed access to the popup_order_preview_product layout: a RecyclerView and three text views
 * under a LinearLayout root. The inflate overloads inflate the layout detached, optionally add it
 * to a parent, then call bind. bind looks up the four children in field order and throws at the
 * first missing one, so an instance never exists with a null field.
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

public final class PopupOrderPreviewProductBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the view given to bind after its LinearLayout cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private PopupOrderPreviewProductBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProduct, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvProduct = rvProduct;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderPreviewProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderPreviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root only while attachToRoot is false, which bind relies on; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.popup_order_preview_product, parent, false);
    // attachToParent true requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderPreviewProductBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Checked in the order rvProduct, tvCancel, tvConfirm, tvTitle; if rvProduct and tvTitle are
    // both absent, only rvProduct is named.
    missingId: {
      id = R.id.rvProduct;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached after all four views were found; the root must be a LinearLayout for this cast.
      return new PopupOrderPreviewProductBinding((LinearLayout) rootView, rvProduct, tvCancel,
          tvConfirm, tvTitle);
    }
    // The failing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
