/*
 * View-binding holder for the fragment_address_list layout, with a refresh layout, an address
 * RecyclerView and a tvCreate text view. The inflate overloads inflate the layout without
 * attaching it, add it to the parent only when asked, and pass the root to bind. bind looks up
 * every required view by ID and throws if any is absent; the private constructor only stores what
 * bind found.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAddressListBinding implements ViewBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvAddress;

    @NonNull
    public final TextView tvCreate;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private so instances come only from bind, which has already checked that every view exists.
     */
    private FragmentAddressListBinding(@NonNull LinearLayout rootView,
                                       @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAddress,
                                       @NonNull TextView tvCreate) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvAddress = rvAddress;
        this.tvCreate = tvCreate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller adds getRoot() to the hierarchy.
     */
    @NonNull
    public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach set to false lets the parent supply layout
        // parameters, while the attaching itself is done explicitly just below.
        View root = inflater.inflate(R.layout.fragment_address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddressListBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so a missing one can be reported by name
        int id;
        // Each failed lookup breaks out of this labelled block to the error path with id still
        // naming that view; reaching the return means all three views were found.
        missingId: {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvAddress;
            RecyclerView rvAddress = rootView.findViewById(id);
            if (rvAddress == null) {
                break missingId;
            }

            id = R.id.tvCreate;
            TextView tvCreate = rootView.findViewById(id);
            if (tvCreate == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root fails with
            // ClassCastException.
            return new FragmentAddressListBinding((LinearLayout) rootView, refreshLayout, rvAddress,
                    tvCreate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, such as
        // "com.lorlara.freshstore.user:id/rvAddress".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
