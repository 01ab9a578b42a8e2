/*
 * Wraps the item_bus_quali_list layout, a single ImageView used both as the root and as imgBus.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemBusQualiListBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgBus;

  private ItemBusQualiListBinding(@NonNull ImageView rootView, @NonNull ImageView imgBus) {
    this.rootView = rootView;
    this.imgBus = imgBus;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemBusQualiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusQualiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bus_quali_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusQualiListBinding bind(@NonNull View rootView) {
    // Null input is rejected explicitly with the message rootView; any non-null root must be an
    // ImageView or the cast below throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imgBus and the root refer to the same object, so changing one changes what getRoot returns.
    ImageView imgBus = (ImageView) rootView;

    return new ItemBusQualiListBinding((ImageView) rootView, imgBus);
  }
}
