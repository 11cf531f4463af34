/*
 * Inflates layout_fav_coins_item and binds four views, including a CheckBox, under its
 * RelativeLayout root. Callers either inflate through this class or hand an existing view to bind.
 * Either way, bind looks up each ID in order and throws on the first miss; otherwise it returns a
 * holder whose fields never change.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class LayoutFavCoinsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bgLayoutFavCoinItem;

  /**
   * bind casts whatever view carries this ID to CheckBox, so a view of another class throws
   * ClassCastException there.
   */
  @NonNull
  public final CheckBox checkboxFavCoinItem;

  @NonNull
  public final ImageView coinImageFavCoinItem;

  @NonNull
  public final TextView coinNameFavCoinItem;

  /**
   * Reachable only from bind, which passes it views it has already checked for null.
   */
  private LayoutFavCoinsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bgLayoutFavCoinItem, @NonNull CheckBox checkboxFavCoinItem,
      @NonNull ImageView coinImageFavCoinItem, @NonNull TextView coinNameFavCoinItem) {
    this.rootView = rootView;
    this.bgLayoutFavCoinItem = bgLayoutFavCoinItem;
    this.checkboxFavCoinItem = checkboxFavCoinItem;
    this.coinImageFavCoinItem = coinImageFavCoinItem;
    this.coinNameFavCoinItem = coinNameFavCoinItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFavCoinsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavCoinsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own top view; attachment
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fav_coins_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFavCoinsItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.bgLayoutFavCoinItem;
      LinearLayout bgLayoutFavCoinItem = rootView.findViewById(id);
      if (bgLayoutFavCoinItem == null) {
        break missingId;
      }

      id = R.id.checkboxFavCoinItem;
      CheckBox checkboxFavCoinItem = rootView.findViewById(id);
      if (checkboxFavCoinItem == null) {
        break missingId;
      }

      id = R.id.coinImageFavCoinItem;
      ImageView coinImageFavCoinItem = rootView.findViewById(id);
      if (coinImageFavCoinItem == null) {
        break missingId;
      }

      id = R.id.coinNameFavCoinItem;
      TextView coinNameFavCoinItem = rootView.findViewById(id);
      if (coinNameFavCoinItem == null) {
        break missingId;
      }

      // All four lookups succeeded by this point, but a root that is not a RelativeLayout still
      // fails on the cast.
      return new LayoutFavCoinsItemBinding((RelativeLayout) rootView, bgLayoutFavCoinItem,
          checkboxFavCoinItem, coinImageFavCoinItem, coinNameFavCoinItem);
    }
    // id names the failed lookup, for example R.id.checkboxFavCoinItem when that is the first
    // absent view, and getResourceName turns it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
