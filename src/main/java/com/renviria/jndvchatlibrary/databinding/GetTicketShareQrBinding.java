/*
 * Gives typed access to the QR ImageView and the TextView in the get_ticket_share_qr layout, whose
 * root must be a LinearLayout. The inflate overloads build the view tree and hand its root to
 * bind, which resolves both ids. bind then either wraps them or throws, naming the missing id.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

public final class GetTicketShareQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvInviteNum;

  private GetTicketShareQrBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQr,
      @NonNull TextView tvInviteNum) {
    this.rootView = rootView;
    this.ivQr = ivQr;
    this.tvInviteNum = tvInviteNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetTicketShareQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetTicketShareQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so passing a parent only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.get_ticket_share_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetTicketShareQrBinding bind(@NonNull View rootView) {
    int id;
    // iv_qr is checked first, so when both views are absent the error names iv_qr and not
    // tv_invite_num.
    missingId: {
      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      TextView tvInviteNum = rootView.findViewById(id);
      if (tvInviteNum == null) {
        break missingId;
      }

      // The root cast happens only after both lookups pass; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new GetTicketShareQrBinding((LinearLayout) rootView, ivQr, tvInviteNum);
    }
    // id still holds the value set just before the failed lookup, which makes it the name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
