/*
 * Holds direct, typed references to the views of the fragment_jcuserqrcode layout, so callers
 * reach the two ImageViews, the inner LinearLayout and the TextView without repeated lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up each
 * required child by ID and throws a NullPointerException naming the first one that is absent; if
 * all are found, it passes them to the private constructor. The fields are final and never
 * reassigned, and getRoot returns the same view bind received.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

/**
 * 用户二维码
 */
public final class FragmentJcuserqrcodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivQrcode;

    @NonNull
    public final ImageView ivUserHead;

    @NonNull
    public final LinearLayout llFriend;

    @NonNull
    public final TextView tvUserName;

    private FragmentJcuserqrcodeBinding(@NonNull LinearLayout rootView,
                                        @NonNull ImageView ivQrcode,
                                        @NonNull ImageView ivUserHead,
                                        @NonNull LinearLayout llFriend,
                                        @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivQrcode = ivQrcode;
        this.ivUserHead = ivUserHead;
        this.llFriend = llFriend;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJcuserqrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJcuserqrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the call returns the layout's
        // own root instead of the parent, while a non-null parent still lets the root's layout
        // attributes resolve; the addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_jcuserqrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJcuserqrcodeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup first stores its ID in id, so a break leaves id on the first missing view.
        // For example, if iv_user_head is absent, iv_qrcode is found, the loop breaks at the
        // second check, the last two lookups never run and iv_user_head is reported.
        missingId:
        {
            id = R.id.iv_qrcode;
            ImageView ivQrcode = rootView.findViewById(id);
            if (ivQrcode == null) {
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

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all four children are non-null; the cast assumes the layout root
            // is a LinearLayout and throws ClassCastException if it is not.
            return new FragmentJcuserqrcodeBinding((LinearLayout) rootView, ivQrcode, ivUserHead,
                    llFriend, tvUserName);
        }
        // getResourceName returns the full package:type/entry name, so the message shows which ID
        // was missing instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
