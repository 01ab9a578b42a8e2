/*
 * Binds the item_home_coupon_header layout and exposes only its FrameLayout root, with no child
 * view fields. inflate builds the view, and bind merely checks it for null and casts it.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemHomeCouponHeaderBinding implements ViewBinding 
{

    private final FrameLayout rootView;

    private ItemHomeCouponHeaderBinding(FrameLayout rootView)
    {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() 
    {
        return rootView;
    }

    public static ItemHomeCouponHeaderBinding inflate(LayoutInflater inflater) 
    {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params, and attaching is left to addView, so parent must be non-null
     * when attachToParent is true.
     */
    public static ItemHomeCouponHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) 
    {
        View root = inflater.inflate(R.layout.item_home_coupon_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeCouponHeaderBinding bind(View rootView) 
    {
                
                        // Without this check a null would survive the cast and yield a holder
                        // whose root is null.
                        if (rootView == null) {
                            throw new NullPointerException("rootView");
                        }
                
        return new ItemHomeCouponHeaderBinding((FrameLayout) rootView);
    }
}
