/*
 * Wraps the item_home_banner layout, whose root is the ImageFilterView ivCover itself, so getRoot
 * and ivCover return one and the same object. bind needs no ID lookups and only rejects a null
 * view.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemHomeBannerBinding implements ViewBinding 
{

    private final ImageFilterView rootView;

    public final ImageFilterView ivCover;

    private ItemHomeBannerBinding(ImageFilterView rootView, ImageFilterView ivCover)
    {
        this.rootView = rootView;
        this.ivCover = ivCover;
    }

    @Override
    public ImageFilterView getRoot() 
    {
        return rootView;
    }

    public static ItemHomeBannerBinding inflate(LayoutInflater inflater) 
    {
        return inflate(inflater, null, false);
    }

    public static ItemHomeBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) 
    {
        // The result goes straight to bind, so a layout whose root is not an ImageFilterView fails
        // there with ClassCastException.
        View root = inflater.inflate(R.layout.item_home_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeBannerBinding bind(View rootView) 
    {
                
                        // A null root would otherwise pass both casts silently and produce a
                        // holder of nulls.
                        if (rootView == null) {
                            throw new NullPointerException("rootView");
                        }
                
        ImageFilterView ivCover = (ImageFilterView) rootView;

        return new ItemHomeBannerBinding((ImageFilterView) rootView, ivCover);
    }
}
