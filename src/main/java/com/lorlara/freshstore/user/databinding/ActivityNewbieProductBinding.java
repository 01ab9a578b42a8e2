/*
 * Wraps the newbie-product layout in typed references to a SmartRefreshLayout, a product
 * RecyclerView and a TitleBar under a LinearLayout root. The inflate overloads feed bind, which
 * finds each child by ID. bind either returns a binding holding all three or throws, so callers
 * never see a null field.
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

public final class ActivityNewbieProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 刷新
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * 产品
   */
  @NonNull
  public final RecyclerView rvProduct;

  /**
   * 标题栏
   */
  @NonNull
  public final TitleBar titleBar;

  private ActivityNewbieProductBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvProduct,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvProduct = rvProduct;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewbieProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewbieProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_newbie_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewbieProductBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. Reaching the
    // return means all three lookups succeeded.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityNewbieProductBinding((LinearLayout) rootView, refreshLayout, rvProduct,
          titleBar);
    }
    // id is left on the failed lookup, for instance R.id.rvProduct when refreshLayout exists but
    // the list does not. The exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
