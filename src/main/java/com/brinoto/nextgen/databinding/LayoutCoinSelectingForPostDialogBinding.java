/*
 * Binds the layout_coin_selecting_for_post_dialog layout, rooted in a RelativeLayout, to six typed
 * views: two image views, a recycler, a button, a search field and a RelativeLayout. Both inflate
 * overloads end in bind, which looks the six IDs up in field order. It returns an immutable
 * holder, or throws a NullPointerException naming the first ID that has no view.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class LayoutCoinSelectingForPostDialogBinding implements ViewBinding {

    private final RelativeLayout rootView;

    @NonNull
    public final ImageView closeBtnSearch;

    @NonNull
    public final RecyclerView favouriteCoinsRecycler;

    @NonNull
    public final AppCompatButton nextBtn;

    @NonNull
    public final EditText searchEdit;

    /**
     * bind still requires a view with this ID, so removing it from the layout makes every bind
     * fail.
     */
    @NonNull
    public final ImageView searchIcUseless;

    /**
     * A separate RelativeLayout found by ID under the root, not the root itself, though both have
     * the same type.
     */
    @NonNull
    public final RelativeLayout searchLayout;

    private LayoutCoinSelectingForPostDialogBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ImageView closeBtnSearch,
        @NonNull RecyclerView favouriteCoinsRecycler,
        @NonNull AppCompatButton nextBtn,
        @NonNull EditText searchEdit,
        @NonNull ImageView searchIcUseless,
        @NonNull RelativeLayout searchLayout
    ) {
        this.rootView = rootView;
        this.closeBtnSearch = closeBtnSearch;
        this.favouriteCoinsRecycler = favouriteCoinsRecycler;
        this.nextBtn = nextBtn;
        this.searchEdit = searchEdit;
        this.searchIcUseless = searchIcUseless;
        this.searchLayout = searchLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCoinSelectingForPostDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the root unattached for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCoinSelectingForPostDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's XML layout attributes become LayoutParams for that
        // parent's type, while the returned view is still this layout's root; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_coin_selecting_for_post_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCoinSelectingForPostDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.closeBtnSearch;
            ImageView closeBtnSearch = rootView.findViewById(id);
            if (closeBtnSearch == null) {
                break missingId;
            }

            id = R.id.favouriteCoinsRecycler;
            RecyclerView favouriteCoinsRecycler = rootView.findViewById(id);
            if (favouriteCoinsRecycler == null) {
                break missingId;
            }

            id = R.id.nextBtn;
            // The view must be an AppCompatButton or a subclass; a view of another class with this
            // ID fails with ClassCastException rather than with the missing-ID exception.
            AppCompatButton nextBtn = rootView.findViewById(id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.searchEdit;
            EditText searchEdit = rootView.findViewById(id);
            if (searchEdit == null) {
                break missingId;
            }

            id = R.id.searchIcUseless;
            ImageView searchIcUseless = rootView.findViewById(id);
            if (searchIcUseless == null) {
                break missingId;
            }

            id = R.id.searchLayout;
            RelativeLayout searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            return new LayoutCoinSelectingForPostDialogBinding((RelativeLayout) rootView, closeBtnSearch,
                favouriteCoinsRecycler, nextBtn, searchEdit, searchIcUseless, searchLayout);
        }
        // Example: if searchEdit is absent while closeBtnSearch, favouriteCoinsRecycler and
        // nextBtn exist, id is R.id.searchEdit at the break, and its resource name, ending in
        // id/searchEdit, is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
