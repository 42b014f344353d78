/*
 * Binds one grid item built from crowd_detail_grid_item: an AutoLinearLayout root with an
 * AppCompatImageView and a TextView. inflate hands the unattached root to bind, which finds both
 * children by ID and throws a NullPointerException naming the first one that is absent.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class CrowdDetailGridItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AppCompatImageView crowdDetailGridItemIv;

  @NonNull
  public final TextView crowdDetailGridItemTv;

  private CrowdDetailGridItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AppCompatImageView crowdDetailGridItemIv, @NonNull TextView crowdDetailGridItemTv) {
    this.rootView = rootView;
    this.crowdDetailGridItemIv = crowdDetailGridItemIv;
    this.crowdDetailGridItemTv = crowdDetailGridItemTv;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrowdDetailGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrowdDetailGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a container as parent with attachToParent false gives the root LayoutParams for that
    // container without adding it, which leaves attaching to whoever owns the container.
    View root = inflater.inflate(R.layout.crowd_detail_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrowdDetailGridItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // crowd_detail_grid_item_iv is checked before crowd_detail_grid_item_tv, so if both are absent
    // the message names the image view's ID.
    missingId: {
      id = R.id.crowd_detail_grid_item_iv;
      AppCompatImageView crowdDetailGridItemIv = rootView.findViewById(id);
      if (crowdDetailGridItemIv == null) {
        break missingId;
      }

      id = R.id.crowd_detail_grid_item_tv;
      TextView crowdDetailGridItemTv = rootView.findViewById(id);
      if (crowdDetailGridItemTv == null) {
        break missingId;
      }

      // The cast requires the item's root to be an AutoLinearLayout; a root of another class
      // throws ClassCastException after both lookups succeed.
      return new CrowdDetailGridItemBinding((AutoLinearLayout) rootView, crowdDetailGridItemIv,
          crowdDetailGridItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
