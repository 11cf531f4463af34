/*
 * Wraps the layout_player_loading_kotlin tree, a LinearLayout root with no child references, so
 * callers get it as a typed root. Both inflate overloads end in bind, which only null-checks the
 * view and casts it.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class LayoutPlayerLoadingKotlinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPlayerLoadingKotlinBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerLoadingKotlinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerLoadingKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the attach happens through
    // addView below.
    View root = inflater.inflate(R.layout.layout_player_loading_kotlin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerLoadingKotlinBinding bind(@NonNull View rootView) {
    // The check is explicit because casting null would not throw, and there is no child lookup to
    // fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutPlayerLoadingKotlinBinding((LinearLayout) rootView);
  }
}
