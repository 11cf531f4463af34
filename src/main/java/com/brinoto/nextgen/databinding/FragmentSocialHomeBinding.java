/*
 * Binds the fragment_social_home layout: a RelativeLayout root and sixteen required children,
 * exposed as public final fields. Callers use inflate to build the tree, or bind to wrap one that
 * already exists. bind resolves every child by id under the root in alphabetical field order,
 * jumping to a single error path on the first absent one. Only a complete set reaches the private
 * constructor. Because each field is assigned exactly once, a binding keeps pointing at the same
 * views even if the tree is later changed.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class FragmentSocialHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addPostBtnSocialHome;

  @NonNull
  public final RelativeLayout blockedLayout;

  @NonNull
  public final ImageView closeBtnNonPremiumLayout;

  @NonNull
  public final CardView inboxCard;

  @NonNull
  public final AppCompatButton joinPremiumBtn;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final RelativeLayout messageIconParentJustIconBg;

  @NonNull
  public final ImageView myProfileIcon;

  @NonNull
  public final TextView noPostFoundTxt;

  @NonNull
  public final RelativeLayout notificationIconParentJustIconBg;

  @NonNull
  public final CardView notificationsIcon;

  @NonNull
  public final RecyclerView postsRecycler;

  @NonNull
  public final RelativeLayout premiumFeatureLayout;

  /**
   * This field is typed as plain View, so any view class with this id passes the lookup; unlike
   * the other fields, it cannot fail on a cast.
   */
  @NonNull
  public final View unreadIcon;

  @NonNull
  public final View unreadIconNotification;

  /**
   * The constructor is private and only stores its arguments, doing no checks of its own. It
   * relies on bind having rejected every null view before calling it.
   */
  private FragmentSocialHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addPostBtnSocialHome, @NonNull RelativeLayout blockedLayout,
      @NonNull ImageView closeBtnNonPremiumLayout, @NonNull CardView inboxCard,
      @NonNull AppCompatButton joinPremiumBtn, @NonNull LinearLayout mainLayout,
      @NonNull ImageView menuBtn, @NonNull RelativeLayout messageIconParentJustIconBg,
      @NonNull ImageView myProfileIcon, @NonNull TextView noPostFoundTxt,
      @NonNull RelativeLayout notificationIconParentJustIconBg,
      @NonNull CardView notificationsIcon, @NonNull RecyclerView postsRecycler,
      @NonNull RelativeLayout premiumFeatureLayout, @NonNull View unreadIcon,
      @NonNull View unreadIconNotification) {
    this.rootView = rootView;
    this.addPostBtnSocialHome = addPostBtnSocialHome;
    this.blockedLayout = blockedLayout;
    this.closeBtnNonPremiumLayout = closeBtnNonPremiumLayout;
    this.inboxCard = inboxCard;
    this.joinPremiumBtn = joinPremiumBtn;
    this.mainLayout = mainLayout;
    this.menuBtn = menuBtn;
    this.messageIconParentJustIconBg = messageIconParentJustIconBg;
    this.myProfileIcon = myProfileIcon;
    this.noPostFoundTxt = noPostFoundTxt;
    this.notificationIconParentJustIconBg = notificationIconParentJustIconBg;
    this.notificationsIcon = notificationsIcon;
    this.postsRecycler = postsRecycler;
    this.premiumFeatureLayout = premiumFeatureLayout;
    this.unreadIcon = unreadIcon;
    this.unreadIconNotification = unreadIconNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML do not produce layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot is always false, so the returned
    // view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_social_home, parent, false);
    // Attaching is done here by hand, after inflation. A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById looks at rootView and then its descendants and returns the first match. If
      // the tree holds two views with this id, only that first one is bound.
      id = R.id.addPostBtnSocialHome;
      ImageView addPostBtnSocialHome = rootView.findViewById(id);
      if (addPostBtnSocialHome == null) {
        break missingId;
      }

      // blockedLayout and joinPremiumBtn use the same id constants as fragment_social. Each
      // binding searches only its own root, so the two layouts do not interfere.
      id = R.id.blockedLayout;
      RelativeLayout blockedLayout = rootView.findViewById(id);
      if (blockedLayout == null) {
        break missingId;
      }

      id = R.id.closeBtnNonPremiumLayout;
      ImageView closeBtnNonPremiumLayout = rootView.findViewById(id);
      if (closeBtnNonPremiumLayout == null) {
        break missingId;
      }

      id = R.id.inboxCard;
      CardView inboxCard = rootView.findViewById(id);
      if (inboxCard == null) {
        break missingId;
      }

      id = R.id.joinPremiumBtn;
      AppCompatButton joinPremiumBtn = rootView.findViewById(id);
      if (joinPremiumBtn == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.menuBtn;
      ImageView menuBtn = rootView.findViewById(id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.messageIconParentJustIconBg;
      RelativeLayout messageIconParentJustIconBg = rootView.findViewById(id);
      if (messageIconParentJustIconBg == null) {
        break missingId;
      }

      id = R.id.myProfileIcon;
      ImageView myProfileIcon = rootView.findViewById(id);
      if (myProfileIcon == null) {
        break missingId;
      }

      id = R.id.noPostFoundTxt;
      TextView noPostFoundTxt = rootView.findViewById(id);
      if (noPostFoundTxt == null) {
        break missingId;
      }

      // notificationIconParentJustIconBg and notificationsIcon are distinct ids with distinct
      // types. If the two ids were swapped in the XML, these casts would throw ClassCastException
      // rather than bind the wrong views, since a CardView is not a RelativeLayout.
      id = R.id.notificationIconParentJustIconBg;
      RelativeLayout notificationIconParentJustIconBg = rootView.findViewById(id);
      if (notificationIconParentJustIconBg == null) {
        break missingId;
      }

      id = R.id.notificationsIcon;
      CardView notificationsIcon = rootView.findViewById(id);
      if (notificationsIcon == null) {
        break missingId;
      }

      id = R.id.postsRecycler;
      RecyclerView postsRecycler = rootView.findViewById(id);
      if (postsRecycler == null) {
        break missingId;
      }

      id = R.id.premiumFeatureLayout;
      RelativeLayout premiumFeatureLayout = rootView.findViewById(id);
      if (premiumFeatureLayout == null) {
        break missingId;
      }

      id = R.id.unreadIcon;
      // Checked after every typed view, so with unreadIcon and an earlier child both absent, the
      // message names the earlier child.
      View unreadIcon = rootView.findViewById(id);
      if (unreadIcon == null) {
        break missingId;
      }

      id = R.id.unreadIconNotification;
      View unreadIconNotification = rootView.findViewById(id);
      if (unreadIconNotification == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind needs the RelativeLayout at the top of this
      // layout. A different view throws ClassCastException only after all sixteen lookups succeed.
      return new FragmentSocialHomeBinding((RelativeLayout) rootView, addPostBtnSocialHome,
          blockedLayout, closeBtnNonPremiumLayout, inboxCard, joinPremiumBtn, mainLayout, menuBtn,
          messageIconParentJustIconBg, myProfileIcon, noPostFoundTxt,
          notificationIconParentJustIconBg, notificationsIcon, postsRecycler, premiumFeatureLayout,
          unreadIcon, unreadIconNotification);
    }
    // Reached only through a break, where id still holds the failing constant. getResourceName
    // renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
