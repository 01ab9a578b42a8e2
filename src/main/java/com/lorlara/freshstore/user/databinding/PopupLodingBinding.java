/*
 * Wraps the popup_loding layout, a LinearLayout root with a single title text view. Inflating
 * always goes through bind, which finds tv_title under the root or throws naming that id.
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

public final class PopupLodingBinding implements ViewBinding {
  /**
   * The view passed to bind, cast there to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private PopupLodingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLodingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so that inflate returns the layout root; attaching to parent, which must then
    // be non-null, follows.
    View root = inflater.inflate(R.layout.popup_loding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLodingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // tv_title is the only required view, so it is the only id that can appear in the error.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a LinearLayout.
      return new PopupLodingBinding((LinearLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
