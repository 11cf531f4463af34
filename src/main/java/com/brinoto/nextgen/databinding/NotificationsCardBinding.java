/*
 * Binds the RelativeLayout root of R.layout.notifications_card with eight children: four
 * TextViews, three LinearLayouts and a CircleImageView. inflate returns the layout's own root,
 * adds it to a parent only when asked, and passes it to bind. bind finds the children one by one
 * and throws at the first missing id. The private constructor runs only when all eight are
 * present, so no field is ever null.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NotificationsCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout entryLayoutNotification;

  @NonNull
  public final TextView notificationMessageTextView;

  @NonNull
  public final LinearLayout peakLay;

  @NonNull
  public final TextView riskText;

  @NonNull
  public final LinearLayout scalpLay;

  /**
   * CircleImageView from the de.hdodenhof library; the view under R.id.signalImg must be that
   * class or a subclass.
   */
  @NonNull
  public final CircleImageView signalImg;

  @NonNull
  public final TextView titleText;

  /**
   * Private, with bind as its only caller; the parameters follow the same order as bind's lookups.
   */
  private NotificationsCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateText,
      @NonNull LinearLayout entryLayoutNotification,
      @NonNull TextView notificationMessageTextView, @NonNull LinearLayout peakLay,
      @NonNull TextView riskText, @NonNull LinearLayout scalpLay,
      @NonNull CircleImageView signalImg, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.entryLayoutNotification = entryLayoutNotification;
    this.notificationMessageTextView = notificationMessageTextView;
    this.peakLay = peakLay;
    this.riskText = riskText;
    this.scalpLay = scalpLay;
    this.signalImg = signalImg;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so that root is the layout itself. attachToParent true requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.notifications_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in field order. If riskText were missing, the four lookups before it would
      // succeed and the break would leave id at R.id.riskText, so the message names riskText even
      // if scalpLay is missing too.
      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.entryLayoutNotification;
      LinearLayout entryLayoutNotification = rootView.findViewById(id);
      if (entryLayoutNotification == null) {
        break missingId;
      }

      id = R.id.notificationMessageTextView;
      TextView notificationMessageTextView = rootView.findViewById(id);
      if (notificationMessageTextView == null) {
        break missingId;
      }

      id = R.id.peakLay;
      LinearLayout peakLay = rootView.findViewById(id);
      if (peakLay == null) {
        break missingId;
      }

      id = R.id.riskText;
      TextView riskText = rootView.findViewById(id);
      if (riskText == null) {
        break missingId;
      }

      id = R.id.scalpLay;
      LinearLayout scalpLay = rootView.findViewById(id);
      if (scalpLay == null) {
        break missingId;
      }

      id = R.id.signalImg;
      CircleImageView signalImg = rootView.findViewById(id);
      if (signalImg == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root cast to RelativeLayout happens
      // last.
      return new NotificationsCardBinding((RelativeLayout) rootView, dateText,
          entryLayoutNotification, notificationMessageTextView, peakLay, riskText, scalpLay,
          signalImg, titleText);
    }
    // Builds the message from the full package:id/entry resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
