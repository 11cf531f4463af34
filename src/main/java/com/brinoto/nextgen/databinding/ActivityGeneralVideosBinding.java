/*
 * Binds the general videos screen. Its layout holds a local player view, a YouTube player view, a
 * nested scroll view, a recycler view, like and dislike cards each with an image and a text view,
 * and several text views for title, name, date and views. Either inflate overload builds the tree
 * from R.layout.activity_general_videos and passes the root to bind. bind looks up all sixteen
 * child views by id and stores them in final public fields, so a caller finds each view once at
 * creation time. A failed lookup aborts the whole binding with an exception rather than leaving a
 * field null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;
import com.brinoto.nextgen.potyvideo.library.AndExoPlayerView;
import com.google.android.material.card.MaterialCardView;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

public final class ActivityGeneralVideosBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; it is the same object bind received, exposed through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AndExoPlayerView andExoPlayerView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final MaterialCardView dislikeBtn;

  @NonNull
  public final ImageView dislikeImg;

  @NonNull
  public final TextView dislikeText;

  @NonNull
  public final MaterialCardView likeBtn;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final NestedScrollView parentNestedScrollView;

  @NonNull
  public final RecyclerView playlistVideosRecyclerView;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final TextView videoDate;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView viewsText;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned non-null,
   * so none of the fields can hold null.
   */
  private ActivityGeneralVideosBinding(@NonNull RelativeLayout rootView,
      @NonNull AndExoPlayerView andExoPlayerView, @NonNull ImageView backBtn,
      @NonNull MaterialCardView dislikeBtn, @NonNull ImageView dislikeImg,
      @NonNull TextView dislikeText, @NonNull MaterialCardView likeBtn, @NonNull ImageView likeImg,
      @NonNull TextView likeText, @NonNull NestedScrollView parentNestedScrollView,
      @NonNull RecyclerView playlistVideosRecyclerView, @NonNull LinearLayout topLay,
      @NonNull TextView videoDate, @NonNull TextView videoName, @NonNull TextView videoTitle,
      @NonNull TextView viewsText, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.andExoPlayerView = andExoPlayerView;
    this.backBtn = backBtn;
    this.dislikeBtn = dislikeBtn;
    this.dislikeImg = dislikeImg;
    this.dislikeText = dislikeText;
    this.likeBtn = likeBtn;
    this.likeImg = likeImg;
    this.likeText = likeText;
    this.parentNestedScrollView = parentNestedScrollView;
    this.playlistVideosRecyclerView = playlistVideosRecyclerView;
    this.topLay = topLay;
    this.videoDate = videoDate;
    this.videoName = videoName;
    this.videoTitle = videoTitle;
    this.viewsText = viewsText;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root's layout params are not resolved against
    // any container, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The false
    // flag keeps the root detached, and attaching is done below instead.
    View root = inflater.inflate(R.layout.activity_general_videos, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent here throws
      // NullPointerException. Callers must pass a real parent in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralVideosBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its id can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id always holds the one being checked. When several
      // views are missing, the exception names the first in this sequence: if both backBtn and
      // likeImg are absent, backBtn is reported.
      id = R.id.andExoPlayerView;
      AndExoPlayerView andExoPlayerView = rootView.findViewById(id);
      if (andExoPlayerView == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dislikeBtn;
      MaterialCardView dislikeBtn = rootView.findViewById(id);
      if (dislikeBtn == null) {
        break missingId;
      }

      id = R.id.dislikeImg;
      ImageView dislikeImg = rootView.findViewById(id);
      if (dislikeImg == null) {
        break missingId;
      }

      id = R.id.dislikeText;
      TextView dislikeText = rootView.findViewById(id);
      if (dislikeText == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      MaterialCardView likeBtn = rootView.findViewById(id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.likeImg;
      ImageView likeImg = rootView.findViewById(id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.likeText;
      TextView likeText = rootView.findViewById(id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.parentNestedScrollView;
      NestedScrollView parentNestedScrollView = rootView.findViewById(id);
      if (parentNestedScrollView == null) {
        break missingId;
      }

      id = R.id.playlistVideosRecyclerView;
      RecyclerView playlistVideosRecyclerView = rootView.findViewById(id);
      if (playlistVideosRecyclerView == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.videoDate;
      TextView videoDate = rootView.findViewById(id);
      if (videoDate == null) {
        break missingId;
      }

      id = R.id.videoName;
      TextView videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.viewsText;
      TextView viewsText = rootView.findViewById(id);
      if (viewsText == null) {
        break missingId;
      }

      // The field name differs from the resource id here. The layout declares youtube_player_view,
      // so renaming the field does not change the lookup.
      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = rootView.findViewById(id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If the layout's root element is not a
      // RelativeLayout, this throws ClassCastException instead of the missing-view error.
      return new ActivityGeneralVideosBinding((RelativeLayout) rootView, andExoPlayerView, backBtn,
          dislikeBtn, dislikeImg, dislikeText, likeBtn, likeImg, likeText, parentNestedScrollView,
          playlistVideosRecyclerView, topLay, videoDate, videoName, videoTitle, viewsText,
          youtubePlayerView);
    }
    // Converts the numeric id to its resource name so the exception names the view, e.g.
    // com.brinoto.nextgen:id/videoTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a layout mismatch: the message names the absent id, and no
    // partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
