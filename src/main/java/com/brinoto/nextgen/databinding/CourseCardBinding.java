/*
 * Binds course_card, a LinearLayout root holding a RoundedImageView and four TextViews, to public
 * final fields. inflate builds the tree and defers to bind. bind resolves the five views in field
 * order and returns a binding only when every one is present; the first missing ID ends the chain
 * with a NullPointerException naming it.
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

public final class CourseCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView courseImg;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView courseType;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView durationText;

  private CourseCardBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView courseImg,
      @NonNull TextView courseName, @NonNull TextView courseType, @NonNull TextView dateText,
      @NonNull TextView durationText) {
    this.rootView = rootView;
    this.courseImg = courseImg;
    this.courseName = courseName;
    this.courseType = courseType;
    this.dateText = dateText;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; only the addView below attaches the root,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.course_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below names the first missing view.
    int id;
    missingId: {
      // courseImg must be a RoundedImageView or a subclass; the assignment casts, so a plain
      // ImageView under this ID throws ClassCastException.
      id = R.id.courseImg;
      RoundedImageView courseImg = rootView.findViewById(id);
      if (courseImg == null) {
        break missingId;
      }

      id = R.id.courseName;
      TextView courseName = rootView.findViewById(id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.courseType;
      TextView courseType = rootView.findViewById(id);
      if (courseType == null) {
        break missingId;
      }

      // Example: a layout missing both dateText and durationText fails here on dateText, the
      // fourth lookup, so the error names only dateText and the fifth lookup never runs.
      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; adding a view means extending the
      // lookup chain, the fields, the constructor and this call together.
      return new CourseCardBinding((LinearLayout) rootView, courseImg, courseName, courseType,
          dateText, durationText);
    }
    // Converts the int ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
