/*
 * Holds typed references to the refresh layout, comment list and title bar of the
 * activity_comment_list layout. inflate creates the view tree and passes its root to bind. bind
 * resolves the three views one after another by id and stops at the first absent one. The
 * constructor takes the views already found and stores them, and getRoot returns the LinearLayout
 * root that bind casts to.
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
import com.lorlara.library.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TitleBar titleCoupon;

  private ActivityCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvComment,
      @NonNull TitleBar titleCoupon) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.titleCoupon = titleCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the parent's layout
    // parameters while letting the caller choose whether to attach. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // findViewById searches the whole subtree, so these views may sit at any depth, for example
      // the list inside the refresh layout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvComment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      // If both rvComment and titleCoupon are missing, only R.id.rvComment is reported, because
      // the lookup stops at the first miss.
      id = R.id.titleCoupon;
      TitleBar titleCoupon = rootView.findViewById(id);
      if (titleCoupon == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a LinearLayout raises a ClassCastException
      // instead.
      return new ActivityCommentListBinding((LinearLayout) rootView, refreshLayout, rvComment,
          titleCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
