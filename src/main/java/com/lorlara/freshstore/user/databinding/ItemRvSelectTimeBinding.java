/*
 * Inflates item_rv_select_time and binds its LinearLayout root and a single tv_time text child.
 * Both inflate overloads end in bind, which does one lookup and either builds the holder or
 * throws.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemRvSelectTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  private ItemRvSelectTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root gets the parent's layout params. Attaching follows
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_rv_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSelectTimeBinding bind(@NonNull View rootView) {
    // Set before the lookup so the error path can name tv_time if it is absent.
    int id;
    missingId: {
      // The same tv_time id is also used by the comment list holder, so each layout defines it
      // independently.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemRvSelectTimeBinding((LinearLayout) rootView, tvTime);
    }
    // The id is turned into its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
