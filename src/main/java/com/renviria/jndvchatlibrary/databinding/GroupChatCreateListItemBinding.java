/*
 * Gives typed access to the three views of the group_chat_create_list_item layout: a CheckBox, an
 * AppCompatImageView and a TextView under an AutoLinearLayout root. inflate creates the tree and
 * passes it to bind. bind resolves the three ids in a fixed order and builds the object only when
 * all are present; otherwise it throws with the resource name of the first missing one.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class GroupChatCreateListItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final CheckBox groupChatCreateListItemCb;

  @NonNull
  public final AppCompatImageView groupChatCreateListItemIcon;

  @NonNull
  public final TextView groupChatCreateListItemName;

  /**
   * Reachable only from bind, after every argument has been checked for null, so fields are never
   * null once built.
   */
  private GroupChatCreateListItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull CheckBox groupChatCreateListItemCb,
      @NonNull AppCompatImageView groupChatCreateListItemIcon,
      @NonNull TextView groupChatCreateListItemName) {
    this.rootView = rootView;
    this.groupChatCreateListItemCb = groupChatCreateListItemCb;
    this.groupChatCreateListItemIcon = groupChatCreateListItemIcon;
    this.groupChatCreateListItemName = groupChatCreateListItemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatCreateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are dropped, so a caller that needs them
    // should use the three-argument form with its parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatCreateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps attachment in one place;
    // a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.group_chat_create_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatCreateListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in checkbox, icon and name order; a break at any step skips the remaining ones
    // and jumps to the error path below the block.
    missingId: {
      id = R.id.group_chat_create_list_item_cb;
      CheckBox groupChatCreateListItemCb = rootView.findViewById(id);
      if (groupChatCreateListItemCb == null) {
        break missingId;
      }

      id = R.id.group_chat_create_list_item_icon;
      AppCompatImageView groupChatCreateListItemIcon = rootView.findViewById(id);
      if (groupChatCreateListItemIcon == null) {
        break missingId;
      }

      id = R.id.group_chat_create_list_item_name;
      TextView groupChatCreateListItemName = rootView.findViewById(id);
      if (groupChatCreateListItemName == null) {
        break missingId;
      }

      // All three views were found, and the root must be an AutoLinearLayout or this cast throws
      // ClassCastException.
      return new GroupChatCreateListItemBinding((AutoLinearLayout) rootView, groupChatCreateListItemCb, groupChatCreateListItemIcon, groupChatCreateListItemName);
    }
    // Converts the failing numeric id into its package:type/entry name, for example the entry for
    // the checkbox if only the checkbox lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
