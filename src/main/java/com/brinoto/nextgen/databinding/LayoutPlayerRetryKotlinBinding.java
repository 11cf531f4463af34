/*
 * Binds layout_player_retry_kotlin, a LinearLayout root with a required try-again button and a
 * title TextView, both held in public final fields. inflate builds the tree unattached, adds it to
 * parent only when asked, and passes it to bind. bind looks up both children in order and builds
 * the binding only if both exist.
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

public final class LayoutPlayerRetryKotlinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonTryAgain;

  @NonNull
  public final TextView textViewRetryTitle;

  private LayoutPlayerRetryKotlinBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonTryAgain, @NonNull TextView textViewRetryTitle) {
    this.rootView = rootView;
    this.buttonTryAgain = buttonTryAgain;
    this.textViewRetryTitle = textViewRetryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerRetryKotlinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerRetryKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_player_retry_kotlin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerRetryKotlinBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it names the first missing view; for
    // example, it names the title's id when the button was found but the title was not.
    int id;
    missingId: {
      id = R.id.button_try_again;
      AppCompatButton buttonTryAgain = rootView.findViewById(id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      id = R.id.textView_retry_title;
      TextView textViewRetryTitle = rootView.findViewById(id);
      if (textViewRetryTitle == null) {
        break missingId;
      }

      return new LayoutPlayerRetryKotlinBinding((LinearLayout) rootView, buttonTryAgain,
          textViewRetryTitle);
    }
    // getResourceName turns the numeric id into a package-qualified name ending in
    // id/button_try_again or id/textView_retry_title for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
