/*
 * Declares the typed handle for the activity_product_detail data-binding layout: one public field
 * per view with an id, plus a bindable ProductDetailEntity model. The class is abstract;
 * ActivityProductDetailBindingImpl supplies setModel and the logic that pushes model values into
 * the views. Every inflate and bind entry point ends in a ViewDataBinding helper that is given
 * this layout's resource id. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlara.freshstore.user.R;
import com.lorlara.freshstore.user.entity.home.ProductDetailEntity;
import com.lorlara.library.widget.ProgressWebView;
import com.lorlara.library.widget.TitleBar;
import com.lorlara.library.widget.number.NumberView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final View line;

  @NonNull
  public final NumberView number;

  @NonNull
  public final RecyclerView recDetLabel;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvSimilar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCommentMore;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductMarketPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTitil;

  @NonNull
  public final TextView tvTitleComment;

  @NonNull
  public final TextView tvtvChangdi;

  @NonNull
  public final ConstraintLayout viewComment;

  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout viewSimilar;

  @NonNull
  public final ProgressWebView webView;

  /**
   * Holds the last model passed to setModel; it is marked bindable so a change can be announced to
   * observers of this binding.
   */
  @Bindable
  protected ProductDetailEntity mModel;

  /**
   * The view arguments arrive already resolved from the mapped layout. _localFieldCount sizes the
   * table of observed model fields that the base class keeps.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, View line, NumberView number, RecyclerView recDetLabel,
      FrameLayout root, RecyclerView rvComment, RecyclerView rvSimilar, TitleBar titleBar,
      TextView tvAddCart, TextView tvCart, TextView tvCollect, TextView tvCommentMore,
      TextView tvGuige, TextView tvNo, TextView tvOrigin, TextView tvProductDesc,
      TextView tvProductMarketPrice, TextView tvProductName, TextView tvProductPrice,
      TextView tvSpec, TextView tvTitil, TextView tvTitleComment, TextView tvtvChangdi,
      ConstraintLayout viewComment, View viewLine, LinearLayout viewSimilar,
      ProgressWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.line = line;
    this.number = number;
    this.recDetLabel = recDetLabel;
    this.root = root;
    this.rvComment = rvComment;
    this.rvSimilar = rvSimilar;
    this.titleBar = titleBar;
    this.tvAddCart = tvAddCart;
    this.tvCart = tvCart;
    this.tvCollect = tvCollect;
    this.tvCommentMore = tvCommentMore;
    this.tvGuige = tvGuige;
    this.tvNo = tvNo;
    this.tvOrigin = tvOrigin;
    this.tvProductDesc = tvProductDesc;
    this.tvProductMarketPrice = tvProductMarketPrice;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvSpec = tvSpec;
    this.tvTitil = tvTitil;
    this.tvTitleComment = tvTitleComment;
    this.tvtvChangdi = tvtvChangdi;
    this.viewComment = viewComment;
    this.viewLine = viewLine;
    this.viewSimilar = viewSimilar;
    this.webView = webView;
  }

  /**
   * Implemented by the subclass, which stores the model, marks the bindings dirty and requests a
   * rebind; null is accepted and binds every view to its empty-model state.
   */
  public abstract void setModel(@Nullable ProductDetailEntity model);

  @Nullable
  public ProductDetailEntity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds its binding; when attachToRoot is true the
    // new view is added to root.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout parameters are not taken from any container, and the
    // caller attaches the view.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  public static ActivityProductDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view tree of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding for this layout's id and returns the general
    // ViewDataBinding type, hence the cast.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
