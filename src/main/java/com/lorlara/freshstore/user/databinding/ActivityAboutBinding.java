/*
 * Binds R.layout.activity_about, holding a TitleBar, a ConstraintLayout and two TextViews under a
 * LinearLayout root. Both inflate overloads create the tree, attach it when asked, and delegate to
 * bind. bind finds the four views by id and throws a NullPointerException naming the first missing
 * one.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.TitleBar;

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBar titleAddress;

    /**
     * bind's generic findViewById call casts the found view to ConstraintLayout. A different view
     * type under id tvBusinessQualification fails with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout tvBusinessQualification;

    @NonNull
    public final TextView tvIntroduction;

    @NonNull
    public final TextView tvVersionName;

    private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleAddress,
            @NonNull ConstraintLayout tvBusinessQualification, @NonNull TextView tvIntroduction,
            @NonNull TextView tvVersionName) {
        this.rootView = rootView;
        this.titleAddress = titleAddress;
        this.tvBusinessQualification = tvBusinessQualification;
        this.tvIntroduction = tvIntroduction;
        this.tvVersionName = tvVersionName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the root's layout params here. The addView below is what
        // attaches the root, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error below.
        int id;
        missingId: {
            // Views are resolved in the order titleAddress, tvBusinessQualification,
            // tvIntroduction, tvVersionName. For example, if tvIntroduction is absent, the block
            // exits before tvVersionName is checked and the message ends in id/tvIntroduction.
            id = R.id.titleAddress;
            TitleBar titleAddress = rootView.findViewById(id);
            if (titleAddress == null) {
                break missingId;
            }
            id = R.id.tvBusinessQualification;
            ConstraintLayout tvBusinessQualification = rootView.findViewById(id);
            if (tvBusinessQualification == null) {
                break missingId;
            }
            id = R.id.tvIntroduction;
            TextView tvIntroduction = rootView.findViewById(id);
            if (tvIntroduction == null) {
                break missingId;
            }
            id = R.id.tvVersionName;
            TextView tvVersionName = rootView.findViewById(id);
            if (tvVersionName == null) {
                break missingId;
            }

            // This line is reached only when all four lookups returned views. The root must also
            // be a LinearLayout for this cast to succeed.
            return new ActivityAboutBinding((LinearLayout) rootView, titleAddress, tvBusinessQualification,
                    tvIntroduction, tvVersionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
