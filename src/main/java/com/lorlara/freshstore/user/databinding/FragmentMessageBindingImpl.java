/*
 * Implements the message screen binding. It maps the inflated view tree into an array, hands the
 * views to the base class, and copies MessageCenter values into the text views when a rebind runs.
 * setModel and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the lock and writes only what they cover. The model bit drives
 * the names and counts, while the invalidate bit drives those and the fixed empty-message text.
 * That text is therefore written on the first pass and after invalidateAll, but not on a plain
 * setModel.
 */
package com.lorlara.freshstore.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlara.freshstore.user.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

  /**
   * No included layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id that carries no expression to its slot in the bindings array, slots 9 to 29.
   * Slot 0 is the root and slots 1 to 8 are the eight text views written by executeBindings, which
   * are not listed here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clServiceMessage, 9);
    sViewsWithIds.put(R.id.ivService, 10);
    sViewsWithIds.put(R.id.tvServiceMessage, 11);
    sViewsWithIds.put(R.id.tvServiceCount, 12);
    sViewsWithIds.put(R.id.ivRight, 13);
    sViewsWithIds.put(R.id.clOrderMessage, 14);
    sViewsWithIds.put(R.id.ivOrderMessage, 15);
    sViewsWithIds.put(R.id.tvOrderMessage, 16);
    sViewsWithIds.put(R.id.ivOrderRight, 17);
    sViewsWithIds.put(R.id.clArrivalReminder, 18);
    sViewsWithIds.put(R.id.ivArrivalReminder, 19);
    sViewsWithIds.put(R.id.tvArrivalReminder, 20);
    sViewsWithIds.put(R.id.ivArrivalRight, 21);
    sViewsWithIds.put(R.id.clMyAssets, 22);
    sViewsWithIds.put(R.id.ivMyAssets, 23);
    sViewsWithIds.put(R.id.tvMyAssets, 24);
    sViewsWithIds.put(R.id.ivAssetsRight, 25);
    sViewsWithIds.put(R.id.clPromotions, 26);
    sViewsWithIds.put(R.id.ivPromotions, 27);
    sViewsWithIds.put(R.id.tvPromotions, 28);
    sViewsWithIds.put(R.id.ivPromotionsRight, 29);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 30 is the size of the bindings array: the root plus the 29 views handed to the base
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no observable fields are tracked, matching onFieldChange
    // returning false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        );
    // The root is kept apart from the base fields. Its tag and those of the bound text views are
    // cleared once the array has been built.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvArrivalContent.setTag(null);
    this.tvArrivalCount.setTag(null);
    this.tvAssetsContent.setTag(null);
    this.tvAssetsCount.setTag(null);
    this.tvOrderContent.setTag(null);
    this.tvOrderCount.setTag(null);
    this.tvPromotionsContent.setTag(null);
    this.tvServiceContent.setTag(null);
    // setRootTag links this binding to the root view so the library can find it from that view
    // later.
    setRootTag(root);
    // Schedules the first binding pass, which also writes the empty-message text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x2 alone already satisfies both the 0x3 model test and the 0x2
        // resource test in executeBindings, so any pending model bit is still covered.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any setModel or invalidateAll until executeBindings takes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 5 is the model variable; any other id leaves the binding unchanged and returns false. For
    // example, setVariable(5, center) stores center and returns true.
    if (5 == variableId) {
      setModel((com.lorlara.freshstore.user.entity.mine.MessageCenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.lorlara.freshstore.user.entity.mine.MessageCenter Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x1 marks the model dirty; it is ORed so an earlier invalidateAll bit is kept.
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 5 are told before the rebind is scheduled.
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
    // Copying and zeroing the flags under the lock means a setModel arriving during this pass sets
    // fresh bits and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelDeliveryName = null;
    java.lang.String tvArrivalCountIntegerToString = null;
    java.lang.Integer modelDeliveryNum = null;
    java.lang.String tvAssetsCountIntegerToString = null;
    java.lang.String tvOrderCountIntegerToString = null;
    java.lang.String modelActivityName = null;
    int tvAssetsCountVISIBLETvAssetsCountGONE = 0;
    int tvArrivalCountVISIBLETvArrivalCountGONE = 0;
    int tvOrderCountVISIBLETvOrderCountGONE = 0;
    // The model is read once into a local so the whole pass uses one object even if setModel runs
    // meanwhile.
    com.lorlara.freshstore.user.entity.mine.MessageCenter model = mModel;
    java.lang.String modelAssetsName = null;
    java.lang.String modelOrderName = null;
    int modelAssetsNumUnboxed = 0;
    java.lang.Integer modelAssetsNum = null;
    java.lang.Integer modelOrderNum = null;
    int modelOrderNumUnboxed = 0;
    int modelDeliveryNumUnboxed = 0;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null model every name and every count stays null. safeUnbox below then yields
            // 0, so all three count views end up GONE with no text.
            if (model != null) {
                // read model.assets_num
                modelAssetsNum = model.getAssets_num();
                // read model.delivery_name
                modelDeliveryName = model.getDelivery_name();
                // read model.activity_name
                modelActivityName = model.getActivity_name();
                // read model.order_name
                modelOrderName = model.getOrder_name();
                // read model.order_num
                modelOrderNum = model.getOrder_num();
                // read model.assets_name
                modelAssetsName = model.getAssets_name();
                // read model.delivery_num
                modelDeliveryNum = model.getDelivery_num();
            }


            // read ViewDataBinding.safeUnbox(model.assets_num)
            modelAssetsNumUnboxed = ViewDataBinding.safeUnbox(modelAssetsNum);
            // read ViewDataBinding.safeUnbox(model.order_num)
            modelOrderNumUnboxed = ViewDataBinding.safeUnbox(modelOrderNum);
            // read ViewDataBinding.safeUnbox(model.delivery_num)
            modelDeliveryNumUnboxed = ViewDataBinding.safeUnbox(modelDeliveryNum);
        // For each count, the branch taken is noted in the local flags (0x80 or 0x40 for assets,
        // 0x8 or 0x4 for order, 0x20 or 0x10 for delivery), and the view is visible only for
        // values above zero.
        if((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(modelAssetsNumUnboxed > 0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read (ViewDataBinding.safeUnbox(model.assets_num)) > (0) ? View.VISIBLE : View.GONE
            tvAssetsCountVISIBLETvAssetsCountGONE = ((modelAssetsNumUnboxed) > (0)) ? View.VISIBLE : View.GONE;
        }
        // The text comes from the boxed value, so it stays null when the count is null. For
        // example, assets_num 3 gives "3" and VISIBLE, while assets_num 0 gives "0" but GONE.
        if(modelAssetsNum != null) {
            // read (model.assets_num).toString()
            tvAssetsCountIntegerToString = java.lang.String.valueOf(modelAssetsNum);
        }
        if((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(modelOrderNumUnboxed > 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read (ViewDataBinding.safeUnbox(model.order_num)) > (0) ? View.VISIBLE : View.GONE
            tvOrderCountVISIBLETvOrderCountGONE = ((modelOrderNumUnboxed) > (0)) ? View.VISIBLE : View.GONE;
        }
        if(modelOrderNum != null) {
            // read (model.order_num).toString()
            tvOrderCountIntegerToString = java.lang.String.valueOf(modelOrderNum);
        }
        if((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDeliveryNumUnboxed > 0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read ((ViewDataBinding.safeUnbox(model.delivery_num)) > (0)) ? View.VISIBLE : View.GONE
            tvArrivalCountVISIBLETvArrivalCountGONE = (((modelDeliveryNumUnboxed) > (0))) ? View.VISIBLE : View.GONE;
        }
        // Delivery counts go to the arrival views; for example, delivery_num 2 yields the text "2"
        // with tvArrivalCount visible.
        if(modelDeliveryNum != null) {
            // read (model.delivery_num).toString()
            tvArrivalCountIntegerToString = java.lang.String.valueOf(modelDeliveryNum);
        }
    }
    // Runs on a model change or a full invalidate. Each text view gets its name, and each count
    // view gets the text and visibility computed above.
    if ((dirtyFlags & 0x3L) != 0) {

        // read model.delivery_name
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalContent, modelDeliveryName);
        // read (model.delivery_num).toString()
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalCount, tvArrivalCountIntegerToString);
        this.tvArrivalCount.setVisibility(tvArrivalCountVISIBLETvArrivalCountGONE);
        // read model.assets_name
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssetsContent, modelAssetsName);
        // read (model.assets_num).toString()
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssetsCount, tvAssetsCountIntegerToString);
        this.tvAssetsCount.setVisibility(tvAssetsCountVISIBLETvAssetsCountGONE);
        // read model.order_name
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderContent, modelOrderName);
        // read (model.order_num).toString()
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCount, tvOrderCountIntegerToString);
        this.tvOrderCount.setVisibility(tvOrderCountVISIBLETvOrderCountGONE);
        // read model.activity_name
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromotionsContent, modelActivityName);
    }
    // Only a full invalidate writes the empty-message resource, so setModel leaves
    // tvServiceContent untouched and the model never changes that text.
    if ((dirtyFlags & 0x2L) != 0) {

        // read @string/empty_message
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceContent, tvServiceContent.getResources().getString(R.string.empty_message));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
