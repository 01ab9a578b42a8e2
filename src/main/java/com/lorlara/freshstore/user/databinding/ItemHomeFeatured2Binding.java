/*
 * Holds the views of the item_home_featured2 layout: a ConstraintLayout root with a product image,
 * an AnimationNumberView, a RecyclerView and five text views. Callers get an instance from inflate
 * or bind. bind finds all eight children by ID, in the order they are declared as fields, and only
 * then constructs the holder. If any lookup returns null, binding is abandoned and a
 * NullPointerException names the first absent ID, so a layout edit that drops or renames one of
 * these IDs surfaces at bind time rather than later at use.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.number.AnimationNumberView;

public final class ItemHomeFeatured2Binding implements ViewBinding 
{

    private final ConstraintLayout rootView;

    public final ImageView ivProductCover;

    public final AnimationNumberView number;

    /**
     * The RecyclerView is exposed as found; no adapter or layout manager is set here.
     */
    public final RecyclerView recLabel;

    public final TextView tvBuhuo;

    public final TextView tvDiscount;

    public final TextView tvMinTitle;

    public final TextView tvProductName;

    public final TextView tvProductPrice;

    private ItemHomeFeatured2Binding(ConstraintLayout rootView, ImageView ivProductCover, AnimationNumberView number, RecyclerView recLabel, TextView tvBuhuo, TextView tvDiscount, TextView tvMinTitle, TextView tvProductName, TextView tvProductPrice)
    {
        this.rootView = rootView;
        this.ivProductCover = ivProductCover;
        this.number = number;
        this.recLabel = recLabel;
        this.tvBuhuo = tvBuhuo;
        this.tvDiscount = tvDiscount;
        this.tvMinTitle = tvMinTitle;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
    }

    @Override
    public ConstraintLayout getRoot() 
    {
        return rootView;
    }

    /**
     * Passes a null parent with attachToParent false, the only combination that is valid without a
     * container.
     */
    public static ItemHomeFeatured2Binding inflate(LayoutInflater inflater) 
    {
        return inflate(inflater, null, false);
    }

    public static ItemHomeFeatured2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) 
    {
        View root = inflater.inflate(R.layout.item_home_featured2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeFeatured2Binding bind(View rootView) 
    {
                                        // Each assignment to id precedes its lookup, so the throw
                                        // below reports the view that stopped binding.
                                        int id;
                
                missingId: {
            id = R.id.ivProductCover;
            ImageView ivProductCover = (ImageView) rootView.findViewById(id);
            if (ivProductCover == null) 
            {
                break missingId;
            }      id = R.id.number;
            // The layout element with this ID must be an AnimationNumberView, or the cast throws
            // ClassCastException.
            AnimationNumberView number = (AnimationNumberView) rootView.findViewById(id);
            if (number == null) 
            {
                break missingId;
            }      id = R.id.recLabel;
            RecyclerView recLabel = (RecyclerView) rootView.findViewById(id);
            if (recLabel == null) 
            {
                break missingId;
            }      id = R.id.tv_buhuo;
            // The IDs mix snake_case (tv_buhuo, tv_min_title) and camelCase, while the field names
            // are camelCase regardless. Look up a view in the layout by its R.id name, not by its
            // field name.
            TextView tvBuhuo = (TextView) rootView.findViewById(id);
            if (tvBuhuo == null) 
            {
                break missingId;
            }      id = R.id.tvDiscount;
            TextView tvDiscount = (TextView) rootView.findViewById(id);
            if (tvDiscount == null) 
            {
                break missingId;
            }      id = R.id.tv_min_title;
            TextView tvMinTitle = (TextView) rootView.findViewById(id);
            if (tvMinTitle == null) 
            {
                break missingId;
            }      id = R.id.tvProductName;
            TextView tvProductName = (TextView) rootView.findViewById(id);
            if (tvProductName == null) 
            {
                break missingId;
            }      id = R.id.tvProductPrice;
            TextView tvProductPrice = (TextView) rootView.findViewById(id);
            if (tvProductPrice == null) 
            {
                break missingId;
            }
            // Reached only when all eight lookups returned non-null.
            return new ItemHomeFeatured2Binding((ConstraintLayout) rootView, ivProductCover, number, recLabel, tvBuhuo, tvDiscount, tvMinTitle, tvProductName, tvProductPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
