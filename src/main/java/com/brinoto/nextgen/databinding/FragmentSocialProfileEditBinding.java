/*
 * Wraps the views of the profile-edit layout so callers reach each one through a typed final field
 * instead of repeated lookups. A caller starts with one of the inflate methods, which inflate
 * R.layout.fragment_social_profile_edit and pass the resulting root to bind, or calls bind
 * directly on a root it already holds. bind looks up the twelve required child views by id in a
 * fixed order and builds the instance only when all of them are present. The first missing id ends
 * the lookup with an exception. The instance holds no state beyond these view references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentSocialProfileEditBinding implements ViewBinding {
  /**
   * Top element of the inflated layout, returned by getRoot; the cast in bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final MaterialCardView cameraSocialProfile;

  @NonNull
  public final TextView cancelTxtBtn;

  @NonNull
  public final ImageView closeBtnSearch;

  @NonNull
  public final RecyclerView favCoinsRecycler;

  @NonNull
  public final RoundedImageView myProfileImg;

  @NonNull
  public final MaterialCardView myProfileImgBgCard;

  @NonNull
  public final TextView myProfileName;

  @NonNull
  public final RelativeLayout saveChangesLayoutBtn;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcUseless;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded, which makes
   * each argument non-null.
   */
  private FragmentSocialProfileEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull MaterialCardView cameraSocialProfile, @NonNull TextView cancelTxtBtn,
      @NonNull ImageView closeBtnSearch, @NonNull RecyclerView favCoinsRecycler,
      @NonNull RoundedImageView myProfileImg, @NonNull MaterialCardView myProfileImgBgCard,
      @NonNull TextView myProfileName, @NonNull RelativeLayout saveChangesLayoutBtn,
      @NonNull EditText searchEdit, @NonNull ImageView searchIcUseless,
      @NonNull RelativeLayout searchLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cameraSocialProfile = cameraSocialProfile;
    this.cancelTxtBtn = cancelTxtBtn;
    this.closeBtnSearch = closeBtnSearch;
    this.favCoinsRecycler = favCoinsRecycler;
    this.myProfileImg = myProfileImg;
    this.myProfileImgBgCard = myProfileImgBgCard;
    this.myProfileName = myProfileName;
    this.saveChangesLayoutBtn = saveChangesLayoutBtn;
    this.searchEdit = searchEdit;
    this.searchIcUseless = searchIcUseless;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached and its layout attributes have no parent
   * to build LayoutParams from.
   */
  @NonNull
  public static FragmentSocialProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false asks the inflater only to build LayoutParams from parent; with
    // true it would return parent itself rather than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.fragment_social_profile_edit, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable directly on a root obtained elsewhere; rootView must be the layout's top LinearLayout,
   * and findViewById searches it and all its descendants.
   */
  @NonNull
  public static FragmentSocialProfileEditBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out to the error path below and skips the
    // constructor, while id still holds the id of the view just looked for.
    missingId: {
      // id is assigned before every lookup so the error path can name the exact view; e.g. if
      // backBtn is found but cameraSocialProfile is not, the break leaves id at
      // R.id.cameraSocialProfile.
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cameraSocialProfile;
      MaterialCardView cameraSocialProfile = rootView.findViewById(id);
      if (cameraSocialProfile == null) {
        break missingId;
      }

      id = R.id.cancelTxtBtn;
      TextView cancelTxtBtn = rootView.findViewById(id);
      if (cancelTxtBtn == null) {
        break missingId;
      }

      id = R.id.closeBtnSearch;
      ImageView closeBtnSearch = rootView.findViewById(id);
      if (closeBtnSearch == null) {
        break missingId;
      }

      id = R.id.favCoinsRecycler;
      RecyclerView favCoinsRecycler = rootView.findViewById(id);
      if (favCoinsRecycler == null) {
        break missingId;
      }

      id = R.id.myProfileImg;
      RoundedImageView myProfileImg = rootView.findViewById(id);
      if (myProfileImg == null) {
        break missingId;
      }

      id = R.id.myProfileImgBgCard;
      MaterialCardView myProfileImgBgCard = rootView.findViewById(id);
      if (myProfileImgBgCard == null) {
        break missingId;
      }

      id = R.id.myProfileName;
      TextView myProfileName = rootView.findViewById(id);
      if (myProfileName == null) {
        break missingId;
      }

      id = R.id.saveChangesLayoutBtn;
      RelativeLayout saveChangesLayoutBtn = rootView.findViewById(id);
      if (saveChangesLayoutBtn == null) {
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

      // Reached only when all twelve lookups returned a view.
      return new FragmentSocialProfileEditBinding((LinearLayout) rootView, backBtn,
          cameraSocialProfile, cancelTxtBtn, closeBtnSearch, favCoinsRecycler, myProfileImg,
          myProfileImgBgCard, myProfileName, saveChangesLayoutBtn, searchEdit, searchIcUseless,
          searchLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
