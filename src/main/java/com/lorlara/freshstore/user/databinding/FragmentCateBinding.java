/*
 * Holds typed references to the four views of the category layout under a ConstraintLayout root: a
 * ViewPager2, a RecyclerView, a TitleBar and a search TextView. The inflate overloads create the
 * layout and hand the root to bind. bind looks up each view by ID and throws a
 * NullPointerException naming the first ID it cannot find, so a finished binding never holds a
 * null view.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.TitleBar;

public final class FragmentCateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final TitleBar titleCate;

  @NonNull
  public final TextView tvSearch;

  private FragmentCateBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
      @NonNull RecyclerView rvLeft, @NonNull TitleBar titleCate, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.pager = pager;
    this.rvLeft = rvLeft;
    this.titleCate = titleCate;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so a given parent still
    // supplies layout params; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it still names the missing view; the lookups
    // run in the order pager, rvLeft, titleCate, tvSearch.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rvLeft;
      RecyclerView rvLeft = rootView.findViewById(id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.titleCate;
      TitleBar titleCate = rootView.findViewById(id);
      if (titleCate == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCateBinding((ConstraintLayout) rootView, pager, rvLeft, titleCate,
          tvSearch);
    }
    // getResourceName returns the full package, type and entry name, which goes into the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
