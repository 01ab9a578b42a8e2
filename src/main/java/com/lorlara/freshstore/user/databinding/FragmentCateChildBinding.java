/*
 * Wraps the category-child layout, whose root is a NestedScrollableHost holding a single required
 * RecyclerView. inflate builds the view tree and passes it to bind, which throws a
 * NullPointerException naming the ID if rvCate is absent.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.NestedScrollableHost;

public final class FragmentCateChildBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final RecyclerView rvCate;

  private FragmentCateChildBinding(@NonNull NestedScrollableHost rootView,
      @NonNull RecyclerView rvCate) {
    this.rootView = rootView;
    this.rvCate = rvCate;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCateChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCateChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_cate_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCateChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvCate;
      RecyclerView rvCate = rootView.findViewById(id);
      if (rvCate == null) {
        break missingId;
      }

      // The root must itself be a NestedScrollableHost, or this cast throws ClassCastException.
      return new FragmentCateChildBinding((NestedScrollableHost) rootView, rvCate);
    }
    // Reached only through the break, when rvCate was not found; id still holds its ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
