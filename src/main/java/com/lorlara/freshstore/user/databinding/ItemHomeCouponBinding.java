/*
 * Collects the views of the item_home_coupon layout: a ConstraintLayout root, a Guideline and five
 * text views. Both inflate overloads funnel into bind, which resolves the six children by ID in a
 * fixed order and returns an immutable holder. The first child not found aborts binding with a
 * NullPointerException carrying that child's resource name.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemHomeCouponBinding implements ViewBinding 
{

    private final ConstraintLayout rootView;

    /**
     * Kept as a field even though a Guideline draws nothing, because bind requires it like any
     * other child.
     */
    public final Guideline line;

    public final TextView tvCouponDeadline;

    public final TextView tvCouponLimit;

    public final TextView tvCouponName;

    public final TextView tvCouponPrice;

    public final TextView tvSymbol;

    private ItemHomeCouponBinding(ConstraintLayout rootView, Guideline line, TextView tvCouponDeadline, TextView tvCouponLimit, TextView tvCouponName, TextView tvCouponPrice, TextView tvSymbol)
    {
        this.rootView = rootView;
        this.line = line;
        this.tvCouponDeadline = tvCouponDeadline;
        this.tvCouponLimit = tvCouponLimit;
        this.tvCouponName = tvCouponName;
        this.tvCouponPrice = tvCouponPrice;
        this.tvSymbol = tvSymbol;
    }

    @Override
    public ConstraintLayout getRoot() 
    {
        return rootView;
    }

    public static ItemHomeCouponBinding inflate(LayoutInflater inflater) 
    {
        return inflate(inflater, null, false);
    }

    public static ItemHomeCouponBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) 
    {
        // parent may be null only while attachToParent is false; otherwise the addView below
        // dereferences it.
        View root = inflater.inflate(R.layout.item_home_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeCouponBinding bind(View rootView) 
    {
                                        // Tracks the lookup in progress; after an early break it
                                        // decides which name is reported.
                                        int id;
                
                // For example, if line and tvCouponDeadline are present but tvCouponLimit is
                // absent, the third check breaks out with id set to R.id.tvCouponLimit, and
                // tvCouponName onward are never looked up.
                missingId: {
            id = R.id.line;
            Guideline line = (Guideline) rootView.findViewById(id);
            if (line == null) 
            {
                break missingId;
            }      id = R.id.tvCouponDeadline;
            TextView tvCouponDeadline = (TextView) rootView.findViewById(id);
            if (tvCouponDeadline == null) 
            {
                break missingId;
            }      id = R.id.tvCouponLimit;
            TextView tvCouponLimit = (TextView) rootView.findViewById(id);
            if (tvCouponLimit == null) 
            {
                break missingId;
            }      id = R.id.tvCouponName;
            TextView tvCouponName = (TextView) rootView.findViewById(id);
            if (tvCouponName == null) 
            {
                break missingId;
            }      id = R.id.tvCouponPrice;
            TextView tvCouponPrice = (TextView) rootView.findViewById(id);
            if (tvCouponPrice == null) 
            {
                break missingId;
            }      id = R.id.tvSymbol;
            TextView tvSymbol = (TextView) rootView.findViewById(id);
            if (tvSymbol == null) 
            {
                break missingId;
            }
            // All six children are non-null here, and the holder keeps them in final fields, so
            // the set of views cannot change after binding.
            return new ItemHomeCouponBinding((ConstraintLayout) rootView, line, tvCouponDeadline, tvCouponLimit, tvCouponName, tvCouponPrice, tvSymbol);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
