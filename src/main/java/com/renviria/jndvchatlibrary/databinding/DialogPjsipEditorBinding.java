/*
 * Binds the views of the pjsip editor card: four EditText fields for host, number, port and pswd,
 * plus cancel and confirm buttons. The root must be a CardView. inflate builds the layout,
 * attaches it only if asked, and passes it to bind. bind checks the six ids in a fixed order and
 * either builds the binding or throws, naming the first id that is missing.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

public final class DialogPjsipEditorBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button pjsipCancle;

    @NonNull
    public final Button pjsipConfrim;

    /**
     * The binding only exposes these EditText fields; it neither reads nor checks their text, so
     * any parsing of host, port or the rest is up to the caller.
     */
    @NonNull
    public final EditText pjsipHost;

    @NonNull
    public final EditText pjsipNumber;

    @NonNull
    public final EditText pjsipPort;

    @NonNull
    public final EditText pjsipPswd;

    /**
     * Private; instances come only from bind, after each view has been found non-null.
     */
    private DialogPjsipEditorBinding(@NonNull CardView rootView, @NonNull Button pjsipCancle,
            @NonNull Button pjsipConfrim, @NonNull EditText pjsipHost, @NonNull EditText pjsipNumber,
            @NonNull EditText pjsipPort, @NonNull EditText pjsipPswd) {
        this.rootView = rootView;
        this.pjsipCancle = pjsipCancle;
        this.pjsipConfrim = pjsipConfrim;
        this.pjsipHost = pjsipHost;
        this.pjsipNumber = pjsipNumber;
        this.pjsipPort = pjsipPort;
        this.pjsipPswd = pjsipPswd;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPjsipEditorBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the caller must add getRoot() to a container or
        // dialog itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPjsipEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attaching keeps the returned view the CardView root rather than the parent, which
        // the cast in bind relies on.
        View root = inflater.inflate(R.layout.dialog_pjsip_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPjsipEditorBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error message.
        int id;
        missingId: {
            // Lookups stop at the first miss: with pjsip_cancle and pjsip_pswd both absent, the
            // exception names only pjsip_cancle.
            id = R.id.pjsip_cancle;
            Button pjsipCancle = rootView.findViewById(id);
            if (pjsipCancle == null) {
                break missingId;
            }

            id = R.id.pjsip_confrim;
            Button pjsipConfrim = rootView.findViewById(id);
            if (pjsipConfrim == null) {
                break missingId;
            }

            id = R.id.pjsip_host;
            EditText pjsipHost = rootView.findViewById(id);
            if (pjsipHost == null) {
                break missingId;
            }

            id = R.id.pjsip_number;
            EditText pjsipNumber = rootView.findViewById(id);
            if (pjsipNumber == null) {
                break missingId;
            }

            id = R.id.pjsip_port;
            EditText pjsipPort = rootView.findViewById(id);
            if (pjsipPort == null) {
                break missingId;
            }

            id = R.id.pjsip_pswd;
            EditText pjsipPswd = rootView.findViewById(id);
            if (pjsipPswd == null) {
                break missingId;
            }

            // Runs only after all six lookups succeed; a root that is not a CardView throws
            // ClassCastException here.
            return new DialogPjsipEditorBinding((CardView) rootView, pjsipCancle, pjsipConfrim, pjsipHost, pjsipNumber,
                    pjsipPort, pjsipPswd);
        }
        // Reached only via a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
