/*
 * Wraps the online-payment layout in typed references under a LinearLayout root. These are three
 * payment RadioButtons and their RadioGroup, a TitleBar, a confirm TextView, and four TextViews
 * for order amount, order number, pay amount and pay time. Both inflate overloads end in bind,
 * which checks ten IDs in a fixed order and throws on the first one missing, so a returned binding
 * never holds a null view. The fields are final, so the references set in the constructor stay
 * fixed for the binding's life.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.TitleBar;

public final class ActivityOnlinePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 余额支付
   */
  @NonNull
  public final RadioButton rbBalance;

  /**
   * 支付宝支付
   */
  @NonNull
  public final RadioButton rbPayAli;

  /**
   * 微信支付
   */
  @NonNull
  public final RadioButton rbPayWX;

  /**
   * Bound by its own ID, independent of the three RadioButtons, and bind checks it after them.
   */
  @NonNull
  public final RadioGroup rgPayType;

  /**
   * 标题栏
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * 确定支付
   */
  @NonNull
  public final TextView tvConfirm;

  /**
   * 应付金额
   */
  @NonNull
  public final TextView tvOrderAmount;

  /**
   * 订单编号
   */
  @NonNull
  public final TextView tvOrderNumber;

  /**
   * 支付金额
   */
  @NonNull
  public final TextView tvPayAmount;

  /**
   * 下单时间
   */
  @NonNull
  public final TextView tvPayTime;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument is
   * non-null.
   */
  private ActivityOnlinePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbBalance, @NonNull RadioButton rbPayAli, @NonNull RadioButton rbPayWX,
      @NonNull RadioGroup rgPayType, @NonNull TitleBar titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPayAmount, @NonNull TextView tvPayTime) {
    this.rootView = rootView;
    this.rbBalance = rbBalance;
    this.rbPayAli = rbPayAli;
    this.rbPayWX = rbPayWX;
    this.rgPayType = rgPayType;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayAmount = tvPayAmount;
    this.tvPayTime = tvPayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_online_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlinePaymentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first. If rbPayWX is missing, the first two
    // pass, id becomes R.id.rbPayWX and later IDs are never checked, so only the first absent view
    // is reported.
    missingId: {
      id = R.id.rbBalance;
      RadioButton rbBalance = rootView.findViewById(id);
      if (rbBalance == null) {
        break missingId;
      }

      id = R.id.rbPayAli;
      RadioButton rbPayAli = rootView.findViewById(id);
      if (rbPayAli == null) {
        break missingId;
      }

      id = R.id.rbPayWX;
      RadioButton rbPayWX = rootView.findViewById(id);
      if (rbPayWX == null) {
        break missingId;
      }

      id = R.id.rgPayType;
      RadioGroup rgPayType = rootView.findViewById(id);
      if (rgPayType == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      TextView tvOrderAmount = rootView.findViewById(id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all ten lookups, so a wrong root type surfaces only once
      // every child is found.
      return new ActivityOnlinePaymentBinding((LinearLayout) rootView, rbBalance, rbPayAli,
          rbPayWX, rgPayType, titleBar, tvConfirm, tvOrderAmount, tvOrderNumber, tvPayAmount,
          tvPayTime);
    }
    // getResourceName turns the int ID left in id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
