/*
 * View-binding holder for the fragment_arrival_reminder_list layout, whose root is itself a
 * SmartRefreshLayout holding the rvArrival RecyclerView. inflate inflates the layout, attaches it
 * to the parent only on request and hands the root to bind. bind casts the root and looks up the
 * list by ID, throwing a NullPointerException that names it if it is absent.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentArrivalReminderListBinding implements ViewBinding {

    /**
     * Same object as refreshLayout; both fields are filled from the one root view.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvArrival;

    private FragmentArrivalReminderListBinding(@NonNull SmartRefreshLayout rootView,
                                               @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvArrival) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvArrival = rvArrival;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentArrivalReminderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArrivalReminderListBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching is done by the explicit
        // addView.
        View root = inflater.inflate(R.layout.fragment_arrival_reminder_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast of the root comes first, so a root that is not a SmartRefreshLayout fails with
     * ClassCastException, not with the missing-view error.
     */
    @NonNull
    public static FragmentArrivalReminderListBinding bind(@NonNull View rootView) {
        // The root view itself is the refresh layout
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

        // Only one view is looked up, so on failure id holds R.id.rvArrival.
        int id;
        missingId: {
            id = R.id.rvArrival;
            RecyclerView rvArrival = rootView.findViewById(id);
            if (rvArrival == null) {
                break missingId;
            }

            // Both the root and refreshLayout arguments receive the same object.
            return new FragmentArrivalReminderListBinding((SmartRefreshLayout) rootView, refreshLayout,
                    rvArrival);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
