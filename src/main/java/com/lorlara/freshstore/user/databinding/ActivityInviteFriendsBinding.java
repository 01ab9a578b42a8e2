/*
 * Wraps the invite-friends layout in typed references to a TitleBar, two TextViews and a
 * RecyclerView. It also holds balanceContainer, which is the ConstraintLayout root itself rather
 * than a child. Both inflate overloads end in bind, which casts the root and then finds each child
 * in a fixed order. bind either returns a complete binding or throws on the first child that is
 * missing.
 */
package com.lorlara.freshstore.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorlara.freshstore.user.R;
import com.lorlara.library.widget.TitleBar;

public final class ActivityInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout balanceContainer;

  /**
   * 标题栏
   */
  @NonNull
  public final TitleBar title;

  /**
   * 规则
   */
  @NonNull
  public final TextView tvGuize;

  @NonNull
  public final TextView tvInviteWeChat;

  /**
   * 优惠列表
   */
  @NonNull
  public final RecyclerView vpCourteous;

  private ActivityInviteFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout balanceContainer, @NonNull TitleBar title,
      @NonNull TextView tvGuize, @NonNull TextView tvInviteWeChat,
      @NonNull RecyclerView vpCourteous) {
    this.rootView = rootView;
    this.balanceContainer = balanceContainer;
    this.title = title;
    this.tvGuize = tvGuize;
    this.tvInviteWeChat = tvInviteWeChat;
    this.vpCourteous = vpCourteous;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the parent only supplies layout params. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // balanceContainer is the root view cast rather than a lookup, so it and getRoot() return
      // the same object. A root that is not a ConstraintLayout fails here with ClassCastException
      // before any ID is checked.
      ConstraintLayout balanceContainer = (ConstraintLayout) rootView;

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_guize;
      TextView tvGuize = rootView.findViewById(id);
      if (tvGuize == null) {
        break missingId;
      }

      id = R.id.tvInviteWeChat;
      TextView tvInviteWeChat = rootView.findViewById(id);
      if (tvInviteWeChat == null) {
        break missingId;
      }

      id = R.id.vpCourteous;
      RecyclerView vpCourteous = rootView.findViewById(id);
      if (vpCourteous == null) {
        break missingId;
      }

      return new ActivityInviteFriendsBinding((ConstraintLayout) rootView, balanceContainer, title,
          tvGuize, tvInviteWeChat, vpCourteous);
    }
    // The label and this local share the name missingId without clashing, because Java keeps
    // labels apart from variables. id still holds the last ID tried, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
