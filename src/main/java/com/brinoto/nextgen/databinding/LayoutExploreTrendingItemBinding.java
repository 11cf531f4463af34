/*
 * Inflates layout_explore_trending_item, whose root is a LinearLayout, and binds one ImageView and
 * two TextViews inside it. Both inflate overloads route to bind, which resolves the views by ID in
 * order and throws on the first miss instead of returning a partial holder.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class LayoutExploreTrendingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coinImgSearchItem;

  @NonNull
  public final TextView coinNameSearchItem;

  @NonNull
  public final TextView indexSearchItem;

  private LayoutExploreTrendingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coinImgSearchItem, @NonNull TextView coinNameSearchItem,
      @NonNull TextView indexSearchItem) {
    this.rootView = rootView;
    this.coinImgSearchItem = coinImgSearchItem;
    this.coinNameSearchItem = coinNameSearchItem;
    this.indexSearchItem = indexSearchItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExploreTrendingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExploreTrendingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root is returned for bind; attachment, if
    // asked for, follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_explore_trending_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExploreTrendingItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported: if both coinImgSearchItem and
      // indexSearchItem are missing, only coinImgSearchItem is named.
      id = R.id.coinImgSearchItem;
      ImageView coinImgSearchItem = rootView.findViewById(id);
      if (coinImgSearchItem == null) {
        break missingId;
      }

      id = R.id.coinNameSearchItem;
      TextView coinNameSearchItem = rootView.findViewById(id);
      if (coinNameSearchItem == null) {
        break missingId;
      }

      id = R.id.indexSearchItem;
      TextView indexSearchItem = rootView.findViewById(id);
      if (indexSearchItem == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a root of any other class throws ClassCastException
      // even though every child was found.
      return new LayoutExploreTrendingItemBinding((LinearLayout) rootView, coinImgSearchItem,
          coinNameSearchItem, indexSearchItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
