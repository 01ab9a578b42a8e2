/*
 * Binds R.layout.ac_my_comment_list, exposing a TabLayout, a TitleBar and a ViewPager2 under a
 * LinearLayout root. Either inflate overload inflates the layout, attaches it to parent when asked
 * and hands it to bind. bind checks tabLayout, titleBar and viewPager in that order and throws a
 * NullPointerException naming the first id it cannot find. As a result the binding is only ever
 * built with all three views present.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.TitleBar;

public final class AcMyCommentListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager2 viewPager;

    private AcMyCommentListBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcMyCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcMyCommentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching through the inflater lets parent shape the root's layout params, while the
        // addView below decides attachment. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.ac_my_comment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcMyCommentListBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error below.
        int id;
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // viewPager is checked last, so when tabLayout is also missing the message names
            // tabLayout instead of viewPager.
            id = R.id.viewPager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView is cast without a type check, so a root that is not a LinearLayout raises a
            // ClassCastException here.
            return new AcMyCommentListBinding((LinearLayout) rootView, tabLayout, titleBar,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
