/*
 * Holds typed references to the views of the footer layout: a LinearLayout root with two
 * RelativeLayouts, a hint TextView, a JCLoadView and a LinearLayout. inflate builds the layout
 * without attaching it, adds it to the given parent only when asked, then passes the root to bind.
 * bind resolves all five children by id before the constructor stores them. The binding cannot
 * change once built, and getRoot returns the same root view that bind received.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.ui.chat.utils.refresh.JCLoadView;

public final class JcRecyclerviewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout lfrecyclerviewFooterContent;

  @NonNull
  public final TextView lfrecyclerviewFooterHintTextview;

  @NonNull
  public final JCLoadView lfrecyclerviewFooterLoadview;

  @NonNull
  public final LinearLayout lfrecyclerviewFooterProgressbar;

  @NonNull
  public final RelativeLayout lfrecyclerviewFooterState;

  /**
   * Private, so every instance comes from bind, which has already checked each child argument for
   * null.
   */
  private JcRecyclerviewFooterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout lfrecyclerviewFooterContent,
      @NonNull TextView lfrecyclerviewFooterHintTextview,
      @NonNull JCLoadView lfrecyclerviewFooterLoadview,
      @NonNull LinearLayout lfrecyclerviewFooterProgressbar,
      @NonNull RelativeLayout lfrecyclerviewFooterState) {
    this.rootView = rootView;
    this.lfrecyclerviewFooterContent = lfrecyclerviewFooterContent;
    this.lfrecyclerviewFooterHintTextview = lfrecyclerviewFooterHintTextview;
    this.lfrecyclerviewFooterLoadview = lfrecyclerviewFooterLoadview;
    this.lfrecyclerviewFooterProgressbar = lfrecyclerviewFooterProgressbar;
    this.lfrecyclerviewFooterState = lfrecyclerviewFooterState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JcRecyclerviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JcRecyclerviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still gives the root the parent's layout params without
    // adding it. The manual addView then does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.jc_recyclerview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JcRecyclerviewFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The five lookups run in a fixed order, and each sets id first. The first one that returns
    // null breaks out with that id, so later views go unchecked and only one missing id is ever
    // reported.
    missingId: {
      id = R.id.lfrecyclerview_footer_content;
      RelativeLayout lfrecyclerviewFooterContent = rootView.findViewById(id);
      if (lfrecyclerviewFooterContent == null) {
        break missingId;
      }

      id = R.id.lfrecyclerview_footer_hint_textview;
      TextView lfrecyclerviewFooterHintTextview = rootView.findViewById(id);
      if (lfrecyclerviewFooterHintTextview == null) {
        break missingId;
      }

      id = R.id.lfrecyclerview_footer_loadview;
      JCLoadView lfrecyclerviewFooterLoadview = rootView.findViewById(id);
      if (lfrecyclerviewFooterLoadview == null) {
        break missingId;
      }

      id = R.id.lfrecyclerview_footer_progressbar;
      LinearLayout lfrecyclerviewFooterProgressbar = rootView.findViewById(id);
      if (lfrecyclerviewFooterProgressbar == null) {
        break missingId;
      }

      id = R.id.lfrecyclerview_footer_state;
      RelativeLayout lfrecyclerviewFooterState = rootView.findViewById(id);
      if (lfrecyclerviewFooterState == null) {
        break missingId;
      }

      return new JcRecyclerviewFooterBinding((LinearLayout) rootView, lfrecyclerviewFooterContent,
          lfrecyclerviewFooterHintTextview, lfrecyclerviewFooterLoadview,
          lfrecyclerviewFooterProgressbar, lfrecyclerviewFooterState);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
