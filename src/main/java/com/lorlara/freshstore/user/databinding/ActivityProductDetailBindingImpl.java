/*
 * Pushes the fields of a ProductDetailEntity into the product detail screen's views: texts, prices
 * with a yen prefix, visibility switches, the quantity control, the collect button state and the
 * web content. State lives in one long of dirty bits guarded by this object's lock. setModel sets
 * 0x1 and invalidateAll sets 0x2, and either bit makes executeBindings reread every model getter.
 * executeBindings snapshots and clears the bits under the lock, then works outside it, so a
 * setModel arriving mid-pass marks the binding dirty again for the next pass.
 */
package com.lorlara.freshstore.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlara.freshstore.user.R;

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding {

    /**
     * There are no included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views reached by id alone to fixed slots of the bindings array; slots 13 to
     * 26 are filled this way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.recDetLabel, 14);
        sViewsWithIds.put(R.id.tv_titil, 15);
        sViewsWithIds.put(R.id.tv_guige, 16);
        sViewsWithIds.put(R.id.view_line, 17);
        sViewsWithIds.put(R.id.tvtv_changdi, 18);
        sViewsWithIds.put(R.id.viewComment, 19);
        sViewsWithIds.put(R.id.tvTitleComment, 20);
        sViewsWithIds.put(R.id.tvCommentMore, 21);
        sViewsWithIds.put(R.id.rvComment, 22);
        sViewsWithIds.put(R.id.rvSimilar, 23);
        sViewsWithIds.put(R.id.titleBar, 24);
        sViewsWithIds.put(R.id.line, 25);
        sViewsWithIds.put(R.id.tvCart, 26);
    }

    public ActivityProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 27 slots: slot 0 is the root, slots 1 to 12 are the views that take values from
        // the model, and slots 13 to 26 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the model is not observed for field changes, so edits made
        // inside it appear only after setModel or invalidateAll.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[13]
            , (android.view.View) bindings[25]
            , (com.lorlara.library.widget.number.NumberView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.lorlara.library.widget.TitleBar) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (com.lorlara.library.widget.ProgressWebView) bindings[9]
            );
        // The views mapped into slots 0 to 12 carried tags used only to find them; clearing those
        // tags leaves them free for other use.
        this.number.setTag(null);
        this.root.setTag(null);
        this.tvAddCart.setTag(null);
        this.tvCollect.setTag(null);
        this.tvNo.setTag(null);
        this.tvOrigin.setTag(null);
        this.tvProductDesc.setTag(null);
        this.tvProductMarketPrice.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductPrice.setTag(null);
        this.tvSpec.setTag(null);
        this.viewSimilar.setTag(null);
        this.webView.setTag(null);
        // Records this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, which binds even a null model and applies the
        // one-time strike-through.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits, including the all-ones start
                // value, are replaced by 0x2 alone; the full-refresh branches still run because
                // they test 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including one set by setModel before the scheduled pass has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable id handled here; any other id returns false and leaves the
        // binding untouched.
        if (5 == variableId) {
            setModel((com.lorlara.freshstore.user.entity.home.ProductDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorlara.freshstore.user.entity.home.ProductDetailEntity Model) {
        // The field is written before the lock is taken; executeBindings reads mModel after
        // clearing the bits, so it picks up the newest model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change with the same id 5 that setVariable accepts, then schedules a pass
        // rather than binding at once.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits together means each change is consumed by exactly one
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlara.freshstore.user.entity.home.ProductDetailEntity Model = mModel;
        java.util.List<com.lorlara.freshstore.user.entity.home.HomeDiscountProduct> ModelProducts = null;
        int ModelNum = 0;
        java.lang.String Modelis_exchange = null;
        java.lang.Boolean ModelCollected = null;
        int ModelMaxNum = 0;
        java.lang.String ModelMarketPrice = null;
        java.lang.String ModelGoodsWeight = null;
        java.lang.String ModelMadeIn = null;
        java.lang.String ModelName = null;
        java.lang.String ModelContentUrl = null;
        java.lang.String ModelPrice = null;
        java.lang.String ModelDesc = null;
        // model.products == null
        boolean modelProductsNull = false;
        // model.num > 0
        boolean modelNumGt0 = false;
        boolean modelCollectedUnboxModelCollected = false;
        boolean modelIsExchangeEqualsO = false;
        boolean modelMarketPriceEqualsW0 = false;
        boolean modelMarketPriceEqualsW000 = false;
        boolean modelProductsSize0 = false;
        int modelNumGt0ViewGONEViewVISIBLE = 0;
        int modelIsExchangeEqualsOViewVISIBLEViewGONE = 0;
        int modelMarketPriceEqualsW000ViewGONEViewVISIBLE = 0;
        int modelProductsSize0ViewGONEViewVISIBLE = 0;
        java.lang.String modelCollectedTvCollectAndroidStringCollectedTvCollectAndroidStringCollect = null;
        // "¥" + model.marketPrice
        java.lang.String modelMarketPriceO = null;
        // "¥" + model.price
        java.lang.String modelPriceO = null;

        // For a null model every getter is skipped: numbers stay 0, strings and the list stay
        // null, and the collected flag reads false through safeUnbox. The later branches turn
        // these values into the empty state.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Model != null) {
                ModelProducts = Model.getProducts();
                ModelNum = Model.getNum();
                Modelis_exchange = Model.is_exchange();
                ModelCollected = Model.getCollected();
                ModelMaxNum = Model.getMaxNum();
                ModelMarketPrice = Model.getMarketPrice();
                ModelGoodsWeight = Model.getGoods_weight();
                ModelMadeIn = Model.getMade_in();
                ModelName = Model.getName();
                ModelContentUrl = Model.getContentUrl();
                ModelPrice = Model.getPrice();
                ModelDesc = Model.getDesc();
            }
            modelProductsNull = ModelProducts == null;
            modelNumGt0 = ModelNum > 0;
            modelCollectedUnboxModelCollected = androidx.databinding.ViewDataBinding.safeUnbox(ModelCollected);
            // Java concatenation keeps null as text, so a null price yields the text ¥null, while
            // a price of 12.50 reads ¥12.50.
            modelMarketPriceO = ("\u00a5") + (ModelMarketPrice);
            modelPriceO = ("\u00a5") + (ModelPrice);
            // Bits 0x8000 and 0x4000 record whether the product list is null; only the non-null
            // case, 0x4000, lets the size check below run.
            if(modelProductsNull) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            // A quantity above zero hides the add-to-cart text: num 2 gives GONE and num 0 gives
            // VISIBLE.
            if(modelNumGt0) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            // The unboxed collected flag picks both the label (the collected or collect string)
            // and the selected state of tvCollect.
            if(modelCollectedUnboxModelCollected) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            // is_exchange equal to "0" shows tvNo; null or any other value leaves the flag false
            // and hides it.
            if (Modelis_exchange != null) {
                modelIsExchangeEqualsO = Modelis_exchange.equals("0");
            }
            if(modelIsExchangeEqualsO) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            // A market price of exactly "0" sets 0x20 and skips the "0.00" comparison; any other
            // value, null included, sets 0x10.
            if (ModelMarketPrice != null) {
                modelMarketPriceEqualsW0 = ModelMarketPrice.equals("0");
            }
            if(modelMarketPriceEqualsW0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            modelNumGt0ViewGONEViewVISIBLE = modelNumGt0 ? android.view.View.GONE : android.view.View.VISIBLE;
            modelCollectedTvCollectAndroidStringCollectedTvCollectAndroidStringCollect = tvCollect.getResources().getString(modelCollectedUnboxModelCollected ? R.string.collected : R.string.collect);
            modelIsExchangeEqualsOViewVISIBLEViewGONE = modelIsExchangeEqualsO ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // the list size is only read when the list is known to be present
        if ((dirtyFlags & 0x4000L) != 0) {
            modelProductsSize0 = (ModelProducts != null ? ModelProducts.size() : 0) == 0;
        }
        // "0.00" is only checked when the price was not already "0"
        if ((dirtyFlags & 0x10L) != 0 && ModelMarketPrice != null) {
            modelMarketPriceEqualsW000 = ModelMarketPrice.equals("0.00");
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Merges the two checks: a price of "0" forces the hidden result to true, so "0" and
            // "0.00" both hide the market price while 12.50 or null shows it.
            if (modelMarketPriceEqualsW0) {
                modelMarketPriceEqualsW000 = true;
            }
            // A null list counts as empty, so null, an empty list and a list of three give GONE,
            // GONE and VISIBLE for viewSimilar.
            if (modelProductsNull) {
                modelProductsSize0 = true;
            }
            if(modelMarketPriceEqualsW000) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            if(modelProductsSize0) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            modelMarketPriceEqualsW000ViewGONEViewVISIBLE = modelMarketPriceEqualsW000 ? android.view.View.GONE : android.view.View.VISIBLE;
            modelProductsSize0ViewGONEViewVISIBLE = modelProductsSize0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Sets the quantity control's limit and then its current value from the model; a null
            // model gives 0 for both.
            com.lorlara.library.widget.number.NumberViewKt.maxNumber(this.number, ModelMaxNum);
            com.lorlara.library.widget.number.NumberViewKt.current(this.number, ModelNum);
            this.tvAddCart.setVisibility(modelNumGt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollect, modelCollectedTvCollectAndroidStringCollectedTvCollectAndroidStringCollect);
            this.tvCollect.setSelected(modelCollectedUnboxModelCollected);
            this.tvNo.setVisibility(modelIsExchangeEqualsOViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrigin, ModelMadeIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductDesc, ModelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductMarketPrice, modelMarketPriceO);
            this.tvProductMarketPrice.setVisibility(modelMarketPriceEqualsW000ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, ModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductPrice, modelPriceO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpec, ModelGoodsWeight);
            this.viewSimilar.setVisibility(modelProductsSize0ViewGONEViewVISIBLE);
            // The web view is given the content URL on every full pass, and gets null when the
            // model is null.
            com.lorlara.library.widget.ProgressWebViewKt.loadUrl(this.webView, ModelContentUrl);
        }
        // Only bit 0x2, set by invalidateAll, reaches this. The market price strike-through is
        // applied on the first pass and on later full invalidations, not on setModel alone.
        if ((dirtyFlags & 0x2L) != 0) {
            com.lorlara.library.extension.BindAdaptersKt.setStrokeThrough(this.tvProductMarketPrice, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
