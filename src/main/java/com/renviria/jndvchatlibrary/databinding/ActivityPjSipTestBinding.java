/*
 * Collects a root LinearLayout, five buttons and one text field of a single layout into final
 * fields, so an activity can attach listeners and read input without its own lookups. A binding
 * comes from inflate, which builds the view tree, or straight from bind when a tree already
 * exists. Both routes end in bind, the only caller of the private constructor. bind resolves the
 * six children in declaration order and throws as soon as one is absent, so no partly filled
 * binding is ever returned.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

public final class ActivityPjSipTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBuddy;

  /**
   * The one editable input among the fields; the other children are buttons.
   */
  @NonNull
  public final EditText number;

  @NonNull
  public final Button oncall;

  @NonNull
  public final Button register;

  @NonNull
  public final Button sendMessage;

  @NonNull
  public final Button videocall;

  private ActivityPjSipTestBinding(@NonNull LinearLayout rootView, @NonNull Button addBuddy,
      @NonNull EditText number, @NonNull Button oncall, @NonNull Button register,
      @NonNull Button sendMessage, @NonNull Button videocall) {
    this.rootView = rootView;
    this.addBuddy = addBuddy;
    this.number = number;
    this.oncall = oncall;
    this.register = register;
    this.sendMessage = sendMessage;
    this.videocall = videocall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPjSipTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPjSipTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params and returns the
    // layout root. A true flag below with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pj_sip_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPjSipTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out with that id kept.
    // For example, if addBuddy and number resolve but oncall does not, the code below receives
    // oncall's id and the remaining three lookups are skipped.
    missingId: {
      id = R.id.addBuddy;
      Button addBuddy = rootView.findViewById(id);
      if (addBuddy == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.oncall;
      Button oncall = rootView.findViewById(id);
      if (oncall == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.sendMessage;
      Button sendMessage = rootView.findViewById(id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.videocall;
      Button videocall = rootView.findViewById(id);
      if (videocall == null) {
        break missingId;
      }

      // Every field is non-null at this point; the cast requires the root to be a LinearLayout, or
      // ClassCastException is raised.
      return new ActivityPjSipTestBinding((LinearLayout) rootView, addBuddy, number, oncall,
          register, sendMessage, videocall);
    }
    // Only reached after a break; the id is turned into its resource name here to build a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
