/*
 * Binds layout_profile_fav_coins_item, a LinearLayout root with three required children: a
 * CircleImageView, a TextView and an ImageView. inflate builds the tree, attaches it only on
 * request and passes it to bind. bind checks the children in that order and constructs the binding
 * only when all three are present.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutProfileFavCoinsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView coinIconFavItem;

  @NonNull
  public final TextView coinSymbolFavItem;

  @NonNull
  public final ImageView crossIcFavItem;

  private LayoutProfileFavCoinsItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView coinIconFavItem, @NonNull TextView coinSymbolFavItem,
      @NonNull ImageView crossIcFavItem) {
    this.rootView = rootView;
    this.coinIconFavItem = coinIconFavItem;
    this.coinSymbolFavItem = coinSymbolFavItem;
    this.crossIcFavItem = crossIcFavItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileFavCoinsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileFavCoinsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here, so with attachToParent false
    // the caller decides when and where the row is added.
    View root = inflater.inflate(R.layout.layout_profile_fav_coins_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileFavCoinsItemBinding bind(@NonNull View rootView) {
    int id;
    // If only crossIcFavItem is missing, the first two lookups pass and id is left at
    // R.id.crossIcFavItem, which the exception then names.
    missingId: {
      id = R.id.coinIconFavItem;
      CircleImageView coinIconFavItem = rootView.findViewById(id);
      if (coinIconFavItem == null) {
        break missingId;
      }

      id = R.id.coinSymbolFavItem;
      TextView coinSymbolFavItem = rootView.findViewById(id);
      if (coinSymbolFavItem == null) {
        break missingId;
      }

      id = R.id.crossIcFavItem;
      ImageView crossIcFavItem = rootView.findViewById(id);
      if (crossIcFavItem == null) {
        break missingId;
      }

      // Casting after the lookups means a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-id message.
      return new LayoutProfileFavCoinsItemBinding((LinearLayout) rootView, coinIconFavItem,
          coinSymbolFavItem, crossIcFavItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
