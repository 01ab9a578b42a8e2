/*
 * Declares the data-binding holder for the item_cart_invalid layout, giving typed access to its
 * image, three text views and a FrameLayout, plus a Cart variable. inflate and bind return an
 * instance obtained through ViewDataBinding and DataBindingUtil, which fills these fields. setCart
 * is left abstract for that instance's class to implement, while getCart only reads the stored
 * value.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlara.freshstore.user.R;
import com.lorlara.freshstore.user.entity.home.Cart;

public abstract class ItemCartInvalidBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductImg;

  /**
   * Typed as a TextView in this layout, unlike the ImageView of the same name in ItemCartBinding.
   */
  @NonNull
  public final TextView ivSelectedStatus;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final FrameLayout viewInvalid;

  /**
   * Holds the cart last stored by the implementing class's setCart; null until one is set.
   */
  @Bindable
  protected Cart mCart;

  protected ItemCartInvalidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProductImg, TextView ivSelectedStatus, TextView tvProductName,
      TextView tvProductPrice, FrameLayout viewInvalid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductImg = ivProductImg;
    this.ivSelectedStatus = ivSelectedStatus;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.viewInvalid = viewInvalid;
  }

  public abstract void setCart(@Nullable Cart cart);

  @Nullable
  public Cart getCart() {
    return mCart;
  }

  /**
   * Delegates with the default binding component, which may be null when none is registered.
   */
  @NonNull
  public static ItemCartInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCartInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached only when attachToRoot is true; otherwise it only supplies layout
    // params during inflation.
    return ViewDataBinding.<ItemCartInvalidBinding>inflateInternal(inflater, R.layout.item_cart_invalid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCartInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<ItemCartInvalidBinding>inflateInternal(inflater, R.layout.item_cart_invalid, null, false, component);
  }

  @NonNull
  public static ItemCartInvalidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCartInvalidBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_cart_invalid layout, since the layout ID selects the
    // binding class that is built.
    return (ItemCartInvalidBinding)bind(component, view, R.layout.item_cart_invalid);
  }
}
