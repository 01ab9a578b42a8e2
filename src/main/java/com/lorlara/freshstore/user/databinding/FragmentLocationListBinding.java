/*
 * Holds references to the views of the location list layout: login and search text views, the
 * location RecyclerView, a TitleBar from the shared widget library and a more link. inflate builds
 * the tree detached and adds it to the parent only on request. bind then resolves all five views
 * by id under a LinearLayout root, failing with a NullPointerException that names the first id not
 * found.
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
import com.lorlara.library.widget.TitleBar;

public final class FragmentLocationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final TitleBar titleLocation;

  @NonNull
  public final TextView tvMore;

  private FragmentLocationListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull TextView etSearch, @NonNull RecyclerView rvLocation,
      @NonNull TitleBar titleLocation, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etSearch = etSearch;
    this.rvLocation = rvLocation;
    this.titleLocation = titleLocation;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the parent only provides layout parameters; addView below runs
    // only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_location_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // Lookups run in field order and stop at the first miss. The break leaves id set to that view,
    // for example R.id.titleLocation when only the title bar is absent, and the lines after the
    // block turn it into the exception message.
    missingId: {
      id = R.id.btnLogin;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvLocation;
      RecyclerView rvLocation = rootView.findViewById(id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.titleLocation;
      TitleBar titleLocation = rootView.findViewById(id);
      if (titleLocation == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root cast assumes a LinearLayout root.
      return new FragmentLocationListBinding((LinearLayout) rootView, btnLogin, etSearch,
          rvLocation, titleLocation, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
