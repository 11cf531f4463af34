/*
 * Binds the time_duration_chooser_item_layout layout: a RelativeLayout root with an inner
 * RelativeLayout and one TextView, both required. inflate builds the tree, attaches it if asked,
 * then calls bind, which finds the two children and returns the binding or throws.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class TimeDurationChooserItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Inner layout found by id. If the root itself carried this id, findViewById would return the
   * root, and this field and getRoot would be the same view.
   */
  @NonNull
  public final RelativeLayout bgLayoutTimeDurationLayout;

  @NonNull
  public final TextView timeDurationText;

  private TimeDurationChooserItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgLayoutTimeDurationLayout, @NonNull TextView timeDurationText) {
    this.rootView = rootView;
    this.bgLayoutTimeDurationLayout = bgLayoutTimeDurationLayout;
    this.timeDurationText = timeDurationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeDurationChooserItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeDurationChooserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_duration_chooser_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDurationChooserItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Two lookups, background layout first and then the text, so a tree missing both reports
    // bgLayoutTimeDurationLayout.
    missingId: {
      id = R.id.bgLayoutTimeDurationLayout;
      RelativeLayout bgLayoutTimeDurationLayout = rootView.findViewById(id);
      if (bgLayoutTimeDurationLayout == null) {
        break missingId;
      }

      id = R.id.timeDurationText;
      TextView timeDurationText = rootView.findViewById(id);
      if (timeDurationText == null) {
        break missingId;
      }

      // The root cast is checked only after both children are found; a non-RelativeLayout root
      // throws ClassCastException here.
      return new TimeDurationChooserItemLayoutBinding((RelativeLayout) rootView,
          bgLayoutTimeDurationLayout, timeDurationText);
    }
    // The name comes from the id left by the failed lookup. For example, a missing
    // timeDurationText gives a name ending in id/timeDurationText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
