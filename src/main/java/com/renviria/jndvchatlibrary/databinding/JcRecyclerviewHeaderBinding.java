/*
 * Binds the header layout to six final fields: a LinearLayout root holding an arrow ImageView, a
 * RelativeLayout, two TextViews, a JCLoadView and an inner LinearLayout. The two inflate overloads
 * differ only in how they handle the parent. The one-argument form passes a null parent and does
 * not attach, so the root gets no layout params from a parent. Both end in bind, the only path to
 * the private constructor. bind either returns a binding with every field set or throws, naming
 * the first view it could not find.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.ui.chat.utils.refresh.JCLoadView;

public final class JcRecyclerviewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lfrecyclerviewHeaderArrow;

  @NonNull
  public final RelativeLayout lfrecyclerviewHeaderContent;

  @NonNull
  public final TextView lfrecyclerviewHeaderHintTextview;

  @NonNull
  public final JCLoadView lfrecyclerviewHeaderProgressbar;

  @NonNull
  public final LinearLayout lfrecyclerviewHeaderText;

  @NonNull
  public final TextView lfrecyclerviewHeaderTime;

  /**
   * Takes the views in the same order that bind looks them up, and stores each argument as given
   * without further checks.
   */
  private JcRecyclerviewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lfrecyclerviewHeaderArrow,
      @NonNull RelativeLayout lfrecyclerviewHeaderContent,
      @NonNull TextView lfrecyclerviewHeaderHintTextview,
      @NonNull JCLoadView lfrecyclerviewHeaderProgressbar,
      @NonNull LinearLayout lfrecyclerviewHeaderText, @NonNull TextView lfrecyclerviewHeaderTime) {
    this.rootView = rootView;
    this.lfrecyclerviewHeaderArrow = lfrecyclerviewHeaderArrow;
    this.lfrecyclerviewHeaderContent = lfrecyclerviewHeaderContent;
    this.lfrecyclerviewHeaderHintTextview = lfrecyclerviewHeaderHintTextview;
    this.lfrecyclerviewHeaderProgressbar = lfrecyclerviewHeaderProgressbar;
    this.lfrecyclerviewHeaderText = lfrecyclerviewHeaderText;
    this.lfrecyclerviewHeaderTime = lfrecyclerviewHeaderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JcRecyclerviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JcRecyclerviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted when attachToParent is false. With attachToParent true, a null
    // parent reaches parent.addView and throws.
    View root = inflater.inflate(R.layout.jc_recyclerview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JcRecyclerviewHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Suppose the arrow, content and hint views exist but the JCLoadView does not. Then id is
    // R.id.lfrecyclerview_header_progressbar at the break, the text and time lookups are skipped,
    // and the thrown message ends with that id's resource name.
    missingId: {
      id = R.id.lfrecyclerview_header_arrow;
      ImageView lfrecyclerviewHeaderArrow = rootView.findViewById(id);
      if (lfrecyclerviewHeaderArrow == null) {
        break missingId;
      }

      id = R.id.lfrecyclerview_header_content;
      RelativeLayout lfrecyclerviewHeaderContent = rootView.findViewById(id);
      if (lfrecyclerviewHeaderContent == null) {
        break missingId;
      }

      id = R.id.lfrecyclerview_header_hint_textview;
      TextView lfrecyclerviewHeaderHintTextview = rootView.findViewById(id);
      if (lfrecyclerviewHeaderHintTextview == null) {
        break missingId;
      }

      id = R.id.lfrecyclerview_header_progressbar;
      JCLoadView lfrecyclerviewHeaderProgressbar = rootView.findViewById(id);
      if (lfrecyclerviewHeaderProgressbar == null) {
        break missingId;
      }

      id = R.id.lfrecyclerview_header_text;
      LinearLayout lfrecyclerviewHeaderText = rootView.findViewById(id);
      if (lfrecyclerviewHeaderText == null) {
        break missingId;
      }

      id = R.id.lfrecyclerview_header_time;
      TextView lfrecyclerviewHeaderTime = rootView.findViewById(id);
      if (lfrecyclerviewHeaderTime == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new JcRecyclerviewHeaderBinding((LinearLayout) rootView, lfrecyclerviewHeaderArrow,
          lfrecyclerviewHeaderContent, lfrecyclerviewHeaderHintTextview,
          lfrecyclerviewHeaderProgressbar, lfrecyclerviewHeaderText, lfrecyclerviewHeaderTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
