/*
 * Wraps the views of the item_food_goods layout, a CardView root holding two images and three text
 * views, in one holder with final public fields. Both inflate overloads end in bind. bind resolves
 * each child by ID and either builds the holder or throws, naming the first ID it could not find.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemFoodGoodsBinding implements ViewBinding 
{

    private final CardView rootView;

    public final ImageView ivGoods;

    public final ImageView ivPocket;

    public final TextView tvGoodsName;

    public final TextView tvPocketNum;

    public final TextView tvPrice;

    private ItemFoodGoodsBinding(CardView rootView, ImageView ivGoods, ImageView ivPocket, TextView tvGoodsName, TextView tvPocketNum, TextView tvPrice)
    {
        this.rootView = rootView;
        this.ivGoods = ivGoods;
        this.ivPocket = ivPocket;
        this.tvGoodsName = tvGoodsName;
        this.tvPocketNum = tvPocketNum;
        this.tvPrice = tvPrice;
    }

    @Override
    public CardView getRoot() 
    {
        return rootView;
    }

    public static ItemFoodGoodsBinding inflate(LayoutInflater inflater) 
    {
        return inflate(inflater, null, false);
    }

    public static ItemFoodGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) 
    {
        // The parent is passed only so that its layout params apply. Attaching happens through
        // addView, which throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_food_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFoodGoodsBinding bind(View rootView) 
    {
                                        // Updated before each lookup, so after an early break it
                                        // still names the view that was absent.
                                        int id;
                
                // Lookups run in field order and stop at the first null, so only one absent view
                // is reported even if several are absent.
                missingId: {
            id = R.id.ivGoods;
            ImageView ivGoods = (ImageView) rootView.findViewById(id);
            if (ivGoods == null) 
            {
                break missingId;
            }      id = R.id.ivPocket;
            ImageView ivPocket = (ImageView) rootView.findViewById(id);
            if (ivPocket == null) 
            {
                break missingId;
            }      id = R.id.tvGoodsName;
            TextView tvGoodsName = (TextView) rootView.findViewById(id);
            if (tvGoodsName == null) 
            {
                break missingId;
            }      id = R.id.tvPocketNum;
            TextView tvPocketNum = (TextView) rootView.findViewById(id);
            if (tvPocketNum == null) 
            {
                break missingId;
            }      id = R.id.tvPrice;
            TextView tvPrice = (TextView) rootView.findViewById(id);
            if (tvPrice == null) 
            {
                break missingId;
            }
            // This cast throws ClassCastException if the root of the layout is not a CardView.
            return new ItemFoodGoodsBinding((CardView) rootView, ivGoods, ivPocket, tvGoodsName, tvPocketNum, tvPrice);
        }
        // Maps the numeric ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
