/*
 * Binds the article detail card layout, rooted in a RelativeLayout, to a holder of three typed
 * child views. inflate produces the tree and passes its root to bind, which looks up each child by
 * id and builds the holder only if all are present. A missing child raises an exception that names
 * its resource.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ArticleDetailCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView articleImg;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView dateText;

  private ArticleDetailCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView articleImg, @NonNull TextView courseName,
      @NonNull TextView dateText) {
    this.rootView = rootView;
    this.articleImg = articleImg;
    this.courseName = courseName;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the card's root; a parent given here is used
    // only to resolve the root's layout params.
    View root = inflater.inflate(R.layout.article_detail_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleDetailCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first view not found.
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

      // Lookups only check ids under the given root, so another layout with the same three ids
      // would pass them. Such a tree still needs a RelativeLayout root, or this cast throws
      // ClassCastException.
      return new ArticleDetailCardBinding((RelativeLayout) rootView, articleImg, courseName,
          dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
