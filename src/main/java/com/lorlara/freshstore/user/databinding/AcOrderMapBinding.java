/*
 * Binds R.layout.ac_order_map, whose root is a SlidingUpPanelLayout holding a LinearLayout, a
 * FrameLayout, two ImageViews, a map view and a RecyclerView. inflate builds the tree without
 * letting the inflater attach it, attaches it by hand if requested, and then bind looks up six
 * child ids in a fixed order. The seventh field, slidingLayout, is not looked up at all. It is the
 * root itself, so slidingLayout and getRoot return the same object.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.lorlara.freshstore.user.R;
import com.lorlara.freshstore.user.view.SlidingUpPanelLayout;

public final class AcOrderMapBinding implements ViewBinding {
    /**
     * Typed as SlidingUpPanelLayout, so getRoot hands callers the panel type without a cast.
     */
    @NonNull
    private final SlidingUpPanelLayout rootView;

    @NonNull
    public final LinearLayout dragView;

    @NonNull
    public final FrameLayout fragment;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivUp;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final RecyclerView rvDetail;

    @NonNull
    public final SlidingUpPanelLayout slidingLayout;

    private AcOrderMapBinding(@NonNull SlidingUpPanelLayout rootView, @NonNull LinearLayout dragView,
            @NonNull FrameLayout fragment, @NonNull ImageView ivBack, @NonNull ImageView ivUp,
            @NonNull MapView mapView, @NonNull RecyclerView rvDetail,
            @NonNull SlidingUpPanelLayout slidingLayout) {
        this.rootView = rootView;
        this.dragView = dragView;
        this.fragment = fragment;
        this.ivBack = ivBack;
        this.ivUp = ivUp;
        this.mapView = mapView;
        this.rvDetail = rvDetail;
        this.slidingLayout = slidingLayout;
    }

    @Override
    @NonNull
    public SlidingUpPanelLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcOrderMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcOrderMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by the addView below, so a true flag with a null parent fails
        // there with a NullPointerException.
        View root = inflater.inflate(R.layout.ac_order_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcOrderMapBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error below.
        int id;
        missingId: {
            // Lookup order is dragView, fragment, ivBack, iv_up, mapView, rvDetail. The first null
            // one leaves its id in id and jumps to the error; for example, a missing mapView is
            // reported even if rvDetail is also absent.
            id = R.id.dragView;
            LinearLayout dragView = rootView.findViewById(id);
            if (dragView == null) {
                break missingId;
            }
            id = R.id.fragment;
            FrameLayout fragment = rootView.findViewById(id);
            if (fragment == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.iv_up;
            ImageView ivUp = rootView.findViewById(id);
            if (ivUp == null) {
                break missingId;
            }
            id = R.id.mapView;
            MapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }
            id = R.id.rvDetail;
            RecyclerView rvDetail = rootView.findViewById(id);
            if (rvDetail == null) {
                break missingId;
            }
            // The root view itself fills the slidingLayout slot. This cast, like the one passed as
            // rootView, fails with a ClassCastException if the layout root is of another type.
            SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

            return new AcOrderMapBinding((SlidingUpPanelLayout) rootView, dragView, fragment,
                    ivBack, ivUp, mapView, rvDetail, slidingLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
