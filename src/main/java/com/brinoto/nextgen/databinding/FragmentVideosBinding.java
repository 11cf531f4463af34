/*
 * Binds the fragment_videos layout, whose root must be a RelativeLayout, to eight typed child
 * references held in final fields. Callers either go through one of the two inflate overloads,
 * which delegate to bind, or pass an existing view tree straight to bind. bind looks each ID up
 * under the root in a fixed order and builds the holder only once all eight are found; the first
 * absent view aborts the whole binding.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class FragmentVideosBinding implements ViewBinding {

    /**
     * Private and reached through getRoot, whose covariant return type lets callers use the
     * RelativeLayout without a cast.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final View beginnerBottomBarView;

    @NonNull
    public final LinearLayout beginnerBtn;

    @NonNull
    public final View intermediateBottomBarView;

    @NonNull
    public final LinearLayout intermediateBtn;

    @NonNull
    public final ImageView noDataImg;

    @NonNull
    public final NestedScrollView parentNestedScrollView;

    @NonNull
    public final RecyclerView popularCourseRecyclerView;

    @NonNull
    public final RecyclerView videosRecyclerView;

    private FragmentVideosBinding(
        @NonNull RelativeLayout rootView,
        @NonNull View beginnerBottomBarView,
        @NonNull LinearLayout beginnerBtn,
        @NonNull View intermediateBottomBarView,
        @NonNull LinearLayout intermediateBtn,
        @NonNull ImageView noDataImg,
        @NonNull NestedScrollView parentNestedScrollView,
        @NonNull RecyclerView popularCourseRecyclerView,
        @NonNull RecyclerView videosRecyclerView
    ) {
        this.rootView = rootView;
        this.beginnerBottomBarView = beginnerBottomBarView;
        this.beginnerBtn = beginnerBtn;
        this.intermediateBottomBarView = intermediateBottomBarView;
        this.intermediateBtn = intermediateBtn;
        this.noDataImg = noDataImg;
        this.parentNestedScrollView = parentNestedScrollView;
        this.popularCourseRecyclerView = popularCourseRecyclerView;
        this.videosRecyclerView = videosRecyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflation returns the layout's own root rather than the parent,
        // and bind needs that root; adding it to the parent afterwards gives the same attached
        // result.
        View root = inflater.inflate(R.layout.fragment_videos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideosBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break it still names the view that was not
        // found.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the constructor and
        // falling through to the exception below; the return inside is the only way out on
        // success.
        missingId: {
            id = R.id.beginnerBottomBarView;
            // findViewById searches the root and all its descendants; its result type is inferred
            // from the variable, so a view with this ID but another class throws
            // ClassCastException here instead of reaching the null check.
            View beginnerBottomBarView = rootView.findViewById(id);
            if (beginnerBottomBarView == null) {
                break missingId;
            }

            id = R.id.beginnerBtn;
            LinearLayout beginnerBtn = rootView.findViewById(id);
            if (beginnerBtn == null) {
                break missingId;
            }

            id = R.id.intermediateBottomBarView;
            View intermediateBottomBarView = rootView.findViewById(id);
            if (intermediateBottomBarView == null) {
                break missingId;
            }

            id = R.id.intermediateBtn;
            LinearLayout intermediateBtn = rootView.findViewById(id);
            if (intermediateBtn == null) {
                break missingId;
            }

            id = R.id.noDataImg;
            ImageView noDataImg = rootView.findViewById(id);
            if (noDataImg == null) {
                break missingId;
            }

            id = R.id.parentNestedScrollView;
            NestedScrollView parentNestedScrollView = rootView.findViewById(id);
            if (parentNestedScrollView == null) {
                break missingId;
            }

            id = R.id.popularCourseRecyclerView;
            RecyclerView popularCourseRecyclerView = rootView.findViewById(id);
            if (popularCourseRecyclerView == null) {
                break missingId;
            }

            id = R.id.videosRecyclerView;
            RecyclerView videosRecyclerView = rootView.findViewById(id);
            if (videosRecyclerView == null) {
                break missingId;
            }

            // The root's cast is checked only here, so a root that is not a RelativeLayout fails
            // after all eight children have been found.
            return new FragmentVideosBinding((RelativeLayout) rootView, beginnerBottomBarView, beginnerBtn,
                intermediateBottomBarView, intermediateBtn, noDataImg, parentNestedScrollView,
                popularCourseRecyclerView, videosRecyclerView);
        }
        // getResourceName returns the full package:type/entry form of the ID, so if noDataImg were
        // absent the message would end with the id/noDataImg entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
