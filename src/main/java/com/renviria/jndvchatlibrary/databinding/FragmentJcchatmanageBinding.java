/*
 * Gives typed, final references to eleven views of the fragment_jcchatmanage layout, which sit
 * under a ConstraintLayout root. Both inflate overloads end in bind, which looks up every view by
 * ID before it calls the private constructor. As a result, a binding exists only when all eleven
 * views were found, and its references never change after that.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

public final class FragmentJcchatmanageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAddFriend;

  @NonNull
  public final CardView cvCreateSession;

  @NonNull
  public final CardView cvDeleteFriend;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final RelativeLayout rlMsgMdr;

  @NonNull
  public final RelativeLayout rlMsgZd;

  @NonNull
  public final RelativeLayout rlQcord;

  @NonNull
  public final Switch switchMdr;

  @NonNull
  public final Switch switchZd;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores what bind passes in without checking it. The constructor is private, so no binding can
   * skip bind's null checks.
   */
  private FragmentJcchatmanageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAddFriend, @NonNull CardView cvCreateSession,
      @NonNull CardView cvDeleteFriend, @NonNull ImageView ivUserHead,
      @NonNull LinearLayout llFriend, @NonNull RelativeLayout rlMsgMdr,
      @NonNull RelativeLayout rlMsgZd, @NonNull RelativeLayout rlQcord, @NonNull Switch switchMdr,
      @NonNull Switch switchZd, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cvAddFriend = cvAddFriend;
    this.cvCreateSession = cvCreateSession;
    this.cvDeleteFriend = cvDeleteFriend;
    this.ivUserHead = ivUserHead;
    this.llFriend = llFriend;
    this.rlMsgMdr = rlMsgMdr;
    this.rlMsgZd = rlMsgZd;
    this.rlQcord = rlQcord;
    this.switchMdr = switchMdr;
    this.switchZd = switchZd;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJcchatmanageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the root with no parent layout params and
    // leaves it detached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJcchatmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, so the call
    // returns the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_jcchatmanage, parent, false);
    // attachToParent true requires a non-null parent. Otherwise addView is called on null and
    // throws a NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJcchatmanageBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it names the missing view.
    int id;
    // The lookups run in a fixed order, and the first null breaks out of the block. For example,
    // if cv_add_friend is found but cv_create_session is not, the other nine lookups are skipped
    // and the message names cv_create_session.
    missingId: {
      id = R.id.cv_add_friend;
      CardView cvAddFriend = rootView.findViewById(id);
      if (cvAddFriend == null) {
        break missingId;
      }

      id = R.id.cv_create_session;
      CardView cvCreateSession = rootView.findViewById(id);
      if (cvCreateSession == null) {
        break missingId;
      }

      id = R.id.cv_delete_friend;
      CardView cvDeleteFriend = rootView.findViewById(id);
      if (cvDeleteFriend == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll_friend;
      LinearLayout llFriend = rootView.findViewById(id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.rl_msg_mdr;
      RelativeLayout rlMsgMdr = rootView.findViewById(id);
      if (rlMsgMdr == null) {
        break missingId;
      }

      id = R.id.rl_msg_zd;
      RelativeLayout rlMsgZd = rootView.findViewById(id);
      if (rlMsgZd == null) {
        break missingId;
      }

      id = R.id.rl_qcord;
      RelativeLayout rlQcord = rootView.findViewById(id);
      if (rlQcord == null) {
        break missingId;
      }

      id = R.id.switch_mdr;
      Switch switchMdr = rootView.findViewById(id);
      if (switchMdr == null) {
        break missingId;
      }

      id = R.id.switch_zd;
      Switch switchZd = rootView.findViewById(id);
      if (switchZd == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException, even after every lookup has succeeded.
      return new FragmentJcchatmanageBinding((ConstraintLayout) rootView, cvAddFriend,
          cvCreateSession, cvDeleteFriend, ivUserHead, llFriend, rlMsgMdr, rlMsgZd, rlQcord,
          switchMdr, switchZd, tvUserName);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
