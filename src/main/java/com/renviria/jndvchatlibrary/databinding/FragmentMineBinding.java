/*
 * Binds the fragment_mine layout, whose root is an AutoLinearLayout, to ten required TextViews and
 * one nested binding for the user_info_container view. An inflate overload builds the tree and
 * calls bind, which finds each TextView by ID in a fixed order. bind then finds the container and
 * delegates it to TitleUserInfoBinding.bind, so the container's children are reached through
 * userInfoContainer rather than through fields here. The first missing view stops the lookups with
 * a NullPointerException naming its ID; otherwise every reference goes to the private constructor
 * and stays fixed.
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

public final class FragmentMineBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final TextView myAbout;

    @NonNull
    public final TextView myAuthentication;

    @NonNull
    public final TextView myClean;

    @NonNull
    public final TextView myHelp;

    @NonNull
    public final TextView myLoginOut;

    @NonNull
    public final TextView myPassword;

    @NonNull
    public final TextView myPjsip;

    @NonNull
    public final TextView mySetting;

    @NonNull
    public final TextView myUpdate;

    @NonNull
    public final TextView myVideoMass;

    /**
     * Stores the binding built from the container view, not the container View itself, so the view
     * is reachable only through this nested object.
     */
    @NonNull
    public final TitleUserInfoBinding userInfoContainer;

    /**
     * Private and reached only from bind; the ten TextView parameters share one type, so their
     * order must match the call in bind or views would be silently swapped.
     */
    private FragmentMineBinding(@NonNull AutoLinearLayout rootView,
                                @NonNull TextView myAbout,
                                @NonNull TextView myAuthentication,
                                @NonNull TextView myClean,
                                @NonNull TextView myHelp,
                                @NonNull TextView myLoginOut,
                                @NonNull TextView myPassword,
                                @NonNull TextView myPjsip,
                                @NonNull TextView mySetting,
                                @NonNull TextView myUpdate,
                                @NonNull TextView myVideoMass,
                                @NonNull TitleUserInfoBinding userInfoContainer) {
        this.rootView = rootView;
        this.myAbout = myAbout;
        this.myAuthentication = myAuthentication;
        this.myClean = myClean;
        this.myHelp = myHelp;
        this.myLoginOut = myLoginOut;
        this.myPassword = myPassword;
        this.myPjsip = myPjsip;
        this.mySetting = mySetting;
        this.myUpdate = myUpdate;
        this.myVideoMass = myVideoMass;
        this.userInfoContainer = userInfoContainer;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the inflated root is returned detached and has no
        // container from which to build its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater returns the layout root that bind expects;
        // attaching, when requested, is done afterwards by addView.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id holds the ID of the lookup under way, so a break reports the first missing view. For
        // example, if my_pjsip is absent, the six earlier TextViews are found and id holds
        // R.id.my_pjsip. The last four lookups, including user_info_container, never run.
        missingId:
        {
            id = R.id.my_about;
            TextView myAbout = rootView.findViewById(id);
            if (myAbout == null) {
                break missingId;
            }

            id = R.id.my_authentication;
            TextView myAuthentication = rootView.findViewById(id);
            if (myAuthentication == null) {
                break missingId;
            }

            id = R.id.my_clean;
            TextView myClean = rootView.findViewById(id);
            if (myClean == null) {
                break missingId;
            }

            id = R.id.my_help;
            TextView myHelp = rootView.findViewById(id);
            if (myHelp == null) {
                break missingId;
            }

            id = R.id.my_login_out;
            TextView myLoginOut = rootView.findViewById(id);
            if (myLoginOut == null) {
                break missingId;
            }

            id = R.id.my_password;
            TextView myPassword = rootView.findViewById(id);
            if (myPassword == null) {
                break missingId;
            }

            id = R.id.my_pjsip;
            TextView myPjsip = rootView.findViewById(id);
            if (myPjsip == null) {
                break missingId;
            }

            id = R.id.my_setting;
            TextView mySetting = rootView.findViewById(id);
            if (mySetting == null) {
                break missingId;
            }

            id = R.id.my_update;
            TextView myUpdate = rootView.findViewById(id);
            if (myUpdate == null) {
                break missingId;
            }

            id = R.id.my_video_mass;
            TextView myVideoMass = rootView.findViewById(id);
            if (myVideoMass == null) {
                break missingId;
            }

            // The container is null-checked like the TextViews before the nested bind. An absent
            // container is therefore reported here with its ID, and a failure inside the nested
            // layout surfaces from the TitleUserInfoBinding.bind call instead.
            id = R.id.user_info_container;
            View userInfoContainer = rootView.findViewById(id);
            if (userInfoContainer == null) {
                break missingId;
            }
            // Nested binding happens only after all ten TextViews and the container were found.
            TitleUserInfoBinding binding_userInfoContainer = TitleUserInfoBinding.bind(userInfoContainer);

            // Reached only on full success; the cast assumes the layout root is an
            // AutoLinearLayout and throws ClassCastException otherwise.
            return new FragmentMineBinding((AutoLinearLayout) rootView, myAbout, myAuthentication,
                    myClean, myHelp, myLoginOut, myPassword, myPjsip, mySetting, myUpdate, myVideoMass,
                    binding_userInfoContainer);
        }
        // Turns the ID of the first missing view into its full resource name so the exception
        // message identifies it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
