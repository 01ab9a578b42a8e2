/*
 * Binds activity_help_feedback, whose root is a ConstraintLayout. It exposes a RecyclerView, a
 * SmartRefreshLayout, a TitleBar and two TextViews. inflate creates the layout, optionally adds it
 * to a parent, and delegates to bind. bind finds each of the five views by id in a fixed order and
 * builds the binding only when all five exist. Otherwise it throws a NullPointerException that
 * names the first missing id.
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
import com.lorlara.library.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHelpFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHelpFeedback;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdvisoryService;

  @NonNull
  public final TextView tvCommonProblem;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityHelpFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHelpFeedback, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleBar titleBar, @NonNull TextView tvAdvisoryService,
      @NonNull TextView tvCommonProblem) {
    this.rootView = rootView;
    this.rvHelpFeedback = rvHelpFeedback;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvAdvisoryService = tvAdvisoryService;
    this.tvCommonProblem = tvCommonProblem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, while attachToRoot stays false so that
    // addView can attach the root explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_help_feedback, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvHelpFeedback;
      RecyclerView rvHelpFeedback = rootView.findViewById(id);
      if (rvHelpFeedback == null) {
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

      id = R.id.tvAdvisoryService;
      TextView tvAdvisoryService = rootView.findViewById(id);
      if (tvAdvisoryService == null) {
        break missingId;
      }

      id = R.id.tvCommonProblem;
      TextView tvCommonProblem = rootView.findViewById(id);
      if (tvCommonProblem == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. If several views are missing, the lookup order
      // decides which one is reported; for example, rvHelpFeedback is named before smartRefresh.
      return new ActivityHelpFeedbackBinding((ConstraintLayout) rootView, rvHelpFeedback,
          smartRefresh, titleBar, tvAdvisoryService, tvCommonProblem);
    }
    // Converts the numeric id of the failed lookup into its resource name, so the exception
    // message names the view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
