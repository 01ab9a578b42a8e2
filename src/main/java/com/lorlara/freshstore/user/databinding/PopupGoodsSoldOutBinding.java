/*
 * Abstract data-binding base for the popup_goods_sold_out layout, exposing a RecyclerView and two
 * text views. Its static inflate and bind methods delegate to the ViewDataBinding helpers with
 * this layout id, and the concrete instance is created there. The non-deprecated overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones, which take the component
 * as Object. The subclass constructor passes the views it located up to the protected constructor
 * here.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlara.freshstore.user.R;

public abstract class PopupGoodsSoldOutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recPopupSold;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvEdit;

  /**
   * The subclass passes 0 for _localFieldCount, together with the three views it took from its id
   * map, in the order recPopupSold, tvDetermine, tvEdit.
   */
  protected PopupGoodsSoldOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recPopupSold, TextView tvDetermine, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recPopupSold = recPopupSold;
    this.tvDetermine = tvDetermine;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static PopupGoodsSoldOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupGoodsSoldOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it; when attachToRoot is
    // true, the view is also added to root.
    return ViewDataBinding.<PopupGoodsSoldOutBinding>inflateInternal(inflater, R.layout.popup_goods_sold_out, root, attachToRoot, component);
  }

  @NonNull
  public static PopupGoodsSoldOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupGoodsSoldOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, the same as the four-argument overload with null
    // and false.
    return ViewDataBinding.<PopupGoodsSoldOutBinding>inflateInternal(inflater, R.layout.popup_goods_sold_out, null, false, component);
  }

  public static PopupGoodsSoldOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PopupGoodsSoldOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited bind(component, view, layoutId) helper; the cast relies on the binding
    // made for this layout being of this type.
    return (PopupGoodsSoldOutBinding)bind(component, view, R.layout.popup_goods_sold_out);
  }
}
