/*
 * Binds the term_card layout to four final child references, two ImageViews and two TextViews,
 * beneath a RelativeLayout root. inflate creates the tree and delegates to bind, which looks the
 * children up by id and either returns a complete binding or throws naming the first absent id.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class TermCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView priceUpDownArrow;

  @NonNull
  public final TextView priceUpDownText;

  @NonNull
  public final ImageView termImg;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private TermCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView priceUpDownArrow,
      @NonNull TextView priceUpDownText, @NonNull ImageView termImg, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.priceUpDownArrow = priceUpDownArrow;
    this.priceUpDownText = priceUpDownText;
    this.termImg = termImg;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. When attachToParent is true, the root is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.term_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The lookup order decides which id is reported. If both priceUpDownArrow and termImg are
    // absent, only priceUpDownArrow is named, because it is looked up first.
    missingId: {
      id = R.id.priceUpDownArrow;
      ImageView priceUpDownArrow = rootView.findViewById(id);
      if (priceUpDownArrow == null) {
        break missingId;
      }

      id = R.id.priceUpDownText;
      TextView priceUpDownText = rootView.findViewById(id);
      if (priceUpDownText == null) {
        break missingId;
      }

      id = R.id.termImg;
      ImageView termImg = rootView.findViewById(id);
      if (termImg == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new TermCardBinding((RelativeLayout) rootView, priceUpDownArrow, priceUpDownText,
          termImg, titleText);
    }
    // Resolves the int id to its resource name for the exception text. For example, a missing
    // titleText gives a name ending in id/titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
