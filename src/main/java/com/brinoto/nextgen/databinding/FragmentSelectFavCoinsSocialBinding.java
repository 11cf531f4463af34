/*
 * Binds the favourite-coin selection layout, R.layout.fragment_select_fav_coins_social, to twelve
 * typed views. These include navigation and next buttons, a search field with its layouts and
 * icons, a coin RecyclerView and heading texts. inflate builds the tree and hands its root to
 * bind, which resolves all twelve IDs before creating the binding through the private constructor.
 * The object keeps only final references, and callers reach the container through getRoot. Any
 * missing ID, a view of the wrong type, or a root that is not a RelativeLayout makes bind throw,
 * so a binding is never returned with some views unresolved.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

/**
 * Twelve public final fields are filled at construction and never change, so each one refers to
 * the same view for the whole life of the inflated tree.
 */
public final class FragmentSelectFavCoinsSocialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView closeBtnSearch;

  @NonNull
  public final RecyclerView favouriteCoinsRecycler;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcUseless;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final LinearLayout searchParentLayout;

  @NonNull
  public final TextView selectHeading;

  @NonNull
  public final TextView selectedCoinsNumberTxt;

  @NonNull
  public final ImageView topImgFavScreen;

  @NonNull
  public final LinearLayout topLay;

  private FragmentSelectFavCoinsSocialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView closeBtnSearch,
      @NonNull RecyclerView favouriteCoinsRecycler, @NonNull AppCompatButton nextBtn,
      @NonNull EditText searchEdit, @NonNull ImageView searchIcUseless,
      @NonNull RelativeLayout searchLayout, @NonNull LinearLayout searchParentLayout,
      @NonNull TextView selectHeading, @NonNull TextView selectedCoinsNumberTxt,
      @NonNull ImageView topImgFavScreen, @NonNull LinearLayout topLay) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.closeBtnSearch = closeBtnSearch;
    this.favouriteCoinsRecycler = favouriteCoinsRecycler;
    this.nextBtn = nextBtn;
    this.searchEdit = searchEdit;
    this.searchIcUseless = searchIcUseless;
    this.searchLayout = searchLayout;
    this.searchParentLayout = searchParentLayout;
    this.selectHeading = selectHeading;
    this.selectedCoinsNumberTxt = selectedCoinsNumberTxt;
    this.topImgFavScreen = topImgFavScreen;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectFavCoinsSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectFavCoinsSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled outside the inflater. The layout is inflated unattached and then
    // added to parent, which must not be null when the flag is true.
    View root = inflater.inflate(R.layout.fragment_select_fav_coins_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectFavCoinsSocialBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run from backBtn through topLay. Each one sets id before searching, so a break
    // always leaves id at the ID that came back null.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.closeBtnSearch;
      ImageView closeBtnSearch = rootView.findViewById(id);
      if (closeBtnSearch == null) {
        break missingId;
      }

      id = R.id.favouriteCoinsRecycler;
      RecyclerView favouriteCoinsRecycler = rootView.findViewById(id);
      if (favouriteCoinsRecycler == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      // A view with this ID that is not an AppCompatButton makes this assignment throw
      // ClassCastException, because findViewById returns whatever type the variable expects.
      AppCompatButton nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      // searchIcUseless is looked up and required like every other field, so removing it from the
      // layout makes bind fail.
      id = R.id.searchIcUseless;
      ImageView searchIcUseless = rootView.findViewById(id);
      if (searchIcUseless == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchParentLayout;
      LinearLayout searchParentLayout = rootView.findViewById(id);
      if (searchParentLayout == null) {
        break missingId;
      }

      id = R.id.selectHeading;
      TextView selectHeading = rootView.findViewById(id);
      if (selectHeading == null) {
        break missingId;
      }

      id = R.id.selectedCoinsNumberTxt;
      TextView selectedCoinsNumberTxt = rootView.findViewById(id);
      if (selectedCoinsNumberTxt == null) {
        break missingId;
      }

      id = R.id.topImgFavScreen;
      ImageView topImgFavScreen = rootView.findViewById(id);
      if (topImgFavScreen == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      // The root cast is the final check. A layout whose top-level element is not a RelativeLayout
      // fails here after all twelve lookups have succeeded.
      return new FragmentSelectFavCoinsSocialBinding((RelativeLayout) rootView, backBtn,
          closeBtnSearch, favouriteCoinsRecycler, nextBtn, searchEdit, searchIcUseless, searchLayout,
          searchParentLayout, selectHeading, selectedCoinsNumberTxt, topImgFavScreen, topLay);
    }
    // If topLay, the twelfth and last lookup, is missing, the eleven views already found are
    // discarded. id holds R.id.topLay, whose resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
