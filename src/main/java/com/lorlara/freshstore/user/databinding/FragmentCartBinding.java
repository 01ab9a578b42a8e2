/*
 * Abstract data-binding base for the fragment_cart layout. It holds the refresh layout, cart list,
 * title bar, text views and bottom bar, plus a bindable CartStatusUIEntity. A concrete subclass
 * supplies setUiStatus and the binding logic; getUiStatus reads the protected mUiStatus field.
 * Every inflate and bind overload that takes no component forwards
 * DataBindingUtil.getDefaultComponent() to the overload that does, which then calls into
 * ViewDataBinding to inflate the layout or bind an existing view.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlara.freshstore.user.R;
import com.lorlara.freshstore.user.entity.home.CartStatusUIEntity;
import com.lorlara.library.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final TitleBar titleCart;

  @NonNull
  public final TextView tvCartCheckAll;

  @NonNull
  public final TextView tvCartConfirm;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvtvtv;

  @NonNull
  public final ConstraintLayout viewCartBottom;

  @Bindable
  protected CartStatusUIEntity mUiStatus;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass watches; the views arrive already located.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvCart, TitleBar titleCart,
      TextView tvCartCheckAll, TextView tvCartConfirm, TextView tvLocation, TextView tvTotalPrice,
      TextView tvtvtv, ConstraintLayout viewCartBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvCart = rvCart;
    this.titleCart = titleCart;
    this.tvCartCheckAll = tvCartCheckAll;
    this.tvCartConfirm = tvCartConfirm;
    this.tvLocation = tvLocation;
    this.tvTotalPrice = tvTotalPrice;
    this.tvtvtv = tvtvtv;
    this.viewCartBottom = viewCartBottom;
  }

  /**
   * Implemented by a concrete subclass; getUiStatus reads only mUiStatus, so it reflects the new
   * value only if the implementation stores it there.
   */
  public abstract void setUiStatus(@Nullable CartStatusUIEntity uiStatus);

  @Nullable
  public CartStatusUIEntity getUiStatus() {
    return mUiStatus;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_cart and creates its binding; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds getRoot() to the hierarchy itself.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  /**
   * Binds an already inflated fragment_cart view instead of inflating a new one.
   */
  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind produces the binding for this layout ID, and the result is cast to
    // FragmentCartBinding.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
