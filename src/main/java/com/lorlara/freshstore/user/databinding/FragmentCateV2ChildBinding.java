/*
 * Gives typed access to the four required views of the second category-child layout under a
 * LinearLayout root: a RefreshHeaderView, a RecyclerView, a SmartRefreshLayout and a
 * TagFlowLayout. Callers get an instance either from inflate, which creates the layout and passes
 * it to bind, or from bind called directly on a view that is already inflated. bind stops at the
 * first view it cannot find and reports that ID in a NullPointerException.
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
import com.lorlara.freshstore.user.view.RefreshHeaderView;
import com.lorlara.freshstore.user.view.flowlayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCateV2ChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshHeaderView refrHead;

  @NonNull
  public final RecyclerView rvCateChild;

  @NonNull
  public final SmartRefreshLayout srf;

  @NonNull
  public final TagFlowLayout tagFlow;

  private FragmentCateV2ChildBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshHeaderView refrHead, @NonNull RecyclerView rvCateChild,
      @NonNull SmartRefreshLayout srf, @NonNull TagFlowLayout tagFlow) {
    this.rootView = rootView;
    this.refrHead = refrHead;
    this.rvCateChild = rvCateChild;
    this.srf = srf;
    this.tagFlow = tagFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCateV2ChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCateV2ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false; the explicit addView below is the only attachment, so the
    // root is never added twice.
    View root = inflater.inflate(R.layout.fragment_cate_v2_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCateV2ChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID the error names when more than one view is missing;
      // refrHead is checked first.
      id = R.id.refrHead;
      RefreshHeaderView refrHead = rootView.findViewById(id);
      if (refrHead == null) {
        break missingId;
      }

      id = R.id.rvCateChild;
      RecyclerView rvCateChild = rootView.findViewById(id);
      if (rvCateChild == null) {
        break missingId;
      }

      id = R.id.srf;
      SmartRefreshLayout srf = rootView.findViewById(id);
      if (srf == null) {
        break missingId;
      }

      // The tagFlow field is read from the tag_flow resource ID, whose name differs from the
      // field's.
      id = R.id.tag_flow;
      TagFlowLayout tagFlow = rootView.findViewById(id);
      if (tagFlow == null) {
        break missingId;
      }

      // All four views were found. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new FragmentCateV2ChildBinding((LinearLayout) rootView, refrHead, rvCateChild, srf,
          tagFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
