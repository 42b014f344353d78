/*
 * Binds the fragment_jcchat layout, a ConstraintLayout root, to typed references for its list,
 * refresh wrapper, drag controls, tool box and an included input area. inflate builds the tree
 * from the resource and hands the root to bind. bind checks seven IDs in a fixed order and wraps
 * the included input view in a JcChatBottomInputBinding. The views and the nested binding go to
 * the private constructor, which only stores them. A missing ID makes bind throw a
 * NullPointerException with that ID's resource name.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentJcchatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout flDrag;

  /**
   * Nested binding for the included input layout; its child views are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final JcChatBottomInputBinding layoutInput;

  /**
   * Shares the list_refresh ID with the chat list layout's refresh view, which does not clash
   * because findViewById searches only this root's tree.
   */
  @NonNull
  public final SmartRefreshLayout listRefresh;

  @NonNull
  public final TextView llDragBtn;

  @NonNull
  public final TextView llDragBtnBtm;

  @NonNull
  public final LinearLayout messageToolBox;

  @NonNull
  public final RecyclerView recycleView;

  private FragmentJcchatBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout flDrag,
      @NonNull JcChatBottomInputBinding layoutInput, @NonNull SmartRefreshLayout listRefresh,
      @NonNull TextView llDragBtn, @NonNull TextView llDragBtnBtm,
      @NonNull LinearLayout messageToolBox, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.flDrag = flDrag;
    this.layoutInput = layoutInput;
    this.listRefresh = listRefresh;
    this.llDragBtn = llDragBtn;
    this.llDragBtnBtm = llDragBtnBtm;
    this.messageToolBox = messageToolBox;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJcchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJcchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching; attaching is done below only on
    // request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_jcchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJcchatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters: id is set before each lookup, so after a break it names the first view not
    // found under rootView, and no later ID is checked.
    missingId: {
      id = R.id.fl_drag;
      RelativeLayout flDrag = rootView.findViewById(id);
      if (flDrag == null) {
        break missingId;
      }

      id = R.id.layout_input;
      View layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }
      // The nested bind runs on the found input view before list_refresh and the later IDs are
      // checked, so if it throws, those lookups never happen.
      JcChatBottomInputBinding binding_layoutInput = JcChatBottomInputBinding.bind(layoutInput);

      id = R.id.list_refresh;
      SmartRefreshLayout listRefresh = rootView.findViewById(id);
      if (listRefresh == null) {
        break missingId;
      }

      id = R.id.ll_drag_btn;
      TextView llDragBtn = rootView.findViewById(id);
      if (llDragBtn == null) {
        break missingId;
      }

      id = R.id.ll_drag_btn_btm;
      TextView llDragBtnBtm = rootView.findViewById(id);
      if (llDragBtnBtm == null) {
        break missingId;
      }

      id = R.id.messageToolBox;
      LinearLayout messageToolBox = rootView.findViewById(id);
      if (messageToolBox == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // Typed as a plain RecyclerView here, while the view with the same ID in the chat list
      // layout is bound as a SwipeRecyclerView.
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout.
      return new FragmentJcchatBinding((ConstraintLayout) rootView, flDrag, binding_layoutInput,
          listRefresh, llDragBtn, llDragBtnBtm, messageToolBox, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
