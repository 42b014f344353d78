/*
 * Gives typed access to the views of the notify_item layout. Either inflate overload creates the
 * layout and hands its root to bind, which looks up each child by id and either builds an
 * immutable binding with all four views present or throws naming the first one that is missing.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

public final class NotifyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notifyMsg;

  @NonNull
  public final LinearLayout notifyRoot;

  @NonNull
  public final TextView notifyStatus;

  @NonNull
  public final TextView notifyTime;

  private NotifyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView notifyMsg,
      @NonNull LinearLayout notifyRoot, @NonNull TextView notifyStatus,
      @NonNull TextView notifyTime) {
    this.rootView = rootView;
    this.notifyMsg = notifyMsg;
    this.notifyRoot = notifyRoot;
    this.notifyStatus = notifyStatus;
    this.notifyTime = notifyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that bind always receives the layout's own root. The parent, if
    // any, only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.notify_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it holds the first missing view. A missing
    // notify_status, for example, leaves id at R.id.notify_status for the message below.
    missingId: {
      id = R.id.notify_msg;
      TextView notifyMsg = rootView.findViewById(id);
      if (notifyMsg == null) {
        break missingId;
      }

      id = R.id.notify_root;
      LinearLayout notifyRoot = rootView.findViewById(id);
      if (notifyRoot == null) {
        break missingId;
      }

      id = R.id.notify_status;
      TextView notifyStatus = rootView.findViewById(id);
      if (notifyStatus == null) {
        break missingId;
      }

      id = R.id.notify_time;
      TextView notifyTime = rootView.findViewById(id);
      if (notifyTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new NotifyItemBinding((LinearLayout) rootView, notifyMsg, notifyRoot, notifyStatus,
          notifyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
