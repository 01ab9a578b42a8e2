/*
 * Binds the fragment_home_featured2 layout: bind finds a BannerViewPager and a RecyclerView by id
 * under a LinearLayout root and keeps both in final fields, throwing with the missing id's name if
 * either is absent.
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
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomeFeatured2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final RecyclerView rvFeature;

  private FragmentHomeFeatured2Binding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager banner, @NonNull RecyclerView rvFeature) {
    this.rootView = rootView;
    this.banner = banner;
    this.rvFeature = rvFeature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFeatured2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFeatured2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_home_featured2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFeatured2Binding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rvFeature;
      // Reached only when banner was found, so a failure from here on reports rvFeature.
      RecyclerView rvFeature = rootView.findViewById(id);
      if (rvFeature == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; otherwise it throws ClassCastException instead of the
      // missing-id error.
      return new FragmentHomeFeatured2Binding((LinearLayout) rootView, banner, rvFeature);
    }
    // For example, with banner absent, id still holds R.id.banner and the rvFeature lookup never
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
