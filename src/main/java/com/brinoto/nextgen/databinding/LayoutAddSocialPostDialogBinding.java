/*
 * Binds the layout_add_social_post_dialog layout, rooted in a LinearLayout, to fifteen typed
 * views: text inputs, card views, image views and the layouts around them. inflate builds the tree
 * from the layout resource and hands the root to bind, which can also be called directly on an
 * inflated tree. bind resolves the IDs one after another, in alphabetical order of their names,
 * and builds the immutable holder only when all fifteen are present, so callers never see a partly
 * bound dialog.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutAddSocialPostDialogBinding implements ViewBinding {

    /**
     * Exposed only through getRoot, which returns it typed as LinearLayout; it is the view passed
     * to bind, not the result of a lookup.
     */
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout buyBtnLayout;

    /**
     * Typed as CardView, so the layout may declare an androidx CardView or any subclass for this
     * ID; MaterialCardView extends CardView, so either one passes the cast in bind.
     */
    @NonNull
    public final CardView cameraPickingCard;

    /**
     * Typed as MaterialCardView, which is narrower than the CardView fields: a plain CardView
     * under this ID fails the cast in bind with ClassCastException.
     */
    @NonNull
    public final MaterialCardView cancelChosenImageBtn;

    /**
     * CircleImageView comes from a separate library; the view under this ID must be that class or
     * a subclass.
     */
    @NonNull
    public final CircleImageView chosenImage;

    @NonNull
    public final ImageView closeBtnAddPostDialog;

    @NonNull
    public final EditText coinPriceEdit;

    @NonNull
    public final LinearLayout imageChosenLayout;

    @NonNull
    public final CardView imgPickingCard;

    @NonNull
    public final EditText postAddEdit;

    @NonNull
    public final ImageView selectedCoinImg;

    @NonNull
    public final LinearLayout selectedCoinLayout;

    @NonNull
    public final TextView selectedCoinName;

    @NonNull
    public final RelativeLayout sellBtnLayout;

    @NonNull
    public final CardView sendBtnAddSocialPost;

    @NonNull
    public final LinearLayout sendLayout;

    private LayoutAddSocialPostDialogBinding(
        @NonNull LinearLayout rootView,
        @NonNull RelativeLayout buyBtnLayout,
        @NonNull CardView cameraPickingCard,
        @NonNull MaterialCardView cancelChosenImageBtn,
        @NonNull CircleImageView chosenImage,
        @NonNull ImageView closeBtnAddPostDialog,
        @NonNull EditText coinPriceEdit,
        @NonNull LinearLayout imageChosenLayout,
        @NonNull CardView imgPickingCard,
        @NonNull EditText postAddEdit,
        @NonNull ImageView selectedCoinImg,
        @NonNull LinearLayout selectedCoinLayout,
        @NonNull TextView selectedCoinName,
        @NonNull RelativeLayout sellBtnLayout,
        @NonNull CardView sendBtnAddSocialPost,
        @NonNull LinearLayout sendLayout
    ) {
        this.rootView = rootView;
        this.buyBtnLayout = buyBtnLayout;
        this.cameraPickingCard = cameraPickingCard;
        this.cancelChosenImageBtn = cancelChosenImageBtn;
        this.chosenImage = chosenImage;
        this.closeBtnAddPostDialog = closeBtnAddPostDialog;
        this.coinPriceEdit = coinPriceEdit;
        this.imageChosenLayout = imageChosenLayout;
        this.imgPickingCard = imgPickingCard;
        this.postAddEdit = postAddEdit;
        this.selectedCoinImg = selectedCoinImg;
        this.selectedCoinLayout = selectedCoinLayout;
        this.selectedCoinName = selectedCoinName;
        this.sellBtnLayout = sellBtnLayout;
        this.sendBtnAddSocialPost = sendBtnAddSocialPost;
        this.sendLayout = sendLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddSocialPostDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddSocialPostDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but attachToRoot false returns this layout's root, not the
        // parent, and bind must receive that root; the explicit addView does the attaching.
        View root = inflater.inflate(R.layout.layout_add_social_post_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddSocialPostDialogBinding bind(@NonNull View rootView) {
        // After a break, id holds the first ID in check order that was not found; later IDs are
        // never looked up, so one run reports only one missing view.
        int id;
        missingId: {
            id = R.id.buyBtnLayout;
            RelativeLayout buyBtnLayout = rootView.findViewById(id);
            if (buyBtnLayout == null) {
                break missingId;
            }

            id = R.id.cameraPickingCard;
            CardView cameraPickingCard = rootView.findViewById(id);
            if (cameraPickingCard == null) {
                break missingId;
            }

            id = R.id.cancelChosenImageBtn;
            MaterialCardView cancelChosenImageBtn = rootView.findViewById(id);
            if (cancelChosenImageBtn == null) {
                break missingId;
            }

            id = R.id.chosenImage;
            CircleImageView chosenImage = rootView.findViewById(id);
            if (chosenImage == null) {
                break missingId;
            }

            id = R.id.closeBtnAddPostDialog;
            ImageView closeBtnAddPostDialog = rootView.findViewById(id);
            if (closeBtnAddPostDialog == null) {
                break missingId;
            }

            id = R.id.coinPriceEdit;
            EditText coinPriceEdit = rootView.findViewById(id);
            if (coinPriceEdit == null) {
                break missingId;
            }

            id = R.id.imageChosenLayout;
            LinearLayout imageChosenLayout = rootView.findViewById(id);
            if (imageChosenLayout == null) {
                break missingId;
            }

            id = R.id.imgPickingCard;
            CardView imgPickingCard = rootView.findViewById(id);
            if (imgPickingCard == null) {
                break missingId;
            }

            id = R.id.postAddEdit;
            EditText postAddEdit = rootView.findViewById(id);
            if (postAddEdit == null) {
                break missingId;
            }

            id = R.id.selectedCoinImg;
            ImageView selectedCoinImg = rootView.findViewById(id);
            if (selectedCoinImg == null) {
                break missingId;
            }

            id = R.id.selectedCoinLayout;
            LinearLayout selectedCoinLayout = rootView.findViewById(id);
            if (selectedCoinLayout == null) {
                break missingId;
            }

            id = R.id.selectedCoinName;
            TextView selectedCoinName = rootView.findViewById(id);
            if (selectedCoinName == null) {
                break missingId;
            }

            id = R.id.sellBtnLayout;
            RelativeLayout sellBtnLayout = rootView.findViewById(id);
            if (sellBtnLayout == null) {
                break missingId;
            }

            id = R.id.sendBtnAddSocialPost;
            CardView sendBtnAddSocialPost = rootView.findViewById(id);
            if (sendBtnAddSocialPost == null) {
                break missingId;
            }

            id = R.id.sendLayout;
            LinearLayout sendLayout = rootView.findViewById(id);
            if (sendLayout == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the root's cast is checked here, so
            // a root of another type fails with ClassCastException after the lookups.
            return new LayoutAddSocialPostDialogBinding((LinearLayout) rootView, buyBtnLayout, cameraPickingCard,
                cancelChosenImageBtn, chosenImage, closeBtnAddPostDialog, coinPriceEdit, imageChosenLayout,
                imgPickingCard, postAddEdit, selectedCoinImg, selectedCoinLayout, selectedCoinName,
                sellBtnLayout, sendBtnAddSocialPost, sendLayout);
        }
        // The root view's resources turn the integer ID back into its package:type/entry name for
        // the message; an ID unknown to the resources would instead throw
        // Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned, so a layout edit that removes or renames any of these
        // fifteen IDs makes every bind of this dialog fail at runtime.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
