/*
 * Gives typed access to every view of the dial-pad keyboard layout: the delete, overflow, call and
 * video buttons, the digit field, the dv key views, jp and the two text views. There are two ways
 * to get an instance. The inflate methods build the layout and pass the new view to bind. A caller
 * can also pass a view inflated elsewhere straight to bind. bind checks every required id and
 * builds the binding only if all of them are found; otherwise it throws, naming the first id that
 * is absent. Every field is final and set once in the private constructor.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.ui.phone.view.DialerKeyView;
import com.renviria.jndvchatlibrary.ui.phone.view.DigitsEditText;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 注释：拨打电话的软键盘
 */
public final class DialogKeyboardBinding implements ViewBinding {
    /**
     * bind casts the view it received to AutoLinearLayout only after all lookups succeed, so a
     * root of any other type fails there with ClassCastException.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final ImageButton deleteButton;

    @NonNull
    public final ImageButton dialpadOverflow;

    @NonNull
    public final DigitsEditText digits;

    @NonNull
    public final DialerKeyView dv0;

    /**
     * Unlike the other dv fields this one is typed AutoLinearLayout, so the view carrying
     * R.id.dv_1 must be that layout type (or a subclass), or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final AutoLinearLayout dv1;

    @NonNull
    public final DialerKeyView dv2;

    @NonNull
    public final DialerKeyView dv3;

    @NonNull
    public final DialerKeyView dv4;

    @NonNull
    public final DialerKeyView dv5;

    @NonNull
    public final DialerKeyView dv6;

    @NonNull
    public final DialerKeyView dv7;

    @NonNull
    public final DialerKeyView dv8;

    @NonNull
    public final DialerKeyView dv9;

    @NonNull
    public final DialerKeyView dvJing;

    @NonNull
    public final DialerKeyView dvXing;

    @NonNull
    public final ImageButton ibCall;

    @NonNull
    public final ImageButton ibVideo;

    @NonNull
    public final AutoLinearLayout jp;

    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvText2;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private DialogKeyboardBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageButton deleteButton,
            @NonNull ImageButton dialpadOverflow, @NonNull DigitsEditText digits, @NonNull DialerKeyView dv0,
            @NonNull AutoLinearLayout dv1, @NonNull DialerKeyView dv2, @NonNull DialerKeyView dv3,
            @NonNull DialerKeyView dv4, @NonNull DialerKeyView dv5, @NonNull DialerKeyView dv6,
            @NonNull DialerKeyView dv7, @NonNull DialerKeyView dv8, @NonNull DialerKeyView dv9,
            @NonNull DialerKeyView dvJing, @NonNull DialerKeyView dvXing, @NonNull ImageButton ibCall,
            @NonNull ImageButton ibVideo, @NonNull AutoLinearLayout jp, @NonNull TextView tvText1,
            @NonNull TextView tvText2) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.dialpadOverflow = dialpadOverflow;
        this.digits = digits;
        this.dv0 = dv0;
        this.dv1 = dv1;
        this.dv2 = dv2;
        this.dv3 = dv3;
        this.dv4 = dv4;
        this.dv5 = dv5;
        this.dv6 = dv6;
        this.dv7 = dv7;
        this.dv8 = dv8;
        this.dv9 = dv9;
        this.dvJing = dvJing;
        this.dvXing = dvXing;
        this.ibCall = ibCall;
        this.ibVideo = ibVideo;
        this.jp = jp;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
    }

    /**
     * Returns the view bind received, typed as AutoLinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attachment, so adding getRoot() to a container is left to the
     * caller.
     */
    @NonNull
    public static DialogKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root itself rather than the
        // parent, which is what bind needs; parent is still passed so layout parameters can be
        // built from it, and the attach is done by hand below.
        View root = inflater.inflate(R.layout.dialog_keyboard, parent, false);
        // When attachToParent is true the caller must supply a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends in bind, so the same id checks apply to inflated and supplied
        // views.
        return bind(root);
    }

    @NonNull
    public static DialogKeyboardBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error message.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first miss. For example, if both
            // ib_call and tv_text2 were absent, id still holds R.id.ib_call when the block is
            // left, and only that name is reported.
            id = R.id.deleteButton;
            // findViewById searches rootView and its descendants; because the result is assigned
            // to ImageButton, a view with this id of an unrelated type throws ClassCastException
            // instead of breaking out.
            ImageButton deleteButton = rootView.findViewById(id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.dialpad_overflow;
            ImageButton dialpadOverflow = rootView.findViewById(id);
            if (dialpadOverflow == null) {
                break missingId;
            }

            id = R.id.digits;
            DigitsEditText digits = rootView.findViewById(id);
            if (digits == null) {
                break missingId;
            }

            id = R.id.dv_0;
            DialerKeyView dv0 = rootView.findViewById(id);
            if (dv0 == null) {
                break missingId;
            }

            id = R.id.dv_1;
            AutoLinearLayout dv1 = rootView.findViewById(id);
            if (dv1 == null) {
                break missingId;
            }

            id = R.id.dv_2;
            DialerKeyView dv2 = rootView.findViewById(id);
            if (dv2 == null) {
                break missingId;
            }

            id = R.id.dv_3;
            DialerKeyView dv3 = rootView.findViewById(id);
            if (dv3 == null) {
                break missingId;
            }

            id = R.id.dv_4;
            DialerKeyView dv4 = rootView.findViewById(id);
            if (dv4 == null) {
                break missingId;
            }

            id = R.id.dv_5;
            DialerKeyView dv5 = rootView.findViewById(id);
            if (dv5 == null) {
                break missingId;
            }

            id = R.id.dv_6;
            DialerKeyView dv6 = rootView.findViewById(id);
            if (dv6 == null) {
                break missingId;
            }

            id = R.id.dv_7;
            DialerKeyView dv7 = rootView.findViewById(id);
            if (dv7 == null) {
                break missingId;
            }

            id = R.id.dv_8;
            DialerKeyView dv8 = rootView.findViewById(id);
            if (dv8 == null) {
                break missingId;
            }

            id = R.id.dv_9;
            DialerKeyView dv9 = rootView.findViewById(id);
            if (dv9 == null) {
                break missingId;
            }

            id = R.id.dv_jing;
            DialerKeyView dvJing = rootView.findViewById(id);
            if (dvJing == null) {
                break missingId;
            }

            id = R.id.dv_xing;
            DialerKeyView dvXing = rootView.findViewById(id);
            if (dvXing == null) {
                break missingId;
            }

            id = R.id.ib_call;
            ImageButton ibCall = rootView.findViewById(id);
            if (ibCall == null) {
                break missingId;
            }

            id = R.id.ib_video;
            ImageButton ibVideo = rootView.findViewById(id);
            if (ibVideo == null) {
                break missingId;
            }

            id = R.id.jp;
            AutoLinearLayout jp = rootView.findViewById(id);
            if (jp == null) {
                break missingId;
            }

            id = R.id.tv_text1;
            TextView tvText1 = rootView.findViewById(id);
            if (tvText1 == null) {
                break missingId;
            }

            id = R.id.tv_text2;
            TextView tvText2 = rootView.findViewById(id);
            if (tvText2 == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned non-null.
            return new DialogKeyboardBinding((AutoLinearLayout) rootView, deleteButton, dialpadOverflow, digits, dv0,
                    dv1, dv2, dv3, dv4, dv5, dv6, dv7, dv8, dv9, dvJing, dvXing, ibCall, ibVideo, jp, tvText1,
                    tvText2);
        }
        // Reached only through a break; getResourceName turns the int id into its package:id/entry
        // name so the message shows a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException, so callers that want to handle a missing
        // view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
