/*
 * Holds a typed reference to the banner view of the activity_big_picture layout. Both inflate
 * overloads create the layout and pass its root to bind, which looks up the BannerViewPager by id
 * and either returns a binding or throws. The root view must be a LinearLayout, because bind casts
 * it without a check.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityBigPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  private ActivityBigPictureBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout parameters for the root without attaching
    // it. Attaching happens separately below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_big_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigPictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // The cast holds only if the layout's top-level element is a LinearLayout; any other root
      // type fails here with a ClassCastException rather than the missing-view error.
      return new ActivityBigPictureBinding((LinearLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
