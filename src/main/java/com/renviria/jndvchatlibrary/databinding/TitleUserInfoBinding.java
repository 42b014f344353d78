/*
 * Gives typed access to the title_user_info layout: a head image, a QR image, and account and name
 * text views under an AutoRelativeLayout root. The inflate overloads create the layout and
 * delegate to bind. bind resolves each child by id in a fixed order and either returns a binding
 * with no null fields or throws naming the missing view.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class TitleUserInfoBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView detailIvHead;

  @NonNull
  public final ImageView detailIvQr;

  @NonNull
  public final TextView detailTvAccount;

  @NonNull
  public final TextView detailTvName;

  private TitleUserInfoBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AppCompatImageView detailIvHead, @NonNull ImageView detailIvQr,
      @NonNull TextView detailTvAccount, @NonNull TextView detailTvName) {
    this.rootView = rootView;
    this.detailIvHead = detailIvHead;
    this.detailIvQr = detailIvQr;
    this.detailTvAccount = detailTvAccount;
    this.detailTvName = detailTvName;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the value passed to bind is always the
    // layout root. attachToParent then adds it to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.title_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.detail_iv_head;
      AppCompatImageView detailIvHead = rootView.findViewById(id);
      if (detailIvHead == null) {
        break missingId;
      }

      id = R.id.detail_iv_qr;
      ImageView detailIvQr = rootView.findViewById(id);
      if (detailIvQr == null) {
        break missingId;
      }

      id = R.id.detail_tv_account;
      TextView detailTvAccount = rootView.findViewById(id);
      if (detailTvAccount == null) {
        break missingId;
      }

      id = R.id.detail_tv_name;
      TextView detailTvName = rootView.findViewById(id);
      if (detailTvName == null) {
        break missingId;
      }

      return new TitleUserInfoBinding((AutoRelativeLayout) rootView, detailIvHead, detailIvQr,
          detailTvAccount, detailTvName);
    }
    // Reached only through a break, with id left at the lookup that returned null. getResourceName
    // turns that id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
