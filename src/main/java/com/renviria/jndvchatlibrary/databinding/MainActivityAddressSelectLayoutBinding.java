/*
 * Gives typed access to the address-selection layout, a FrameLayout root containing fourteen child
 * views: a MapView, a RecyclerView, an EditText, and a set of ImageViews, TextViews and
 * LinearLayouts. inflate produces the view tree and delegates to bind. bind runs fourteen id
 * lookups in alphabetical order of the id names and passes the results to the private constructor.
 * As a result, every public field is non-null from the moment the binding exists.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.renviria.jndvchatlibrary.R;

public final class MainActivityAddressSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * findViewById in bind returns its generic type unchecked, so if a view of another class carried
   * R.id.bmapView, the ClassCastException would surface when the result is assigned to this
   * MapView type.
   */
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final ImageView checkTipIv;

  @NonNull
  public final ImageView clearInputIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final EditText searchAddressEt;

  @NonNull
  public final TextView searchAddressTv;

  @NonNull
  public final LinearLayout searchEditLayout;

  @NonNull
  public final LinearLayout searchNoDataLayout;

  @NonNull
  public final TextView searchNoDataTv;

  @NonNull
  public final LinearLayout searchNonmalLayout;

  /**
   * The root and fourteen children are passed by position, and several share a type, such as the
   * four ImageViews, four TextViews and three LinearLayouts. A reordered argument of the same type
   * would still compile and bind the wrong view to a field.
   */
  private MainActivityAddressSelectLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MapView bmapView, @NonNull TextView cancleTv, @NonNull ImageView centerImage,
      @NonNull ImageView checkTipIv, @NonNull ImageView clearInputIv, @NonNull TextView confirmTv,
      @NonNull ImageView locationIv, @NonNull RecyclerView recyclerview,
      @NonNull EditText searchAddressEt, @NonNull TextView searchAddressTv,
      @NonNull LinearLayout searchEditLayout, @NonNull LinearLayout searchNoDataLayout,
      @NonNull TextView searchNoDataTv, @NonNull LinearLayout searchNonmalLayout) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.cancleTv = cancleTv;
    this.centerImage = centerImage;
    this.checkTipIv = checkTipIv;
    this.clearInputIv = clearInputIv;
    this.confirmTv = confirmTv;
    this.locationIv = locationIv;
    this.recyclerview = recyclerview;
    this.searchAddressEt = searchAddressEt;
    this.searchAddressTv = searchAddressTv;
    this.searchEditLayout = searchEditLayout;
    this.searchNoDataLayout = searchNoDataLayout;
    this.searchNoDataTv = searchNoDataTv;
    this.searchNonmalLayout = searchNonmalLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityAddressSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityAddressSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView when
    // requested, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_address_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityAddressSelectLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first null lookup breaks out with id still holding that view's id. For example, if only
    // R.id.search_no_data_tv is absent, the twelve earlier lookups succeed, id keeps that value,
    // and search_nonmal_layout is never looked up.
    missingId: {
      id = R.id.bmapView;
      MapView bmapView = rootView.findViewById(id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.cancle_tv;
      TextView cancleTv = rootView.findViewById(id);
      if (cancleTv == null) {
        break missingId;
      }

      id = R.id.center_image;
      ImageView centerImage = rootView.findViewById(id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.check_tip_iv;
      ImageView checkTipIv = rootView.findViewById(id);
      if (checkTipIv == null) {
        break missingId;
      }

      id = R.id.clear_input_iv;
      ImageView clearInputIv = rootView.findViewById(id);
      if (clearInputIv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.location_iv;
      ImageView locationIv = rootView.findViewById(id);
      if (locationIv == null) {
        break missingId;
      }

      // Like the other views, the RecyclerView is found by searching the whole tree under the
      // root, so it can sit at any depth rather than only as a direct child.
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search_address_et;
      EditText searchAddressEt = rootView.findViewById(id);
      if (searchAddressEt == null) {
        break missingId;
      }

      id = R.id.search_address_tv;
      TextView searchAddressTv = rootView.findViewById(id);
      if (searchAddressTv == null) {
        break missingId;
      }

      id = R.id.search_edit_layout;
      LinearLayout searchEditLayout = rootView.findViewById(id);
      if (searchEditLayout == null) {
        break missingId;
      }

      id = R.id.search_no_data_layout;
      LinearLayout searchNoDataLayout = rootView.findViewById(id);
      if (searchNoDataLayout == null) {
        break missingId;
      }

      id = R.id.search_no_data_tv;
      TextView searchNoDataTv = rootView.findViewById(id);
      if (searchNoDataTv == null) {
        break missingId;
      }

      id = R.id.search_nonmal_layout;
      LinearLayout searchNonmalLayout = rootView.findViewById(id);
      if (searchNonmalLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout to match the return type of getRoot; a layout whose root
      // is another class throws ClassCastException here.
      return new MainActivityAddressSelectLayoutBinding((FrameLayout) rootView, bmapView, cancleTv,
          centerImage, checkTipIv, clearInputIv, confirmTv, locationIv, recyclerview,
          searchAddressEt, searchAddressTv, searchEditLayout, searchNoDataLayout, searchNoDataTv,
          searchNonmalLayout);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
