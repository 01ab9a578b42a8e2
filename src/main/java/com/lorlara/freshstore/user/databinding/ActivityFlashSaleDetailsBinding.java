/*
 * Declares the abstract data-binding type for the flash sale details screen. It holds a final
 * reference to each view of activity_flash_sale_details and a bindable FlashPubDetaios model, and
 * it leaves setModel to a subclass. Every inflate and bind factory resolves to ViewDataBinding's
 * inflateInternal or bind with that one layout resource. When no component is passed, they use
 * DataBindingUtil's default component. Callers inflate or bind first, then pass a model to
 * setModel so that the subclass can copy its values into these views.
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
import com.lorlara.freshstore.user.entity.home.FlashPubDetaios;
import com.lorlara.freshstore.user.view.SaleProgressView;
import com.lorlara.freshstore.user.view.countdown.CountdownView;
import com.lorlara.library.widget.ProgressWebView;
import com.lorlara.library.widget.TitleBar;
import com.lorlara.library.widget.number.NumberView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Public view fields are final and are assigned once in the constructor, so a binding keeps the
 * same view instances for its whole life.
 */
public abstract class ActivityFlashSaleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final CountdownView cvCountdownView;

  @NonNull
  public final View line;

  @NonNull
  public final NumberView number;

  @NonNull
  public final SaleProgressView pvSale;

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
  public final TextView tvFalPri;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvNextOrNew;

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
  public final TextView tvTitititit;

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

  @Bindable
  protected FlashPubDetaios mModel;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy, in this fixed
   * parameter order; _localFieldCount is the number of observable local fields that
   * ViewDataBinding must track, and the subclass passes 0.
   */
  protected ActivityFlashSaleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager banner, CountdownView cvCountdownView, View line,
      NumberView number, SaleProgressView pvSale, RecyclerView recDetLabel, FrameLayout root,
      RecyclerView rvComment, RecyclerView rvSimilar, TitleBar titleBar, TextView tvAddCart,
      TextView tvCart, TextView tvCollect, TextView tvCommentMore, TextView tvFalPri,
      TextView tvGuige, TextView tvNextOrNew, TextView tvNo, TextView tvOrigin,
      TextView tvProductDesc, TextView tvProductMarketPrice, TextView tvProductName,
      TextView tvProductPrice, TextView tvSpec, TextView tvTitil, TextView tvTitititit,
      TextView tvTitleComment, TextView tvtvChangdi, ConstraintLayout viewComment, View viewLine,
      LinearLayout viewSimilar, ProgressWebView webView) {
    // The superclass must be set up with the component and root before any view field is stored,
    // because Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cvCountdownView = cvCountdownView;
    this.line = line;
    this.number = number;
    this.pvSale = pvSale;
    this.recDetLabel = recDetLabel;
    this.root = root;
    this.rvComment = rvComment;
    this.rvSimilar = rvSimilar;
    this.titleBar = titleBar;
    this.tvAddCart = tvAddCart;
    this.tvCart = tvCart;
    this.tvCollect = tvCollect;
    this.tvCommentMore = tvCommentMore;
    this.tvFalPri = tvFalPri;
    this.tvGuige = tvGuige;
    this.tvNextOrNew = tvNextOrNew;
    this.tvNo = tvNo;
    this.tvOrigin = tvOrigin;
    this.tvProductDesc = tvProductDesc;
    this.tvProductMarketPrice = tvProductMarketPrice;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvSpec = tvSpec;
    this.tvTitil = tvTitil;
    this.tvTitititit = tvTitititit;
    this.tvTitleComment = tvTitleComment;
    this.tvtvChangdi = tvtvChangdi;
    this.viewComment = viewComment;
    this.viewLine = viewLine;
    this.viewSimilar = viewSimilar;
    this.webView = webView;
  }

  /**
   * The implementation stores the model and schedules a rebind; null is accepted, and the bound
   * text views then receive null text.
   */
  public abstract void setModel(@Nullable FlashPubDetaios model);

  @Nullable
  public FlashPubDetaios getModel() {
    // Returns null until setModel is called, or after it is called with null.
    return mModel;
  }

  @NonNull
  public static ActivityFlashSaleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; this overload delegates to
    // the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlashSaleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_flash_sale_details and builds the binding for it in a single
    // step; root may be null only when attachToRoot is false.
    return (ActivityFlashSaleDetailsBinding)ViewDataBinding.<ActivityFlashSaleDetailsBinding>inflateInternal(inflater, R.layout.activity_flash_sale_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlashSaleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout parameters declared on the layout's
    // root element are not applied until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlashSaleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the parented form, with root fixed to null and attachToRoot fixed to
    // false.
    return (ActivityFlashSaleDetailsBinding)ViewDataBinding.<ActivityFlashSaleDetailsBinding>inflateInternal(inflater, R.layout.activity_flash_sale_details, null, false, component);
  }

  public static ActivityFlashSaleDetailsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_flash_sale_details layout; the default
    // component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlashSaleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind, which matches the view against the layout id and returns
    // a binding for it.
    return (ActivityFlashSaleDetailsBinding)bind(component, view, R.layout.activity_flash_sale_details);
  }
}
