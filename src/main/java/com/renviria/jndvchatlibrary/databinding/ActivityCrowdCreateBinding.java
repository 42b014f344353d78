/*
 * Holds typed references to six views of R.layout.activity_crowd_create (a ListView, an EditText,
 * a SearchView, a Spinner, a LinearLayout and a TextView) plus the AutoLinearLayout root. Both
 * inflate overloads funnel into bind, so the same lookups run whether the caller inflates here or
 * supplies its own root view. The fields are final and assigned once in the private constructor,
 * which only bind calls.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityCrowdCreateBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ListView crowdCreateLv;

  @NonNull
  public final EditText crowdCreateName;

  @NonNull
  public final SearchView crowdCreateSv;

  @NonNull
  public final Spinner groupChatCreateSpinner;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView4;

  private ActivityCrowdCreateBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ListView crowdCreateLv, @NonNull EditText crowdCreateName,
      @NonNull SearchView crowdCreateSv, @NonNull Spinner groupChatCreateSpinner,
      @NonNull LinearLayout linearLayout3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.crowdCreateLv = crowdCreateLv;
    this.crowdCreateName = crowdCreateName;
    this.crowdCreateSv = crowdCreateSv;
    this.groupChatCreateSpinner = groupChatCreateSpinner;
    this.linearLayout3 = linearLayout3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrowdCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without a parent and returned detached; attaching it is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrowdCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from that
    // parent, while the add itself is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_crowd_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrowdCreateBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in field order, and the first null breaks out with id still set to that
    // view. If crowd_create_sv is absent, the error names crowd_create_sv, and the spinner,
    // linearLayout3 and textView4 lookups are skipped.
    missingId: {
      id = R.id.crowd_create_lv;
      ListView crowdCreateLv = rootView.findViewById(id);
      if (crowdCreateLv == null) {
        break missingId;
      }

      id = R.id.crowd_create_name;
      EditText crowdCreateName = rootView.findViewById(id);
      if (crowdCreateName == null) {
        break missingId;
      }

      id = R.id.crowd_create_sv;
      SearchView crowdCreateSv = rootView.findViewById(id);
      if (crowdCreateSv == null) {
        break missingId;
      }

      id = R.id.group_chat_create_spinner;
      Spinner groupChatCreateSpinner = rootView.findViewById(id);
      if (groupChatCreateSpinner == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // This requires an AutoLinearLayout root; any other root type throws ClassCastException.
      return new ActivityCrowdCreateBinding((AutoLinearLayout) rootView, crowdCreateLv,
          crowdCreateName, crowdCreateSv, groupChatCreateSpinner, linearLayout3, textView4);
    }
    // getResourceName yields the package:type/name form of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
