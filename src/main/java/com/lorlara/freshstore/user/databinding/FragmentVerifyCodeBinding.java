/*
 * Inflates or wraps the verification code layout and exposes a title bar, a login control, two
 * text views and a VerificationCodeView through one binding. Both inflate overloads end in bind,
 * which looks up the five children by id in a fixed order and builds the binding only when all of
 * them exist. If a child is missing, bind throws a NullPointerException naming the first missing
 * id, so every public field of a returned binding is non-null.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.TitleBar;
import com.lorlara.library.widget.code.VerificationCodeView;

public final class FragmentVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name, this is typed as a TextView, so the layout element under btnLogin must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TitleBar titleVerify;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvSendMobile;

  @NonNull
  public final VerificationCodeView verifyCode;

  private FragmentVerifyCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull TitleBar titleVerify, @NonNull TextView tvResendCode, @NonNull TextView tvSendMobile,
      @NonNull VerificationCodeView verifyCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.titleVerify = titleVerify;
    this.tvResendCode = tvResendCode;
    this.tvSendMobile = tvSendMobile;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so leaving the block early leaves in id the id of the view
    // that was not found.
    missingId: {
      id = R.id.btnLogin;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.titleVerify;
      TitleBar titleVerify = rootView.findViewById(id);
      if (titleVerify == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      TextView tvResendCode = rootView.findViewById(id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tvSendMobile;
      TextView tvSendMobile = rootView.findViewById(id);
      if (tvSendMobile == null) {
        break missingId;
      }

      id = R.id.verifyCode;
      VerificationCodeView verifyCode = rootView.findViewById(id);
      if (verifyCode == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout; any other type throws a
      // ClassCastException instead of returning.
      return new FragmentVerifyCodeBinding((LinearLayout) rootView, btnLogin, titleVerify,
          tvResendCode, tvSendMobile, verifyCode);
    }
    // Builds the message from the resource entry name, so a missing verifyCode reports the full
    // name ending in :id/verifyCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
