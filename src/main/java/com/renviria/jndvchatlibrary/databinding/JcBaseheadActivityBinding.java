/*
 * Gives typed access to the jc_basehead_activity layout: a title row (RelativeLayout, back and
 * menu images, two TextViews) and a FrameLayout, all under a LinearLayout root. inflate builds the
 * tree and passes its root to bind. bind resolves the six ids in order and returns the binding
 * only when all are found. Otherwise it throws, naming the first missing id.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

public final class JcBaseheadActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout baseContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView right;

  @NonNull
  public final RelativeLayout rlTitleTop;

  @NonNull
  public final TextView titleContent;

  /**
   * Private so that instances come only from bind, which has checked every view; the fields are
   * final and keep these references for the object's life.
   */
  private JcBaseheadActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout baseContent, @NonNull ImageView ivBack, @NonNull ImageView menu,
      @NonNull TextView right, @NonNull RelativeLayout rlTitleTop, @NonNull TextView titleContent) {
    this.rootView = rootView;
    this.baseContent = baseContent;
    this.ivBack = ivBack;
    this.menu = menu;
    this.right = right;
    this.rlTitleTop = rlTitleTop;
    this.titleContent = titleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JcBaseheadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are ignored, so the caller supplies params
    // when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JcBaseheadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; it is added below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.jc_basehead_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JcBaseheadActivityBinding bind(@NonNull View rootView) {
    int id;
    // base_content is checked first and title_content last; if both iv_back and menu are missing,
    // the error names iv_back because the break happens there and menu is never looked up.
    missingId: {
      id = R.id.base_content;
      FrameLayout baseContent = rootView.findViewById(id);
      if (baseContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.rl_title_top;
      RelativeLayout rlTitleTop = rootView.findViewById(id);
      if (rlTitleTop == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      // All six views exist; a root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new JcBaseheadActivityBinding((LinearLayout) rootView, baseContent, ivBack, menu,
          right, rlTitleTop, titleContent);
    }
    // id still holds the value assigned just before the failed lookup, which getResourceName turns
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
