/*
 * Holds typed references to the sixteen required views of the startup layout, whose root is a
 * RelativeLayout. One of the inflate methods inflates R.layout.fragment_social_startup and passes
 * the root to bind, and bind can also be called on a root obtained elsewhere. bind queries each id
 * in a fixed order and constructs the binding only if every query returns a view; otherwise it
 * reports the first missing id in a NullPointerException. The fields are final and public, so the
 * set of referenced views never changes after construction, while their properties can still be
 * set through them.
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

public final class FragmentSocialStartupBinding implements ViewBinding {
  /**
   * Top element of the layout; getRoot returns it typed as RelativeLayout, so the cast in bind
   * requires that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView closeBtnSearch;

  @NonNull
  public final RelativeLayout connectLayoutStart;

  @NonNull
  public final RelativeLayout connectNowBtn;

  @NonNull
  public final RelativeLayout favouriteCoinsLayout;

  @NonNull
  public final RecyclerView favouriteCoinsRecycler;

  /**
   * The only AppCompatButton here; a view with this id of another class makes the assignment in
   * bind throw ClassCastException.
   */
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
  public final ImageView socialStartupTopIm;

  @NonNull
  public final ImageView topImgFavScreen;

  @NonNull
  public final LinearLayout topLay;

  /**
   * Private: only bind constructs instances, and only after all sixteen lookups succeeded, so no
   * field is ever null.
   */
  private FragmentSocialStartupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView closeBtnSearch, @NonNull RelativeLayout connectLayoutStart,
      @NonNull RelativeLayout connectNowBtn, @NonNull RelativeLayout favouriteCoinsLayout,
      @NonNull RecyclerView favouriteCoinsRecycler, @NonNull AppCompatButton nextBtn,
      @NonNull EditText searchEdit, @NonNull ImageView searchIcUseless,
      @NonNull RelativeLayout searchLayout, @NonNull LinearLayout searchParentLayout,
      @NonNull TextView selectHeading, @NonNull TextView selectedCoinsNumberTxt,
      @NonNull ImageView socialStartupTopIm, @NonNull ImageView topImgFavScreen,
      @NonNull LinearLayout topLay) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.closeBtnSearch = closeBtnSearch;
    this.connectLayoutStart = connectLayoutStart;
    this.connectNowBtn = connectNowBtn;
    this.favouriteCoinsLayout = favouriteCoinsLayout;
    this.favouriteCoinsRecycler = favouriteCoinsRecycler;
    this.nextBtn = nextBtn;
    this.searchEdit = searchEdit;
    this.searchIcUseless = searchIcUseless;
    this.searchLayout = searchLayout;
    this.searchParentLayout = searchParentLayout;
    this.selectHeading = selectHeading;
    this.selectedCoinsNumberTxt = selectedCoinsNumberTxt;
    this.socialStartupTopIm = socialStartupTopIm;
    this.topImgFavScreen = topImgFavScreen;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root stays detached and receives no parent-built LayoutParams.
   */
  @NonNull
  public static FragmentSocialStartupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; passing true instead would make inflate return
    // parent rather than the inflated root that bind expects.
    View root = inflater.inflate(R.layout.fragment_social_startup, parent, false);
    // Requires a non-null parent, since addView is called on it; attaching after inflation keeps
    // the value handed to bind the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialStartupBinding bind(@NonNull View rootView) {
    // Shared by every lookup so that, after a break, it identifies which view was missing.
    int id;
    // Checks run in declaration order and stop at the first miss; if both nextBtn and topLay were
    // absent, only nextBtn would be reported because its lookup comes first.
    missingId: {
      // findViewById checks rootView and all its descendants, so how deeply a view is nested in
      // the layout does not matter.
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

      id = R.id.connectLayoutStart;
      RelativeLayout connectLayoutStart = rootView.findViewById(id);
      if (connectLayoutStart == null) {
        break missingId;
      }

      id = R.id.connectNowBtn;
      RelativeLayout connectNowBtn = rootView.findViewById(id);
      if (connectNowBtn == null) {
        break missingId;
      }

      id = R.id.favouriteCoinsLayout;
      RelativeLayout favouriteCoinsLayout = rootView.findViewById(id);
      if (favouriteCoinsLayout == null) {
        break missingId;
      }

      id = R.id.favouriteCoinsRecycler;
      RecyclerView favouriteCoinsRecycler = rootView.findViewById(id);
      if (favouriteCoinsRecycler == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      AppCompatButton nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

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

      id = R.id.socialStartupTopIm;
      ImageView socialStartupTopIm = rootView.findViewById(id);
      if (socialStartupTopIm == null) {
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

      // Reached only when every lookup found its view; the cast then requires the root itself to
      // be a RelativeLayout.
      return new FragmentSocialStartupBinding((RelativeLayout) rootView, backBtn, closeBtnSearch,
          connectLayoutStart, connectNowBtn, favouriteCoinsLayout, favouriteCoinsRecycler, nextBtn,
          searchEdit, searchIcUseless, searchLayout, searchParentLayout, selectHeading,
          selectedCoinsNumberTxt, socialStartupTopIm, topImgFavScreen, topLay);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
