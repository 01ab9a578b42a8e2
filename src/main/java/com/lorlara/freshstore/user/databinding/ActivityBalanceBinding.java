/*
 * Binds R.layout.activity_balance, a layout consisting of a single FragmentContainerView root.
 * inflate creates the root and attaches it when asked, and bind wraps it with no child lookups.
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

public final class ActivityBalanceBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both arguments, so callers
     * can use either.
     */
    @NonNull
    public final FragmentContainerView balanceContainer;

    private ActivityBalanceBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView balanceContainer) {
        this.rootView = rootView;
        this.balanceContainer = balanceContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the addView below controls attachment. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBalanceBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws a ClassCastException if the inflated or supplied root is not a
        // FragmentContainerView.
        FragmentContainerView balanceContainer = (FragmentContainerView) rootView;

        return new ActivityBalanceBinding((FragmentContainerView) rootView, balanceContainer);
    }
}
