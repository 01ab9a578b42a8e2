/*
 * Wraps the category screen's layout in typed references to two RecyclerViews and a TitleBar under
 * a ConstraintLayout root. Both inflate overloads end in bind. bind looks up each required child
 * and either returns a complete binding or throws, so no field is ever null.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.TitleBar;

public final class ActivityHomeCateBinding implements ViewBinding {
  /**
   * 根布局
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 分类选择列表
   */
  @NonNull
  public final RecyclerView rvLeft;

  /**
   * 产品列表
   */
  @NonNull
  public final RecyclerView rvRight;

  /**
   * 标题栏
   */
  @NonNull
  public final com.lorlara.library.widget.TitleBar titleCate;

  private ActivityHomeCateBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvLeft,
      @NonNull RecyclerView rvRight, @NonNull TitleBar titleCate) {
    this.rootView = rootView;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.titleCate = titleCate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done here instead, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeCateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found. If
    // rvRight is absent, rvLeft passes, id becomes R.id.rvRight and the message names it.
    missingId: {
      id = R.id.rvLeft;
      RecyclerView rvLeft = rootView.findViewById(id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rvRight;
      RecyclerView rvRight = rootView.findViewById(id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.titleCate;
      TitleBar titleCate = rootView.findViewById(id);
      if (titleCate == null) {
        break missingId;
      }

      return new ActivityHomeCateBinding((ConstraintLayout) rootView, rvLeft, rvRight, titleCate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
