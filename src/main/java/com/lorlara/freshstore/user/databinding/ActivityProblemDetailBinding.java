/*
 * Wraps the activity_problem_detail layout, exposing its list, pull-to-refresh container and title
 * bar as typed fields on top of the ConstraintLayout root. Both inflate overloads end in bind.
 * bind looks the three views up in a fixed order and stops at the first missing one, so only that
 * first absent id is reported even if several are gone.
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
import com.lorlara.library.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityProblemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvProblem;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  private ActivityProblemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvProblem, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvProblem = rvProblem;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the caller must add the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater use the parent's layout
    // parameters for the root, while bind still gets the root itself; attachment follows only when
    // asked.
    View root = inflater.inflate(R.layout.activity_problem_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvProblem;
      RecyclerView rvProblem = rootView.findViewById(id);
      if (rvProblem == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityProblemDetailBinding((ConstraintLayout) rootView, rvProblem, smartRefresh,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
