/*
 * Typed view holder for the videos_card layout, rooted at a LinearLayout with a duration button, a
 * rounded thumbnail and a title text. inflate inflates the layout detached, adds it to the parent
 * only when asked, and passes the root to bind. bind finds the three children by id and throws
 * with the resource name of the first missing one.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class VideosCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton durationText;

  @NonNull
  public final RoundedImageView videoImg;

  @NonNull
  public final TextView videoTitle;

  /**
   * Private so instances come only from bind, after all three views were found.
   */
  private VideosCardBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton durationText,
      @NonNull RoundedImageView videoImg, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.durationText = durationText;
    this.videoImg = videoImg;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideosCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideosCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.videos_card, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideosCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in this order, so with both durationText and videoTitle absent the error names
      // durationText.
      id = R.id.durationText;
      // A view with this id that is not an AppCompatButton makes the cast throw ClassCastException
      // instead.
      AppCompatButton durationText = (AppCompatButton) rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.videoImg;
      RoundedImageView videoImg = (RoundedImageView) rootView.findViewById(id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = (TextView) rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even though all
      // three children were found.
      return new VideosCardBinding((LinearLayout) rootView, durationText, videoImg, videoTitle);
    }
    // The numeric id is turned into its full resource name so the exception message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
