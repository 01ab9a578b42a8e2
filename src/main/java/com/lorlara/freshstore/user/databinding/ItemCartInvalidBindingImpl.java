/*
 * Binds one Cart to a card item: the cart is kept in mCart, pending changes are recorded in
 * mDirtyFlags, and executeBindings copies the cart's cover URL and name into the image and name
 * views. setCart and invalidateAll only set flags and call requestRebind; the data-binding runtime
 * later runs executeBindings, which takes and clears the flags before reading the cart. Every read
 * and write of the flags happens inside synchronized(this), so a flag set during a rebind is kept
 * for the next pass.
 */
package com.lorlara.freshstore.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorlara.freshstore.user.R;
import com.lorlara.freshstore.user.entity.home.Cart;
import com.lorlara.library.extension.BindAdaptersKt;

public class ItemCartInvalidBindingImpl extends ItemCartInvalidBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewInvalid, 3);
        sViewsWithIds.put(R.id.ivSelectedStatus, 4);
        sViewsWithIds.put(R.id.tvProductPrice, 5);
    }
    @NonNull
    private final CardView cardRoot;
    // 0x1: cart changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ItemCartInvalidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the three id-mapped views plus the root card, image and name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCartInvalidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange returning false; the array positions must stay in step with sViewsWithIds.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[3]
            );
        this.ivProductImg.setTag(null);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.tvProductName.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings fills the views even if setCart is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only variable id 1, the cart, is accepted; any other id leaves the state alone and
        // returns false.
        if (1 == variableId) {
            setCart((Cart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCart(@Nullable Cart Cart) {
        this.mCart = Cart;
        synchronized(this) {
            // OR keeps any pending 0x2, so a full refresh is not downgraded to a cart-only one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changing fields of the same Cart object does not refresh the
        // views; setCart must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setCart arriving after this
            // point sets a flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // cart
        Cart cart = mCart;
        // cart == null ? null : cart.goods_cover
        String cartGoodsCover = null;
        // cart == null ? null : cart.goods_name
        String cartGoodsName = null;

        // 0x3 covers both flags: after setCart the flags are 0x1 and 0x1 & 0x3 = 1, after
        // invalidateAll 0x2 & 0x3 = 2, so either way the views are rewritten; with a null cart
        // both strings stay null and are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cart != null) {
                    // read cart.goods_cover
                    cartGoodsCover = cart.getGoods_cover();
                    // read cart.goods_name
                    cartGoodsName = cart.getGoods_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindAdaptersKt.loadImgUrl(this.ivProductImg, cartGoodsCover, (Integer) 10, (Boolean) null);
            TextViewBindingAdapter.setText(this.tvProductName, cartGoodsName);
        }
    }
}
