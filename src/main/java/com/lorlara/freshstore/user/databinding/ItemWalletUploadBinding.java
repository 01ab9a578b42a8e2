/*
 * Gives typed access to the two ImageViews, ivDelete and ivVoucher, inside the item_wallet_upload
 * layout, whose root is a CardView. Inflation goes through bind, so a view built either way passes
 * the same checks before the binding exists.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemWalletUploadBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivVoucher;

  private ItemWalletUploadBinding(@NonNull CardView rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivVoucher) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivVoucher = ivVoucher;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletUploadBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivDelete;
      // The lookups run ivDelete first, then ivVoucher, so if both are absent the exception names
      // ivDelete.
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivVoucher;
      ImageView ivVoucher = rootView.findViewById(id);
      if (ivVoucher == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a CardView. Any other root type fails
      // here with ClassCastException.
      return new ItemWalletUploadBinding((CardView) rootView, ivDelete, ivVoucher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
