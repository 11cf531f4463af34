/*
 * Binds the articles card layout, rooted in a LinearLayout, to a holder with three typed child
 * views. inflate builds the tree and hands its root to bind. bind looks up each child by id and
 * constructs the holder only when all three are found, otherwise throwing with the missing
 * resource's name.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ArticlesCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView articleImg;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView dateText;

  private ArticlesCardBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView articleImg,
      @NonNull TextView courseName, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.articleImg = articleImg;
    this.courseName = courseName;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false means the returned view is this card's root, which bind needs;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.articles_card, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id beforehand, so the message after a break reports the first absent view.
    missingId: {
      id = R.id.articleImg;
      RoundedImageView articleImg = rootView.findViewById(id);
      if (articleImg == null) {
        break missingId;
      }

      id = R.id.courseName;
      TextView courseName = rootView.findViewById(id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      // The given root must be a LinearLayout. A tree with the same child ids but a different root
      // type fails here with ClassCastException.
      return new ArticlesCardBinding((LinearLayout) rootView, articleImg, courseName, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
