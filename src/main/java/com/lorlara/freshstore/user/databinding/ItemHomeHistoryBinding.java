/*
 * Wraps the item_home_history layout, whose root is a single TextView exposed both as getRoot and
 * as tvLabel; both references point to the same view. bind performs no ID lookup, so it never
 * fails for a missing child, only for a null root or a root that is not a TextView.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemHomeHistoryBinding implements ViewBinding 
{

    private final TextView rootView;

    public final TextView tvLabel;

    private ItemHomeHistoryBinding(TextView rootView, TextView tvLabel)
    {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @Override
    public TextView getRoot() 
    {
        return rootView;
    }

    public static ItemHomeHistoryBinding inflate(LayoutInflater inflater) 
    {
        return inflate(inflater, null, false);
    }

    public static ItemHomeHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) 
    {
        View root = inflater.inflate(R.layout.item_home_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeHistoryBinding bind(View rootView) 
    {
                
                        // Guards the one failure the casts cannot catch, since casting null to
                        // TextView succeeds.
                        if (rootView == null) {
                            throw new NullPointerException("rootView");
                        }
                
        TextView tvLabel = (TextView) rootView;

        return new ItemHomeHistoryBinding((TextView) rootView, tvLabel);
    }
}
