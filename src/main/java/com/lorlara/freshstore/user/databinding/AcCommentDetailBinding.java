/*
 * Inflates or binds R.layout.ac_comment_detail and exposes its RecyclerView and TitleBar as final
 * fields. Both inflate overloads end in bind, which looks up each view by id under the root,
 * recyclerview first and titleBar second. It builds the binding only when both are found;
 * otherwise it throws with the resource name of the first missing id. The root must be a
 * LinearLayout, or the cast fails.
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

public final class AcCommentDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TitleBar titleBar;

    private AcCommentDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only helps resolve the root's layout params, and attaching is done by hand
        // below. So parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.ac_comment_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcCommentDetailBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error below.
        int id;
        missingId: {
            id = R.id.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }
            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            return new AcCommentDetailBinding((LinearLayout) rootView, recyclerview, titleBar);
        }
        // getResourceName turns the int id into package:type/name form, so a missing titleBar
        // gives a message ending in id/titleBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
