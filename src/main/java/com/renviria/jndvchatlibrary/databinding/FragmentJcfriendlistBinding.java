/*
 * Binds the fragment_jcfriendlist layout to six final fields: four LinearLayouts, a RecyclerView
 * and a WaveSideBar, all under a LinearLayout root. Both inflate overloads inflate the layout and
 * then call bind. bind searches the tree for each ID in turn and builds the binding only if none
 * is missing, so a caller holding a binding can use every field without null checks.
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

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.renviria.jndvchatlibrary.R;

public final class FragmentJcfriendlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llMonitors;

  @NonNull
  public final LinearLayout llOrganization;

  @NonNull
  public final LinearLayout llOrganization2;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final WaveSideBar wavesidebar;

  private FragmentJcfriendlistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llMonitors,
      @NonNull LinearLayout llOrganization, @NonNull LinearLayout llOrganization2,
      @NonNull RecyclerView rvFriend, @NonNull WaveSideBar wavesidebar) {
    this.rootView = rootView;
    this.llGroup = llGroup;
    this.llMonitors = llMonitors;
    this.llOrganization = llOrganization;
    this.llOrganization2 = llOrganization2;
    this.rvFriend = rvFriend;
    this.wavesidebar = wavesidebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJcfriendlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJcfriendlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Passing false makes the
    // call return the layout's root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_jcfriendlist, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJcfriendlistBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups stop at the first absent view. For example, if ll_group and ll_monitors
    // exist but ll_organization does not, id is left at ll_organization, and that name goes into
    // the message.
    missingId: {
      id = R.id.ll_group;
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_monitors;
      LinearLayout llMonitors = rootView.findViewById(id);
      if (llMonitors == null) {
        break missingId;
      }

      id = R.id.ll_organization;
      LinearLayout llOrganization = rootView.findViewById(id);
      if (llOrganization == null) {
        break missingId;
      }

      id = R.id.ll_organization2;
      LinearLayout llOrganization2 = rootView.findViewById(id);
      if (llOrganization2 == null) {
        break missingId;
      }

      id = R.id.rv_friend;
      RecyclerView rvFriend = rootView.findViewById(id);
      if (rvFriend == null) {
        break missingId;
      }

      id = R.id.wavesidebar;
      WaveSideBar wavesidebar = rootView.findViewById(id);
      if (wavesidebar == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout. Otherwise it throws a
      // ClassCastException.
      return new FragmentJcfriendlistBinding((LinearLayout) rootView, llGroup, llMonitors,
          llOrganization, llOrganization2, rvFriend, wavesidebar);
    }
    // Turns the integer ID left in id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
