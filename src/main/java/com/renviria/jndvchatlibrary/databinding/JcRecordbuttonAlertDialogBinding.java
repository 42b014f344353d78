/*
 * Wraps the record-button dialog layout, a LinearLayout root holding one ImageView and two
 * TextViews, in an object with one final field per view. Callers either go through inflate, which
 * builds the layout and hands its root to bind, or call bind on a view they already have. bind
 * looks each child up by id and throws if any is absent, so a returned binding never holds a null
 * view.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

public final class JcRecordbuttonAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView zeffectRecordbuttonDialogImageview;

  @NonNull
  public final TextView zeffectRecordbuttonDialogTimeTv;

  @NonNull
  public final TextView zeffectRecordbuttonDialogTitleTv;

  private JcRecordbuttonAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView zeffectRecordbuttonDialogImageview,
      @NonNull TextView zeffectRecordbuttonDialogTimeTv,
      @NonNull TextView zeffectRecordbuttonDialogTitleTv) {
    this.rootView = rootView;
    this.zeffectRecordbuttonDialogImageview = zeffectRecordbuttonDialogImageview;
    this.zeffectRecordbuttonDialogTimeTv = zeffectRecordbuttonDialogTimeTv;
    this.zeffectRecordbuttonDialogTitleTv = zeffectRecordbuttonDialogTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JcRecordbuttonAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JcRecordbuttonAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left false here. The addView call below does the attaching instead, so passing
    // attachToParent true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.jc_recordbutton_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JcRecordbuttonAlertDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before calling findViewById, so a break leaves id naming the first
    // missing view in lookup order. For example, if the image view is present and the time view is
    // absent, id ends as R.id.zeffect_recordbutton_dialog_time_tv and the title view is never
    // searched.
    missingId: {
      id = R.id.zeffect_recordbutton_dialog_imageview;
      ImageView zeffectRecordbuttonDialogImageview = rootView.findViewById(id);
      if (zeffectRecordbuttonDialogImageview == null) {
        break missingId;
      }

      id = R.id.zeffect_recordbutton_dialog_time_tv;
      TextView zeffectRecordbuttonDialogTimeTv = rootView.findViewById(id);
      if (zeffectRecordbuttonDialogTimeTv == null) {
        break missingId;
      }

      id = R.id.zeffect_recordbutton_dialog_title_tv;
      TextView zeffectRecordbuttonDialogTitleTv = rootView.findViewById(id);
      if (zeffectRecordbuttonDialogTitleTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type raises
      // ClassCastException here.
      return new JcRecordbuttonAlertDialogBinding((LinearLayout) rootView,
          zeffectRecordbuttonDialogImageview, zeffectRecordbuttonDialogTimeTv,
          zeffectRecordbuttonDialogTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
