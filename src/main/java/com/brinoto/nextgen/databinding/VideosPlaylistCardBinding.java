/*
 * Typed view holder for the videos_playlist_card layout, whose root is a MaterialCardView holding
 * description and title texts and a duration button. inflate inflates the layout detached, adds it
 * to the parent on request and passes it to bind. bind looks the three children up in a fixed
 * order and throws NullPointerException naming the first id that is missing.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;
import com.google.android.material.card.MaterialCardView;

public final class VideosPlaylistCardBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView so callers get card methods from getRoot without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AppCompatButton durationText;

  @NonNull
  public final TextView videoTitle;

  /**
   * Private so instances come only from bind, after all three views were found.
   */
  private VideosPlaylistCardBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView descriptionText, @NonNull AppCompatButton durationText,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.durationText = durationText;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideosPlaylistCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideosPlaylistCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply the root's layout params;
    // adding it happens below only on request.
    View root = inflater.inflate(R.layout.videos_playlist_card, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideosPlaylistCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The order descriptionText, durationText, videoTitle decides which id is reported when
      // several are missing.
      id = R.id.descriptionText;
      TextView descriptionText = (TextView) rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.durationText;
      // A view with this id that is not an AppCompatButton makes the cast throw ClassCastException
      // instead.
      AppCompatButton durationText = (AppCompatButton) rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = (TextView) rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; any other root type fails this cast with
      // ClassCastException.
      return new VideosPlaylistCardBinding((MaterialCardView) rootView, descriptionText,
          durationText, videoTitle);
    }
    // The numeric id is turned into its full resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
