/*
 * Binds the profile screen layout, R.layout.fragment_profile, to eight typed views. Among them are
 * a notifications RecyclerView, text views, a CircleImageView from the de.hdodenhof library and a
 * RelativeLayout. inflate produces the tree and passes its root to bind. bind resolves every ID
 * beneath that root in a fixed order and only then calls the private constructor. The binding
 * keeps final references and no other state, so repeated bind calls on one tree yield separate
 * objects that point at the same views.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noNotiText;

  @NonNull
  public final ImageView noNotificationsImg;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  @NonNull
  public final TextView personNameTv;

  @NonNull
  public final TextView premiumStatusProfileFragmentScreen;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final ImageView settingBtn;

  @NonNull
  public final RelativeLayout sevenDaysFreeTrial;

  private FragmentProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView noNotiText,
      @NonNull ImageView noNotificationsImg, @NonNull RecyclerView notificationsRecyclerView,
      @NonNull TextView personNameTv, @NonNull TextView premiumStatusProfileFragmentScreen,
      @NonNull CircleImageView profileImg, @NonNull ImageView settingBtn,
      @NonNull RelativeLayout sevenDaysFreeTrial) {
    this.rootView = rootView;
    this.noNotiText = noNotiText;
    this.noNotificationsImg = noNotificationsImg;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.personNameTv = personNameTv;
    this.premiumStatusProfileFragmentScreen = premiumStatusProfileFragmentScreen;
    this.profileImg = profileImg;
    this.settingBtn = settingBtn;
    this.sevenDaysFreeTrial = sevenDaysFreeTrial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached and without parent layout params; the caller is responsible for
    // placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Order matters for diagnostics. If both noNotiText and settingBtn are absent, only noNotiText
    // is reported, because it is checked first and the block exits at once.
    missingId: {
      id = R.id.noNotiText;
      TextView noNotiText = rootView.findViewById(id);
      if (noNotiText == null) {
        break missingId;
      }

      id = R.id.noNotificationsImg;
      ImageView noNotificationsImg = rootView.findViewById(id);
      if (noNotificationsImg == null) {
        break missingId;
      }

      id = R.id.notificationsRecyclerView;
      RecyclerView notificationsRecyclerView = rootView.findViewById(id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.personNameTv;
      TextView personNameTv = rootView.findViewById(id);
      if (personNameTv == null) {
        break missingId;
      }

      id = R.id.premiumStatusProfileFragmentScreen;
      TextView premiumStatusProfileFragmentScreen = rootView.findViewById(id);
      if (premiumStatusProfileFragmentScreen == null) {
        break missingId;
      }

      id = R.id.profileImg;
      // findViewById is generic, so this assignment compiles for any view type. A view with this
      // ID that is not a CircleImageView throws ClassCastException here, not the missing-view
      // exception.
      CircleImageView profileImg = rootView.findViewById(id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.settingBtn;
      ImageView settingBtn = rootView.findViewById(id);
      if (settingBtn == null) {
        break missingId;
      }

      // sevenDaysFreeTrial is the eighth and last lookup. Reaching the constructor call below
      // means all eight IDs were found.
      id = R.id.sevenDaysFreeTrial;
      RelativeLayout sevenDaysFreeTrial = rootView.findViewById(id);
      if (sevenDaysFreeTrial == null) {
        break missingId;
      }

      // The cast to RelativeLayout is checked only after every child lookup has succeeded.
      return new FragmentProfileBinding((RelativeLayout) rootView, noNotiText, noNotificationsImg,
          notificationsRecyclerView, personNameTv, premiumStatusProfileFragmentScreen, profileImg,
          settingBtn, sevenDaysFreeTrial);
    }
    // id still holds whichever ID was being searched when the block was left. Its full
    // package:type/entry resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
