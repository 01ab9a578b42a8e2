/*
 * Abstract binding for the activity_business_qualification layout that exposes its RecyclerView
 * and TitleBar. Every inflate and bind overload ends in the data binding library, through
 * inflateInternal or the inherited bind. The library builds the concrete subclass registered for
 * the layout id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so the deprecated Object-typed variants do the actual
 * work.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.TitleBar;

@SuppressWarnings("unused")
public abstract class ActivityBusinessQualificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recBusqu;

  @NonNull
  public final TitleBar title;

  /**
   * Subclasses pass in views they have already found. _localFieldCount goes straight to
   * ViewDataBinding unchanged, together with the component and root.
   */
  protected ActivityBusinessQualificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recBusqu, TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recBusqu = recBusqu;
    this.title = title;
  }

  @NonNull
  public static ActivityBusinessQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Binding adapters in the default component set through DataBindingUtil apply to bindings made
    // this way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityBusinessQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id decides which binding the library creates. The generic type argument casts the
    // result, so the layout must map to a subclass of this type. As in a plain inflater call,
    // parent must be non-null when attachToParent is true.
    return ViewDataBinding.<ActivityBusinessQualificationBinding>inflateInternal(inflater, R.layout.activity_business_qualification, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityBusinessQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityBusinessQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the inflated root gets no layout parameters from any
    // parent. The caller must add it somewhere itself, for example as an activity content view.
    return ViewDataBinding.<ActivityBusinessQualificationBinding>inflateInternal(inflater, R.layout.activity_business_qualification, null, false, component);
  }

  @NonNull
  public static ActivityBusinessQualificationBinding bind(@NonNull View view) {
    // Use this on a view that is already inflated from this layout. The layout lookup depends on
    // that view being the layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityBusinessQualificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only while the view's layout id is registered to this binding type; a view
    // from another layout yields a different binding class.
    return (ActivityBusinessQualificationBinding)bind(component, view, R.layout.activity_business_qualification);
  }
}
