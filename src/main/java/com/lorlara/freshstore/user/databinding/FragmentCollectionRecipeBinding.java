/*
 * Binds the recipe collection layout, whose root is a SmartRefreshLayout wrapping a RecyclerView.
 * bind reuses the root as refreshLayout, so rootView and refreshLayout hold the same object, and
 * it looks up only rvRecipe by ID.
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

public final class FragmentCollectionRecipeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecipe;

  private FragmentCollectionRecipeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRecipe) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvRecipe = rvRecipe;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false; the addView below performs the attachment when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_collection_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionRecipeBinding bind(@NonNull View rootView) {
    int id;
    // A root of any other type fails the cast with ClassCastException before any lookup, rather
    // than producing the missing-view error.
    missingId: {
      // the root view itself is the refresh layout
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rvRecipe;
      RecyclerView rvRecipe = rootView.findViewById(id);
      if (rvRecipe == null) {
        break missingId;
      }

      return new FragmentCollectionRecipeBinding((SmartRefreshLayout) rootView, refreshLayout,
          rvRecipe);
    }
    // rvRecipe is the only view that can be missing, so the message always names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
