/*
 * Binds the popup_public layout's three text views under a ConstraintLayout root. Both inflate
 * overloads inflate the layout without attaching and then call bind. bind finds tvLeft, tvMessage
 * and tvRight under the root, or throws a NullPointerException naming the first one it lacks.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class PopupPublicBinding implements ViewBinding {
  /**
   * The root passed to bind, cast there to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRight;

  private PopupPublicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLeft,
      @NonNull TextView tvMessage, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvMessage = tvMessage;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gives back parent instead of the layout root when attaching, so attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.popup_public, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPublicBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Only the first missing view is reported: with tvMessage and tvRight both absent, the message
    // names tvMessage.
    missingId: {
      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new PopupPublicBinding((ConstraintLayout) rootView, tvLeft, tvMessage, tvRight);
    }
    // id is left at the lookup that failed, and its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
