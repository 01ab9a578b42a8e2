/*
 * Binds a cart status object to the cart screen. setUiStatus stores the object, marks bit 0x1
 * dirty and schedules a rebind; executeBindings later copies the object's all-selected flag into
 * the check-all view's selected state and its total price into the formatted price text. The
 * mDirtyFlags field is the state shared between the setter and the binding pass, and every read or
 * write of it happens under the binding's own lock. The constructor takes ten views from
 * mapBindings, passes nine to the superclass, and calls invalidateAll so a first pass runs even if
 * no status is ever set.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlara.freshstore.user.R;

public class FragmentCartBindingImpl extends FragmentCartBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 of the bindings array hold the root, tvCartCheckAll (1) and tvTotalPrice
        // (2), found by tag. The slots put here must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleCart, 3);
        sViewsWithIds.put(R.id.tvLocation, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rvCart, 6);
        sViewsWithIds.put(R.id.viewCartBottom, 7);
        sViewsWithIds.put(R.id.tvtvtv, 8);
        sViewsWithIds.put(R.id.tvCartConfirm, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of ten slots, 0 to 9, from binding tags and from
        // sViewsWithIds; the private constructor then reads each slot by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lorlara.library.widget.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Slot 0 is the root LinearLayout. Its tag and the tags of the two tag-found text views
        // are cleared once the references are held.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCartCheckAll.setTag(null);
        this.tvTotalPrice.setTag(null);
        // Records this binding on the root view so that view can later be mapped back to it.
        setRootTag(root);
        // Sets dirty bit 0x2 and schedules a pass, so the views get values even when setUiStatus
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than ORing them; 0x2 on its own still passes
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 left by the constructor, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 8 is accepted, the same ID that setUiStatus sends to
        // notifyPropertyChanged; any other ID returns false and changes nothing.
        if (8 == variableId) {
            setUiStatus((com.lorlara.freshstore.user.entity.home.CartStatusUIEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiStatus(@Nullable com.lorlara.freshstore.user.entity.home.CartStatusUIEntity UiStatus) {
        this.mUiStatus = UiStatus;
        synchronized(this) {
            // Setting bit 0x1 under the lock makes the next executeBindings refresh both views;
            // for example 0x0 becomes 0x1, and 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringTotalPriceAndAndroidStringCartPriceFormatTotalPrice = null;
        com.lorlara.freshstore.user.entity.home.CartStatusUIEntity uiStatus = mUiStatus;
        java.lang.String uiStatusTotalPrice = null;
        boolean uiStatusAllSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null status, the flag stays false and the price stays null, so the
                // check-all view is deselected and null is passed to the format call.
                if (uiStatus != null) {
                    // read uiStatus.allSelected
                    uiStatusAllSelected = uiStatus.getAllSelected();
                    // read uiStatus.totalPrice
                    uiStatusTotalPrice = uiStatus.getTotalPrice();
                }


                // read @string/cart_price_format
                javaLangStringTotalPriceAndAndroidStringCartPriceFormatTotalPrice = tvTotalPrice.getResources().getString(R.string.cart_price_format, uiStatusTotalPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvCartCheckAll.setSelected(uiStatusAllSelected);
            // The price text comes from the cart_price_format resource, with the total price as
            // its single format argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, javaLangStringTotalPriceAndAndroidStringCartPriceFormatTotalPrice);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiStatus
        flag 1 (0x2L): null
    flag mapping end*/
}
