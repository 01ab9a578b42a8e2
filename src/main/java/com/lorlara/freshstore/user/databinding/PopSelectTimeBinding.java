/*
 * Binds the pop_select_time layout, a ConstraintLayout root with two RecyclerViews, rv0 and rv1,
 * and two text views, tvCancel and tvSure. Inflation and direct binding both run through bind,
 * which locates the four children in a fixed order. If one is missing, bind throws with that
 * view's resource name instead of returning a partly filled binding.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class PopSelectTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv0;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private PopSelectTimeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv0,
      @NonNull RecyclerView rv1, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.rv0 = rv0;
    this.rv1 = rv1;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs layout params during inflation. Adding happens separately below, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // rv_0 is searched first. If it is absent, the block exits with id still set to R.id.rv_0
      // and skips the other three lookups.
      id = R.id.rv_0;
      RecyclerView rv0 = rootView.findViewById(id);
      if (rv0 == null) {
        break missingId;
      }

      id = R.id.rv_1;
      RecyclerView rv1 = rootView.findViewById(id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views, so every @NonNull field gets
      // a value.
      return new PopSelectTimeBinding((ConstraintLayout) rootView, rv0, rv1, tvCancel, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
