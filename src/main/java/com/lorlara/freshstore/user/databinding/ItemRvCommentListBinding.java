/*
 * Inflates item_rv_comment_list and binds its LinearLayout root and seven children. The children
 * are resolved in declaration order and stored in public final fields. Field names are camel-cased
 * ids, for example ll_content becomes llContent and tv_pingjia becomes tvPingjia. bind either
 * returns the full holder or throws on the first child id that the view tree lacks.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;

public final class ItemRvCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView a;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPingjia;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  private ItemRvCommentListBinding(@NonNull LinearLayout rootView, @NonNull TextView a,
      @NonNull ImageView iv, @NonNull LinearLayout llContent, @NonNull TextView tvName,
      @NonNull TextView tvPingjia, @NonNull TextView tvTime, @NonNull View view) {
    this.rootView = rootView;
    this.a = a;
    this.iv = iv;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvPingjia = tvPingjia;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false so the root gets the parent's layout params.
    // Attaching happens only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_rv_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCommentListBinding bind(@NonNull View rootView) {
    // Tracks the current lookup id. If the first five views are found but tv_time is not, the
    // error path reports tv_time and never checks view.
    int id;
    // Any failed lookup jumps past the constructor to the exception. Reaching the return means all
    // seven fields are non-null.
    missingId: {
      id = R.id.a;
      TextView a = rootView.findViewById(id);
      if (a == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The tv_name id is also looked up by the sort tab holder, so each layout must define it for
      // its own binding to succeed.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pingjia;
      TextView tvPingjia = rootView.findViewById(id);
      if (tvPingjia == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // view is declared as a plain View, so any widget carrying this id satisfies the lookup.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new ItemRvCommentListBinding((LinearLayout) rootView, a, iv, llContent, tvName,
          tvPingjia, tvTime, view);
    }
    // Resolves the numeric id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
