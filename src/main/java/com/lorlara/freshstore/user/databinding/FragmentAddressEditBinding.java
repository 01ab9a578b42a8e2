/*
 * Declares the data-binding class for the fragment_address_edit layout. It has final fields for
 * its text inputs, gender radio buttons, default switch, type list and text views, plus two
 * bindable variables: an AddressEntity model and an AddressTypeAdapter for labels. The class is
 * abstract: setModel and setLabels have no body here, while the getters return the protected
 * fields directly. Instances come from inflate or bind, which delegate to ViewDataBinding with the
 * layout id and a binding component, so the data binding library produces the concrete subclass
 * rather than callers constructing it.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlara.freshstore.user.R;
import com.lorlara.freshstore.user.adapter.mine.AddressTypeAdapter;
import com.lorlara.freshstore.user.entity.mine.AddressEntity;
import com.lorlara.library.widget.TitleBar;

public abstract class FragmentAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etConsigneeMobile;

  @NonNull
  public final EditText etConsigneeName;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioGroup rbGender;

  @NonNull
  public final RadioButton rbMale;

  /**
   * This root field is a NestedScrollView from the layout. It is separate from the _root view
   * handed to the superclass, which is what the inherited getRoot returns.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final RecyclerView rvAddressType;

  @NonNull
  public final Switch switchDefault;

  @NonNull
  public final TitleBar titleAddress;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final LinearLayout viewRegion;

  /**
   * Holds the current model variable. getModel returns it as is, so it is null until something
   * assigns it.
   */
  @Bindable
  protected AddressEntity mModel;

  @Bindable
  protected AddressTypeAdapter mLabels;

  /**
   * _localFieldCount goes straight to ViewDataBinding's constructor. The view arguments are stored
   * without checks, so the NonNull on the fields relies on the caller passing views that were
   * found.
   */
  protected FragmentAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etConsigneeMobile, EditText etConsigneeName, EditText etDetailAddress,
      RadioButton rbFemale, RadioGroup rbGender, RadioButton rbMale, NestedScrollView root,
      RecyclerView rvAddressType, Switch switchDefault, TitleBar titleAddress, TextView tvCreate,
      TextView tvRegion, LinearLayout viewRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConsigneeMobile = etConsigneeMobile;
    this.etConsigneeName = etConsigneeName;
    this.etDetailAddress = etDetailAddress;
    this.rbFemale = rbFemale;
    this.rbGender = rbGender;
    this.rbMale = rbMale;
    this.root = root;
    this.rvAddressType = rvAddressType;
    this.switchDefault = switchDefault;
    this.titleAddress = titleAddress;
    this.tvCreate = tvCreate;
    this.tvRegion = tvRegion;
    this.viewRegion = viewRegion;
  }

  public abstract void setModel(@Nullable AddressEntity model);

  @Nullable
  public AddressEntity getModel() {
    return mModel;
  }

  public abstract void setLabels(@Nullable AddressTypeAdapter labels);

  @Nullable
  public AddressTypeAdapter getLabels() {
    return mLabels;
  }

  @NonNull
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the result typed as this class.
    return ViewDataBinding.<FragmentAddressEditBinding>inflateInternal(inflater, R.layout.fragment_address_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentAddressEditBinding>inflateInternal(inflater, R.layout.fragment_address_edit, null, false, component);
  }

  @NonNull
  public static FragmentAddressEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind obtains the binding for fragment_address_edit on the given
    // view, and the cast narrows that ViewDataBinding result to this type.
    return (FragmentAddressEditBinding)bind(component, view, R.layout.fragment_address_edit);
  }
}
