/*
 * View-binding holder for the fragment_balance_detail layout, exposing a ViewPager2 named pager
 * and a TabLayout under a LinearLayout root. inflate inflates the layout, attaches it to the
 * parent only on request and passes the root to bind. bind finds both views by ID and either
 * builds the holder or throws a NullPointerException naming the first missing view.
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

public final class FragmentBalanceDetailBinding implements ViewBinding {

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private so every instance comes from bind with both views already checked.
     */
    private FragmentBalanceDetailBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pager,
                                         @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the parent only supplies layout parameters; the addView below does
        // the attaching.
        View root = inflater.inflate(R.layout.fragment_balance_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBalanceDetailBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so a missing one can be reported by name
        int id;
        // pager is looked up before tabLayout, so when both are absent the error names pager.
        missingId: {
            id = R.id.pager;
            ViewPager2 pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; another root type fails with
            // ClassCastException.
            return new FragmentBalanceDetailBinding((LinearLayout) rootView, pager, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
