/*
 * Binds the fragment_modify_mobile layout, whose LinearLayout root holds a verification-code
 * EditText, a TitleBar and three TextViews. Callers get an instance from inflate, which inflates
 * and then calls bind, or from bind on an existing root. bind resolves each id in turn and fails
 * on the first missing one, so every public field of an instance is non-null.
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
import com.lorlara.library.widget.TitleBar;

public final class FragmentModifyMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVerificationCode;

  /**
   * TitleBar comes from the com.lorlara.library.widget package, not from the Android framework.
   * The layout must declare that exact class or a subclass for the typed lookup to succeed.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBindNew;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvMobile;

  private FragmentModifyMobileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etVerificationCode, @NonNull TitleBar titleBar, @NonNull TextView tvBindNew,
      @NonNull TextView tvGetVerifyCode, @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.etVerificationCode = etVerificationCode;
    this.titleBar = titleBar;
    this.tvBindNew = tvBindNew;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is controlled by the flag below. Passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_modify_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyMobileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Checks run in field order, from etVerificationCode to tvMobile. The first absent id stops
      // the scan and is the only one reported.
      id = R.id.etVerificationCode;
      EditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The generic findViewById infers TitleBar from the assignment, so a view of an unrelated
      // type under this id throws ClassCastException rather than being treated as missing.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBindNew;
      TextView tvBindNew = rootView.findViewById(id);
      if (tvBindNew == null) {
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

      // Requires a LinearLayout root; any other root type fails this cast.
      return new FragmentModifyMobileBinding((LinearLayout) rootView, etVerificationCode, titleBar,
          tvBindNew, tvGetVerifyCode, tvMobile);
    }
    // getResourceName converts the numeric id into its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
