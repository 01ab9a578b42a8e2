/*
 * Implements the item_cart binding: it locates the layout's views once, keeps a bit mask of
 * pending changes, and on each rebind copies Cart fields into the views. setCart and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears the mask
 * under the object lock and, if bit 0x1 or 0x2 is set, reads the cart once and updates every bound
 * view. All access to mDirtyFlags is synchronized on this, so a change that arrives during a
 * rebind is kept for the next pass.
 */
package com.lorlara.freshstore.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlara.freshstore.user.R;

public class ItemCartBindingImpl extends ItemCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource ID rather than by binding tag, mapped to their slot in the bindings
     * array. Only tvProductPrice is listed, taking slot 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvProductPrice, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slot 0 holds the root CardView and slots 1 to 7
        // hold the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 1 ivSelectedStatus, 2 ivProductImg, 3 tvProductName, 4 tvBatch, 5
        // tvRemaker, 6 numberView, 7 tvProductPrice. The 0 passed before them means no observable
        // fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.lorlara.library.widget.number.NumberView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag of each view that has a binding expression; tvProductPrice, located
        // through sViewsWithIds, is left alone.
        this.ivProductImg.setTag(null);
        this.ivSelectedStatus.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.numberView.setTag(null);
        this.tvBatch.setTag(null);
        this.tvProductName.setTag(null);
        this.tvRemaker.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if setCart is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; executeBindings tests it with mask 0x3 together with
                // the cart bit 0x1.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable ID 1, the cart, is accepted. Any other ID leaves the binding unchanged and
        // returns false, so the caller knows it was not handled.
        boolean variableSet = true;
        // 1 is the id of the "cart" variable
        if (1 == variableId) {
            setCart((com.lorlara.freshstore.user.entity.home.Cart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCart(@Nullable com.lorlara.freshstore.user.entity.home.Cart Cart) {
        // The field is written before the dirty bit is set under the lock, so a rebind that sees
        // bit 0x1 also sees the new cart.
        this.mCart = Cart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1, then asks for a rebind rather than updating the views
        // directly.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset inside the lock, so a setCart arriving while the views
            // are being updated sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorlara.freshstore.user.entity.home.Cart cart = mCart;
        java.lang.String cartGoods_name = null;
        java.lang.Integer cartMax_buy = null;
        java.lang.Integer cartNum = null;
        java.lang.Boolean cartSelected = null;
        boolean cartSelected1 = false;
        java.lang.String cartGoods_cover = null;
        java.lang.String cartStart_time = null;
        java.lang.String cartTag_value = null;
        java.lang.String cartTag_type = null;
        boolean cartMax_buyJavaLangObjectNull = false;
        boolean cartNumJavaLangObjectNull = false;
        boolean cartTag_typeEqualsCartTag_typeTag1 = false;
        boolean cartTag_typeEqualsCartTag_typeTag2 = false;
        int cartTag_typeTag1ViewVISIBLEViewGONE = 0;
        int cartTag_typeTag2ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cart every value keeps its default: texts null, selection false,
                // both tag views GONE, and the number view gets current 1 and maximum 99.
                if (cart != null) {
                    // read cart.goods_name
                    cartGoods_name = cart.getGoods_name();
                    // read cart.max_buy
                    cartMax_buy = cart.getMax_buy();
                    // read cart.num
                    cartNum = cart.getNum();
                    // read cart.selected
                    cartSelected = cart.getSelected();
                    // read cart.goods_cover
                    cartGoods_cover = cart.getGoods_cover();
                    // read cart.start_time
                    cartStart_time = cart.getStart_time();
                    // read cart.tag_value
                    cartTag_value = cart.getTag_value();
                    // read cart.tag_type
                    cartTag_type = cart.getTag_type();
                }


                // read (cart.max_buy) == (null)
                cartMax_buyJavaLangObjectNull = (cartMax_buy) == (null);
                // read (cart.num) == (null)
                cartNumJavaLangObjectNull = (cartNum) == (null);
                // read cart.selected as Boolean
                cartSelected1 = ViewDataBinding.safeUnbox(cartSelected);
                // read cart.tag_type equals "1"
                cartTag_typeEqualsCartTag_typeTag1 = "1".equals(cartTag_type);
                // read cart.tag_type equals "2"
                cartTag_typeEqualsCartTag_typeTag2 = "2".equals(cartTag_type);
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= cartMax_buyJavaLangObjectNull ? 0x200L : 0x100L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= cartNumJavaLangObjectNull ? 0x80L : 0x40L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= cartTag_typeEqualsCartTag_typeTag1 ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= cartTag_typeEqualsCartTag_typeTag2 ? 0x8L : 0x4L;
            }


                // read cart.tag_type equals "1" ? View.VISIBLE : View.GONE
                cartTag_typeTag1ViewVISIBLEViewGONE = cartTag_typeEqualsCartTag_typeTag1 ? View.VISIBLE : View.GONE;
                // read cart.tag_type equals "2" ? View.VISIBLE : View.GONE
                cartTag_typeTag2ViewVISIBLEViewGONE = cartTag_typeEqualsCartTag_typeTag2 ? View.VISIBLE : View.GONE;
        }

        int cartNumInt1 = 0;
        int cartMax_buyInt99 = 0;

        // Missing values fall back to defaults. For example, num null with max_buy 5 gives current
        // 1 and maximum 5, while num 3 with max_buy null gives current 3 and maximum 99.
        if ((dirtyFlags & 0x3L) != 0) {
                // read cart.num ?: 1
                cartNumInt1 = cartNumJavaLangObjectNull ? 1 : cartNum.intValue();
                // read cart.max_buy ?: 99
                cartMax_buyInt99 = cartMax_buyJavaLangObjectNull ? 99 : cartMax_buy.intValue();
        }
        // Every bound view is written whenever bit 0x1 or 0x2 is set; no field is compared with
        // its previous value.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorlara.library.extension.BindAdaptersKt.loadImgUrl(this.ivProductImg, cartGoods_cover, 10, (java.lang.Boolean) null);
            this.ivSelectedStatus.setSelected(cartSelected1);
            com.lorlara.library.widget.number.NumberViewKt.maxNumber(this.numberView, cartMax_buyInt99);
            com.lorlara.library.widget.number.NumberViewKt.current(this.numberView, cartNumInt1);
            // tag_type chooses which tag line shows: "1" shows tvRemaker with tag_value, "2" shows
            // tvBatch with start_time, and any other value, null included, hides both.
            this.tvBatch.setVisibility(cartTag_typeTag2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBatch, cartStart_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, cartGoods_name);
            this.tvRemaker.setVisibility(cartTag_typeTag1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemaker, cartTag_value);
        }
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x2
     * before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
