/*
 * Wires the activity_webview layout, a LinearLayout root with a TitleBar and a ProgressWebView,
 * into a binding object. inflate loads the layout and hands its root to bind; bind can also be
 * called on a view inflated elsewhere. The two views are looked up by id and stored in final
 * fields, so callers reach them without their own lookups.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.ProgressWebView;
import com.lorlara.library.widget.TitleBar;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleWebView;

  @NonNull
  public final ProgressWebView webView;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleWebView,
      @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.titleWebView = titleWebView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    // parent.addView is reached only here, so parent may be null when attachToParent is false but
    // not when it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; on a miss, reports the id that was not found.
    int id;
    missingId: {
      // The title bar is checked first, so if both views are missing the error names titleWebView.
      id = R.id.titleWebView;
      TitleBar titleWebView = rootView.findViewById(id);
      if (titleWebView == null) {
        break missingId;
      }

      id = R.id.webView;
      ProgressWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, titleWebView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
