/*
 * Binds the fragment_jccollectmsg layout, a LinearLayout root holding a SmartRefreshLayout and a
 * RecyclerView, to two final fields. Both inflate overloads pass the new root to bind, which
 * returns a binding only when both views are present.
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

public final class FragmentJccollectmsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout listRefresh;

  @NonNull
  public final RecyclerView recycleView;

  private FragmentJccollectmsgBinding(@NonNull LinearLayout rootView,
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
  public static FragmentJccollectmsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJccollectmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent as a source of layout params only. Attaching happens in the
    // next step, and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_jccollectmsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJccollectmsgBinding bind(@NonNull View rootView) {
    int id;
    // list_refresh is checked first, so if both views are absent the exception names list_refresh.
    // id always holds the ID being looked up when a break happens.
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

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentJccollectmsgBinding((LinearLayout) rootView, listRefresh, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
