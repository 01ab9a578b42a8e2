/*
 * Declares the data-binding holder for the item_cart layout: typed references to its image,
 * selection, quantity and text views, plus a Cart variable. The static inflate and bind methods
 * obtain an instance through ViewDataBinding and DataBindingUtil, and that instance fills the view
 * fields. setCart is left abstract, so the implementing class decides how Cart values reach the
 * views.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlara.freshstore.user.R;
import com.lorlara.freshstore.user.entity.home.Cart;
import com.lorlara.library.widget.number.NumberView;

public abstract class ItemCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final ImageView ivSelectedStatus;

  @NonNull
  public final NumberView numberView;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvRemaker;

  /**
   * The cart shown by the item. It is read back by getCart and stays null until a cart is set.
   */
  @Bindable
  protected Cart mCart;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observable fields the binding
   * can track.
   */
  protected ItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProductImg, ImageView ivSelectedStatus, NumberView numberView, TextView tvBatch,
      TextView tvProductName, TextView tvProductPrice, TextView tvRemaker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductImg = ivProductImg;
    this.ivSelectedStatus = ivSelectedStatus;
    this.numberView = numberView;
    this.tvBatch = tvBatch;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvRemaker = tvRemaker;
  }

  public abstract void setCart(@Nullable Cart cart);

  @Nullable
  public Cart getCart() {
    return mCart;
  }

  /**
   * Uses the default DataBindingComponent registered through DataBindingUtil, which may be null
   * when none has been set.
   */
  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_cart and returns its binding object, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, null, false, component);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_cart layout, since the layout ID selects which binding
    // class is built.
    return (ItemCartBinding)bind(component, view, R.layout.item_cart);
  }
}
