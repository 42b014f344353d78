/*
 * Binds the three text views of the untitled dialog layout to final fields of one object: the
 * content and two action labels. inflate builds the layout and passes it to bind; bind can also
 * take a view inflated elsewhere. bind checks the cancel, confirm and content ids in that order
 * and throws, naming the first one it cannot find.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogNoTitleBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final TextView wsNoTitleDialogCannel;

    @NonNull
    public final TextView wsNoTitleDialogConfirm;

    @NonNull
    public final TextView wsNoTitleDialogContent;

    /**
     * Private; bind is the only caller and passes views it has already found non-null.
     */
    private DialogNoTitleBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView wsNoTitleDialogCannel,
            @NonNull TextView wsNoTitleDialogConfirm, @NonNull TextView wsNoTitleDialogContent) {
        this.rootView = rootView;
        this.wsNoTitleDialogCannel = wsNoTitleDialogCannel;
        this.wsNoTitleDialogConfirm = wsNoTitleDialogConfirm;
        this.wsNoTitleDialogContent = wsNoTitleDialogContent;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attaching here makes inflate return the layout root, not the parent; attaching, if
        // asked for, happens on the next line.
        View root = inflater.inflate(R.layout.dialog_no_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNoTitleBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error message.
        int id;
        missingId: {
            // If both the cancel and content views were absent, the break happens at this step, so
            // only ws_noTitleDialog_cannel is named in the exception.
            id = R.id.ws_noTitleDialog_cannel;
            TextView wsNoTitleDialogCannel = rootView.findViewById(id);
            if (wsNoTitleDialogCannel == null) {
                break missingId;
            }

            id = R.id.ws_noTitleDialog_confirm;
            TextView wsNoTitleDialogConfirm = rootView.findViewById(id);
            if (wsNoTitleDialogConfirm == null) {
                break missingId;
            }

            id = R.id.ws_noTitleDialog_content;
            TextView wsNoTitleDialogContent = rootView.findViewById(id);
            if (wsNoTitleDialogContent == null) {
                break missingId;
            }

            // The layout root must be an AutoLinearLayout; any other root type throws
            // ClassCastException here, after all three lookups have succeeded.
            return new DialogNoTitleBinding((AutoLinearLayout) rootView, wsNoTitleDialogCannel,
                    wsNoTitleDialogConfirm, wsNoTitleDialogContent);
        }
        // Only a break reaches this line; id then holds the id of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
