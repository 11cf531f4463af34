/*
 * Binds the three required child views of activity_notifications to final fields, under a
 * RelativeLayout root. Either inflate overload builds the tree and passes it to bind. bind checks
 * each ID in turn and throws, naming the first one not found. On success the binding's getRoot
 * gives the root for display.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  @NonNull
  public final LinearLayout topLay;

  private ActivityNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull RecyclerView notificationsRecyclerView,
      @NonNull LinearLayout topLay) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get matching LayoutParams without being attached; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    // A break leaves this block with id set to the lookup that failed. Example: if only topLay is
    // missing, backBtn and notificationsRecyclerView are found first, and the message then names
    // R.id.topLay.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.notificationsRecyclerView;
      // The view under this ID must be a RecyclerView or a subclass, or the cast throws
      // ClassCastException.
      RecyclerView notificationsRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = (LinearLayout) rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout.
      return new ActivityNotificationsBinding((RelativeLayout) rootView, backBtn,
          notificationsRecyclerView, topLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
