/*
 * Binds the item_food_thumb layout, whose root is itself the single ImageView, so no child lookup
 * by ID is needed. inflate creates the view and bind wraps it, exposing the same object both as
 * getRoot and as ivThumb.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemFoodThumbBinding implements ViewBinding 
{

    private final ImageView rootView;

    public final ImageView ivThumb;

    private ItemFoodThumbBinding(ImageView rootView, ImageView ivThumb)
    {
        this.rootView = rootView;
        this.ivThumb = ivThumb;
    }

    @Override
    public ImageView getRoot() 
    {
        return rootView;
    }

    public static ItemFoodThumbBinding inflate(LayoutInflater inflater) 
    {
        return inflate(inflater, null, false);
    }

    public static ItemFoodThumbBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) 
    {
        // Attaching is done by addView rather than by the inflater, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_food_thumb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFoodThumbBinding bind(View rootView) 
    {
                
                        // Without this check the casts below would accept null and yield a holder
                        // whose fields are both null.
                        if (rootView == null) {
                            throw new NullPointerException("rootView");
                        }
                
        ImageView ivThumb = (ImageView) rootView;

        return new ItemFoodThumbBinding((ImageView) rootView, ivThumb);
    }
}
