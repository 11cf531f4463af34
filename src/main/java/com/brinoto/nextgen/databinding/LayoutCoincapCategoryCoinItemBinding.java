/*
 * Inflates the layout_coincap_category_coin_item resource and keeps typed references to eleven of
 * its descendant views alongside the RelativeLayout root. Both inflate overloads end in bind. bind
 * looks up each view by ID in a fixed order, then either builds the holder through the private
 * constructor or throws on the first ID it cannot find. All references are final, so the holder
 * describes the view tree as it stood when bind ran.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutCoincapCategoryCoinItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView coinCatTxt;

  /**
   * Declared as CircleImageView, and findViewById casts to the target type. A view of another
   * class under this ID therefore makes bind throw ClassCastException instead of reporting the
   * view as missing.
   */
  @NonNull
  public final CircleImageView coinImg;

  @NonNull
  public final TextView coinNameTxt;

  @NonNull
  public final RelativeLayout isdfsdf;

  @NonNull
  public final TextView marketCapTxt;

  @NonNull
  public final LinearLayout namesLayout;

  @NonNull
  public final TextView perChange24;

  @NonNull
  public final ImageView perChangeIc;

  @NonNull
  public final TextView positionNumberTextView;

  @NonNull
  public final TextView volChange24;

  private LayoutCoincapCategoryCoinItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout centerLayout, @NonNull TextView coinCatTxt,
      @NonNull CircleImageView coinImg, @NonNull TextView coinNameTxt,
      @NonNull RelativeLayout isdfsdf, @NonNull TextView marketCapTxt,
      @NonNull LinearLayout namesLayout, @NonNull TextView perChange24,
      @NonNull ImageView perChangeIc, @NonNull TextView positionNumberTextView,
      @NonNull TextView volChange24) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.coinCatTxt = coinCatTxt;
    this.coinImg = coinImg;
    this.coinNameTxt = coinNameTxt;
    this.isdfsdf = isdfsdf;
    this.marketCapTxt = marketCapTxt;
    this.namesLayout = namesLayout;
    this.perChange24 = perChange24;
    this.perChangeIc = perChangeIc;
    this.positionNumberTextView = positionNumberTextView;
    this.volChange24 = volChange24;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoincapCategoryCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoincapCategoryCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.layout_coincap_category_coin_item, parent, false);
    // Attachment is done by hand here, so parent must be non-null whenever attachToParent is true,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoincapCategoryCoinItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the earliest in the
      // sequence is named in the exception.
      id = R.id.centerLayout;
      LinearLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.coinCatTxt;
      TextView coinCatTxt = rootView.findViewById(id);
      if (coinCatTxt == null) {
        break missingId;
      }

      id = R.id.coinImg;
      CircleImageView coinImg = rootView.findViewById(id);
      if (coinImg == null) {
        break missingId;
      }

      id = R.id.coinNameTxt;
      TextView coinNameTxt = rootView.findViewById(id);
      if (coinNameTxt == null) {
        break missingId;
      }

      id = R.id.isdfsdf;
      RelativeLayout isdfsdf = rootView.findViewById(id);
      if (isdfsdf == null) {
        break missingId;
      }

      id = R.id.marketCapTxt;
      TextView marketCapTxt = rootView.findViewById(id);
      if (marketCapTxt == null) {
        break missingId;
      }

      id = R.id.namesLayout;
      LinearLayout namesLayout = rootView.findViewById(id);
      if (namesLayout == null) {
        break missingId;
      }

      id = R.id.perChange24;
      TextView perChange24 = rootView.findViewById(id);
      if (perChange24 == null) {
        break missingId;
      }

      id = R.id.perChangeIc;
      ImageView perChangeIc = rootView.findViewById(id);
      if (perChangeIc == null) {
        break missingId;
      }

      id = R.id.positionNumberTextView;
      TextView positionNumberTextView = rootView.findViewById(id);
      if (positionNumberTextView == null) {
        break missingId;
      }

      id = R.id.volChange24;
      TextView volChange24 = rootView.findViewById(id);
      if (volChange24 == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here, even after all eleven child lookups have passed.
      return new LayoutCoincapCategoryCoinItemBinding((RelativeLayout) rootView, centerLayout,
          coinCatTxt, coinImg, coinNameTxt, isdfsdf, marketCapTxt, namesLayout, perChange24,
          perChangeIc, positionNumberTextView, volChange24);
    }
    // id still holds the ID whose lookup failed. With coinImg absent, id is R.id.coinImg and the
    // message ends with a resource name of the form package:id/coinImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
