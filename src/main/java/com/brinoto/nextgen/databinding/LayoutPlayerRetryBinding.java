/*
 * Binds layout_player_retry, a LinearLayout root holding one required AppCompatButton that is
 * exposed as a public final field. inflate creates the view tree without attaching it, adds it to
 * the parent only on request, then hands it to bind. bind looks up the button and throws if it is
 * absent.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class LayoutPlayerRetryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton appCompatButtonTryAgain;

  private LayoutPlayerRetryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton appCompatButtonTryAgain) {
    this.rootView = rootView;
    this.appCompatButtonTryAgain = appCompatButtonTryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without attaching it;
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_player_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerRetryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.appCompatButton_try_again;
      AppCompatButton appCompatButtonTryAgain = rootView.findViewById(id);
      if (appCompatButtonTryAgain == null) {
        break missingId;
      }

      return new LayoutPlayerRetryBinding((LinearLayout) rootView, appCompatButtonTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
