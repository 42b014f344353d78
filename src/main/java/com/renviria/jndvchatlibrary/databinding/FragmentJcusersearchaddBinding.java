/*
 * Binds the fragment_jcusersearchadd layout, whose root is a ConstraintLayout, to typed final
 * fields for its seventeen required children: four CardViews, an EditText, an ImageView, two
 * LinearLayouts, three RelativeLayouts, two Switches, two TextViews and two plain Views. Control
 * runs one way: an inflate overload creates the tree, bind finds every child by ID in a fixed
 * order, and only a complete set reaches the private constructor. Binding is all or nothing. The
 * first missing ID aborts with a NullPointerException, and no partial binding is ever returned.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

/**
 * 查找新的用户
 */
public final class FragmentJcusersearchaddBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the exact view passed to bind, narrowed
     * by the cast there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvAddFriend;

    @NonNull
    public final CardView cvCreateSession;

    @NonNull
    public final CardView cvDeleteFriend;

    @NonNull
    public final CardView cvSearch;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivUserHead;

    @NonNull
    public final LinearLayout llFriend;

    @NonNull
    public final LinearLayout llUser;

    @NonNull
    public final RelativeLayout rlMsgMdr;

    @NonNull
    public final RelativeLayout rlMsgZd;

    @NonNull
    public final RelativeLayout rlQcord;

    @NonNull
    public final Switch switchMdr;

    @NonNull
    public final Switch switchZd;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. Several parameters share a type, such as the four CardViews, two Switches and two
     * TextViews. The call in bind must therefore list them in this exact order, because a swap
     * would still compile but bind the wrong views.
     */
    private FragmentJcusersearchaddBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull CardView cvAddFriend,
                                           @NonNull CardView cvCreateSession,
                                           @NonNull CardView cvDeleteFriend,
                                           @NonNull CardView cvSearch,
                                           @NonNull EditText etSearch,
                                           @NonNull ImageView ivUserHead,
                                           @NonNull LinearLayout llFriend,
                                           @NonNull LinearLayout llUser,
                                           @NonNull RelativeLayout rlMsgMdr,
                                           @NonNull RelativeLayout rlMsgZd,
                                           @NonNull RelativeLayout rlQcord,
                                           @NonNull Switch switchMdr,
                                           @NonNull Switch switchZd,
                                           @NonNull TextView tvSearch,
                                           @NonNull TextView tvUserName,
                                           @NonNull View vLine1,
                                           @NonNull View vLine2) {
        this.rootView = rootView;
        this.cvAddFriend = cvAddFriend;
        this.cvCreateSession = cvCreateSession;
        this.cvDeleteFriend = cvDeleteFriend;
        this.cvSearch = cvSearch;
        this.etSearch = etSearch;
        this.ivUserHead = ivUserHead;
        this.llFriend = llFriend;
        this.llUser = llUser;
        this.rlMsgMdr = rlMsgMdr;
        this.rlMsgZd = rlMsgZd;
        this.rlQcord = rlQcord;
        this.switchMdr = switchMdr;
        this.switchZd = switchZd;
        this.tvSearch = tvSearch;
        this.tvUserName = tvUserName;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers
        // can use layout-specific methods without casting.
        return rootView;
    }

    @NonNull
    public static FragmentJcusersearchaddBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach. LayoutInflater then has no container to build the root's
        // layout params from, and the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJcusersearchaddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. This makes the inflater return the layout's root
        // rather than the parent, which bind needs as its starting view.
        View root = inflater.inflate(R.layout.fragment_jcusersearchadd, parent, false);
        if (attachToParent) {
            // Attaching happens only after inflation succeeds; addView appends the root after the
            // parent's existing children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJcusersearchaddBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block replaces seventeen separate throw sites with one exit. For example, if
        // rl_qcord is absent, the ten earlier lookups succeed and id holds R.id.rl_qcord at the
        // break. The remaining six lookups never run, and only rl_qcord is reported even if later
        // IDs are also missing.
        missingId:
        {
            id = R.id.cv_add_friend;
            // findViewById searches rootView and its descendants, so these IDs may sit at any
            // depth; if an ID occurs twice, the first match in traversal order is bound.
            CardView cvAddFriend = rootView.findViewById(id);
            if (cvAddFriend == null) {
                break missingId;
            }

            id = R.id.cv_create_session;
            CardView cvCreateSession = rootView.findViewById(id);
            if (cvCreateSession == null) {
                break missingId;
            }

            id = R.id.cv_delete_friend;
            CardView cvDeleteFriend = rootView.findViewById(id);
            if (cvDeleteFriend == null) {
                break missingId;
            }

            id = R.id.cv_search;
            CardView cvSearch = rootView.findViewById(id);
            if (cvSearch == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_user_head;
            ImageView ivUserHead = rootView.findViewById(id);
            if (ivUserHead == null) {
                break missingId;
            }

            id = R.id.ll_friend;
            LinearLayout llFriend = rootView.findViewById(id);
            if (llFriend == null) {
                break missingId;
            }

            id = R.id.ll_user;
            LinearLayout llUser = rootView.findViewById(id);
            if (llUser == null) {
                break missingId;
            }

            // rlMsgMdr and rlMsgZd are looked up separately from switchMdr and switchZd, so the
            // containers and the switches must each carry their own ID in the layout.
            id = R.id.rl_msg_mdr;
            RelativeLayout rlMsgMdr = rootView.findViewById(id);
            if (rlMsgMdr == null) {
                break missingId;
            }

            id = R.id.rl_msg_zd;
            RelativeLayout rlMsgZd = rootView.findViewById(id);
            if (rlMsgZd == null) {
                break missingId;
            }

            id = R.id.rl_qcord;
            RelativeLayout rlQcord = rootView.findViewById(id);
            if (rlQcord == null) {
                break missingId;
            }

            id = R.id.switch_mdr;
            Switch switchMdr = rootView.findViewById(id);
            if (switchMdr == null) {
                break missingId;
            }

            id = R.id.switch_zd;
            Switch switchZd = rootView.findViewById(id);
            if (switchZd == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // vLine1 and vLine2 are typed as plain View, so only View methods are available on
            // them, yet they are as mandatory as the other children.
            id = R.id.v_line_1;
            View vLine1 = rootView.findViewById(id);
            if (vLine1 == null) {
                break missingId;
            }

            id = R.id.v_line_2;
            View vLine2 = rootView.findViewById(id);
            if (vLine2 == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null. The cast requires the
            // layout root to be a ConstraintLayout, and the argument order must match the
            // constructor.
            return new FragmentJcusersearchaddBinding((ConstraintLayout) rootView, cvAddFriend,
                    cvCreateSession, cvDeleteFriend, cvSearch, etSearch, ivUserHead, llFriend,
                    llUser, rlMsgMdr, rlMsgZd, rlQcord, switchMdr, switchZd, tvSearch, tvUserName,
                    vLine1, vLine2);
        }
        // Resolves the failing ID to its full resource name for the message. An ID unknown to
        // these resources would make getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
