/*
 * Binds the fragment_tracked_insights layout to typed references: inflate builds the view tree and
 * hands its root to bind, which finds the recycler and heading text by ID and wraps them with the
 * root in one immutable holder. The root must itself be a SwipeRefreshLayout, and it also serves
 * as the swipe-to-refresh field, so no lookup is made for it. A missing child stops binding with a
 * NullPointerException that names the ID.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class FragmentTrackedInsightsBinding implements ViewBinding {

    private final SwipeRefreshLayout rootView;

    /**
     * Same object as rootView: bind assigns both from the one cast of the root view, so getRoot
     * and this field return the same instance.
     */
    @NonNull
    public final SwipeRefreshLayout swipeToRefreshTrackedInsights;

    @NonNull
    public final RecyclerView trackedCoinsRecycler;

    @NonNull
    public final TextView trackingCoinsNumberHeadingText;

    private FragmentTrackedInsightsBinding(
        @NonNull SwipeRefreshLayout rootView,
        @NonNull SwipeRefreshLayout swipeToRefreshTrackedInsights,
        @NonNull RecyclerView trackedCoinsRecycler,
        @NonNull TextView trackingCoinsNumberHeadingText
    ) {
        this.rootView = rootView;
        this.swipeToRefreshTrackedInsights = swipeToRefreshTrackedInsights;
        this.trackedCoinsRecycler = trackedCoinsRecycler;
        this.trackingCoinsNumberHeadingText = trackingCoinsNumberHeadingText;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrackedInsightsBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so the root's XML layout params are not resolved against any
        // container and the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrackedInsightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes become params for that
        // container; attaching is done separately below, and attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_tracked_insights, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrackedInsightsBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root of another type fails here with
        // ClassCastException rather than on the missing-view path.
        SwipeRefreshLayout swipeToRefreshTrackedInsights = (SwipeRefreshLayout) rootView;

        int id;
        missingId: {
            id = R.id.trackedCoinsRecycler;
            RecyclerView trackedCoinsRecycler = rootView.findViewById(id);
            if (trackedCoinsRecycler == null) {
                break missingId;
            }

            id = R.id.trackingCoinsNumberHeadingText;
            TextView trackingCoinsNumberHeadingText = rootView.findViewById(id);
            if (trackingCoinsNumberHeadingText == null) {
                break missingId;
            }

            return new FragmentTrackedInsightsBinding((SwipeRefreshLayout) rootView, swipeToRefreshTrackedInsights,
                trackedCoinsRecycler, trackingCoinsNumberHeadingText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
