/*
 * Binds the item_home_key layout, a lone TextView root that doubles as tvLabel, giving callers one
 * holder whether they inflate the layout or wrap an existing view. It has the same shape as the
 * item_home_history holder but is tied to its own layout resource.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemHomeKeyBinding implements ViewBinding 
{

    private final TextView rootView;

    public final TextView tvLabel;

    private ItemHomeKeyBinding(TextView rootView, TextView tvLabel)
    {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @Override
    public TextView getRoot() 
    {
        return rootView;
    }

    public static ItemHomeKeyBinding inflate(LayoutInflater inflater) 
    {
        return inflate(inflater, null, false);
    }

    public static ItemHomeKeyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) 
    {
        // Attaching happens through addView, which requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_home_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeKeyBinding bind(View rootView) 
    {
                
                        if (rootView == null) {
                            throw new NullPointerException("rootView");
                        }
                
        TextView tvLabel = (TextView) rootView;

        return new ItemHomeKeyBinding((TextView) rootView, tvLabel);
    }
}
