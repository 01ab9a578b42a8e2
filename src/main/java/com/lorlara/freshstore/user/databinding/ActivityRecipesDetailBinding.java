/*
 * Declares the typed view fields and bindable variables for the activity_recipes_detail
 * data-binding layout. The setters are left abstract so the generated implementation can mark
 * changed values and rebind. Callers get an instance through inflate or bind, then supply the
 * recipe model and the three list adapters through the setters; the views reflect them once the
 * pending bindings run. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and every bind ends in ViewDataBinding.bind, so the data binding library's layout
 * mapping decides which concrete class is returned.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlara.freshstore.user.R;
import com.lorlara.freshstore.user.adapter.home.FoodGoodsAdapter;
import com.lorlara.freshstore.user.adapter.home.FoodThumbAdapter;
import com.lorlara.freshstore.user.adapter.home.IngredientsAdapter;
import com.lorlara.freshstore.user.entity.recipe.CookbookDetailEntity;
import com.lorlara.library.widget.ProgressWebView;
import com.lorlara.library.widget.TitleBar;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityRecipesDetailBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final RecyclerView rvFoodThumb;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvIngredients;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBuyFood;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDifficulty;

  @NonNull
  public final TextView tvRecipeName;

  @NonNull
  public final FrameLayout viewBottom;

  @NonNull
  public final ProgressWebView webView;

  /**
   * The four bindable fields are written by the subclass setters and read back by the getters
   * here, so a getter returns null until its setter has been called.
   */
  @Bindable
  protected CookbookDetailEntity mModel;

  @Bindable
  protected FoodGoodsAdapter mFoods;

  @Bindable
  protected FoodThumbAdapter mThumbs;

  @Bindable
  protected IngredientsAdapter mIngredients;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the generated
   * subclass passes zero.
   */
  protected ActivityRecipesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, NestedScrollView root, RecyclerView rvFoodThumb,
      RecyclerView rvGoods, RecyclerView rvIngredients, TitleBar titleBar, TextView tvBuyFood,
      TextView tvClock, TextView tvCollect, TextView tvDifficulty, TextView tvRecipeName,
      FrameLayout viewBottom, ProgressWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.root = root;
    this.rvFoodThumb = rvFoodThumb;
    this.rvGoods = rvGoods;
    this.rvIngredients = rvIngredients;
    this.titleBar = titleBar;
    this.tvBuyFood = tvBuyFood;
    this.tvClock = tvClock;
    this.tvCollect = tvCollect;
    this.tvDifficulty = tvDifficulty;
    this.tvRecipeName = tvRecipeName;
    this.viewBottom = viewBottom;
    this.webView = webView;
  }

  public abstract void setModel(@Nullable CookbookDetailEntity model);

  @Nullable
  public CookbookDetailEntity getModel() {
    return mModel;
  }

  public abstract void setFoods(@Nullable FoodGoodsAdapter foods);

  @Nullable
  public FoodGoodsAdapter getFoods() {
    return mFoods;
  }

  public abstract void setThumbs(@Nullable FoodThumbAdapter thumbs);

  @Nullable
  public FoodThumbAdapter getThumbs() {
    return mThumbs;
  }

  public abstract void setIngredients(@Nullable IngredientsAdapter ingredients);

  @Nullable
  public IngredientsAdapter getIngredients() {
    return mIngredients;
  }

  @NonNull
  public static ActivityRecipesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which is null unless one has
    // been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot straight to the library, which does the attaching itself, unlike the
    // view-binding classes in this package that attach by hand.
    return ViewDataBinding.<ActivityRecipesDetailBinding>inflateInternal(inflater, R.layout.activity_recipes_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecipesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ActivityRecipesDetailBinding>inflateInternal(inflater, R.layout.activity_recipes_detail, null, false, component);
  }

  @NonNull
  public static ActivityRecipesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipesDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library's mapping returning a binding generated for
    // activity_recipes_detail.
    return (ActivityRecipesDetailBinding)bind(component, view, R.layout.activity_recipes_detail);
  }
}
