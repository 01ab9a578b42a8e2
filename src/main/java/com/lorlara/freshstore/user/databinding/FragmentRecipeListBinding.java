/*
 * Wraps the recipe list layout, whose top element is itself a SmartRefreshLayout holding a
 * RecyclerView found by id. Both inflate overloads end in bind, which throws if the RecyclerView
 * is absent and otherwise returns a binding whose fields are all non-null.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRecipeListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvRecipe;

  /**
   * The same object as rootView: bind reuses the top-level view for both fields, so the refresh
   * layout has no id lookup of its own.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentRecipeListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvRecipe, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.rvRecipe = rvRecipe;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recipe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvRecipe;
      RecyclerView rvRecipe = rootView.findViewById(id);
      if (rvRecipe == null) {
        break missingId;
      }

      // This cast and the one below require the layout's top element to be a SmartRefreshLayout;
      // otherwise a ClassCastException is thrown here.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      return new FragmentRecipeListBinding((SmartRefreshLayout) rootView, rvRecipe, smartRefresh);
    }
    // Reached only when rvRecipe was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
