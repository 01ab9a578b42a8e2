/*
 * View-binding holder for the fragment_bind_mobile layout: btnConfirm and tvSendCode text views,
 * the etMobile and etVerify input fields, and tvLoginAgree, under a LinearLayout root. inflate
 * inflates the layout, attaches it to the parent only on request and passes the root to bind. bind
 * checks the five views in a fixed order and either builds the holder or throws a
 * NullPointerException naming the first one it could not find.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class FragmentBindMobileBinding implements ViewBinding {

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etVerify;

    @NonNull
    public final TextView tvLoginAgree;

    @NonNull
    public final TextView tvSendCode;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private; only bind calls it, after all five lookups have succeeded.
     */
    private FragmentBindMobileBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
                                      @NonNull EditText etMobile, @NonNull EditText etVerify, @NonNull TextView tvLoginAgree,
                                      @NonNull TextView tvSendCode) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etMobile = etMobile;
        this.etVerify = etVerify;
        this.tvLoginAgree = tvLoginAgree;
        this.tvSendCode = tvSendCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller adds getRoot() to the hierarchy
     * itself.
     */
    @NonNull
    public static FragmentBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBindMobileBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching happens through the explicit
        // addView.
        View root = inflater.inflate(R.layout.fragment_bind_mobile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBindMobileBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so a missing one can be reported by name
        int id;
        // Lookups run in the order btnConfirm, etMobile, etVerify, tvLoginAgree, tvSendCode. For
        // example, if both etMobile and tvSendCode are absent, the first break at etMobile wins
        // and the message names etMobile.
        missingId: {
            id = R.id.btnConfirm;
            TextView btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.etMobile;
            EditText etMobile = rootView.findViewById(id);
            if (etMobile == null) {
                break missingId;
            }

            id = R.id.etVerify;
            EditText etVerify = rootView.findViewById(id);
            if (etVerify == null) {
                break missingId;
            }

            id = R.id.tvLoginAgree;
            TextView tvLoginAgree = rootView.findViewById(id);
            if (tvLoginAgree == null) {
                break missingId;
            }

            id = R.id.tvSendCode;
            TextView tvSendCode = rootView.findViewById(id);
            if (tvSendCode == null) {
                break missingId;
            }

            // Requires the layout's root to be a LinearLayout; otherwise the cast throws
            // ClassCastException.
            return new FragmentBindMobileBinding((LinearLayout) rootView, btnConfirm, etMobile,
                    etVerify, tvLoginAgree, tvSendCode);
        }
        // Reached only through a break, and converts the failed id into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
