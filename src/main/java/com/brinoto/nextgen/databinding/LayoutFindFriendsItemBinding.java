/*
 * Inflates layout_find_friends_item and binds a CircleImageView and a TextView inside its
 * LinearLayout root. The inflate overloads hand the inflated root to bind. bind throws a
 * NullPointerException naming the first absent ID rather than returning a holder with gaps.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutFindFriendsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView findFriendImg;

  @NonNull
  public final TextView findFriendName;

  private LayoutFindFriendsItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView findFriendImg, @NonNull TextView findFriendName) {
    this.rootView = rootView;
    this.findFriendImg = findFriendImg;
    this.findFriendName = findFriendName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindFriendsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_find_friends_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindFriendsItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // findFriendImg is checked first, so if both views are missing the message names
      // findFriendImg.
      id = R.id.findFriendImg;
      CircleImageView findFriendImg = rootView.findViewById(id);
      if (findFriendImg == null) {
        break missingId;
      }

      id = R.id.findFriendName;
      TextView findFriendName = rootView.findViewById(id);
      if (findFriendName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException follows, even after
      // both lookups passed.
      return new LayoutFindFriendsItemBinding((LinearLayout) rootView, findFriendImg,
          findFriendName);
    }
    // id holds whichever of the two IDs was tried last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
