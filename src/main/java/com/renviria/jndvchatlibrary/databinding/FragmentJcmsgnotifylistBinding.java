/*
 * Binds the fragment_jcmsgnotifylist layout, a LinearLayout root with a SmartRefreshLayout and a
 * SwipeRecyclerView, to two final fields. The inflate overloads inflate and hand the root to bind,
 * which refuses to build a binding if either view is absent.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentJcmsgnotifylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout listRefresh;

  @NonNull
  public final SwipeRecyclerView recycleView;

  private FragmentJcmsgnotifylistBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout listRefresh, @NonNull SwipeRecyclerView recycleView) {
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
  public static FragmentJcmsgnotifylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJcmsgnotifylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so the returned view is the layout root. A parent,
    // if given, only provides layout params.
    View root = inflater.inflate(R.layout.fragment_jcmsgnotifylist, parent, false);
    // Attaching requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJcmsgnotifylistBinding bind(@NonNull View rootView) {
    int id;
    // The generic findViewById result is cast to each variable's type. The view under recycle_view
    // must therefore be a SwipeRecyclerView, or a ClassCastException is thrown here.
    missingId: {
      id = R.id.list_refresh;
      SmartRefreshLayout listRefresh = rootView.findViewById(id);
      if (listRefresh == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      SwipeRecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentJcmsgnotifylistBinding((LinearLayout) rootView, listRefresh, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
