/*
 * Inflates or wraps the activity_lessons_play layout and resolves its fifteen child views by id
 * into final public fields, with the RelativeLayout root kept privately for getRoot. Both inflate
 * overloads end in bind, which does every findViewById inside one labeled block. The first lookup
 * that returns null breaks out, and the id left in the shared local becomes a resource name in a
 * NullPointerException. The private constructor runs only when all lookups succeed, so each field
 * is non-null for the life of the binding.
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
import com.brinoto.nextgen.potyvideo.library.AndExoPlayerView;
import com.google.android.material.card.MaterialCardView;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

/**
 * A view binding for the activity_lessons_play layout,
 * holding references to all UI components such as video player,
 * text views, image views, and layouts.
 * Implements ViewBinding for type-safe view access.
 * 
 * Holds references to the following views:
 * - Video player (AndExoPlayerView, YouTubePlayerView)
 * - Lesson info (lessonName, lessonDate, videoTitle, viewsText)
 * - Buttons (likeBtn, dislikeBtn, backBtn)
 * - Images (likeImg, dislikeImg)
 * - Playlist RecyclerView
 * - Other layout elements
 * 
 * @see ViewBinding
 */
public final class ActivityLessonsPlayBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout, and getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both a local-media player and a YouTube player are held, and bind requires both ids. The
   * binding sets neither one's visibility, so which player shows is up to the caller.
   */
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
  public final TextView lessonDate;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public final MaterialCardView likeBtn;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final TextView likeText;

  /**
   * Stored as found in the layout, with no adapter or layout manager set here; the caller must
   * supply both before any rows can appear.
   */
  @NonNull
  public final RecyclerView playlistVideosRecyclerView;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView viewsText;

  /**
   * The field name is the layout id youtube_player_view with the underscores removed; renaming
   * that id in the XML means changing the lookup in bind too.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private, so an instance comes only from bind after every lookup returned non-null. Many
   * parameters share a type, so a swapped argument would still compile and quietly bind the wrong
   * view.
   */
  private ActivityLessonsPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull AndExoPlayerView andExoPlayerView, @NonNull ImageView backBtn,
      @NonNull MaterialCardView dislikeBtn, @NonNull ImageView dislikeImg,
      @NonNull TextView dislikeText, @NonNull TextView lessonDate, @NonNull TextView lessonName,
      @NonNull MaterialCardView likeBtn, @NonNull ImageView likeImg, @NonNull TextView likeText,
      @NonNull RecyclerView playlistVideosRecyclerView, @NonNull LinearLayout topLay,
      @NonNull TextView videoTitle, @NonNull TextView viewsText,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.andExoPlayerView = andExoPlayerView;
    this.backBtn = backBtn;
    this.dislikeBtn = dislikeBtn;
    this.dislikeImg = dislikeImg;
    this.dislikeText = dislikeText;
    this.lessonDate = lessonDate;
    this.lessonName = lessonName;
    this.likeBtn = likeBtn;
    this.likeImg = likeImg;
    this.likeText = likeText;
    this.playlistVideosRecyclerView = playlistVideosRecyclerView;
    this.topLay = topLay;
    this.videoTitle = videoTitle;
    this.viewsText = viewsText;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the returned root is detached and the caller must
   * add it somewhere.
   */
  @NonNull
  public static ActivityLessonsPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonsPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params of the parent's type, but attach is
    // always false. Attaching through the inflater would make it return the parent, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_lessons_play, parent, false);
    // Attaching is done by hand after inflation; asking to attach with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonsPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside this labeled block and set before each lookup, so after a break it
    // still holds the id whose view was missing. A new lookup must assign id first, or the message
    // will name the previous view.
    missingId: {
      // Lookups run in alphabetical order of field name, not in layout order, and stop at the
      // first null.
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

      id = R.id.lessonDate;
      TextView lessonDate = rootView.findViewById(id);
      if (lessonDate == null) {
        break missingId;
      }

      id = R.id.lessonName;
      TextView lessonName = rootView.findViewById(id);
      if (lessonName == null) {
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

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = rootView.findViewById(id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup succeeded, so a root of another type
      // fails with ClassCastException instead of the missing-view message.
      return new ActivityLessonsPlayBinding((RelativeLayout) rootView, andExoPlayerView, backBtn,
          dislikeBtn, dislikeImg, dislikeText, lessonDate, lessonName, likeBtn, likeImg, likeText,
          playlistVideosRecyclerView, topLay, videoTitle, viewsText, youtubePlayerView);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // "com.brinoto.nextgen:id/backBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with absent fields,
    // which is what lets every field be declared NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
