/*
 * Binds the fragment_jcorganizationnew layout, a LinearLayout root with a SmartRefreshLayout and a
 * RecyclerView, to two final fields. Both inflate overloads call bind on the inflated root. bind
 * looks up list_refresh and then recycle_view, and builds the binding only when both exist.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentJcorganizationnewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout listRefresh;

  @NonNull
  public final RecyclerView recycleView;

  private FragmentJcorganizationnewBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout listRefresh, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.listRefresh = listRefresh;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJcorganizationnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJcorganizationnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so the result is the layout's root. When
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_jcorganizationnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJcorganizationnewBinding bind(@NonNull View rootView) {
    int id;
    // id records the current lookup, so a break leaves it at the missing ID. If both views are
    // absent, the message names list_refresh, since it is checked first.
    missingId: {
      id = R.id.list_refresh;
      SmartRefreshLayout listRefresh = rootView.findViewById(id);
      if (listRefresh == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after both
      // lookups have succeeded.
      return new FragmentJcorganizationnewBinding((LinearLayout) rootView, listRefresh,
          recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
