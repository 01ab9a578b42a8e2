/*
 * Implements the flash sale details binding by pulling 32 views out of the layout into an array
 * and handing them to the superclass constructor. Pending work is kept in mDirtyFlags under a lock
 * on this object: setModel ORs in 0x1, and invalidateAll sets 0x2. Each call requests a rebind.
 * executeBindings takes a snapshot of the flags and clears them, reads the FlashPubDetaios fields,
 * and derives the price text, the collect label and four visibilities. It then writes all of these
 * into the views. A full invalidate also applies a strike-through to the market price.
 */
package com.lorlara.freshstore.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorlara.freshstore.user.R;
import com.lorlara.freshstore.user.entity.home.FlashPubDetaios;
import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct;
import com.lorlara.library.extension.BindAdaptersKt;
import com.lorlara.library.widget.ProgressWebViewKt;
import com.lorlara.library.widget.number.NumberViewKt;

import java.util.List;

public class ActivityFlashSaleDetailsBindingImpl extends ActivityFlashSaleDetailsBinding {

    /**
     * Null because this layout embeds no included layouts that need their own bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the view ids that carry no binding expression to slots 13 through 31 of the bindings
     * array; slots 0 through 12 are the root and the views that receive bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.tv_titititit, 14);
        sViewsWithIds.put(R.id.tv_fal_pri, 15);
        sViewsWithIds.put(R.id.pvSale, 16);
        sViewsWithIds.put(R.id.tv_next_or_new, 17);
        sViewsWithIds.put(R.id.cvCountdownView, 18);
        sViewsWithIds.put(R.id.recDetLabel, 19);
        sViewsWithIds.put(R.id.tv_titil, 20);
        sViewsWithIds.put(R.id.tv_guige, 21);
        sViewsWithIds.put(R.id.view_line, 22);
        sViewsWithIds.put(R.id.tvtv_changdi, 23);
        sViewsWithIds.put(R.id.viewComment, 24);
        sViewsWithIds.put(R.id.tvTitleComment, 25);
        sViewsWithIds.put(R.id.tvCommentMore, 26);
        sViewsWithIds.put(R.id.rvComment, 27);
        sViewsWithIds.put(R.id.rvSimilar, 28);
        sViewsWithIds.put(R.id.titleBar, 29);
        sViewsWithIds.put(R.id.line, 30);
        sViewsWithIds.put(R.id.tvCart, 31);
    }

    /**
     * mapBindings walks the root's hierarchy and fills a 32-element array, placing each view at
     * its slot so the private constructor can pick views out by index.
     */
    public ActivityFlashSaleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityFlashSaleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array slot is cast into the superclass parameter order; for example, bindings[13]
        // becomes banner and bindings[11] becomes number. The 0 means no observable local fields,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[13]
            , (com.lorlara.freshstore.user.view.countdown.CountdownView) bindings[18]
            , (android.view.View) bindings[30]
            , (com.lorlara.library.widget.number.NumberView) bindings[11]
            , (com.lorlara.freshstore.user.view.SaleProgressView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.lorlara.library.widget.TitleBar) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (com.lorlara.library.widget.ProgressWebView) bindings[9]
            );
        // Clears the tags that located these thirteen bound views (slots 0 through 12) during
        // mapping, which leaves each view's tag free for other use.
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
        // Attaches this binding to the root view so that a later lookup from that view finds the
        // same binding.
        setRootTag(root);
        // Schedules a first full bind, so that the views receive defaults and the strike-through
        // even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the all-ones starting value of mDirtyFlags is replaced
                // by exactly 0x2, and 0x2 satisfies both the 0x3 check and the strike-through
                // check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the writers use, so a flag set by another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the same id that setModel passes to notifyPropertyChanged. Any other id
        // returns false to tell the caller that this binding has no such variable.
        if (5 == variableId) {
            setModel((com.lorlara.freshstore.user.entity.home.FlashPubDetaios) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorlara.freshstore.user.entity.home.FlashPubDetaios Model) {
        // The model is stored before the flag is raised, so the rebind that runs afterwards reads
        // the new value; OR keeps any bits that are already pending.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 5 are notified first, and then a rebind is scheduled; several
        // calls made before it runs collapse into one pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the superclass was given zero local fields to observe, so no field
        // change can trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock means any setModel made while the bindings run
            // raises new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local variable, so every derived value in this pass comes
        // from the same object even if setModel runs concurrently.
        FlashPubDetaios model = mModel;
        List<HomeDiscountProduct> modelSimilar = null;
        java.lang.String modelContent_url = null;
        int modelStock_num = 0;
        java.lang.String modelGoods_name = null;
        int modelCart_num = 0;
        java.lang.String modelLine_price = null;
        boolean modelIs_collect = false;
        java.lang.String modelGoods_weight = null;
        java.lang.String modelMade_in = null;
        java.lang.String modelSubtitle = null;
        java.lang.String stringFormatFlashPrice = null;
        java.lang.String modelIs_collectCollectedCollect = null;
        boolean modelSimilarNull = false;
        boolean modelLine_priceEquals0 = false;
        boolean modelSimilarSizeEmpty = false;
        boolean modelLine_priceEquals000 = false;
        int modelCart_numVisibility = 0;
        int modelIs_exchangeVisibility = 0;
        int modelSimilarVisibility = 0;
        int modelLine_priceVisibility = 0;

        // 0x3 covers both a new model (0x1) and a full invalidate (0x2); either one recomputes
        // every model-derived value.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String modelFlash_price = null;
            java.lang.String modelIs_exchange = null;
            boolean modelCart_numPositive = false;
            boolean modelIs_exchangeEquals0 = false;

                // With a null model, every local keeps its default value: null strings, zero
                // counts and false flags. Visibilities are then derived from those defaults.
                if (model != null) {
                    // read model.content_url
                    modelContent_url = model.getContent_url();
                    // read model.stock_num
                    modelStock_num = model.getStock_num();
                    // read model.flash_price
                    modelFlash_price = model.getFlash_price();
                    // read model.is_exchange
                    modelIs_exchange = model.is_exchange();
                    // read model.goods_name
                    modelGoods_name = model.getGoods_name();
                    // read model.cart_num
                    modelCart_num = model.getCart_num();
                    // read model.line_price
                    modelLine_price = model.getLine_price();
                    // read model.is_collect
                    modelIs_collect = model.is_collect();
                    // read model.goods_weight
                    modelGoods_weight = model.getGoods_weight();
                    // read model.made_in
                    modelMade_in = model.getMade_in();
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                    // read model.similar
                    modelSimilar = model.getSimilar();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // Records in a higher flag bit which arm of the collect choice applies: 0x800 for
                // collected and 0x400 otherwise.
                if (modelIs_collect) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read ("¥") + (model.flash_price)
                stringFormatFlashPrice = ("¥") + (modelFlash_price);
                // read model.cart_num > 0
                modelCart_numPositive = modelCart_num > 0;
                // read model.is_collect ? @string/collected : @string/collect
                modelIs_collectCollectedCollect = this.tvCollect.getResources().getString(modelIs_collect ? R.string.collected : R.string.collect);
                // read model.similar == null
                modelSimilarNull = (modelSimilar) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelCart_numPositive) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x8 marks a null similar list and 0x4 a non-null one; 0x4 is the bit that later
                // gates the size check.
                if (modelSimilarNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read model.is_exchange.equals("0")
                if (modelIs_exchange != null) {
                    modelIs_exchangeEquals0 = modelIs_exchange.equals("0");
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelIs_exchangeEquals0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read model.line_price.equals("0")
                if (modelLine_price != null) {
                    modelLine_priceEquals0 = modelLine_price.equals("0");
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelLine_priceEquals0) {
                        // 0x80 marks a line price of exactly "0"; 0x40 marks every other value and
                        // allows the "0.00" test at the next stage.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read model.cart_num > 0 ? gone : visible
                modelCart_numVisibility = ((modelCart_numPositive) ? (View.GONE) : (View.VISIBLE));
                // read model.is_exchange.equals("0") ? visible : gone
                modelIs_exchangeVisibility = ((modelIs_exchangeEquals0) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs only for a non-null similar list; an empty list gives true, and a list of three
        // items gives false.
        if ((dirtyFlags & 0x4L) != 0) {
                // read model.similar.size() == 0
                modelSimilarSizeEmpty = (modelSimilar != null ? modelSimilar.size() : 0) == 0;
        }
        // Compares against "0.00" only when the value was not "0". For example, "0" is already
        // zero, "0.00" passes here and "0.0" passes neither test, so its view stays visible.
        if ((dirtyFlags & 0x40L) != 0) {
                // read model.line_price.equals("0.00")
                if (modelLine_price != null) {
                    modelLine_priceEquals000 = modelLine_price.equals("0.00");
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read model.similar == null ? true : model.similar.size() == 0
                boolean modelSimilarEmpty = ((modelSimilarNull) ? (true) : (modelSimilarSizeEmpty));
                // read model.line_price.equals("0") ? true : model.line_price.equals("0.00")
                boolean modelLine_priceZero = ((modelLine_priceEquals0) ? (true) : (modelLine_priceEquals000));
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelSimilarEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelLine_priceZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                modelSimilarVisibility = ((modelSimilarEmpty) ? (View.GONE) : (View.VISIBLE));
                modelLine_priceVisibility = ((modelLine_priceZero) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The stock count is written as the maximum of the number view before the cart count
            // is written as its current value.
            NumberViewKt.maxNumber(this.number, modelStock_num);
            NumberViewKt.current(this.number, modelCart_num);
            this.tvAddCart.setVisibility(modelCart_numVisibility);
            TextViewBindingAdapter.setText(this.tvCollect, modelIs_collectCollectedCollect);
            // The selected state follows is_collect, alongside the label chosen for it.
            this.tvCollect.setSelected(modelIs_collect);
            // tvNo is shown only when is_exchange equals "0".
            this.tvNo.setVisibility(modelIs_exchangeVisibility);
            TextViewBindingAdapter.setText(this.tvOrigin, modelMade_in);
            TextViewBindingAdapter.setText(this.tvProductDesc, modelSubtitle);
            TextViewBindingAdapter.setText(this.tvProductMarketPrice, modelLine_price);
            this.tvProductMarketPrice.setVisibility(modelLine_priceVisibility);
            TextViewBindingAdapter.setText(this.tvProductName, modelGoods_name);
            TextViewBindingAdapter.setText(this.tvProductPrice, stringFormatFlashPrice);
            TextViewBindingAdapter.setText(this.tvSpec, modelGoods_weight);
            this.viewSimilar.setVisibility(modelSimilarVisibility);
            // The content URL is passed to the web view on every model change or full invalidate,
            // including a null URL when there is no model.
            ProgressWebViewKt.loadUrl(this.webView, modelContent_url);
        }
        // Runs only on a full invalidate (0x2) and not when only setModel ran, so the
        // strike-through is set once and left in place across later model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            BindAdaptersKt.setStrokeThrough(this.tvProductMarketPrice, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x3L): model.similar == null ? true : model.similar.size() == 0
        flag 3 (0x4L): model.similar == null ? true : model.similar.size() == 0
        flag 4 (0x5L): similar empty ? gone : visible
        flag 5 (0x6L): similar empty ? gone : visible
        flag 6 (0x7L): model.line_price.equals("0") ? true : model.line_price.equals("0.00")
        flag 7 (0x8L): model.line_price.equals("0") ? true : model.line_price.equals("0.00")
        flag 8 (0x9L): line price zero ? gone : visible
        flag 9 (0xaL): line price zero ? gone : visible
        flag 10 (0xbL): model.is_collect ? @string/collected : @string/collect
        flag 11 (0xcL): model.is_collect ? @string/collected : @string/collect
        flag 12 (0xdL): model.cart_num > 0 ? gone : visible
        flag 13 (0xeL): model.cart_num > 0 ? gone : visible
        flag 14 (0xfL): model.is_exchange.equals("0") ? visible : gone
        flag 15 (0x10L): model.is_exchange.equals("0") ? visible : gone
    flag mapping end*/
}
