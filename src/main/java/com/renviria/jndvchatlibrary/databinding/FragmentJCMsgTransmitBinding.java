/*
 * Binds the fragment_j_c_msg_transmit layout to typed view references. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up six child views by ID
 * and passes them, with the root, to the private constructor, which only stores them. A binding
 * therefore exists only once every required view was found, and callers reach the views through
 * the public final fields and the tree through getRoot. A missing ID ends bind with a
 * NullPointerException naming that ID, so no half-filled binding is ever returned.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

public final class FragmentJCMsgTransmitBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; bind casts the passed view to
   * LinearLayout, so that must be the layout's top-level element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsgImg;

  @NonNull
  public final ListView lvSelectSession;

  @NonNull
  public final ListView lvSession;

  @NonNull
  public final TextView tvMsgText;

  @NonNull
  public final TextView tvMsgTransmitCancel;

  @NonNull
  public final TextView tvMsgTransmitDetermine;

  private FragmentJCMsgTransmitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMsgImg,
      @NonNull ListView lvSelectSession, @NonNull ListView lvSession, @NonNull TextView tvMsgText,
      @NonNull TextView tvMsgTransmitCancel, @NonNull TextView tvMsgTransmitDetermine) {
    this.rootView = rootView;
    this.ivMsgImg = ivMsgImg;
    this.lvSelectSession = lvSelectSession;
    this.lvSession = lvSession;
    this.tvMsgText = tvMsgText;
    this.tvMsgTransmitCancel = tvMsgTransmitCancel;
    this.tvMsgTransmitDetermine = tvMsgTransmitDetermine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static FragmentJCMsgTransmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJCMsgTransmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving the view unattached; attaching happens next and only on request, and then
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_j_c_msg_transmit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJCMsgTransmitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first ID, in this
    // order, that was not found; the IDs after it are not checked.
    missingId: {
      id = R.id.iv_msg_img;
      ImageView ivMsgImg = rootView.findViewById(id);
      if (ivMsgImg == null) {
        break missingId;
      }

      id = R.id.lv_select_session;
      ListView lvSelectSession = rootView.findViewById(id);
      if (lvSelectSession == null) {
        break missingId;
      }

      id = R.id.lv_session;
      ListView lvSession = rootView.findViewById(id);
      if (lvSession == null) {
        break missingId;
      }

      id = R.id.tv_msg_text;
      TextView tvMsgText = rootView.findViewById(id);
      if (tvMsgText == null) {
        break missingId;
      }

      id = R.id.tv_msg_transmit_cancel;
      TextView tvMsgTransmitCancel = rootView.findViewById(id);
      if (tvMsgTransmitCancel == null) {
        break missingId;
      }

      id = R.id.tv_msg_transmit_determine;
      TextView tvMsgTransmitDetermine = rootView.findViewById(id);
      if (tvMsgTransmitDetermine == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new FragmentJCMsgTransmitBinding((LinearLayout) rootView, ivMsgImg, lvSelectSession,
          lvSession, tvMsgText, tvMsgTransmitCancel, tvMsgTransmitDetermine);
    }
    // getResourceName turns the numeric ID back into its full name, in the form
    // package:id/lv_session, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
