/*
 * Binds the order message screen, which holds a TabLayout, a title bar and a ViewPager2 inside a
 * LinearLayout root. inflate loads R.layout.activity_order_message and defers to bind. bind
 * resolves the three views by id in order and fails fast with a NullPointerException naming the
 * first id it cannot find. Callers presumably link the tabs to the pager themselves, since nothing
 * here connects them.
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
import com.lorlara.library.widget.TitleBar;

public final class ActivityOrderMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutOd;

  @NonNull
  public final TitleBar titleBarOd;

  @NonNull
  public final ViewPager2 viewPagerOd;

  private ActivityOrderMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutOd, @NonNull TitleBar titleBarOd,
      @NonNull ViewPager2 viewPagerOd) {
    this.rootView = rootView;
    this.tabLayoutOd = tabLayoutOd;
    this.titleBarOd = titleBarOd;
    this.viewPagerOd = viewPagerOd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call. A requested attachment is done with
    // addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Java field names drop the underscore of the layout ids, so tabLayoutOd comes from
      // tabLayout_od, and the same holds for the other two.
      id = R.id.tabLayout_od;
      TabLayout tabLayoutOd = rootView.findViewById(id);
      if (tabLayoutOd == null) {
        break missingId;
      }

      id = R.id.titleBar_od;
      TitleBar titleBarOd = rootView.findViewById(id);
      if (titleBarOd == null) {
        break missingId;
      }

      id = R.id.viewPager_od;
      ViewPager2 viewPagerOd = rootView.findViewById(id);
      if (viewPagerOd == null) {
        break missingId;
      }

      // Requires the layout's top view to be a LinearLayout; any other type fails this cast.
      return new ActivityOrderMessageBinding((LinearLayout) rootView, tabLayoutOd, titleBarOd,
          viewPagerOd);
    }
    // The id from the failed lookup becomes a resource name such as "…:id/viewPager_od" in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
