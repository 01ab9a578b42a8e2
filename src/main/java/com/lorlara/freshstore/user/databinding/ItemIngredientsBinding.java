/*
 * Binds a row layout whose FrameLayout root holds a divider View and two TextViews, one for a
 * goods name and one for a dosage. The inflate overloads create the tree and hand it to bind. bind
 * looks each child up by id and either returns a binding with all three found or throws naming the
 * first missing id.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemIngredientsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvDosage;

  @NonNull
  public final TextView tvGoodsName;

  private ItemIngredientsBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull TextView tvDosage, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvDosage = tvDosage;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIngredientsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout size attributes are dropped until the row is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the FrameLayout root that bind expects. Attaching, when
    // requested, is done separately.
    View root = inflater.inflate(R.layout.item_ingredients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIngredientsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // divider is checked first, so if it and the text views are all absent the error names
      // divider.
      id = R.id.divider;
      // divider is held as a plain View, so any view type in the layout under this id satisfies
      // the lookup.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvDosage;
      TextView tvDosage = rootView.findViewById(id);
      if (tvDosage == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Another root type throws ClassCastException after
      // all lookups have passed.
      return new ItemIngredientsBinding((FrameLayout) rootView, divider, tvDosage, tvGoodsName);
    }
    // id still holds the id whose lookup returned null, because each assignment comes before its
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
