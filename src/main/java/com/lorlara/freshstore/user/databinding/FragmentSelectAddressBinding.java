/*
 * Inflates or wraps the address selection layout and exposes its eleven named children, which
 * include a MapView, three RecyclerViews and a search EditText, through one binding. Both inflate
 * overloads route into bind, which resolves each child by id in declaration order and builds the
 * binding only when all eleven are present. A missing child makes bind throw a
 * NullPointerException naming that id, so callers never receive a binding with null fields.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.lorlara.freshstore.user.R;

public final class FragmentSelectAddressBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout, returned by getRoot; viewRoot is a separate FrameLayout
   * found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final RecyclerView rvLocationAddress;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final LinearLayout viewLocationSearch;

  @NonNull
  public final FrameLayout viewRoot;

  private FragmentSelectAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchKey,
      @NonNull ImageView ivLocation, @NonNull FrameLayout mapContainer, @NonNull MapView mapView,
      @NonNull RecyclerView rvAddress, @NonNull RecyclerView rvLocationAddress,
      @NonNull RecyclerView rvTips, @NonNull TextView tvCancel, @NonNull TextView tvLocation,
      @NonNull LinearLayout viewLocationSearch, @NonNull FrameLayout viewRoot) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.ivLocation = ivLocation;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.rvAddress = rvAddress;
    this.rvLocationAddress = rvLocationAddress;
    this.rvTips = rvTips;
    this.tvCancel = tvCancel;
    this.tvLocation = tvLocation;
    this.viewLocationSearch = viewLocationSearch;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be computed; the view is attached in the next
    // step only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first one that returns null ends the block with id
    // still set to that view's id; later views are not checked.
    missingId: {
      id = R.id.etSearchKey;
      EditText etSearchKey = rootView.findViewById(id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      // findViewById returns the view as the declared MapView type, so the layout element under
      // this id must be a MapView or the assignment fails with a ClassCastException.
      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rvAddress;
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.rvLocationAddress;
      RecyclerView rvLocationAddress = rootView.findViewById(id);
      if (rvLocationAddress == null) {
        break missingId;
      }

      id = R.id.rvTips;
      RecyclerView rvTips = rootView.findViewById(id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.viewLocationSearch;
      LinearLayout viewLocationSearch = rootView.findViewById(id);
      if (viewLocationSearch == null) {
        break missingId;
      }

      id = R.id.viewRoot;
      FrameLayout viewRoot = rootView.findViewById(id);
      if (viewRoot == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout; a different root type fails with a
      // ClassCastException here.
      return new FragmentSelectAddressBinding((LinearLayout) rootView, etSearchKey, ivLocation,
          mapContainer, mapView, rvAddress, rvLocationAddress, rvTips, tvCancel, tvLocation,
          viewLocationSearch, viewRoot);
    }
    // id holds the first unresolved id, so, for example, a layout missing both rvTips and tvCancel
    // reports only rvTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
