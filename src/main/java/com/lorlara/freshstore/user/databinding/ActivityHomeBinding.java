/*
 * Binds activity_home, whose FrameLayout root holds a container FrameLayout, a
 * BottomNavigationView and a CardView. inflate creates the layout without attaching it, adds it to
 * the parent only when asked, and calls bind. bind looks up the three views by id in order. It
 * throws a NullPointerException naming the first id that is absent, and otherwise wraps the root
 * cast to FrameLayout.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorlara.freshstore.user.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final BottomNavigationView tabLayout;

  @NonNull
  public final CardView viewMenu;

  /**
   * Private, so instances come only from bind, after all three views have been found.
   */
  private ActivityHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout homeContainer,
      @NonNull BottomNavigationView tabLayout, @NonNull CardView viewMenu) {
    this.rootView = rootView;
    this.homeContainer = homeContainer;
    this.tabLayout = tabLayout;
    this.viewMenu = viewMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, while attachment is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.homeContainer;
      FrameLayout homeContainer = rootView.findViewById(id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      BottomNavigationView tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewMenu;
      CardView viewMenu = rootView.findViewById(id);
      if (viewMenu == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must itself be a FrameLayout, or the
      // cast throws.
      return new ActivityHomeBinding((FrameLayout) rootView, homeContainer, tabLayout, viewMenu);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
