/*
 * Holds the two child views of the full-screen video layout as typed fields. Inflating passes the
 * new root to bind, which checks both children exist under it before building the holder. The
 * first absent child causes an exception naming its resource.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

public final class ActivityYoutubeFullScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityYoutubeFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the return value is this layout's own root; attaching, when
    // requested, is done on the next line.
    View root = inflater.inflate(R.layout.activity_youtube_full_screen, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeFullScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so after a break, id identifies the view that was not
    // found.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // The resource id is youtube_player_view while the field is youtubePlayerView. An error
      // message for this view therefore shows the underscored resource name.
      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = rootView.findViewById(id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, otherwise ClassCastException is thrown.
      return new ActivityYoutubeFullScreenBinding((RelativeLayout) rootView, backBtn,
          youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
