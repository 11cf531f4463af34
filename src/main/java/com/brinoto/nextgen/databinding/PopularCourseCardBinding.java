/*
 * Wraps an inflated popular_course_card layout, whose root is a RelativeLayout, and exposes its
 * rounded image and three text views as final fields. Callers get an instance from one of the
 * inflate overloads, which both end in bind, or by calling bind on a view tree that already
 * exists. bind resolves every child before the private constructor runs, so a returned instance
 * never holds a null view.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class PopularCourseCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView courseImg;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind has already rejected every
   * null lookup.
   */
  private PopularCourseCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView courseImg, @NonNull TextView descriptionText,
      @NonNull TextView durationText, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.courseImg = courseImg;
    this.descriptionText = descriptionText;
    this.durationText = durationText;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularCourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from its XML layout attributes until some
    // parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularCourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent,
    // and bind receives the right view; attaching happens by hand below. If attachToParent is true
    // while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popular_course_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularCourseCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding exactly the view
    // that was not found; the lookups stop at the first missing one.
    missingId: {
      id = R.id.courseImg;
      RoundedImageView courseImg = rootView.findViewById(id);
      if (courseImg == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new PopularCourseCardBinding((RelativeLayout) rootView, courseImg, descriptionText,
          durationText, textTitle);
    }
    // getResourceName turns the int id back into its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
