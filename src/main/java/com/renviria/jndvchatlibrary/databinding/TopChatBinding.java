/*
 * Gives typed access to the top_chat layout: a back area, a menu image, and right and title text
 * views. bind checks the four children by id in order and throws naming the first missing one.
 * topChatRoot is not looked up; it is the root view itself, so getRoot and topChatRoot return the
 * same object.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class TopChatBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout back;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView titleContent;

  /**
   * This is the same object as rootView, taken from the root rather than found by an id lookup.
   */
  @NonNull
  public final AutoRelativeLayout topChatRoot;

  private TopChatBinding(@NonNull AutoRelativeLayout rootView, @NonNull AutoLinearLayout back,
      @NonNull ImageView menu, @NonNull TextView right, @NonNull TextView titleContent,
      @NonNull AutoRelativeLayout topChatRoot) {
    this.rootView = rootView;
    this.back = back;
    this.menu = menu;
    this.right = right;
    this.titleContent = titleContent;
    this.topChatRoot = topChatRoot;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that bind receives the layout root. A non-null parent only supplies
    // layout params until the optional addView below.
    View root = inflater.inflate(R.layout.top_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only the four child lookups can break out of this block. The root is not checked, because it
    // is the view passed in.
    missingId: {
      id = R.id.back;
      AutoLinearLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      // If the root is not an AutoRelativeLayout, this cast throws ClassCastException rather than
      // the missing-view exception.
      AutoRelativeLayout topChatRoot = (AutoRelativeLayout) rootView;

      return new TopChatBinding((AutoRelativeLayout) rootView, back, menu, right, titleContent,
          topChatRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
