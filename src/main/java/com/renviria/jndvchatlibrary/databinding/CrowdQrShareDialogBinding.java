/*
 * Gives typed access to the crowd_qr_share_dialog layout: an AutoLinearLayout root with one
 * ImageView and three TextViews. inflate attaches the root to a parent only on request and then
 * calls bind. bind resolves the four IDs in order and stops at the first missing one with a
 * NullPointerException naming it.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class CrowdQrShareDialogBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInviteNum;

  private CrowdQrShareDialogBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView ivQr,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvInviteNum) {
    this.rootView = rootView;
    this.ivQr = ivQr;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvInviteNum = tvInviteNum;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrowdQrShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrowdQrShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the return value as
    // the layout's root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.crowd_qr_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrowdQrShareDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Checks run in the order iv_qr, tv_cancel, tv_confirm, tv_invite_num. If tv_cancel and
    // tv_invite_num are both absent, the break happens at tv_cancel and id holds R.id.tv_cancel.
    missingId: {
      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      TextView tvInviteNum = rootView.findViewById(id);
      if (tvInviteNum == null) {
        break missingId;
      }

      // Reached only when all four views are non-null; the private constructor stores them without
      // further checks.
      return new CrowdQrShareDialogBinding((AutoLinearLayout) rootView, ivQr, tvCancel, tvConfirm,
          tvInviteNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
