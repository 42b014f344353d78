/*
 * Binds seven views of the fragment_jcmsgread layout, an ImageView, a RecyclerView and five
 * TextViews, under a ConstraintLayout root. Both inflate overloads route through bind, which
 * checks each ID in order and calls the private constructor only once all seven are found. The
 * fields are final, so a binding's references stay fixed for its lifetime.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

public final class FragmentJcmsgreadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleRead;

  @NonNull
  public final TextView tvTitleUnread;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so only bind, after its null checks, can create a binding.
   */
  private FragmentJcmsgreadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull RecyclerView recycleView, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitleRead, @NonNull TextView tvTitleUnread,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.recycleView = recycleView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitleRead = tvTitleRead;
    this.tvTitleUnread = tvTitleUnread;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJcmsgreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJcmsgreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root rather than the parent. That root is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_jcmsgread, parent, false);
    // When this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJcmsgreadBinding bind(@NonNull View rootView) {
    int id;
    // The first null result breaks out of the block with id still set to that view's ID. For
    // example, a layout missing only tv_title_read skips the tv_title_unread and tv_username
    // lookups, and the message names tv_title_read.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_read;
      TextView tvTitleRead = rootView.findViewById(id);
      if (tvTitleRead == null) {
        break missingId;
      }

      id = R.id.tv_title_unread;
      TextView tvTitleUnread = rootView.findViewById(id);
      if (tvTitleUnread == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws a ClassCastException if the layout's root has
      // another type.
      return new FragmentJcmsgreadBinding((ConstraintLayout) rootView, ivImage, recycleView,
          tvContent, tvTime, tvTitleRead, tvTitleUnread, tvUsername);
    }
    // Only reached after a break. It converts the missing ID to its resource name so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
