/*
 * Binds a jc_item_collect_msg row, whose LinearLayout root also serves as llUserItem, together
 * with a frame layout and a time text view found by id beneath it. inflate delegates to bind. bind
 * returns a holder only when both looked-up children exist, and otherwise throws naming the first
 * absent one.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

public final class JcItemCollectMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmeLayout;

  @NonNull
  public final LinearLayout llUserItem;

  @NonNull
  public final TextView tvTime;

  private JcItemCollectMsgBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmeLayout, @NonNull LinearLayout llUserItem,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.fragmeLayout = fragmeLayout;
    this.llUserItem = llUserItem;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JcItemCollectMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JcItemCollectMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. addView runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.jc_item_collect_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JcItemCollectMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragme_layout;
      FrameLayout fragmeLayout = rootView.findViewById(id);
      if (fragmeLayout == null) {
        break missingId;
      }

      // llUserItem is the root itself, so no lookup or null check is needed. The cast throws
      // ClassCastException if the root is not a LinearLayout, before tv_time is searched.
      LinearLayout llUserItem = (LinearLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and llUserItem end up as the same object.
      return new JcItemCollectMsgBinding((LinearLayout) rootView, fragmeLayout, llUserItem, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
