/*
 * Binds a FrameLayout-rooted player layout: an ExoPlayer PlayerView plus two included sub-layouts,
 * each wrapped in its own binding rather than exposed as a raw view. bind finds each included root
 * by id and hands it to that layout's own bind. An exception from a nested bind therefore leaves
 * this one directly. The loading and retry holders wrap views that live inside this same tree.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class LayoutPlayerBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holder over the included loading layout. Its getRoot is the view found under
   * R.id.linearLayoutLoading.
   */
  @NonNull
  public final LayoutPlayerLoadingBinding linearLayoutLoading;

  @NonNull
  public final LayoutPlayerRetryBinding linearLayoutRetry;

  @NonNull
  public final PlayerView simpleExoPlayerView;

  private LayoutPlayerBaseBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutPlayerLoadingBinding linearLayoutLoading,
      @NonNull LayoutPlayerRetryBinding linearLayoutRetry,
      @NonNull PlayerView simpleExoPlayerView) {
    this.rootView = rootView;
    this.linearLayoutLoading = linearLayoutLoading;
    this.linearLayoutRetry = linearLayoutRetry;
    this.simpleExoPlayerView = simpleExoPlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_player_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerBaseBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.linearLayoutLoading;
      // Found as a plain View, because the nested binding decides the type.
      // LayoutPlayerLoadingBinding.bind casts it to LinearLayout.
      View linearLayoutLoading = rootView.findViewById(id);
      if (linearLayoutLoading == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a ClassCastException from it
      // surfaces even if a later id is also missing.
      LayoutPlayerLoadingBinding binding_linearLayoutLoading = LayoutPlayerLoadingBinding.bind(linearLayoutLoading);

      id = R.id.linearLayoutRetry;
      View linearLayoutRetry = rootView.findViewById(id);
      if (linearLayoutRetry == null) {
        break missingId;
      }
      // Any exception from LayoutPlayerRetryBinding.bind leaves this method directly, not through
      // the message below.
      LayoutPlayerRetryBinding binding_linearLayoutRetry = LayoutPlayerRetryBinding.bind(linearLayoutRetry);

      id = R.id.simpleExoPlayerView;
      PlayerView simpleExoPlayerView = rootView.findViewById(id);
      if (simpleExoPlayerView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new LayoutPlayerBaseBinding((FrameLayout) rootView, binding_linearLayoutLoading,
          binding_linearLayoutRetry, simpleExoPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
