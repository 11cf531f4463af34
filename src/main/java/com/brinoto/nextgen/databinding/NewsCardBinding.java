/*
 * Binds the RelativeLayout root of R.layout.news_card with five children: three TextViews, an
 * ImageView and a CardView. inflate produces the root and passes it to bind. bind finds each child
 * by id in order and throws at the first one missing, so a returned binding always holds all five.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class NewsCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView img;

  /**
   * CardView from androidx, so the view under R.id.imgCardNewsCard must be a CardView or a
   * subclass.
   */
  @NonNull
  public final CardView imgCardNewsCard;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private NewsCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView description,
      @NonNull ImageView img, @NonNull CardView imgCardNewsCard, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.img = img;
    this.imgCardNewsCard = imgCardNewsCard;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout's own root comes back. A true flag requires
    // a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.news_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run description, img, imgCardNewsCard, time, title. If both img and time were
      // missing, id would stop at R.id.img and the message would name only img.
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgCardNewsCard;
      CardView imgCardNewsCard = rootView.findViewById(id);
      if (imgCardNewsCard == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five children were found.
      return new NewsCardBinding((RelativeLayout) rootView, description, img, imgCardNewsCard, time,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
