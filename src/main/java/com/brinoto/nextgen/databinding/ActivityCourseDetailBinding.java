/*
 * Binds the activity_course_detail layout to typed fields for a back ImageView, a title TextView,
 * a playlist RecyclerView and a LinearLayout header. Callers get an instance from inflate, which
 * inflates the layout and passes it on, or from bind, given a tree they already have. bind looks
 * up the four IDs in order and either builds the holder or throws, naming the first missing ID.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class ActivityCourseDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final RecyclerView playlistCourseRecyclerView;

  @NonNull
  public final LinearLayout topLay;

  /**
   * Private constructor. bind calls it only after all four lookups return non-null views.
   */
  private ActivityCourseDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView courseTitle, @NonNull RecyclerView playlistCourseRecyclerView,
      @NonNull LinearLayout topLay) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.courseTitle = courseTitle;
    this.playlistCourseRecyclerView = playlistCourseRecyclerView;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields container-specific LayoutParams but leaves
    // attaching to the addView below.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recently attempted ID. A break therefore carries out exactly the ID
    // whose lookup returned null.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.courseTitle;
      TextView courseTitle = rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.playlistCourseRecyclerView;
      // The RecyclerView is only located here. Setting its adapter and layout manager is left to
      // whoever uses this binding.
      RecyclerView playlistCourseRecyclerView = rootView.findViewById(id);
      if (playlistCourseRecyclerView == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. A tree rooted in another type throws ClassCastException
      // here despite having all four children.
      return new ActivityCourseDetailBinding((RelativeLayout) rootView, backBtn, courseTitle,
          playlistCourseRecyclerView, topLay);
    }
    // Reached only when a lookup failed. The resource name makes the NullPointerException message
    // identify the view, e.g. the topLay entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
