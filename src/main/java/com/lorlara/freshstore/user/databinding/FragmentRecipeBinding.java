/*
 * Inflates or wraps the recipe screen layout and hands back one object holding typed references to
 * its nine named child views plus the outer LinearLayout. Either inflate overload ends in bind,
 * which looks up every child by id in a fixed order and builds the binding through the private
 * constructor only once all nine are found. If any lookup fails, bind throws instead of returning
 * a partly filled binding, so every public field is non-null whenever an instance exists.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.TitleBar;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentRecipeBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; unlike the public root field, which is
   * a CoordinatorLayout found somewhere inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerRecipe;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleHome;

  @NonNull
  public final TextView tvAllRecipes;

  @NonNull
  public final TextView tvCookingInspiration;

  @NonNull
  public final TextView tvFavorites;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout viewSearch;

  private FragmentRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerRecipe, @NonNull CoordinatorLayout root,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleHome, @NonNull TextView tvAllRecipes,
      @NonNull TextView tvCookingInspiration, @NonNull TextView tvFavorites,
      @NonNull ViewPager2 viewPager, @NonNull FrameLayout viewSearch) {
    this.rootView = rootView;
    this.bannerRecipe = bannerRecipe;
    this.root = root;
    this.tabLayout = tabLayout;
    this.titleHome = titleHome;
    this.tvAllRecipes = tvAllRecipes;
    this.tvCookingInspiration = tvCookingInspiration;
    this.tvFavorites = tvFavorites;
    this.viewPager = viewPager;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attaching is
    // left to the next step so that the attachToParent flag alone decides it.
    View root = inflater.inflate(R.layout.fragment_recipe, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the check, so breaking out leaves id naming the first
    // view that was not found; the search stops there and does not report any later missing views.
    missingId: {
      id = R.id.bannerRecipe;
      BannerViewPager bannerRecipe = rootView.findViewById(id);
      if (bannerRecipe == null) {
        break missingId;
      }

      id = R.id.root;
      CoordinatorLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleHome;
      TitleBar titleHome = rootView.findViewById(id);
      if (titleHome == null) {
        break missingId;
      }

      id = R.id.tvAllRecipes;
      TextView tvAllRecipes = rootView.findViewById(id);
      if (tvAllRecipes == null) {
        break missingId;
      }

      id = R.id.tvCookingInspiration;
      TextView tvCookingInspiration = rootView.findViewById(id);
      if (tvCookingInspiration == null) {
        break missingId;
      }

      id = R.id.tvFavorites;
      TextView tvFavorites = rootView.findViewById(id);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      FrameLayout viewSearch = rootView.findViewById(id);
      if (viewSearch == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with a ClassCastException, not with the missing-view error below.
      return new FragmentRecipeBinding((LinearLayout) rootView, bannerRecipe, root, tabLayout,
          titleHome, tvAllRecipes, tvCookingInspiration, tvFavorites, viewPager, viewSearch);
    }
    // getResourceName yields the full package:id/entry form, so a missing tabLayout gives a
    // message ending in the package name followed by :id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
