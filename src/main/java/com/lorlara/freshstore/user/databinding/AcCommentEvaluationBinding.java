/*
 * Builds the view binding for R.layout.ac_comment_evaluation, a LinearLayout root holding a
 * RecyclerView and a TitleBar. inflate creates the tree without attaching it through the inflater,
 * adds it to parent when asked, then delegates to bind. bind searches the root and its descendants
 * for recyclerview first and titleBar second, so if both are absent the error names recyclerview.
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

public final class AcCommentEvaluationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TitleBar titleBar;

    private AcCommentEvaluationBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerview, @NonNull TitleBar titleBar) {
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
    public static AcCommentEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcCommentEvaluationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is carried out by the explicit addView below rather than by the inflater.
        // A null parent with true fails there with a NullPointerException.
        View root = inflater.inflate(R.layout.ac_comment_evaluation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcCommentEvaluationBinding bind(@NonNull View rootView) {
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

            // This throws a ClassCastException if the layout's root is not a LinearLayout, even
            // though both child views were found.
            return new AcCommentEvaluationBinding((LinearLayout) rootView, recyclerview, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
