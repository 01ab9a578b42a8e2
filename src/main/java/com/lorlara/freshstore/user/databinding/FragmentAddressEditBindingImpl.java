/*
 * Pushes an AddressEntity model and an AddressTypeAdapter into the views of an address-editing
 * layout through Android data binding. The constructor receives the views that mapBindings
 * located, hands them to the superclass, clears their tags and schedules a first bind. setModel
 * and setLabels store their value, raise a dirty bit and request a rebind. executeBindings later
 * takes and clears those bits under the object's lock and updates only the views whose bit is set.
 * The dirty flags are the shared state, and they are read and written inside synchronized(this).
 */
package com.lorlara.freshstore.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlara.freshstore.user.R;

public class FragmentAddressEditBindingImpl extends FragmentAddressEditBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an ID but no binding expression, mapped to their slot in the bindings array;
     * slots 9 to 13 are filled this way, while slots 0 to 8 hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleAddress, 9);
        sViewsWithIds.put(R.id.root, 10);
        sViewsWithIds.put(R.id.rbGender, 11);
        sViewsWithIds.put(R.id.viewRegion, 12);
        sViewsWithIds.put(R.id.tvCreate, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 14 is the size of the bindings array, one slot for each index 0 through 13 used below.
     */
    public FragmentAddressEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioButton) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Switch) bindings[8]
            , (com.lorlara.library.widget.TitleBar) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            );
        // The bound views are located through their layout tags; once mapping is done the tags are
        // no longer needed and are cleared.
        this.etConsigneeMobile.setTag(null);
        this.etConsigneeName.setTag(null);
        this.etDetailAddress.setTag(null);
        // Slot 0 is the root LinearLayout, which the superclass does not expose, so it is kept
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbFemale.setTag(null);
        this.rbMale.setTag(null);
        this.rvAddressType.setTag(null);
        this.switchDefault.setTag(null);
        this.tvRegion.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // mDirtyFlags starts as all ones; invalidateAll replaces it with 0x4 so the first
        // executeBindings fills every view even before setModel or setLabels is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 instead of OR-ing it in; nothing is lost, because 0x4 is part of both the
        // 0x5 model mask and the 0x6 labels mask, so a pending 0x1, for example, is still
        // honoured.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is left, that is, after a setter or invalidateAll and
     * before executeBindings clears the flags; there are no child bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable ID: 5 and 4 are the same IDs that setModel and setLabels pass to
     * notifyPropertyChanged. Any other ID returns false; a value of the wrong type for 5 or 4
     * fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setModel((com.lorlara.freshstore.user.entity.mine.AddressEntity) variable);
        }
        else if (4 == variableId) {
            setLabels((com.lorlara.freshstore.user.adapter.mine.AddressTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorlara.freshstore.user.entity.mine.AddressEntity Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Same pattern as setModel but with bit 0x2, so swapping the adapter does not rewrite the text
     * fields.
     */
    @Override
    public void setLabels(@Nullable com.lorlara.freshstore.user.adapter.mine.AddressTypeAdapter Labels) {
        this.mLabels = Labels;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock, so a setter called while this method runs
     * raises fresh bits and triggers another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPhone = null;
        java.lang.String modelAddress = null;
        java.lang.Integer modelGender = null;
        boolean modelIsDefault = false;
        java.lang.String modelFull_address = null;
        com.lorlara.freshstore.user.entity.mine.AddressEntity model = mModel;
        boolean genderEqualsGenderFemale = false;
        boolean genderEqualsGenderMale = false;
        com.lorlara.freshstore.user.adapter.mine.AddressTypeAdapter labels = mLabels;
        java.lang.String modelName = null;
        int modelIsDefaultInt1 = 0;
        int modelGenderInt = 0;

        // Runs for bit 0x1 (a new model) or 0x4 (a full refresh). With a null model every string
        // stays null and safeUnbox turns the null gender into 0.
        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.phone
                    modelPhone = model.getPhone();
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.gender
                    modelGender = model.getGender();
                    // read model.name
                    modelName = model.getName();
                    // read model.detail (the field's watcher writes detail back)
                    modelFull_address = model.getDetail();
                    // read model.is_default
                    modelIsDefaultInt1 = model.is_default();
                }

                // gender 2 is female, 1 is male
                modelGenderInt = androidx.databinding.ViewDataBinding.safeUnbox(modelGender);
                // Any value other than 1 or 2, such as 0 from a null gender or 3, makes both
                // comparisons false, leaving neither radio button checked.
                genderEqualsGenderFemale = modelGenderInt == 2;
                genderEqualsGenderMale = modelGenderInt == 1;
                // read model.is_default == 1
                modelIsDefault = (modelIsDefaultInt1) == (1);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConsigneeMobile, modelPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConsigneeName, modelName);
            // The detail field shows detail, while tvRegion below shows address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDetailAddress, modelFull_address);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFemale, genderEqualsGenderFemale);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMale, genderEqualsGenderMale);
            // is_default counts as on only when it is exactly 1; 0 or 2, for example, turns
            // switchDefault off.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDefault, modelIsDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegion, modelAddress);
        }
        // Runs for bit 0x2 (a new adapter) or 0x4; a null labels value detaches any adapter from
        // rvAddressType.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvAddressType.setAdapter(labels);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
