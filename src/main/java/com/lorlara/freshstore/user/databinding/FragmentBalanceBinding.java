/*
 * View-binding holder for the fragment_balance layout: a rvCharge list and three text views,
 * tvBalance, tvBalanceDetail and tvBalanceStr, under a LinearLayout root. inflate inflates the
 * layout, attaches it to the parent only on request and passes the root to bind. bind checks the
 * four views in a fixed order and either builds the holder or throws a NullPointerException naming
 * the first one it could not find.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class FragmentBalanceBinding implements ViewBinding {

    @NonNull
    public final RecyclerView rvCharge;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBalanceDetail;

    @NonNull
    public final TextView tvBalanceStr;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private; only bind calls it, after all four lookups have succeeded.
     */
    private FragmentBalanceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCharge,
                                   @NonNull TextView tvBalance, @NonNull TextView tvBalanceDetail,
                                   @NonNull TextView tvBalanceStr) {
        this.rootView = rootView;
        this.rvCharge = rvCharge;
        this.tvBalance = tvBalance;
        this.tvBalanceDetail = tvBalanceDetail;
        this.tvBalanceStr = tvBalanceStr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching happens through the explicit
        // addView.
        View root = inflater.inflate(R.layout.fragment_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBalanceBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so a missing one can be reported by name
        int id;
        // Lookups run in the order rvCharge, tvBalance, tvBalanceDetail, tvBalanceStr. For
        // example, if tvBalanceDetail is absent, the break leaves id at R.id.tvBalanceDetail and
        // tvBalanceStr is never looked up, so the message names tvBalanceDetail.
        missingId: {
            id = R.id.rvCharge;
            RecyclerView rvCharge = rootView.findViewById(id);
            if (rvCharge == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            TextView tvBalance = rootView.findViewById(id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tvBalanceDetail;
            TextView tvBalanceDetail = rootView.findViewById(id);
            if (tvBalanceDetail == null) {
                break missingId;
            }

            id = R.id.tvBalanceStr;
            TextView tvBalanceStr = rootView.findViewById(id);
            if (tvBalanceStr == null) {
                break missingId;
            }

            // Requires the layout's root to be a LinearLayout; otherwise the cast throws
            // ClassCastException.
            return new FragmentBalanceBinding((LinearLayout) rootView, rvCharge, tvBalance,
                    tvBalanceDetail, tvBalanceStr);
        }
        // Reached only through a break, and converts the failed id into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
