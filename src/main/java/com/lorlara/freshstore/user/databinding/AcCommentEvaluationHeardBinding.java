/*
 * Binds R.layout.ac_comment_evaluation_heard, whose LinearLayout root holds a single required
 * RecyclerView. Both inflate overloads route the new tree through bind. bind looks up recyclerview
 * by id and either returns the binding or throws a NullPointerException naming that id.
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

public final class AcCommentEvaluationHeardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    private AcCommentEvaluationHeardBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcCommentEvaluationHeardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcCommentEvaluationHeardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attach set to false still gives the root the parent's
        // layout params. A true flag then calls addView directly, which needs a non-null parent.
        View root = inflater.inflate(R.layout.ac_comment_evaluation_heard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcCommentEvaluationHeardBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error below.
        int id;
        // The labeled block has only one exit, for recyclerview, so the error message always names
        // that id.
        missingId: {
            id = R.id.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            return new AcCommentEvaluationHeardBinding((LinearLayout) rootView, recyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
