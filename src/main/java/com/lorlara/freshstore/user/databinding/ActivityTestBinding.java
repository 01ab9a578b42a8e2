/*
 * Gives typed access to the views of the activity_test layout, whose root is a ConstraintLayout
 * holding one RecyclerView. Callers either inflate the layout through one of the inflate overloads
 * or pass an already inflated view to bind. Both paths end in bind, which finds the RecyclerView
 * by id and wraps it with the root in an immutable instance.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHomeHotKey;

  private ActivityTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHomeHotKey) {
    this.rootView = rootView;
    this.rvHomeHotKey = rvHomeHotKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which
    // bind needs, while parent can still supply layout params. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Looks up each required view; on a miss, reports the id that was not found.
    int id;
    missingId: {
      id = R.id.rvHomeHotKey;
      RecyclerView rvHomeHotKey = rootView.findViewById(id);
      if (rvHomeHotKey == null) {
        break missingId;
      }

      return new ActivityTestBinding((ConstraintLayout) rootView, rvHomeHotKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
