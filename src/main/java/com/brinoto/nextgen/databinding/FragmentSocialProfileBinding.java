/*
 * Binds the fragment_social_profile layout: a LinearLayout root with fifteen required children,
 * including two RecyclerViews, cards, counters and the profile image and name. inflate builds the
 * tree and passes its root to bind. bind finds each child by id, casts it to its declared type and
 * builds the binding only if none is missing. Otherwise it throws a NullPointerException naming
 * the first id it could not find. Some ids, such as backBtn and myProfileImg, also occur in the
 * menu binding. Each bind searches only under the root it is given, so they do not collide.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every public field is final and non-null once construction succeeds, because the private
 * constructor is reached only after bind has checked every lookup.
 */
public final class FragmentSocialProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as MaterialCardView, which extends CardView. A plain CardView under this id would
   * therefore fail the cast in bind, while messageIcon, typed CardView, would accept either class.
   */
  @NonNull
  public final MaterialCardView editIconSocialProfile;

  @NonNull
  public final RecyclerView favCoinsRecycler;

  @NonNull
  public final TextView followBtnText;

  @NonNull
  public final RelativeLayout followLayoutBtn;

  @NonNull
  public final LinearLayout followersParentLayout;

  @NonNull
  public final LinearLayout followingsParentLayout;

  @NonNull
  public final CardView messageIcon;

  @NonNull
  public final RoundedImageView myProfileImg;

  /**
   * Same rule as editIconSocialProfile: the layout must declare a MaterialCardView or a subclass
   * at this id.
   */
  @NonNull
  public final MaterialCardView myProfileImgBgCard;

  @NonNull
  public final TextView myProfileName;

  @NonNull
  public final TextView noOfFollowersTv;

  @NonNull
  public final TextView noOfFollowingTv;

  @NonNull
  public final TextView noOfPostTv;

  @NonNull
  public final RecyclerView personPostsRecycler;

  /**
   * Arguments are matched by position, and several neighbours share a type, such as the TextView
   * counters. A swapped argument in the call from bind would compile yet bind a field to the wrong
   * view.
   */
  private FragmentSocialProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull MaterialCardView editIconSocialProfile, @NonNull RecyclerView favCoinsRecycler,
      @NonNull TextView followBtnText, @NonNull RelativeLayout followLayoutBtn,
      @NonNull LinearLayout followersParentLayout, @NonNull LinearLayout followingsParentLayout,
      @NonNull CardView messageIcon, @NonNull RoundedImageView myProfileImg,
      @NonNull MaterialCardView myProfileImgBgCard, @NonNull TextView myProfileName,
      @NonNull TextView noOfFollowersTv, @NonNull TextView noOfFollowingTv,
      @NonNull TextView noOfPostTv, @NonNull RecyclerView personPostsRecycler) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.editIconSocialProfile = editIconSocialProfile;
    this.favCoinsRecycler = favCoinsRecycler;
    this.followBtnText = followBtnText;
    this.followLayoutBtn = followLayoutBtn;
    this.followersParentLayout = followersParentLayout;
    this.followingsParentLayout = followingsParentLayout;
    this.messageIcon = messageIcon;
    this.myProfileImg = myProfileImg;
    this.myProfileImgBgCard = myProfileImgBgCard;
    this.myProfileName = myProfileName;
    this.noOfFollowersTv = noOfFollowersTv;
    this.noOfFollowingTv = noOfFollowingTv;
    this.noOfPostTv = noOfPostTv;
    this.personPostsRecycler = personPostsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params but is not attached to here; attaching, when asked for,
    // happens through addView.
    View root = inflater.inflate(R.layout.fragment_social_profile, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking to attach must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The only way out of this block without returning is a break, which carries the failed id to
    // the throw below.
    missingId: {
      // Lookups run in alphabetical order of id name and stop at the first null. For example, if
      // noOfPostTv is missing, the thirteen lookups before it succeed, personPostsRecycler is
      // never searched, and the message names noOfPostTv.
      id = R.id.backBtn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.editIconSocialProfile;
      MaterialCardView editIconSocialProfile = (MaterialCardView) rootView.findViewById(id);
      if (editIconSocialProfile == null) {
        break missingId;
      }

      id = R.id.favCoinsRecycler;
      RecyclerView favCoinsRecycler = (RecyclerView) rootView.findViewById(id);
      if (favCoinsRecycler == null) {
        break missingId;
      }

      id = R.id.followBtnText;
      TextView followBtnText = (TextView) rootView.findViewById(id);
      if (followBtnText == null) {
        break missingId;
      }

      id = R.id.followLayoutBtn;
      RelativeLayout followLayoutBtn = (RelativeLayout) rootView.findViewById(id);
      if (followLayoutBtn == null) {
        break missingId;
      }

      id = R.id.followersParentLayout;
      LinearLayout followersParentLayout = (LinearLayout) rootView.findViewById(id);
      if (followersParentLayout == null) {
        break missingId;
      }

      id = R.id.followingsParentLayout;
      LinearLayout followingsParentLayout = (LinearLayout) rootView.findViewById(id);
      if (followingsParentLayout == null) {
        break missingId;
      }

      id = R.id.messageIcon;
      CardView messageIcon = (CardView) rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.myProfileImg;
      RoundedImageView myProfileImg = (RoundedImageView) rootView.findViewById(id);
      if (myProfileImg == null) {
        break missingId;
      }

      id = R.id.myProfileImgBgCard;
      MaterialCardView myProfileImgBgCard = (MaterialCardView) rootView.findViewById(id);
      if (myProfileImgBgCard == null) {
        break missingId;
      }

      id = R.id.myProfileName;
      TextView myProfileName = (TextView) rootView.findViewById(id);
      if (myProfileName == null) {
        break missingId;
      }

      id = R.id.noOfFollowersTv;
      TextView noOfFollowersTv = (TextView) rootView.findViewById(id);
      if (noOfFollowersTv == null) {
        break missingId;
      }

      id = R.id.noOfFollowingTv;
      TextView noOfFollowingTv = (TextView) rootView.findViewById(id);
      if (noOfFollowingTv == null) {
        break missingId;
      }

      id = R.id.noOfPostTv;
      TextView noOfPostTv = (TextView) rootView.findViewById(id);
      if (noOfPostTv == null) {
        break missingId;
      }

      id = R.id.personPostsRecycler;
      RecyclerView personPostsRecycler = (RecyclerView) rootView.findViewById(id);
      if (personPostsRecycler == null) {
        break missingId;
      }

      // All fifteen children were found; the remaining possible failure is the cast of rootView to
      // LinearLayout.
      return new FragmentSocialProfileBinding((LinearLayout) rootView, backBtn, editIconSocialProfile,
          favCoinsRecycler, followBtnText, followLayoutBtn, followersParentLayout,
          followingsParentLayout, messageIcon, myProfileImg, myProfileImgBgCard, myProfileName,
          noOfFollowersTv, noOfFollowingTv, noOfPostTv, personPostsRecycler);
    }
    // The resource name replaces the bare integer id in the message, giving a name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
