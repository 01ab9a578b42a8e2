/*
 * Wraps the activity_product_list layout, exposing a list, two tab rows, a title bar and three
 * cart text views as typed fields over a LinearLayout root. inflate creates the tree and passes it
 * to bind; bind may also be called on a tree that already exists. bind resolves the seven views in
 * a fixed order, and the first one not found ends the lookup. That view's resource name is the one
 * reported in the NullPointerException.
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

import com.google.android.material.tabs.TabLayout;
import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.TitleBar;

public final class ActivityProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * sortLayout and tabLayout share a type and are told apart only by their ids, so swapping the
   * ids in the layout would swap these fields without any error.
   */
  @NonNull
  public final TabLayout sortLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleCategory;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCartNumber;

  @NonNull
  public final TextView tvCartPrice;

  private ActivityProductListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull TabLayout sortLayout, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleCategory, @NonNull TextView tvCart, @NonNull TextView tvCartNumber,
      @NonNull TextView tvCartPrice) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.sortLayout = sortLayout;
    this.tabLayout = tabLayout;
    this.titleCategory = titleCategory;
    this.tvCart = tvCart;
    this.tvCartNumber = tvCartNumber;
    this.tvCartPrice = tvCartPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not resolved against a container, and the
    // caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the root itself; with true it would return the
    // parent, which bind could not use. The root is added to the parent only after inflation.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of the labeled block skips the constructor, and id then still holds the value
    // of the lookup that failed.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sortLayout;
      TabLayout sortLayout = rootView.findViewById(id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleCategory;
      TitleBar titleCategory = rootView.findViewById(id);
      if (titleCategory == null) {
        break missingId;
      }

      id = R.id.tvCart;
      TextView tvCart = rootView.findViewById(id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tvCartNumber;
      TextView tvCartNumber = rootView.findViewById(id);
      if (tvCartNumber == null) {
        break missingId;
      }

      id = R.id.tvCartPrice;
      TextView tvCartPrice = rootView.findViewById(id);
      if (tvCartPrice == null) {
        break missingId;
      }

      // The root must be the layout's LinearLayout, or this cast throws ClassCastException.
      return new ActivityProductListBinding((LinearLayout) rootView, rvList, sortLayout, tabLayout,
          titleCategory, tvCart, tvCartNumber, tvCartPrice);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
