/*
 * Binds the item_help_feedback layout, a LinearLayout root with one required text view, tvProblem.
 * bind is the single place that view is resolved: it looks up tvProblem beneath the root and
 * either returns the holder or throws NullPointerException naming that ID.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemHelpFeedbackBinding implements ViewBinding 
{

    private final LinearLayout rootView;

    public final TextView tvProblem;

    private ItemHelpFeedbackBinding(LinearLayout rootView, TextView tvProblem)
    {
        this.rootView = rootView;
        this.tvProblem = tvProblem;
    }

    @Override
    public LinearLayout getRoot() 
    {
        return rootView;
    }

    /**
     * Convenience form for callers without a container: the root gets no parent layout params and
     * is not attached.
     */
    public static ItemHelpFeedbackBinding inflate(LayoutInflater inflater) 
    {
        return inflate(inflater, null, false);
    }

    public static ItemHelpFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) 
    {
        View root = inflater.inflate(R.layout.item_help_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHelpFeedbackBinding bind(View rootView) 
    {
                                        int id;
                
                // The labeled block lets one shared throw serve every lookup; here there is only
                // one lookup.
                missingId: {
            id = R.id.tvProblem;
            TextView tvProblem = (TextView) rootView.findViewById(id);
            if (tvProblem == null) 
            {
                break missingId;
            }
            // Only reached once tvProblem is non-null; the root is then cast to LinearLayout.
            return new ItemHelpFeedbackBinding((LinearLayout) rootView, tvProblem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
