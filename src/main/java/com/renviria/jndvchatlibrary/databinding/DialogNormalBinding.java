/*
 * Gives typed access to the views of the dialog_normal layout: a title text, the content text, the
 * cancel and confirm buttons, and the imqL5 LinearLayout. inflate builds the view tree and passes
 * it to bind. bind finds the five required views in a fixed order, then either builds the binding
 * or throws, naming the first id it could not find. Since the fields are final, a binding always
 * points at the views it was built from.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

/**
 * 注释：普通dialog
 */
public final class DialogNormalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogTitleContent;

    /**
     * Looked up as a LinearLayout, so the layout must declare imq_l5 on a LinearLayout or a
     * subclass.
     */
    @NonNull
    public final LinearLayout imqL5;

    @NonNull
    public final Button wsNormalDialogCannel;

    @NonNull
    public final Button wsNormalDialogConfirm;

    @NonNull
    public final TextView wsNormalDialogContent;

    private DialogNormalBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTitleContent,
            @NonNull LinearLayout imqL5, @NonNull Button wsNormalDialogCannel, @NonNull Button wsNormalDialogConfirm,
            @NonNull TextView wsNormalDialogContent) {
        this.rootView = rootView;
        this.dialogTitleContent = dialogTitleContent;
        this.imqL5 = imqL5;
        this.wsNormalDialogCannel = wsNormalDialogCannel;
        this.wsNormalDialogConfirm = wsNormalDialogConfirm;
        this.wsNormalDialogContent = wsNormalDialogContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached; the caller places getRoot() wherever it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind casts; the
        // parent is used only for layout parameters and the optional manual attach.
        View root = inflater.inflate(R.layout.dialog_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNormalBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error message.
        int id;
        missingId: {
            // Order decides what is reported: if dialog_title_content and imq_l5 were both absent,
            // only dialog_title_content is named, because the block is left at the first miss.
            id = R.id.dialog_title_content;
            TextView dialogTitleContent = rootView.findViewById(id);
            if (dialogTitleContent == null) {
                break missingId;
            }

            id = R.id.imq_l5;
            LinearLayout imqL5 = rootView.findViewById(id);
            if (imqL5 == null) {
                break missingId;
            }

            id = R.id.ws_normalDialog_cannel;
            Button wsNormalDialogCannel = rootView.findViewById(id);
            if (wsNormalDialogCannel == null) {
                break missingId;
            }

            id = R.id.ws_normalDialog_confirm;
            Button wsNormalDialogConfirm = rootView.findViewById(id);
            if (wsNormalDialogConfirm == null) {
                break missingId;
            }

            id = R.id.ws_normalDialog_content;
            TextView wsNormalDialogContent = rootView.findViewById(id);
            if (wsNormalDialogContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout or a subclass; otherwise this cast throws
            // ClassCastException after all five lookups succeeded.
            return new DialogNormalBinding((LinearLayout) rootView, dialogTitleContent, imqL5, wsNormalDialogCannel,
                    wsNormalDialogConfirm, wsNormalDialogContent);
        }
        // id holds the failed lookup's id, and getResourceName gives the package:id/entry form
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
