/*
 * Binds activity_gui_ze, whose root is a LinearLayout holding a single TitleBar. inflate creates
 * the layout without attaching it, adds it to the parent only when asked, and then calls bind.
 * bind looks up the title by id and throws a NullPointerException that names the resource when the
 * title is absent.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.TitleBar;

public final class ActivityGuiZeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar title;

  private ActivityGuiZeBinding(@NonNull LinearLayout rootView, @NonNull TitleBar title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuiZeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuiZeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved, but attachment is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.activity_gui_ze, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuiZeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block leaves id holding the lookup that failed, which the code
    // below turns into a readable name.
    missingId: {
      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the view passed in must be the root of this layout.
      return new ActivityGuiZeBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
