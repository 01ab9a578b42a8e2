/*
 * Binds the fragment_confirm_modify_mobile layout: inflate builds the view tree and hands it to
 * bind, which finds five views by id under a LinearLayout root and stores them in final fields.
 * Both inflate overloads end in bind, so every instance comes from a tree that held all five
 * views, and the fields never change afterward.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class FragmentConfirmModifyMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNewMobile;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvMobile;

  /**
   * Private, so the only way in is through bind after every lookup has succeeded, which keeps each
   * field non-null.
   */
  private FragmentConfirmModifyMobileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNewMobile, @NonNull EditText etVerificationCode,
      @NonNull TextView tvConfirm, @NonNull TextView tvGetVerifyCode, @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.etNewMobile = etNewMobile;
    this.etVerificationCode = etVerificationCode;
    this.tvConfirm = tvConfirm;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmModifyMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmModifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params. Attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_confirm_modify_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmModifyMobileBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etNewMobile;
      EditText etNewMobile = rootView.findViewById(id);
      if (etNewMobile == null) {
        break missingId;
      }

      id = R.id.etVerificationCode;
      EditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGetVerifyCode;
      TextView tvGetVerifyCode = rootView.findViewById(id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentConfirmModifyMobileBinding((LinearLayout) rootView, etNewMobile,
          etVerificationCode, tvConfirm, tvGetVerifyCode, tvMobile);
    }
    // Reached only by a break, with id holding the first view not found. If etNewMobile and
    // etVerificationCode exist but tvConfirm does not, the message names tvConfirm's resource and
    // the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
