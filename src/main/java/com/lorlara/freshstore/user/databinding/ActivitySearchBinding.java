/*
 * Gives typed access to eleven views of the activity_search layout plus its root LinearLayout.
 * inflate creates the tree and passes its root to bind. bind resolves each view by id in a fixed
 * order and either wraps them all or throws for the first one absent. The fields are final and set
 * once in the private constructor, so a binding always refers to the views of the tree it was
 * created from.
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
import com.lorlara.freshstore.user.view.SearchMenuView;
import com.lorlara.library.widget.DeleteEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeleteEditText etSearchKey;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final SearchMenuView smv;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final LinearLayout viewHistory;

  @NonNull
  public final LinearLayout viewHot;

  @NonNull
  public final LinearLayout viewSearch;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull DeleteEditText etSearchKey, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvHotSearch, @NonNull RecyclerView rvResult,
      @NonNull RecyclerView rvSearchHistory, @NonNull SearchMenuView smv,
      @NonNull TextView tvDelete, @NonNull TextView tvSearch, @NonNull LinearLayout viewHistory,
      @NonNull LinearLayout viewHot, @NonNull LinearLayout viewSearch) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.refreshLayout = refreshLayout;
    this.rvHotSearch = rvHotSearch;
    this.rvResult = rvResult;
    this.rvSearchHistory = rvSearchHistory;
    this.smv = smv;
    this.tvDelete = tvDelete;
    this.tvSearch = tvSearch;
    this.viewHistory = viewHistory;
    this.viewHot = viewHot;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching afterwards keeps root equal to the
    // inflated layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order below, and the first missing one ends the block. id still
    // holds that view's id, so the message names only the first absent view even when several are
    // missing; a layout lacking both rvResult and smv, for example, reports rvResult.
    missingId: {
      id = R.id.etSearchKey;
      DeleteEditText etSearchKey = rootView.findViewById(id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvHotSearch;
      RecyclerView rvHotSearch = rootView.findViewById(id);
      if (rvHotSearch == null) {
        break missingId;
      }

      id = R.id.rvResult;
      RecyclerView rvResult = rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.rvSearchHistory;
      RecyclerView rvSearchHistory = rootView.findViewById(id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.smv;
      SearchMenuView smv = rootView.findViewById(id);
      if (smv == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewHistory;
      LinearLayout viewHistory = rootView.findViewById(id);
      if (viewHistory == null) {
        break missingId;
      }

      id = R.id.viewHot;
      LinearLayout viewHot = rootView.findViewById(id);
      if (viewHot == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      LinearLayout viewSearch = rootView.findViewById(id);
      if (viewSearch == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout root is of
      // another type.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearchKey, refreshLayout,
          rvHotSearch, rvResult, rvSearchHistory, smv, tvDelete, tvSearch, viewHistory, viewHot,
          viewSearch);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
