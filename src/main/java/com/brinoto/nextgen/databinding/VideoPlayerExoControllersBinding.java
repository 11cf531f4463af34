/*
 * Holds typed references to the video controller views of the video_player_exo_controllers layout,
 * whose root is a LinearLayout. The inflate overloads inflate the layout detached, add it to the
 * parent only on request, then hand the root to bind. bind looks up each required child by id and
 * builds the instance only once all nine are found. Every reference is final, so callers read the
 * views straight from the public fields and getRoot.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class VideoPlayerExoControllersBinding implements ViewBinding {
  /**
   * The LinearLayout the layout was inflated into; exposed only through getRoot so callers attach
   * or remove the whole tree as one unit.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerFullscreen;

  @NonNull
  public final RelativeLayout containerPlay;

  @NonNull
  public final AppCompatTextView exoDuration;

  @NonNull
  public final AppCompatImageButton exoEnterFullscreen;

  @NonNull
  public final AppCompatImageButton exoExitFullscreen;

  @NonNull
  public final AppCompatImageButton exoPause;

  @NonNull
  public final AppCompatImageButton exoPlay;

  @NonNull
  public final AppCompatTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  /**
   * Private so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private VideoPlayerExoControllersBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerFullscreen, @NonNull RelativeLayout containerPlay,
      @NonNull AppCompatTextView exoDuration, @NonNull AppCompatImageButton exoEnterFullscreen,
      @NonNull AppCompatImageButton exoExitFullscreen, @NonNull AppCompatImageButton exoPause,
      @NonNull AppCompatImageButton exoPlay, @NonNull AppCompatTextView exoPosition,
      @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.containerFullscreen = containerFullscreen;
    this.containerPlay = containerPlay;
    this.exoDuration = exoDuration;
    this.exoEnterFullscreen = exoEnterFullscreen;
    this.exoExitFullscreen = exoExitFullscreen;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerExoControllersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerExoControllersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply the root's layout params; the view is
    // then added by hand below only when asked.
    View root = inflater.inflate(R.layout.video_player_exo_controllers, parent, false);
    // If attachToParent is true while parent is null, parent.addView throws NullPointerException,
    // so a caller asking to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerExoControllersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: if both
      // container_play and exo_pause are absent, the message names container_play.
      id = R.id.container_fullscreen;
      // A view that has this id but another type makes the cast throw ClassCastException instead
      // of reaching the missing-id path.
      FrameLayout containerFullscreen = (FrameLayout) rootView.findViewById(id);
      if (containerFullscreen == null) {
        break missingId;
      }

      id = R.id.container_play;
      RelativeLayout containerPlay = (RelativeLayout) rootView.findViewById(id);
      if (containerPlay == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      AppCompatTextView exoDuration = (AppCompatTextView) rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_enter_fullscreen;
      AppCompatImageButton exoEnterFullscreen = (AppCompatImageButton) rootView.findViewById(id);
      if (exoEnterFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_exit_fullscreen;
      AppCompatImageButton exoExitFullscreen = (AppCompatImageButton) rootView.findViewById(id);
      if (exoExitFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      AppCompatImageButton exoPause = (AppCompatImageButton) rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      AppCompatImageButton exoPlay = (AppCompatImageButton) rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      AppCompatTextView exoPosition = (AppCompatTextView) rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = (DefaultTimeBar) rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a tree with a different root type fails here
      // even when all nine children were found.
      return new VideoPlayerExoControllersBinding((LinearLayout) rootView, containerFullscreen,
          containerPlay, exoDuration, exoEnterFullscreen, exoExitFullscreen, exoPause, exoPlay,
          exoPosition, exoProgress);
    }
    // getResourceName turns the numeric id into its full package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, so the crash points at the exact layout id
    // that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
