/*
 * Inflates or binds the jc_msg_viewholder_file layout and keeps typed references to its
 * FrameLayout root and four child views. Both inflate overloads end in bind, which looks up each
 * child by id and builds the binding only when every lookup succeeds, so a constructed instance
 * never holds a null view. If a child is absent, bind instead throws a NullPointerException that
 * names the first missing id in lookup order.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

public final class JcMsgViewholderFileBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view a caller adds to a hierarchy or gives to a list item
   * holder.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  private JcMsgViewholderFileBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout rlAll, @NonNull TextView tvName, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlAll = rlAll;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JcMsgViewholderFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static JcMsgViewholderFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps this call returning the layout root itself rather than the parent, while
    // a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.jc_msg_viewholder_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JcMsgViewholderFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = rootView.findViewById(id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, even when all
      // four children were found.
      return new JcMsgViewholderFileBinding((FrameLayout) rootView, ivImage, rlAll, tvName, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
