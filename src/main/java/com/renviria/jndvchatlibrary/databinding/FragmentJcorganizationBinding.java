/*
 * Binds the fragment_jcorganization layout, a LinearLayout root with one RecyclerView, to a single
 * final field. The inflate overloads inflate the layout and pass its root to bind. bind throws if
 * rv_friend is absent, so a returned binding always holds a non-null rvFriend.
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

public final class FragmentJcorganizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFriend;

  private FragmentJcorganizationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFriend) {
    this.rootView = rootView;
    this.rvFriend = rvFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJcorganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJcorganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root. Attaching waits for the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_jcorganization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJcorganizationBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means rv_friend is missing.
    missingId: {
      id = R.id.rv_friend;
      RecyclerView rvFriend = rootView.findViewById(id);
      if (rvFriend == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentJcorganizationBinding((LinearLayout) rootView, rvFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
