/*
 * Binds the activity_recipe_secondary layout's views to typed fields. inflate builds the view tree
 * and hands its root to bind, which looks up the refresh layout, the recipe list and the title bar
 * by id and wraps them with the root LinearLayout. The references are fixed at construction, so
 * callers read them directly once inflate or bind returns.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRecipeSecondaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecipe;

  @NonNull
  public final TitleBar titleBar;

  private ActivityRecipeSecondaryBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRecipe,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvRecipe = rvRecipe;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so bind always receives the inflated layout root itself.
    View root = inflater.inflate(R.layout.activity_recipe_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeSecondaryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before testing the result. When a view is missing, the break
    // leaves id naming the first absent view, and that id becomes the resource name in the
    // exception message.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvRecipe;
      RecyclerView rvRecipe = rootView.findViewById(id);
      if (rvRecipe == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRecipeSecondaryBinding((LinearLayout) rootView, refreshLayout, rvRecipe,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
