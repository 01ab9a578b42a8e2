/*
 * Wraps the view tree inflated from R.layout.a, whose root must be a LinearLayout. The inflate
 * overloads create the tree and pass it to bind, which holds no child views and so only checks for
 * null and casts the root.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ABinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ABinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ABinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can size the root from its layout params, with
        // attachment left to the addView below. A true attachToParent with a null parent throws a
        // NullPointerException there.
        View root = inflater.inflate(R.layout.a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ABinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ABinding((LinearLayout) rootView);
    }
}
