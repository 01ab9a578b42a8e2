/*
 * Concrete binding for popup_goods_sold_out, with no variables and no observed fields. The public
 * constructor maps the view tree into an array using sViewsWithIds. The private constructor then
 * hands the typed entries to the base class, marks everything dirty and requests a rebind. All
 * binding state is in mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlara.freshstore.user.R;

public class PopupGoodsSoldOutBindingImpl extends PopupGoodsSoldOutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, which is why
        // mapBindings is told to allocate 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rec_popup_sold, 1);
        sViewsWithIds.put(R.id.tv_edit, 2);
        sViewsWithIds.put(R.id.tv_determine, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupGoodsSoldOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupGoodsSoldOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the base constructor. rec_popup_sold is slot 1, tv_edit
        // slot 2 and tv_determine slot 3, so bindings[3] is passed before bindings[2].
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag on the root view before setRootTag stores this binding against root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used, and it means a full rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // No view properties are bound, so running the bindings only clears the dirty flags, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll then replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
