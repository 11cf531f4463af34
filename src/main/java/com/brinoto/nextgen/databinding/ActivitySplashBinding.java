/*
 * Wraps the splash layout in a holder exposing its six child views as typed, non-null fields. An
 * inflate overload inflates the layout and hands the root to bind, while bind alone serves a tree
 * inflated elsewhere. bind resolves the children one by one and builds the holder only after all
 * six are found. A missing child throws NullPointerException carrying the missing view's resource
 * name.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ProgressBar pbProcessing;

  @NonNull
  public final RelativeLayout progressBarLayout;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ImageView splashTextImageView;

  @NonNull
  public final VideoView vvAnim;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull ProgressBar pbProcessing,
      @NonNull RelativeLayout progressBarLayout, @NonNull TextView progressText,
      @NonNull ImageView splashTextImageView, @NonNull VideoView vvAnim) {
    this.rootView = rootView;
    this.avi = avi;
    this.pbProcessing = pbProcessing;
    this.progressBarLayout = progressBarLayout;
    this.progressText = progressText;
    this.splashTextImageView = splashTextImageView;
    this.vvAnim = vvAnim;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the return value as this layout's root. Returning the parent would break
    // the bind call that follows.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, the code below knows which view
    // was absent. Order is fixed, so the first missing id in this list wins.
    missingId: {
      id = R.id.avi;
      // Each found view is assigned to the field's declared type, so a view with a matching id but
      // an incompatible class throws ClassCastException rather than taking the missing-view path.
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.pbProcessing;
      ProgressBar pbProcessing = rootView.findViewById(id);
      if (pbProcessing == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      RelativeLayout progressBarLayout = rootView.findViewById(id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.splashTextImageView;
      ImageView splashTextImageView = rootView.findViewById(id);
      if (splashTextImageView == null) {
        break missingId;
      }

      id = R.id.vvAnim;
      VideoView vvAnim = rootView.findViewById(id);
      if (vvAnim == null) {
        break missingId;
      }

      // Succeeds only when the given root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySplashBinding((RelativeLayout) rootView, avi, pbProcessing,
          progressBarLayout, progressText, splashTextImageView, vvAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
