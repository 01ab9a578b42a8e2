/*
 * Declares the typed view references and the bindable member-center model for the personal-data
 * layout, and leaves setModel and the binding logic to a subclass. The static inflate and bind
 * methods go through ViewDataBinding with this layout's ID, and the overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). A caller inflates or binds first, then sets the
 * model; getModel returns whatever was last stored in mModel, which may be null.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlara.freshstore.user.R;
import com.lorlara.freshstore.user.entity.mine.MemberCenterEntity;
import com.lorlara.library.widget.TitleBar;

public abstract class FragmentChangePersonalDataBinding extends ViewDataBinding {

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChangeAvatar;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSignOut;

  @Bindable
  protected MemberCenterEntity mModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and each view argument is stored in a
   * final field.
   */
  protected FragmentChangePersonalDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNickname, ImageView ivAvatar, LinearLayout llMobile,
      LinearLayout llNickname, TitleBar titleBar, TextView tvChangeAvatar, TextView tvMobile,
      TextView tvSave, TextView tvSignOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.ivAvatar = ivAvatar;
    this.llMobile = llMobile;
    this.llNickname = llNickname;
    this.titleBar = titleBar;
    this.tvChangeAvatar = tvChangeAvatar;
    this.tvMobile = tvMobile;
    this.tvSave = tvSave;
    this.tvSignOut = tvSignOut;
  }

  /**
   * In FragmentChangePersonalDataBindingImpl, this stores the model, marks it dirty and schedules
   * a rebind.
   */
  public abstract void setModel(@Nullable MemberCenterEntity model);

  @Nullable
  public MemberCenterEntity getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentChangePersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding the data binding framework
    // creates for it, typed as this class.
    return ViewDataBinding.<FragmentChangePersonalDataBinding>inflateInternal(inflater, R.layout.fragment_change_personal_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call as the other inflateInternal, but with no parent and no attachment.
    return ViewDataBinding.<FragmentChangePersonalDataBinding>inflateInternal(inflater, R.layout.fragment_change_personal_data, null, false, component);
  }

  @NonNull
  public static FragmentChangePersonalDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePersonalDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_change_personal_data, the layout ID
    // that bind is given here.
    return (FragmentChangePersonalDataBinding)bind(component, view, R.layout.fragment_change_personal_data);
  }
}
