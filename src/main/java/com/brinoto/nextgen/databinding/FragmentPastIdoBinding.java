/*
 * Wraps the root of R.layout.fragment_past_ido, a FrameLayout with no child references, so inflate
 * and bind only create the tree and store its root for getRoot.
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

public final class FragmentPastIdoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentPastIdoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastIdoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastIdoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_past_ido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastIdoBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime. This explicit test is what turns a null
    // argument into a NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to look up, the only other failure is ClassCastException when the root is
    // not a FrameLayout.
    return new FragmentPastIdoBinding((FrameLayout) rootView);
  }
}
