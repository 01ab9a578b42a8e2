/*
 * Holds typed references to the views of the item_address_list layout: a ConstraintLayout root
 * with an edit image and four text views. Callers either inflate the layout or wrap one inflated
 * elsewhere. Both paths end in bind, which looks up each child by ID and either builds the holder
 * or throws, so a partly filled holder is never returned.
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

/**
 * Every field is final and set once by the private constructor, so an instance always describes
 * one fixed view tree; only bind creates instances.
 */
public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvConsigneeAddress;

  @NonNull
  public final TextView tvConsigneeMobile;

  @NonNull
  public final TextView tvConsigneeName;

  @NonNull
  public final TextView tvLabelDefault;

  private ItemAddressListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEdit,
      @NonNull TextView tvConsigneeAddress, @NonNull TextView tvConsigneeMobile,
      @NonNull TextView tvConsigneeName, @NonNull TextView tvLabelDefault) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.tvConsigneeMobile = tvConsigneeMobile;
    this.tvConsigneeName = tvConsigneeName;
    this.tvLabelDefault = tvLabelDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use it for the root's
    // layout params. Attaching is then done by hand through addView when asked, and bind runs
    // afterwards in either case.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before calling findViewById. Breaking out of this labeled
    // block on the first null therefore leaves id naming the missing view, and that ID is turned
    // into a resource name for the exception message.
    missingId: {
      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tvConsigneeAddress;
      TextView tvConsigneeAddress = rootView.findViewById(id);
      if (tvConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.tvConsigneeMobile;
      TextView tvConsigneeMobile = rootView.findViewById(id);
      if (tvConsigneeMobile == null) {
        break missingId;
      }

      id = R.id.tvConsigneeName;
      TextView tvConsigneeName = rootView.findViewById(id);
      if (tvConsigneeName == null) {
        break missingId;
      }

      id = R.id.tvLabelDefault;
      TextView tvLabelDefault = rootView.findViewById(id);
      if (tvLabelDefault == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new ItemAddressListBinding((ConstraintLayout) rootView, ivEdit, tvConsigneeAddress,
          tvConsigneeMobile, tvConsigneeName, tvLabelDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
