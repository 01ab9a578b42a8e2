/*
 * Declares the data-binding type for the featured banner layout, exposing only a BannerViewPager.
 * Its static inflate and bind methods delegate to ViewDataBinding and DataBindingUtil, which pick
 * the concrete subclass for the layout id; the overloads without a component argument pass the
 * default component from DataBindingUtil.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlara.freshstore.user.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HomeFeaturedFgBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  /**
   * Used by the concrete subclass; _localFieldCount is the number of observed fields, which that
   * subclass passes as zero.
   */
  protected HomeFeaturedFgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static HomeFeaturedFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads all forward here or to the component-taking variants with
    // DataBindingUtil's default component, so both routes share one code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFeaturedFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_featured_fg and returns the binding that the data-binding
    // framework maps to that layout id.
    return ViewDataBinding.<HomeFeaturedFgBinding>inflateInternal(inflater, R.layout.home_featured_fg, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFeaturedFgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFeaturedFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFeaturedFgBinding>inflateInternal(inflater, R.layout.home_featured_fg, null, false, component);
  }

  @NonNull
  public static HomeFeaturedFgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFeaturedFgBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind in ViewDataBinding looks up the binding class for the layout id and builds
    // it around the existing view; the cast assumes it maps to this type.
    return (HomeFeaturedFgBinding)bind(component, view, R.layout.home_featured_fg);
  }
}
