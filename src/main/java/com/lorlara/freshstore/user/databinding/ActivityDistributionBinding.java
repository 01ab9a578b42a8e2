/*
 * Holds typed references to the views of the activity_distribution layout. These are an arrow
 * image, a map view, a title bar and four TextViews. inflate creates the layout and passes its
 * root to bind. bind resolves the seven views by id in field order and builds the binding only
 * when all are present. Unlike the LinearLayout-rooted bindings, this layout's root is a
 * ConstraintLayout, and bind casts to that type.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.TitleBar;

public final class ActivityDistributionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowTop;

  /**
   * The binding only stores this reference. Calling the map view's lifecycle methods is up to the
   * activity that owns the binding.
   */
  @NonNull
  public final MapView mMapView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvContactRider;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCustomerService;

  private ActivityDistributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowTop, @NonNull MapView mMapView, @NonNull TitleBar titleBar,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvContactRider,
      @NonNull TextView tvContent, @NonNull TextView tvCustomerService) {
    this.rootView = rootView;
    this.ivArrowTop = ivArrowTop;
    this.mMapView = mMapView;
    this.titleBar = titleBar;
    this.tvCancelOrder = tvCancelOrder;
    this.tvContactRider = tvContactRider;
    this.tvContent = tvContent;
    this.tvCustomerService = tvCustomerService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is ConstraintLayout, so callers can use constraint-specific API without
    // their own cast.
    return rootView;
  }

  @NonNull
  public static ActivityDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. If attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Seven lookups run in this order, and only the first miss is reported. For example, if
      // tvContactRider and tvCustomerService are both absent, id holds R.id.tvContactRider when
      // the block is left.
      id = R.id.ivArrowTop;
      ImageView ivArrowTop = rootView.findViewById(id);
      if (ivArrowTop == null) {
        break missingId;
      }

      id = R.id.mMapView;
      MapView mMapView = rootView.findViewById(id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvContactRider;
      TextView tvContactRider = rootView.findViewById(id);
      if (tvContactRider == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCustomerService;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout top-level element; a layout rooted in anything
      // else throws ClassCastException here. The four TextViews share a type, so their argument
      // order must keep matching the constructor's.
      return new ActivityDistributionBinding((ConstraintLayout) rootView, ivArrowTop, mMapView,
          titleBar, tvCancelOrder, tvContactRider, tvContent, tvCustomerService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
