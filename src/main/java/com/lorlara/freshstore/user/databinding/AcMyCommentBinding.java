/*
 * Holds typed references to the eight required views of R.layout.ac_my_comment under a
 * LinearLayout root: an AppCompatEditText, an ImageView, a RatingBar, the TitleBar and four
 * TextViews. inflate builds the tree detached, adds it to parent only when asked, and passes it to
 * bind. bind resolves the ids one at a time in a fixed order and stops at the first one not found.
 * The thrown message therefore names just that id, even when several are missing. All fields are
 * final and are set once in the private constructor.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.TitleBar;

public final class AcMyCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText etContent;

    @NonNull
    public final ImageView imgUser;

    @NonNull
    public final RatingBar rating;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvCom;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTvpj;

    /**
     * Only bind calls this constructor, and only after every lookup has returned non-null, so no
     * field is ever null.
     */
    private AcMyCommentBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatEditText etContent, @NonNull ImageView imgUser, @NonNull RatingBar rating,
            @NonNull TitleBar titleBar, @NonNull TextView tvCom, @NonNull TextView tvName,
            @NonNull TextView tvTime, @NonNull TextView tvTvpj) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.imgUser = imgUser;
        this.rating = rating;
        this.titleBar = titleBar;
        this.tvCom = tvCom;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTvpj = tvTvpj;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcMyCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent argument only supplies layout params here. With attachToParent true and a
        // null parent, the addView below throws.
        View root = inflater.inflate(R.layout.ac_my_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcMyCommentBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error below.
        int id;
        missingId: {
            // Lookups run in the order et_content, img_user, rating, titleBar, tv_com, tv_name,
            // tv_time, tv_tvpj. For example, if rating and tv_time are both absent, id is left at
            // R.id.rating and only that name is reported.
            id = R.id.et_content;
            AppCompatEditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }
            id = R.id.img_user;
            ImageView imgUser = rootView.findViewById(id);
            if (imgUser == null) {
                break missingId;
            }
            id = R.id.rating;
            RatingBar rating = rootView.findViewById(id);
            if (rating == null) {
                break missingId;
            }
            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.tv_com;
            TextView tvCom = rootView.findViewById(id);
            if (tvCom == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tv_tvpj;
            TextView tvTvpj = rootView.findViewById(id);
            if (tvTvpj == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout. Any other root type fails with
            // a ClassCastException after all eight lookups succeed.
            return new AcMyCommentBinding((LinearLayout) rootView, etContent, imgUser, rating, titleBar,
                    tvCom, tvName, tvTime, tvTvpj);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
