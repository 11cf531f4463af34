/*
 * Binds the fragment_social_notifications layout to a LinearLayout root plus two required
 * children, a back ImageView and a RecyclerView. inflate builds the tree and delegates to bind,
 * which checks both children and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class FragmentSocialNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView notificationsRecycler;

  /**
   * Only bind calls this, after both lookups returned non-null views.
   */
  private FragmentSocialNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull RecyclerView notificationsRecycler) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.notificationsRecycler = notificationsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attaching happens only through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_social_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If backBtn is missing, the RecyclerView lookup never runs and the message names backBtn,
    // even if both views are absent.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.notificationsRecycler;
      RecyclerView notificationsRecycler = (RecyclerView) rootView.findViewById(id);
      if (notificationsRecycler == null) {
        break missingId;
      }

      return new FragmentSocialNotificationsBinding((LinearLayout) rootView, backBtn,
          notificationsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
