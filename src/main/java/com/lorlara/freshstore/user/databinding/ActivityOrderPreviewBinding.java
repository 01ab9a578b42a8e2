/*
 * Data-binding holder for the order preview screen. Unlike the plain view holders, it extends
 * ViewDataBinding and keeps two bindable values: a product adapter and an OrderPreview model. The
 * layout's expressions presumably read these values to fill the views. Every inflate and bind
 * overload funnels into ViewDataBinding's static helpers with R.layout.activity_order_preview and
 * a binding component. The no-component overloads supply DataBindingUtil.getDefaultComponent().
 * The class is abstract, so the factory methods return a concrete subclass selected by the data
 * binding library for this layout. That subclass also supplies setProducts and setModel.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlara.freshstore.user.R;
import com.lorlara.freshstore.user.adapter.product.OrderPreviewProductAdapter;
import com.lorlara.freshstore.user.entity.order.OrderPreview;

public abstract class ActivityOrderPreviewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNote;

  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvConsigneeAddress;

  @NonNull
  public final TextView tvConsigneeName;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderSubmit;

  @NonNull
  public final TextView tvProductAmount;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductFreight;

  @NonNull
  public final TextView tvProductFreightDiscount;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final LinearLayout viewAddress;

  @NonNull
  public final FrameLayout viewCoupon;

  @NonNull
  public final LinearLayout viewProduct;

  @NonNull
  public final FrameLayout viewTime;

  /**
   * Backing field for getProducts. It is stored by the concrete setProducts and stays null until
   * that is called.
   */
  @Bindable
  protected OrderPreviewProductAdapter mProducts;

  /**
   * Backing field for getModel. It is null until setModel runs.
   */
  @Bindable
  protected OrderPreview mModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its tracking of observable
   * fields from it. The view arguments are already located by the concrete subclass when this
   * runs.
   */
  protected ActivityOrderPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNote, NestedScrollView root, RecyclerView rvProduct, TextView tvConsigneeAddress,
      TextView tvConsigneeName, TextView tvCouponName, TextView tvOrderPrice,
      TextView tvOrderSubmit, TextView tvProductAmount, TextView tvProductCount,
      TextView tvProductFreight, TextView tvProductFreightDiscount, TextView tvReceiveTime,
      LinearLayout viewAddress, FrameLayout viewCoupon, LinearLayout viewProduct,
      FrameLayout viewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNote = etNote;
    this.root = root;
    this.rvProduct = rvProduct;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.tvConsigneeName = tvConsigneeName;
    this.tvCouponName = tvCouponName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderSubmit = tvOrderSubmit;
    this.tvProductAmount = tvProductAmount;
    this.tvProductCount = tvProductCount;
    this.tvProductFreight = tvProductFreight;
    this.tvProductFreightDiscount = tvProductFreightDiscount;
    this.tvReceiveTime = tvReceiveTime;
    this.viewAddress = viewAddress;
    this.viewCoupon = viewCoupon;
    this.viewProduct = viewProduct;
    this.viewTime = viewTime;
  }

  /**
   * Abstract: the subclass stores the adapter in mProducts and is expected to mark the binding
   * dirty so that views using it are refreshed. Null is allowed.
   */
  public abstract void setProducts(@Nullable OrderPreviewProductAdapter products);

  /**
   * Returns whatever was last passed to setProducts, or null if nothing was.
   */
  @Nullable
  public OrderPreviewProductAdapter getProducts() {
    return mProducts;
  }

  /**
   * Abstract setter for mModel. Null is accepted, for example to clear the displayed preview.
   */
  public abstract void setModel(@Nullable OrderPreview model);

  @Nullable
  public OrderPreview getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityOrderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the typed binding for it.
    return ViewDataBinding.<ActivityOrderPreviewBinding>inflateInternal(inflater, R.layout.activity_order_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is detached, through the default-component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking version with parent null and attach false.
    return ViewDataBinding.<ActivityOrderPreviewBinding>inflateInternal(inflater, R.layout.activity_order_preview, null, false, component);
  }

  public static ActivityOrderPreviewBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id. The result is cast because that
    // helper's return type is the general ViewDataBinding.
    return (ActivityOrderPreviewBinding)bind(component, view, R.layout.activity_order_preview);
  }
}
