/*
 * Gives typed access to the item_good_sold_out_pop layout: a ConstraintLayout root with an
 * ImageFilterView and two text views. Inflation and binding follow one path, from inflate to bind.
 * bind checks img_pub, tv_name and tv_price in that order before constructing the holder.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemGoodSoldOutPopBinding implements ViewBinding 
{

    private final ConstraintLayout rootView;

    public final ImageFilterView imgPub;

    public final TextView tvName;

    public final TextView tvPrice;

    private ItemGoodSoldOutPopBinding(ConstraintLayout rootView, ImageFilterView imgPub, TextView tvName, TextView tvPrice)
    {
        this.rootView = rootView;
        this.imgPub = imgPub;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    public ConstraintLayout getRoot() 
    {
        return rootView;
    }

    public static ItemGoodSoldOutPopBinding inflate(LayoutInflater inflater) 
    {
        return inflate(inflater, null, false);
    }

    public static ItemGoodSoldOutPopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) 
    {
        // The inflater never attaches the view; when attachToParent is true, addView appends the
        // root as the last child of parent.
        View root = inflater.inflate(R.layout.item_good_sold_out_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGoodSoldOutPopBinding bind(View rootView) 
    {
                                        // Records which lookup is in progress. For example, if
                                        // tv_name is absent, the break happens with id equal to
                                        // R.id.tv_name and the message carries its name.
                                        int id;
                
                missingId: {
            id = R.id.img_pub;
            ImageFilterView imgPub = (ImageFilterView) rootView.findViewById(id);
            if (imgPub == null) 
            {
                break missingId;
            }      id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) 
            {
                break missingId;
            }      id = R.id.tv_price;
            TextView tvPrice = (TextView) rootView.findViewById(id);
            if (tvPrice == null) 
            {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemGoodSoldOutPopBinding((ConstraintLayout) rootView, imgPub, tvName, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
