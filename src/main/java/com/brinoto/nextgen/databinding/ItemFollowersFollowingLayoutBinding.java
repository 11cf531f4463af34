/*
 * Binds the item_followers_following_layout layout, rooted in a LinearLayout, to a background
 * container, a text button, a RoundedImageView and a name TextView. A binding is made either by
 * inflating the layout through inflate or by passing an already inflated row to bind; both end in
 * bind, which resolves the four IDs in order and wraps them with the root. Each instance only
 * holds references and does not change after construction.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFollowersFollowingLayoutBinding implements ViewBinding {

    /**
     * Final and never reassigned, so one binding always refers to the same inflated tree; binding
     * a new tree needs a new instance.
     */
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bgViewFollowerFollowingLayout;

    @NonNull
    public final TextView followingTxtBtn;

    @NonNull
    public final RoundedImageView userImg;

    @NonNull
    public final TextView userName;

    private ItemFollowersFollowingLayoutBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout bgViewFollowerFollowingLayout,
        @NonNull TextView followingTxtBtn,
        @NonNull RoundedImageView userImg,
        @NonNull TextView userName
    ) {
        this.rootView = rootView;
        this.bgViewFollowerFollowingLayout = bgViewFollowerFollowingLayout;
        this.followingTxtBtn = followingTxtBtn;
        this.userImg = userImg;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFollowersFollowingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFollowersFollowingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params for the row's root while attaching is left to the explicit
        // addView below, so with attachToParent false the caller can attach the row later.
        View root = inflater.inflate(R.layout.item_followers_following_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFollowersFollowingLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bgViewFollowerFollowingLayout;
            LinearLayout bgViewFollowerFollowingLayout = rootView.findViewById(id);
            if (bgViewFollowerFollowingLayout == null) {
                break missingId;
            }

            id = R.id.followingTxtBtn;
            TextView followingTxtBtn = rootView.findViewById(id);
            if (followingTxtBtn == null) {
                break missingId;
            }

            id = R.id.userImg;
            // The inferred cast requires the view with this ID to be a RoundedImageView or a
            // subclass; any other class fails with ClassCastException, not with the missing-ID
            // exception.
            RoundedImageView userImg = rootView.findViewById(id);
            if (userImg == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            return new ItemFollowersFollowingLayoutBinding((LinearLayout) rootView, bgViewFollowerFollowingLayout,
                followingTxtBtn, userImg, userName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
