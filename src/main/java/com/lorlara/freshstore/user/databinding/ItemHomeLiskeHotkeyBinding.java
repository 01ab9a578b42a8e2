/*
 * Binds a layout whose root is a ConstraintLayout holding one BorderTextView. The two inflate
 * overloads create the view tree and pass it to bind, which can also take a root the caller
 * already inflated. bind looks the child up by id and throws if it is absent, and the private
 * constructor is reached only from bind, so every binding holds both views.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.lorlara.freshstore.user.view.BorderTextView;

public final class ItemHomeLiskeHotkeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BorderTextView tvLine;

  private ItemHomeLiskeHotkeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BorderTextView tvLine) {
    this.rootView = rootView;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiskeHotkeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiskeHotkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params. The view is
    // added by hand below, and bind always gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.item_home_liske_hotkey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiskeHotkeyBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_line;
      BorderTextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemHomeLiskeHotkeyBinding((ConstraintLayout) rootView, tvLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
