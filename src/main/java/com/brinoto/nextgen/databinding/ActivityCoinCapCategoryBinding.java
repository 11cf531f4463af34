/*
 * Binds the activity_coin_cap_category layout to typed view fields, so callers reach its ten named
 * views without their own lookups. inflate turns the layout resource into a view tree and passes
 * it to bind. bind looks up every required child by ID and wraps them, together with the root, in
 * an immutable holder. getRoot returns the top RelativeLayout. Callers can inflate a fresh tree or
 * bind one inflated elsewhere. In both paths, a tree that lacks any of the ten IDs makes bind
 * throw instead of returning a partly filled object.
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
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class ActivityCoinCapCategoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout categoriesLayoutRecyclerBg;

  @NonNull
  public final ImageView closeBtnSearch;

  @NonNull
  public final RecyclerView coinCapCategoriesRecycler;

  @NonNull
  public final RecyclerView coinCapCategoryCoinsRecycler;

  @NonNull
  public final TextView coinsNameTxt;

  @NonNull
  public final TextView marketCapTxtHeading;

  @NonNull
  public final TextView pricechange24hpercentTxt;

  @NonNull
  public final AppCompatAutoCompleteTextView searchEdit;

  @NonNull
  public final LinearLayout topLay;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityCoinCapCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout categoriesLayoutRecyclerBg, @NonNull ImageView closeBtnSearch,
      @NonNull RecyclerView coinCapCategoriesRecycler,
      @NonNull RecyclerView coinCapCategoryCoinsRecycler, @NonNull TextView coinsNameTxt,
      @NonNull TextView marketCapTxtHeading, @NonNull TextView pricechange24hpercentTxt,
      @NonNull AppCompatAutoCompleteTextView searchEdit, @NonNull LinearLayout topLay) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.categoriesLayoutRecyclerBg = categoriesLayoutRecyclerBg;
    this.closeBtnSearch = closeBtnSearch;
    this.coinCapCategoriesRecycler = coinCapCategoriesRecycler;
    this.coinCapCategoryCoinsRecycler = coinCapCategoryCoinsRecycler;
    this.coinsNameTxt = coinsNameTxt;
    this.marketCapTxtHeading = marketCapTxtHeading;
    this.pricechange24hpercentTxt = pricechange24hpercentTxt;
    this.searchEdit = searchEdit;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinCapCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive LayoutParams from, and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinCapCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams for that
    // container. Attaching happens below, so the inflater returns the layout's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_coin_cap_category, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinCapCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. When a break leaves this block, it still holds the ID of the
    // first view that was not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.backBtn;
      // findViewById searches rootView and all its descendants. Its generic result is assigned to
      // ImageView, so a view with this ID but another type throws ClassCastException rather than
      // counting as missing.
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.categoriesLayoutRecyclerBg;
      RelativeLayout categoriesLayoutRecyclerBg = rootView.findViewById(id);
      if (categoriesLayoutRecyclerBg == null) {
        break missingId;
      }

      id = R.id.closeBtnSearch;
      ImageView closeBtnSearch = rootView.findViewById(id);
      if (closeBtnSearch == null) {
        break missingId;
      }

      id = R.id.coinCapCategoriesRecycler;
      RecyclerView coinCapCategoriesRecycler = rootView.findViewById(id);
      if (coinCapCategoriesRecycler == null) {
        break missingId;
      }

      id = R.id.coinCapCategoryCoinsRecycler;
      RecyclerView coinCapCategoryCoinsRecycler = rootView.findViewById(id);
      if (coinCapCategoryCoinsRecycler == null) {
        break missingId;
      }

      id = R.id.coinsNameTxt;
      TextView coinsNameTxt = rootView.findViewById(id);
      if (coinsNameTxt == null) {
        break missingId;
      }

      id = R.id.marketCapTxtHeading;
      TextView marketCapTxtHeading = rootView.findViewById(id);
      if (marketCapTxtHeading == null) {
        break missingId;
      }

      id = R.id.pricechange24hpercentTxt;
      TextView pricechange24hpercentTxt = rootView.findViewById(id);
      if (pricechange24hpercentTxt == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      AppCompatAutoCompleteTextView searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a RelativeLayout. Binding any other root
      // fails here even when all ten children were found.
      return new ActivityCoinCapCategoryBinding((RelativeLayout) rootView, backBtn,
          categoriesLayoutRecyclerBg, closeBtnSearch, coinCapCategoriesRecycler,
          coinCapCategoryCoinsRecycler, coinsNameTxt, marketCapTxtHeading, pricechange24hpercentTxt,
          searchEdit, topLay);
    }
    // Reached only through a break. The numeric ID is turned into its resource name, so the
    // message names the entry, such as topLay, rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
