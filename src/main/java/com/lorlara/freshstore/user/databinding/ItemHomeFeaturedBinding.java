/*
 * Gives typed access to the item_home_featured layout: a ConstraintLayout root holding a product
 * image, an AnimationNumberView, a RecyclerView, a Space and four text views. Control runs from
 * either inflate overload into bind, which checks eight child IDs in a fixed order and constructs
 * the holder only when every one was found. Compared with the item_home_featured2 holder, it has a
 * Space, sps, in place of tv_min_title.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.number.AnimationNumberView;

public final class ItemHomeFeaturedBinding implements ViewBinding 
{

    private final ConstraintLayout rootView;

    public final ImageView ivProductCover;

    public final AnimationNumberView number;

    public final RecyclerView recLabel;

    /**
     * A Space only occupies room in the layout, but bind still requires it, so removing it from
     * the layout breaks binding.
     */
    public final Space sps;

    public final TextView tvBuhuo;

    public final TextView tvDiscount;

    public final TextView tvProductName;

    public final TextView tvProductPrice;

    private ItemHomeFeaturedBinding(ConstraintLayout rootView, ImageView ivProductCover, AnimationNumberView number, RecyclerView recLabel, Space sps, TextView tvBuhuo, TextView tvDiscount, TextView tvProductName, TextView tvProductPrice)
    {
        this.rootView = rootView;
        this.ivProductCover = ivProductCover;
        this.number = number;
        this.recLabel = recLabel;
        this.sps = sps;
        this.tvBuhuo = tvBuhuo;
        this.tvDiscount = tvDiscount;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
    }

    @Override
    public ConstraintLayout getRoot() 
    {
        return rootView;
    }

    public static ItemHomeFeaturedBinding inflate(LayoutInflater inflater) 
    {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives parent only for its layout params; the root joins parent later through
     * addView when attachToParent is true.
     */
    public static ItemHomeFeaturedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) 
    {
        View root = inflater.inflate(R.layout.item_home_featured, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeFeaturedBinding bind(View rootView) 
    {
                                        // Holds the current lookup's ID; its last value before a
                                        // break is the one reported.
                                        int id;
                
                // For example, a layout lacking sps passes the first three checks and breaks at
                // the fourth with id equal to R.id.sps, so tv_buhuo onward are not looked up.
                missingId: {
            id = R.id.ivProductCover;
            ImageView ivProductCover = (ImageView) rootView.findViewById(id);
            if (ivProductCover == null) 
            {
                break missingId;
            }      id = R.id.number;
            AnimationNumberView number = (AnimationNumberView) rootView.findViewById(id);
            if (number == null) 
            {
                break missingId;
            }      id = R.id.recLabel;
            RecyclerView recLabel = (RecyclerView) rootView.findViewById(id);
            if (recLabel == null) 
            {
                break missingId;
            }      id = R.id.sps;
            Space sps = (Space) rootView.findViewById(id);
            if (sps == null) 
            {
                break missingId;
            }      id = R.id.tv_buhuo;
            // The field tvBuhuo maps to the snake_case ID tv_buhuo, unlike the camelCase IDs
            // around it.
            TextView tvBuhuo = (TextView) rootView.findViewById(id);
            if (tvBuhuo == null) 
            {
                break missingId;
            }      id = R.id.tvDiscount;
            TextView tvDiscount = (TextView) rootView.findViewById(id);
            if (tvDiscount == null) 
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
            // This cast requires a ConstraintLayout at the top of the layout.
            return new ItemHomeFeaturedBinding((ConstraintLayout) rootView, ivProductCover, number, recLabel, sps, tvBuhuo, tvDiscount, tvProductName, tvProductPrice);
        }
        // getResourceName gives the full resource name, so the message identifies the layout ID
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
