/*
 * Binds layout_social_notification_item, a RelativeLayout root with a RoundedImageView and two
 * TextViews, all exposed as public final fields. inflate builds the tree, adds it to parent only
 * when asked and passes it to bind. bind looks up the three children in order and builds the
 * binding only when all of them exist.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutSocialNotificationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView personImgNotificationItem;

  @NonNull
  public final TextView timeNotificationItem;

  @NonNull
  public final TextView titleNotificationItem;

  private LayoutSocialNotificationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView personImgNotificationItem,
      @NonNull TextView timeNotificationItem, @NonNull TextView titleNotificationItem) {
    this.rootView = rootView;
    this.personImgNotificationItem = personImgNotificationItem;
    this.timeNotificationItem = timeNotificationItem;
    this.titleNotificationItem = titleNotificationItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.layout_social_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialNotificationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If none of the three ids exist, only personImgNotificationItem is named, since the first
      // failed lookup breaks out at once.
      id = R.id.personImgNotificationItem;
      // The generic findViewById casts here, so a view of another type at this id throws
      // ClassCastException instead of the missing-id exception.
      RoundedImageView personImgNotificationItem = rootView.findViewById(id);
      if (personImgNotificationItem == null) {
        break missingId;
      }

      id = R.id.timeNotificationItem;
      TextView timeNotificationItem = rootView.findViewById(id);
      if (timeNotificationItem == null) {
        break missingId;
      }

      id = R.id.titleNotificationItem;
      TextView titleNotificationItem = rootView.findViewById(id);
      if (titleNotificationItem == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the RelativeLayout cast still throws
      // ClassCastException for a root of another type.
      return new LayoutSocialNotificationItemBinding((RelativeLayout) rootView,
          personImgNotificationItem, timeNotificationItem, titleNotificationItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
