/*
 * Holds the icon image and label text of the dialog_recorder layout so callers can update them
 * without repeated lookups. inflate builds the layout and passes it to bind. bind requires both
 * ids to be present and the root to be a LinearLayout; otherwise it fails, naming the missing id
 * or throwing on the cast.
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
 * 注释：音量悬浮框
 */
public final class DialogRecorderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView recorderDialogIcon;

    @NonNull
    public final TextView recorderDialogLabel;

    private DialogRecorderBinding(@NonNull LinearLayout rootView, @NonNull ImageView recorderDialogIcon,
            @NonNull TextView recorderDialogLabel) {
        this.rootView = rootView;
        this.recorderDialogIcon = recorderDialogIcon;
        this.recorderDialogLabel = recorderDialogLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRecorderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; placing the returned root is up to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the LinearLayout root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.dialog_recorder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRecorderBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error message.
        int id;
        missingId: {
            // The icon is checked first, so if both views are missing only recorder_dialog_icon is
            // named.
            id = R.id.recorder_dialog_icon;
            ImageView recorderDialogIcon = rootView.findViewById(id);
            if (recorderDialogIcon == null) {
                break missingId;
            }

            id = R.id.recorder_dialog_label;
            TextView recorderDialogLabel = rootView.findViewById(id);
            if (recorderDialogLabel == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups succeed; a root that is not a
            // LinearLayout throws ClassCastException.
            return new DialogRecorderBinding((LinearLayout) rootView, recorderDialogIcon, recorderDialogLabel);
        }
        // getResourceName gives the readable package:id/entry name of whichever id failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
