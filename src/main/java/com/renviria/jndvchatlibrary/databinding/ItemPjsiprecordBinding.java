/*
 * Gives typed access to the item_pjsiprecord layout: four ImageViews and three TextViews under an
 * AutoLinearLayout root. The inflate overloads create the tree and pass it to bind. bind looks up
 * the seven ids in order and returns a binding only when every one is found. The first missing id
 * stops the lookups and is reported by name in a NullPointerException.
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

public final class ItemPjsiprecordBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView callDetail;

  @NonNull
  public final TextView callName;

  @NonNull
  public final TextView callNumber;

  @NonNull
  public final TextView callTime;

  @NonNull
  public final ImageView ivChatVideo;

  @NonNull
  public final ImageView ivChatVoice;

  @NonNull
  public final ImageView ivIsout;

  /**
   * Private so that instances come only from bind; it copies the seven found views and the root
   * without further checks.
   */
  private ItemPjsiprecordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView callDetail, @NonNull TextView callName, @NonNull TextView callNumber,
      @NonNull TextView callTime, @NonNull ImageView ivChatVideo, @NonNull ImageView ivChatVoice,
      @NonNull ImageView ivIsout) {
    this.rootView = rootView;
    this.callDetail = callDetail;
    this.callName = callName;
    this.callNumber = callNumber;
    this.callTime = callTime;
    this.ivChatVideo = ivChatVideo;
    this.ivChatVoice = ivChatVoice;
    this.ivIsout = ivIsout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPjsiprecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ width and height attributes are not applied
    // until the caller attaches it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPjsiprecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the root layout params that match that
    // parent without adding it, which suits callers that add the view themselves later.
    View root = inflater.inflate(R.layout.item_pjsiprecord, parent, false);
    // Only when the flag is true is the view added here, and then parent must be non-null or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPjsiprecordBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so a break leaves the failing id in place; if
    // call_time is missing, call_detail, call_name and call_number pass and the message names
    // call_time.
    missingId: {
      id = R.id.call_detail;
      ImageView callDetail = rootView.findViewById(id);
      if (callDetail == null) {
        break missingId;
      }

      id = R.id.call_name;
      TextView callName = rootView.findViewById(id);
      if (callName == null) {
        break missingId;
      }

      id = R.id.call_number;
      TextView callNumber = rootView.findViewById(id);
      if (callNumber == null) {
        break missingId;
      }

      id = R.id.call_time;
      TextView callTime = rootView.findViewById(id);
      if (callTime == null) {
        break missingId;
      }

      id = R.id.iv_chat_video;
      ImageView ivChatVideo = rootView.findViewById(id);
      if (ivChatVideo == null) {
        break missingId;
      }

      id = R.id.iv_chat_voice;
      ImageView ivChatVoice = rootView.findViewById(id);
      if (ivChatVoice == null) {
        break missingId;
      }

      id = R.id.iv_isout;
      ImageView ivIsout = rootView.findViewById(id);
      if (ivIsout == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be an AutoLinearLayout or the
      // cast throws ClassCastException.
      return new ItemPjsiprecordBinding((AutoLinearLayout) rootView, callDetail, callName,
          callNumber, callTime, ivChatVideo, ivChatVoice, ivIsout);
    }
    // getResourceName gives a readable name for the error and itself throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
