/*
 * Binds R.layout.activity_all_recipes, exposing a refresh layout, a RecyclerView and a TitleBar
 * under a LinearLayout root. Each inflate overload inflates the layout, attaches it to parent only
 * on request, and hands the tree to bind. bind resolves refreshLayout, rvRecipe and titleBar in
 * that order. It either constructs the binding with all three or throws a NullPointerException
 * carrying the resource name of the first missing id.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAllRecipesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvRecipe;

    @NonNull
    public final TitleBar titleBar;

    private ActivityAllRecipesBinding(@NonNull LinearLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRecipe,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvRecipe = rvRecipe;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAllRecipesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllRecipesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps parent-derived layout params on the
        // root. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_all_recipes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAllRecipesBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error below.
        int id;
        missingId: {
            // The order matters only for the error text. With rvRecipe and titleBar both missing,
            // id stops at R.id.rvRecipe and only that name is reported.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.rvRecipe;
            RecyclerView rvRecipe = rootView.findViewById(id);
            if (rvRecipe == null) {
                break missingId;
            }
            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivityAllRecipesBinding((LinearLayout) rootView, refreshLayout, rvRecipe,
                    titleBar);
        }
        // getResourceName yields a package:type/name string, such as one ending in id/rvRecipe,
        // which is appended to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
