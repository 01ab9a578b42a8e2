/*
 * Implements the personal-data binding. setModel stores a MemberCenterEntity and marks it dirty,
 * and executeBindings later copies its nickname, avatar URL and mobile number into the nickname
 * field, avatar image and mobile text. The constructor takes ten views from mapBindings, four by
 * binding tag (root, avatar, nickname field and mobile text) and six by the IDs in sViewsWithIds,
 * then calls invalidateAll so one pass runs at startup. Every read or write of mDirtyFlags is
 * locked on the binding itself.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlara.freshstore.user.R;

public class FragmentChangePersonalDataBindingImpl extends FragmentChangePersonalDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view IDs and values are slots 4 to 9 of the bindings array; slots 0 to 3 are
        // filled from tags, so these numbers must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.tvChangeAvatar, 5);
        sViewsWithIds.put(R.id.llNickname, 6);
        sViewsWithIds.put(R.id.llMobile, 7);
        sViewsWithIds.put(R.id.tvSave, 8);
        sViewsWithIds.put(R.id.tvSignOut, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChangePersonalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChangePersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lorlara.library.widget.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The tags of the views found by tag are cleared once the references are held.
        this.etNickname.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMobile.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which still passes the 0x3 mask in
                // executeBindings.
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
        // Only ID 5, the one setModel also passes to notifyPropertyChanged, is handled; any other
        // ID returns false.
        if (5 == variableId) {
            setModel((com.lorlara.freshstore.user.entity.mine.MemberCenterEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorlara.freshstore.user.entity.mine.MemberCenterEntity Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model dirty; notifyPropertyChanged then reports ID 5, and the
            // rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Reading and zeroing the flags together means a setModel call during this pass
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMobile = null;
        com.lorlara.freshstore.user.entity.mine.MemberCenterEntity model = mModel;
        java.lang.String modelNickname = null;
        java.lang.String modelAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all three strings stay null, so both text views get null text
                // and loadImgUrl gets a null URL.
                if (model != null) {
                    // read model.nickname
                    modelNickname = model.getNickname();
                    // read model.avatar
                    modelAvatar = model.getAvatar();
                    // read model.mobile
                    modelMobile = model.getMobile();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickname, modelNickname);
            // loadImgUrl receives the avatar URL, with a null Integer and true as its last two
            // arguments.
            com.lorlara.library.extension.BindAdaptersKt.loadImgUrl(this.ivAvatar, modelAvatar, (Integer) null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, modelMobile);
        }
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
