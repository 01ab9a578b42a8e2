/*
 * Pushes the order preview onto its views in two steps. setProducts and setModel store a variable,
 * raise its dirty bit and request a rebind. executeBindings later takes and clears the bits under
 * the lock and writes only the views whose inputs changed. Model values pass through string
 * resources to become the consignee, address, coupon, price, amount, count and freight texts.
 * Views with no expression are found by id through sViewsWithIds.
 */
package com.lorlara.freshstore.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlara.freshstore.user.R;
import com.lorlara.freshstore.user.adapter.product.OrderPreviewProductAdapter;
import com.lorlara.freshstore.user.entity.order.OrderPreview;
import com.lorlara.freshstore.user.entity.order.OrderPreviewAddress;

/**
 * Pushes the preview (address, amounts, chosen coupon, price to pay) and the product adapter into
 * activity_order_preview. Dirty bits: 0x1 products, 0x2 model, 0x4 everything.
 */
public class ActivityOrderPreviewBindingImpl extends ActivityOrderPreviewBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 17 of the bindings array. Slots 0 to 9 hold the views that
        // carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etNote, 10);
        sViewsWithIds.put(R.id.root, 11);
        sViewsWithIds.put(R.id.tvOrderSubmit, 12);
        sViewsWithIds.put(R.id.tvReceiveTime, 13);
        sViewsWithIds.put(R.id.viewAddress, 14);
        sViewsWithIds.put(R.id.viewCoupon, 15);
        sViewsWithIds.put(R.id.viewProduct, 16);
        sViewsWithIds.put(R.id.viewTime, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 18 view slots from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityOrderPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags that mapBindings used, so these views keep no leftover tag.
        this.mboundView0.setTag(null);
        this.rvProduct.setTag(null);
        this.tvConsigneeAddress.setTag(null);
        this.tvConsigneeName.setTag(null);
        this.tvCouponName.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvProductAmount.setTag(null);
        this.tvProductCount.setTag(null);
        this.tvProductFreight.setTag(null);
        this.tvProductFreightDiscount.setTag(null);
        setRootTag(root);
        // Binds everything on the first pass, with both variables still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x4 bit is inside both masks, 0x6 and 0x5, so every view rebinds.
                mDirtyFlags = 0x4L;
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
        // 6 is the id of "products", 5 of "model"
        if (6 == variableId) {
            setProducts((OrderPreviewProductAdapter) variable);
        }
        else if (5 == variableId) {
            setModel((OrderPreview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProducts(@Nullable OrderPreviewProductAdapter Products) {
        // Only the flag update is synchronized; the field is written before taking the lock.
        this.mProducts = Products;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable OrderPreview Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock means a setter called during binding raises a
            // new bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderPreviewProductAdapter products = mProducts;
        OrderPreview model = mModel;
        String consignee = null;
        String address = null;
        String coupon = null;
        String payPrice = null;
        String amount = null;
        String count = null;
        String freight = null;
        String freightDiscount = null;

        // After setProducts alone the flags are 0x1, so this block is skipped and the texts stay
        // as they were. With a null model the strings stay null and the next block clears the text
        // views.
        if ((dirtyFlags & 0x6L) != 0 && model != null) {
            android.content.res.Resources res = getRoot().getResources();
            OrderPreviewAddress modelAddress = model.getAddress();
            // read model.address == null ? @string/please_select_address : name and phone
            consignee = modelAddress == null ? res.getString(R.string.please_select_address)
                    : res.getString(R.string.order_consignee_format, modelAddress.getName(), modelAddress.getPhone());
            address = modelAddress == null ? null : modelAddress.getFull_address();
            // No selected coupon leaves the coupon text empty.
            coupon = model.getSelectedCoupon() == null ? null : model.getSelectedCoupon().getName();
            // read model.order_real_pay_price ?? model.order_pay_price
            payPrice = res.getString(R.string.price_format, model.getOrder_real_pay_price() != null
                    ? model.getOrder_real_pay_price() : model.getOrder_pay_price());
            amount = res.getString(R.string.price_format, model.getOrder_total_price());
            count = res.getString(R.string.order_count_format, model.getOrder_total_num());
            // Freight uses the positive format and its reduction the negative one.
            freight = res.getString(R.string.positive_format, model.getExpress_price());
            freightDiscount = res.getString(R.string.negative_format, model.getReduce_express_price());
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs when the products or everything changed. A null products value detaches the
            // list's adapter.
            this.rvProduct.setAdapter(products);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsigneeName, consignee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsigneeAddress, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponName, coupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPrice, payPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductAmount, amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductCount, count);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductFreight, freight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductFreightDiscount, freightDiscount);
        }
    }
    /**
     * This all-ones start is overwritten by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
