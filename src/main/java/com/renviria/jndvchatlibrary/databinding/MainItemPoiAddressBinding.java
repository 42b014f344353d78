/*
 * Binds an item layout whose LinearLayout root holds a name TextView, an address TextView and a
 * check ImageView. inflate hands the new root to bind, which looks up those three children by id
 * and builds the binding. addressSelectItemLl is not looked up like the other fields; it is the
 * root itself.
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

public final class MainItemPoiAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so getRoot and this field return one view, and a change
   * made through either shows in both.
   */
  @NonNull
  public final LinearLayout addressSelectItemLl;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView checkImageIv;

  @NonNull
  public final TextView nameTv;

  private MainItemPoiAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressSelectItemLl, @NonNull TextView addressTv,
      @NonNull ImageView checkImageIv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.addressSelectItemLl = addressSelectItemLl;
    this.addressTv = addressTv;
    this.checkImageIv = checkImageIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemPoiAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemPoiAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_poi_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemPoiAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root by cast rather than by findViewById, so no id is checked for it and it
      // can never cause the missing-view exception. A root that is not a LinearLayout throws
      // ClassCastException here, before any lookup runs.
      LinearLayout addressSelectItemLl = (LinearLayout) rootView;

      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.check_image_iv;
      ImageView checkImageIv = rootView.findViewById(id);
      if (checkImageIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      return new MainItemPoiAddressBinding((LinearLayout) rootView, addressSelectItemLl, addressTv,
          checkImageIv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
