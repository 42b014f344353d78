/*
 * Holds typed references to a root LinearLayout and five child views of one layout, so callers
 * reach them without repeated lookups. Either inflate overload builds the tree and passes its root
 * to bind. bind looks up each child by id in a fixed order and builds the instance only when every
 * lookup succeeds. A missing child stops construction with an exception naming the first id not
 * found, so every public field is non-null once an instance exists.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;
import com.ksyun.media.player.KSYTextureView;

public final class ActivityMonitorPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final KSYTextureView ksytextureView;

  @NonNull
  public final TextView tvBiaozhun;

  @NonNull
  public final TextView tvGaoqing;

  @NonNull
  public final WebView wvBtm;

  private ActivityMonitorPlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAll,
      @NonNull KSYTextureView ksytextureView, @NonNull TextView tvBiaozhun,
      @NonNull TextView tvGaoqing, @NonNull WebView wvBtm) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.ksytextureView = ksytextureView;
    this.tvBiaozhun = tvBiaozhun;
    this.tvGaoqing = tvGaoqing;
    this.wvBtm = wvBtm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the inflated root is returned instead of
    // parent; attaching happens in the next step. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_monitor_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, if iv_all is found but ksytextureView is not, the message names ksytextureView and
    // the three later ids are never checked.
    missingId: {
      id = R.id.iv_all;
      ImageView ivAll = rootView.findViewById(id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.ksytextureView;
      KSYTextureView ksytextureView = rootView.findViewById(id);
      if (ksytextureView == null) {
        break missingId;
      }

      id = R.id.tv_biaozhun;
      TextView tvBiaozhun = rootView.findViewById(id);
      if (tvBiaozhun == null) {
        break missingId;
      }

      id = R.id.tv_gaoqing;
      TextView tvGaoqing = rootView.findViewById(id);
      if (tvGaoqing == null) {
        break missingId;
      }

      id = R.id.wv_btm;
      WebView wvBtm = rootView.findViewById(id);
      if (wvBtm == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type raises ClassCastException
      // instead of the missing-view exception.
      return new ActivityMonitorPlayerBinding((LinearLayout) rootView, ivAll, ksytextureView,
          tvBiaozhun, tvGaoqing, wvBtm);
    }
    // The numeric id is turned into its resource name only on failure, which gives a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
