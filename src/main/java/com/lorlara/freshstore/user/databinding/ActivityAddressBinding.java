/*
 * Binds R.layout.activity_address, whose root is itself a FragmentContainerView. inflate creates
 * the root and attaches it when asked, and bind wraps it without any child lookups.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ActivityAddressBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    /**
     * Refers to the same object as rootView, since bind passes the root for both constructor
     * arguments.
     */
    @NonNull
    public final FragmentContainerView addressContainer;

    private ActivityAddressBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView addressContainer) {
        this.rootView = rootView;
        this.addressContainer = addressContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by the addView below, not by the inflater, so a true flag needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressBinding bind(@NonNull View rootView) {
        // An explicit null check is needed here because no findViewById call would fail first. The
        // message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FragmentContainerView addressContainer = (FragmentContainerView) rootView;

        return new ActivityAddressBinding((FragmentContainerView) rootView, addressContainer);
    }
}
