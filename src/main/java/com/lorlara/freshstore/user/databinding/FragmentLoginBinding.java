/*
 * Holds references to the login layout's verify button text, mobile EditText, third-party login
 * image and agreement text under a LinearLayout root. inflate creates the tree detached and
 * attaches it only when asked. bind resolves the four views in order and throws a
 * NullPointerException naming the first missing id, so a holder is returned only when every view
 * exists.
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
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnVerify;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivThirdLogin;

  @NonNull
  public final TextView tvLoginAgree;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnVerify,
      @NonNull EditText etMobile, @NonNull ImageView ivThirdLogin,
      @NonNull TextView tvLoginAgree) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.etMobile = etMobile;
    this.ivThirdLogin = ivThirdLogin;
    this.tvLoginAgree = tvLoginAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only; attachToParent true needs it
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // A break from this labelled block skips the return and carries the failing id out; for
    // example, a layout lacking etMobile leaves id at R.id.etMobile.
    missingId: {
      id = R.id.btnVerify;
      TextView btnVerify = rootView.findViewById(id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.ivThirdLogin;
      ImageView ivThirdLogin = rootView.findViewById(id);
      if (ivThirdLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginAgree;
      TextView tvLoginAgree = rootView.findViewById(id);
      if (tvLoginAgree == null) {
        break missingId;
      }

      return new FragmentLoginBinding((LinearLayout) rootView, btnVerify, etMobile, ivThirdLogin,
          tvLoginAgree);
    }
    // getResourceName turns the numeric id into the package-qualified resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
