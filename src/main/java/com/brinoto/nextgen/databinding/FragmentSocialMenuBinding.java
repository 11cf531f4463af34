/*
 * Holds direct references to the views of the fragment_social_menu layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree from that layout and
 * passes its root to bind. bind finds each required child by id, casts it to its expected widget
 * type and hands them all to the private constructor. If a child is absent, bind throws a
 * NullPointerException naming that id instead of returning a partly filled binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so a caller
 * sees all eleven child views present and non-null.
 */
public final class FragmentSocialMenuBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it was given to LinearLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CardView findFriendsCardBtn;

  @NonNull
  public final CardView homeAddPostBtn;

  @NonNull
  public final CardView homeBtnSocial;

  @NonNull
  public final CardView inboxCard;

  @NonNull
  public final CardView inboxIcon;

  /**
   * The view with this id must be a RoundedImageView or a subclass, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView myProfileImg;

  @NonNull
  public final TextView myProfileName;

  @NonNull
  public final CardView notificationCard;

  @NonNull
  public final CardView searchIcon;

  @NonNull
  public final CardView socialExploreBtn;

  private FragmentSocialMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull CardView findFriendsCardBtn, @NonNull CardView homeAddPostBtn,
      @NonNull CardView homeBtnSocial, @NonNull CardView inboxCard, @NonNull CardView inboxIcon,
      @NonNull RoundedImageView myProfileImg, @NonNull TextView myProfileName,
      @NonNull CardView notificationCard, @NonNull CardView searchIcon,
      @NonNull CardView socialExploreBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.findFriendsCardBtn = findFriendsCardBtn;
    this.homeAddPostBtn = homeAddPostBtn;
    this.homeBtnSocial = homeBtnSocial;
    this.inboxCard = inboxCard;
    this.inboxIcon = inboxIcon;
    this.myProfileImg = myProfileImg;
    this.myProfileName = myProfileName;
    this.notificationCard = notificationCard;
    this.searchIcon = searchIcon;
    this.socialExploreBtn = socialExploreBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater has no container from which to build
    // the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater create layout params from it,
    // while any attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_social_menu, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The return is the only normal exit; every failed lookup breaks to the throw below, with id
    // still holding the id that was not found.
    missingId: {
      // Lookups run in alphabetical order of id name and stop at the first null, so only the
      // earliest missing view is reported. For example, if myProfileImg is missing, the six
      // lookups before it succeed, the four after it never run, and the message names
      // myProfileImg.
      id = R.id.backBtn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.findFriendsCardBtn;
      CardView findFriendsCardBtn = (CardView) rootView.findViewById(id);
      if (findFriendsCardBtn == null) {
        break missingId;
      }

      id = R.id.homeAddPostBtn;
      CardView homeAddPostBtn = (CardView) rootView.findViewById(id);
      if (homeAddPostBtn == null) {
        break missingId;
      }

      id = R.id.homeBtnSocial;
      CardView homeBtnSocial = (CardView) rootView.findViewById(id);
      if (homeBtnSocial == null) {
        break missingId;
      }

      id = R.id.inboxCard;
      CardView inboxCard = (CardView) rootView.findViewById(id);
      if (inboxCard == null) {
        break missingId;
      }

      id = R.id.inboxIcon;
      CardView inboxIcon = (CardView) rootView.findViewById(id);
      if (inboxIcon == null) {
        break missingId;
      }

      id = R.id.myProfileImg;
      RoundedImageView myProfileImg = (RoundedImageView) rootView.findViewById(id);
      if (myProfileImg == null) {
        break missingId;
      }

      id = R.id.myProfileName;
      TextView myProfileName = (TextView) rootView.findViewById(id);
      if (myProfileName == null) {
        break missingId;
      }

      id = R.id.notificationCard;
      CardView notificationCard = (CardView) rootView.findViewById(id);
      if (notificationCard == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      CardView searchIcon = (CardView) rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.socialExploreBtn;
      CardView socialExploreBtn = (CardView) rootView.findViewById(id);
      if (socialExploreBtn == null) {
        break missingId;
      }

      return new FragmentSocialMenuBinding((LinearLayout) rootView, backBtn, findFriendsCardBtn,
          homeAddPostBtn, homeBtnSocial, inboxCard, inboxIcon, myProfileImg, myProfileName,
          notificationCard, searchIcon, socialExploreBtn);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. The
    // local variable may share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
