/*
 * Binds the four buttons of the fragment_crowd layout under a ConstraintLayout root. The view with
 * id text_group is a Button as well. inflate builds the layout and passes it to bind, or a caller
 * can pass an existing view to bind. bind finds each button in a fixed order and either constructs
 * the binding or throws, naming the first id it could not find.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

public final class FragmentCrowdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCreateCrowd;

    @NonNull
    public final Button btnQrScaner;

    @NonNull
    public final Button btnSipChat;

    /**
     * Looked up as a Button, so the layout must declare text_group on a Button or a subclass, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final Button textGroup;

    private FragmentCrowdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCreateCrowd,
            @NonNull Button btnQrScaner, @NonNull Button btnSipChat, @NonNull Button textGroup) {
        this.rootView = rootView;
        this.btnCreateCrowd = btnCreateCrowd;
        this.btnQrScaner = btnQrScaner;
        this.btnSipChat = btnSipChat;
        this.textGroup = textGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCrowdBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller adds getRoot() to its container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCrowdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Returning the layout root rather than the parent depends on attachToRoot being false;
        // the optional attach follows by hand.
        View root = inflater.inflate(R.layout.fragment_crowd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCrowdBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error message.
        int id;
        missingId: {
            // If btn_create_crowd and text_group were both absent, the block is left here and only
            // btn_create_crowd is reported.
            id = R.id.btn_create_crowd;
            Button btnCreateCrowd = rootView.findViewById(id);
            if (btnCreateCrowd == null) {
                break missingId;
            }

            id = R.id.btn_qr_scaner;
            Button btnQrScaner = rootView.findViewById(id);
            if (btnQrScaner == null) {
                break missingId;
            }

            id = R.id.btn_sip_chat;
            Button btnSipChat = rootView.findViewById(id);
            if (btnSipChat == null) {
                break missingId;
            }

            id = R.id.text_group;
            Button textGroup = rootView.findViewById(id);
            if (textGroup == null) {
                break missingId;
            }

            // Reached only when all four buttons were found; the root must be a ConstraintLayout
            // or this cast throws.
            return new FragmentCrowdBinding((ConstraintLayout) rootView, btnCreateCrowd, btnQrScaner, btnSipChat,
                    textGroup);
        }
        // id names the lookup that failed; getResourceName gives its package:id/entry form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
