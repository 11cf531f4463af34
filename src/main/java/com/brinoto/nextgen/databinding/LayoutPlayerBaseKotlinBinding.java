/*
 * Binds a FrameLayout root that holds an ExoPlayer PlayerView and an included retry layout, which
 * LayoutPlayerRetryKotlinBinding wraps. inflate builds layout_player_base_kotlin. bind resolves
 * the player first and then the retry root, and throws with the resource name of the first one
 * missing.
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

public final class LayoutPlayerBaseKotlinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView playerView;

  /**
   * The field is named retryView, but bind looks it up by R.id.retry_view. The error message for a
   * missing view therefore names retry_view.
   */
  @NonNull
  public final LayoutPlayerRetryKotlinBinding retryView;

  private LayoutPlayerBaseKotlinBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerView playerView, @NonNull LayoutPlayerRetryKotlinBinding retryView) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.retryView = retryView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerBaseKotlinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerBaseKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_player_base_kotlin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerBaseKotlinBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.playerView;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.retry_view;
      // Held as a plain View here, because LayoutPlayerRetryKotlinBinding.bind decides its type.
      View retryView = rootView.findViewById(id);
      if (retryView == null) {
        break missingId;
      }
      LayoutPlayerRetryKotlinBinding binding_retryView = LayoutPlayerRetryKotlinBinding.bind(retryView);

      // The cast requires the root to be a FrameLayout.
      return new LayoutPlayerBaseKotlinBinding((FrameLayout) rootView, playerView,
          binding_retryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
