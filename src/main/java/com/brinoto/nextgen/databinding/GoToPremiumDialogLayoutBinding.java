/*
 * Binds the go_to_premium_dialog_layout layout, rooted in a RelativeLayout, to its three TextView
 * buttons. inflate creates the tree and passes its root to bind, which finds joinPremiumBtn,
 * noThanksBtn and watchAdBtn in that order and returns one immutable holder. When several are
 * absent, the check order decides which ID the error reports.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class GoToPremiumDialogLayoutBinding implements ViewBinding {

    private final RelativeLayout rootView;

    @NonNull
    public final TextView joinPremiumBtn;

    @NonNull
    public final TextView noThanksBtn;

    @NonNull
    public final TextView watchAdBtn;

    private GoToPremiumDialogLayoutBinding(
        @NonNull RelativeLayout rootView,
        @NonNull TextView joinPremiumBtn,
        @NonNull TextView noThanksBtn,
        @NonNull TextView watchAdBtn
    ) {
        this.rootView = rootView;
        this.joinPremiumBtn = joinPremiumBtn;
        this.noThanksBtn = noThanksBtn;
        this.watchAdBtn = watchAdBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoToPremiumDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not applied against a container and the
        // returned root is detached, so the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoToPremiumDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.go_to_premium_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoToPremiumDialogLayoutBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup: if joinPremiumBtn is found but noThanksBtn is not, it
        // holds R.id.noThanksBtn at the break, and that name goes into the message.
        int id;
        missingId: {
            id = R.id.joinPremiumBtn;
            TextView joinPremiumBtn = rootView.findViewById(id);
            if (joinPremiumBtn == null) {
                break missingId;
            }

            id = R.id.noThanksBtn;
            TextView noThanksBtn = rootView.findViewById(id);
            if (noThanksBtn == null) {
                break missingId;
            }

            id = R.id.watchAdBtn;
            TextView watchAdBtn = rootView.findViewById(id);
            if (watchAdBtn == null) {
                break missingId;
            }

            return new GoToPremiumDialogLayoutBinding((RelativeLayout) rootView, joinPremiumBtn, noThanksBtn,
                watchAdBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by this exception instead of by returning null, so every
        // public field of a returned binding is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
