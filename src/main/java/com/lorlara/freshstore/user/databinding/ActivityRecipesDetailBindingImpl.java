/*
 * Implements the recipe-detail binding. The constructor maps the inflated views into an array,
 * keeps the root FrameLayout and schedules a full rebind. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits
 * under the same lock and updates only the views whose inputs changed. The model drives the name,
 * duration, difficulty and collect-count texts, the collect view's selected state and the web
 * view's URL, while the three adapters are attached to their RecyclerViews. Bit 0x10 stands for a
 * full refresh and is tested together with each variable's own bit.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.ProgressWebViewKt;

public class ActivityRecipesDetailBindingImpl extends ActivityRecipesDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views the bindings never update to array slots 9 to 13. The root and the
     * views the bindings update fill slots 0 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.titleBar, 11);
        sViewsWithIds.put(R.id.viewBottom, 12);
        sViewsWithIds.put(R.id.tvBuyFood, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityRecipesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: one slot for each index from 0 to 13 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRecipesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lorlara.library.widget.TitleBar) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (com.lorlara.library.widget.ProgressWebView) bindings[6]
            );
        // Slot 0 is the layout's root FrameLayout, which has no public field. Its tag and those of
        // the bound views are cleared once mapBindings has placed them in the array.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFoodThumb.setTag(null);
        this.rvGoods.setTag(null);
        this.rvIngredients.setTag(null);
        this.tvClock.setTag(null);
        this.tvCollect.setTag(null);
        this.tvDifficulty.setTag(null);
        this.tvRecipeName.setTag(null);
        this.webView.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll comes last because
        // executeBindings reads the view fields assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value of mDirtyFlags
                // with the single full-refresh bit, which every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids: 5 model, 2 foods, 7 thumbs, 3 ingredients
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller setting variables
        // generically can tell the value was ignored. A value of the wrong type for a known id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (5 == variableId) {
            setModel((com.lorlara.freshstore.user.entity.recipe.CookbookDetailEntity) variable);
        }
        else if (2 == variableId) {
            setFoods((com.lorlara.freshstore.user.adapter.home.FoodGoodsAdapter) variable);
        }
        else if (7 == variableId) {
            setThumbs((com.lorlara.freshstore.user.adapter.home.FoodThumbAdapter) variable);
        }
        else if (3 == variableId) {
            setIngredients((com.lorlara.freshstore.user.adapter.home.IngredientsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorlara.freshstore.user.entity.recipe.CookbookDetailEntity Model) {
        // Each setter follows the same order: store the value, mark its bit under the lock that
        // executeBindings also takes, notify observers of the property id, then schedule a rebind.
        // For example, setFoods then setModel leaves mDirtyFlags at 0x3 until the rebind runs.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFoods(@Nullable com.lorlara.freshstore.user.adapter.home.FoodGoodsAdapter Foods) {
        this.mFoods = Foods;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setThumbs(@Nullable com.lorlara.freshstore.user.adapter.home.FoodThumbAdapter Thumbs) {
        this.mThumbs = Thumbs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIngredients(@Nullable com.lorlara.freshstore.user.adapter.home.IngredientsAdapter Ingredients) {
        this.mIngredients = Ingredients;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes zero), so there is no field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter called while bindings run
        // therefore sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlara.freshstore.user.entity.recipe.CookbookDetailEntity model = mModel;
        com.lorlara.freshstore.user.adapter.home.FoodGoodsAdapter foods = mFoods;
        java.lang.Integer modelCollect = null;
        com.lorlara.freshstore.user.adapter.home.FoodThumbAdapter thumbs = mThumbs;
        java.lang.String modelDuration = null;
        java.lang.String tvClockAndroidStringDurationFormatModelDuration = null;
        java.lang.Boolean modelIsCollect = null;
        boolean modelIsCollectJavaLangBooleanFalse = false;
        java.lang.String tvCollectAndroidStringCollectNumFormatModelCollect = null;
        java.lang.String tvDifficultyAndroidStringDifficultyFormatModelDifficulty = null;
        java.lang.String modelDifficulty = null;
        java.lang.String modelName = null;
        java.lang.String modelContent_url = null;
        com.lorlara.freshstore.user.adapter.home.IngredientsAdapter ingredients = mIngredients;

        // 0x11 matches a model change or a full refresh. With a null model every read is skipped:
        // the texts are formatted with null arguments, and safeUnbox turns the null collect flag
        // into false.
        if ((dirtyFlags & 0x11L) != 0) {
                if (model != null) {
                    // read model.content_url
                    modelContent_url = model.getContent_url();
                    // read model.is_collect()
                    modelIsCollect = model.is_collect();
                    // read model.duration
                    modelDuration = model.getDuration();
                    // read model.name
                    modelName = model.getName();
                    // read model.difficulty
                    modelDifficulty = model.getDifficulty();
                    // read model.collect
                    modelCollect = model.getCollect();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(model.is_collect())
            modelIsCollectJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(modelIsCollect);
            // read @android:string/duration_format(model.duration)
            tvClockAndroidStringDurationFormatModelDuration = tvClock.getResources().getString(R.string.duration_format, modelDuration);
            // read @android:string/difficulty_format(model.difficulty)
            tvDifficultyAndroidStringDifficultyFormatModelDifficulty = tvDifficulty.getResources().getString(R.string.difficulty_format, modelDifficulty);
            // read @android:string/collect_num_format(model.collect)
            tvCollectAndroidStringCollectNumFormatModelCollect = tvCollect.getResources().getString(R.string.collect_num_format, modelCollect);
        }

        // Worked example: after only setThumbs the flags are 0x4. Here 0x4 & 0x14 is nonzero, so
        // only rvFoodThumb gets its adapter; 0x4 masked with 0x11, 0x18 and 0x12 is zero, so the
        // texts and the other lists are left alone.
        if ((dirtyFlags & 0x14L) != 0) {
            this.rvFoodThumb.setAdapter(thumbs);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.rvIngredients.setAdapter(ingredients);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.rvGoods.setAdapter(foods);
        }
        // Uses the values computed in the first 0x11 block, so both blocks need the same
        // condition. The content URL, null when the model is null, goes to the web view through
        // the library's loadUrl helper.
        if ((dirtyFlags & 0x11L) != 0) {
                // read tvClock.setText(@android:string/duration_format(model.duration))
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClock, tvClockAndroidStringDurationFormatModelDuration);
                // read tvCollect.setText(@android:string/collect_num_format(model.collect))
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollect, tvCollectAndroidStringCollectNumFormatModelCollect);
                // read tvCollect.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(model.is_collect()))
                this.tvCollect.setSelected(modelIsCollectJavaLangBooleanFalse);
                // read tvDifficulty.setText(@android:string/difficulty_format(model.difficulty))
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDifficulty, tvDifficultyAndroidStringDifficultyFormatModelDifficulty);
                // read tvRecipeName.setText(model.name)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecipeName, modelName);
            // read com.lorlara.library.widget.ProgressWebViewKt.loadUrl(webView, model.getContent_url())
                    ProgressWebViewKt.loadUrl(this.webView, modelContent_url);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
