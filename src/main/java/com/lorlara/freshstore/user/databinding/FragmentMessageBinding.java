/*
 * Declares the data-binding holder for the message screen: final references to its row containers,
 * icons and text views, plus the MessageCenter model those text views display. The static inflate
 * and bind methods delegate to ViewDataBinding for the fragment_message layout, and overloads
 * without a component pass DataBindingUtil's default component. setModel is left abstract so the
 * subclass can record the change and schedule a rebind, while getModel just returns the stored
 * field.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlara.freshstore.user.R;
import com.lorlara.freshstore.user.entity.mine.MessageCenter;

/**
 * Abstract because the rebinding logic, dirty flags and variable dispatch live in the subclass;
 * callers hold this type and set the model through it.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clArrivalReminder;

  @NonNull
  public final ConstraintLayout clMyAssets;

  @NonNull
  public final ConstraintLayout clOrderMessage;

  @NonNull
  public final ConstraintLayout clPromotions;

  @NonNull
  public final ConstraintLayout clServiceMessage;

  @NonNull
  public final ImageView ivArrivalReminder;

  @NonNull
  public final ImageView ivArrivalRight;

  @NonNull
  public final ImageView ivAssetsRight;

  @NonNull
  public final ImageView ivMyAssets;

  @NonNull
  public final ImageView ivOrderMessage;

  @NonNull
  public final ImageView ivOrderRight;

  @NonNull
  public final ImageView ivPromotions;

  @NonNull
  public final ImageView ivPromotionsRight;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final TextView tvArrivalContent;

  @NonNull
  public final TextView tvArrivalCount;

  @NonNull
  public final TextView tvArrivalReminder;

  @NonNull
  public final TextView tvAssetsContent;

  @NonNull
  public final TextView tvAssetsCount;

  @NonNull
  public final TextView tvMyAssets;

  @NonNull
  public final TextView tvOrderContent;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderMessage;

  @NonNull
  public final TextView tvPromotions;

  @NonNull
  public final TextView tvPromotionsContent;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvServiceCount;

  @NonNull
  public final TextView tvServiceMessage;

  @Bindable
  protected MessageCenter mModel;

  /**
   * The views arrive already resolved by the subclass from its bindings array. _localFieldCount is
   * the number of observable fields the binding tracks, and the subclass passes 0.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clArrivalReminder, ConstraintLayout clMyAssets,
      ConstraintLayout clOrderMessage, ConstraintLayout clPromotions,
      ConstraintLayout clServiceMessage, ImageView ivArrivalReminder, ImageView ivArrivalRight,
      ImageView ivAssetsRight, ImageView ivMyAssets, ImageView ivOrderMessage,
      ImageView ivOrderRight, ImageView ivPromotions, ImageView ivPromotionsRight,
      ImageView ivRight, ImageView ivService, TextView tvArrivalContent, TextView tvArrivalCount,
      TextView tvArrivalReminder, TextView tvAssetsContent, TextView tvAssetsCount,
      TextView tvMyAssets, TextView tvOrderContent, TextView tvOrderCount, TextView tvOrderMessage,
      TextView tvPromotions, TextView tvPromotionsContent, TextView tvServiceContent,
      TextView tvServiceCount, TextView tvServiceMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clArrivalReminder = clArrivalReminder;
    this.clMyAssets = clMyAssets;
    this.clOrderMessage = clOrderMessage;
    this.clPromotions = clPromotions;
    this.clServiceMessage = clServiceMessage;
    this.ivArrivalReminder = ivArrivalReminder;
    this.ivArrivalRight = ivArrivalRight;
    this.ivAssetsRight = ivAssetsRight;
    this.ivMyAssets = ivMyAssets;
    this.ivOrderMessage = ivOrderMessage;
    this.ivOrderRight = ivOrderRight;
    this.ivPromotions = ivPromotions;
    this.ivPromotionsRight = ivPromotionsRight;
    this.ivRight = ivRight;
    this.ivService = ivService;
    this.tvArrivalContent = tvArrivalContent;
    this.tvArrivalCount = tvArrivalCount;
    this.tvArrivalReminder = tvArrivalReminder;
    this.tvAssetsContent = tvAssetsContent;
    this.tvAssetsCount = tvAssetsCount;
    this.tvMyAssets = tvMyAssets;
    this.tvOrderContent = tvOrderContent;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderMessage = tvOrderMessage;
    this.tvPromotions = tvPromotions;
    this.tvPromotionsContent = tvPromotionsContent;
    this.tvServiceContent = tvServiceContent;
    this.tvServiceCount = tvServiceCount;
    this.tvServiceMessage = tvServiceMessage;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Passing null clears the
   * displayed names and hides the count views on the next binding pass.
   */
  public abstract void setModel(@Nullable MessageCenter model);

  @Nullable
  public MessageCenter getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this is the overload to call unless a specific
    // component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_message and returns its binding, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no parent, by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View view) {
    // Binds an already-inflated fragment_message view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the static ViewDataBinding.bind returns the base binding type for
    // the given layout id.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
