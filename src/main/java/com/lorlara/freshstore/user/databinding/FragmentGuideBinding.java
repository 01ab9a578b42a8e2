/*
 * Binds the fragment_guide layout: inflate builds a tree under a LinearLayout root, and bind finds
 * four TextViews and a ProgressWebView by id and keeps them in final fields. The lookups run in a
 * fixed order and stop at the first missing view, so an instance always holds all five views.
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
import com.lorlara.library.widget.ProgressWebView;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final ProgressWebView webView;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private FragmentGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgreement,
      @NonNull TextView tvConfirm, @NonNull TextView tvPrivacy, @NonNull TextView tvQuit,
      @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.tvAgreement = tvAgreement;
    this.tvConfirm = tvConfirm;
    this.tvPrivacy = tvPrivacy;
    this.tvQuit = tvQuit;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, while the parent, if any, still supplies layout
    // params. addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvAgreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvQuit;
      TextView tvQuit = rootView.findViewById(id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.webView;
      // The assignment casts to ProgressWebView. A view of another type under webView throws
      // ClassCastException rather than breaking out.
      ProgressWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentGuideBinding((LinearLayout) rootView, tvAgreement, tvConfirm, tvPrivacy,
          tvQuit, webView);
    }
    // id still holds the id whose lookup failed, for example tvQuit when tvAgreement, tvConfirm
    // and tvPrivacy were found. The message names it, and the webView lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
