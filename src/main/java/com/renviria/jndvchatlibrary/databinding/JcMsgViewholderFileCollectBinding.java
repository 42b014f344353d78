/*
 * Inflates or binds the jc_msg_viewholder_file_collect layout, whose root is a RelativeLayout, and
 * keeps typed references to that root and to three children found by id. Both inflate overloads
 * finish in bind, which builds the binding only after every lookup succeeds. Otherwise bind throws
 * a NullPointerException naming the first missing id.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

public final class JcMsgViewholderFileCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * This is the same object as the root, because bind assigns the root view here instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  private JcMsgViewholderFileCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull RelativeLayout rlAll, @NonNull TextView tvName,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlAll = rlAll;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JcMsgViewholderFileCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params for the inflated root, so
    // whoever adds it later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JcMsgViewholderFileCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so LayoutInflater returns the inflated root rather than
    // the parent; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.jc_msg_viewholder_file_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JcMsgViewholderFileCollectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // No id check exists for this field, so rlAll == getRoot(). A root of another type throws
      // ClassCastException here, after iv_image was found.
      RelativeLayout rlAll = (RelativeLayout) rootView;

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

      return new JcMsgViewholderFileCollectBinding((RelativeLayout) rootView, ivImage, rlAll, tvName,
          tvSize);
    }
    // getResourceName turns the int id into its full name, such as <package>:id/tv_name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
