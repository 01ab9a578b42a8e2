/*
 * Holds direct references to the views of the promotion child layout. The inflate methods build
 * the view tree without attaching it and add it to the parent only when asked. They then hand the
 * root to bind, which looks up the countdown, background, list and start-text views by id and
 * returns an immutable holder. A missing view fails at once with a NullPointerException naming its
 * id.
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
import com.lorlara.freshstore.user.view.countdown.CountdownView;

public final class FragmentHomePromotionChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountdownView cvCountdownView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvPromotionStart;

  private FragmentHomePromotionChildBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView cvCountdownView, @NonNull LinearLayout llBg,
      @NonNull RecyclerView rvList, @NonNull TextView tvPromotionStart) {
    this.rootView = rootView;
    this.cvCountdownView = cvCountdownView;
    this.llBg = llBg;
    this.rvList = rvList;
    this.tvPromotionStart = tvPromotionStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePromotionChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePromotionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters without adding
    // the view twice. The view is added below only when attachToParent is true, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_promotion_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePromotionChildBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after it reports that exact view; for example, if rvList is absent the message names
    // rvList's resource.
    missingId: {
      id = R.id.cvCountdownView;
      CountdownView cvCountdownView = rootView.findViewById(id);
      if (cvCountdownView == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvPromotionStart;
      TextView tvPromotionStart = rootView.findViewById(id);
      if (tvPromotionStart == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type would throw
      // ClassCastException here.
      return new FragmentHomePromotionChildBinding((LinearLayout) rootView, cvCountdownView, llBg,
          rvList, tvPromotionStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
