/*
 * Binds the activity_set layout. inflate builds the tree, and bind looks up its switch, title bar,
 * seven text views and the clear-cache container by id before wrapping them with the root
 * LinearLayout. Each reference is fixed at construction, so anything callers attach to these
 * fields acts on the views of this one inflated tree.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.TitleBar;

public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the platform android.widget.Switch. The view declared under this id must be that
   * class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Switch switchDefault;

  @NonNull
  public final TitleBar titleAddress;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvLocationReminder;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvSoftwareLicense;

  @NonNull
  public final FrameLayout viewClearCache;

  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull Switch switchDefault,
      @NonNull TitleBar titleAddress, @NonNull TextView tvClearCache,
      @NonNull TextView tvLocationReminder, @NonNull TextView tvLogout,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvServiceAgreement,
      @NonNull TextView tvSignOut, @NonNull TextView tvSoftwareLicense,
      @NonNull FrameLayout viewClearCache) {
    this.rootView = rootView;
    this.switchDefault = switchDefault;
    this.titleAddress = titleAddress;
    this.tvClearCache = tvClearCache;
    this.tvLocationReminder = tvLocationReminder;
    this.tvLogout = tvLogout;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvSignOut = tvSignOut;
    this.tvSoftwareLicense = tvSoftwareLicense;
    this.viewClearCache = viewClearCache;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout root. The parent, if given, only supplies
    // layout params, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so when one fails the break carries that id past the
    // return to the exception. A layout missing only tvSignOut, for example, passes the first
    // seven lookups and fails naming tvSignOut.
    missingId: {
      id = R.id.switchDefault;
      Switch switchDefault = rootView.findViewById(id);
      if (switchDefault == null) {
        break missingId;
      }

      id = R.id.titleAddress;
      TitleBar titleAddress = rootView.findViewById(id);
      if (titleAddress == null) {
        break missingId;
      }

      id = R.id.tvClearCache;
      TextView tvClearCache = rootView.findViewById(id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tvLocationReminder;
      TextView tvLocationReminder = rootView.findViewById(id);
      if (tvLocationReminder == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvServiceAgreement;
      TextView tvServiceAgreement = rootView.findViewById(id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      id = R.id.tvSignOut;
      TextView tvSignOut = rootView.findViewById(id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.tvSoftwareLicense;
      TextView tvSoftwareLicense = rootView.findViewById(id);
      if (tvSoftwareLicense == null) {
        break missingId;
      }

      id = R.id.viewClearCache;
      FrameLayout viewClearCache = rootView.findViewById(id);
      if (viewClearCache == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivitySetBinding((LinearLayout) rootView, switchDefault, titleAddress,
          tvClearCache, tvLocationReminder, tvLogout, tvPrivacyPolicy, tvServiceAgreement,
          tvSignOut, tvSoftwareLicense, viewClearCache);
    }
    // Throws a NullPointerException carrying the view's resource name, rather than returning a
    // binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
