/*
 * Binds the RelativeLayout root of R.layout.playlist_course_card and its three TextViews. inflate
 * hands the layout's own root to bind, which finds descriptionText, lessonDurationText and
 * textTitle in that order. bind either builds the binding with all three or throws, naming the
 * first id it could not find.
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

public final class PlaylistCourseCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView lessonDurationText;

  @NonNull
  public final TextView textTitle;

  /**
   * Private; only bind calls it, after every view was found.
   */
  private PlaylistCourseCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionText, @NonNull TextView lessonDurationText,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.lessonDurationText = lessonDurationText;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistCourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistCourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout itself. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.playlist_course_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistCourseCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // If only textTitle were missing, the first two lookups would succeed, id would hold
      // R.id.textTitle at the break, and the message would name textTitle.
      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.lessonDurationText;
      TextView lessonDurationText = rootView.findViewById(id);
      if (lessonDurationText == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException for any other root type.
      return new PlaylistCourseCardBinding((RelativeLayout) rootView, descriptionText,
          lessonDurationText, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
