/*
 * Wraps the avatar card layout, whose root is a RelativeLayout, in a holder with its single image
 * view. Inflating passes the root to bind. bind constructs the holder when the child is found
 * under it, and otherwise throws naming the missing resource.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarImView;

  private AvatarCardBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarImView) {
    this.rootView = rootView;
    this.avatarImView = avatarImView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that this card's root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.avatar_card, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarCardBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always reports this one id.
    missingId: {
      id = R.id.avatarImView;
      CircleImageView avatarImView = rootView.findViewById(id);
      if (avatarImView == null) {
        break missingId;
      }

      // The root passed in must be a RelativeLayout, or this cast throws ClassCastException.
      return new AvatarCardBinding((RelativeLayout) rootView, avatarImView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
