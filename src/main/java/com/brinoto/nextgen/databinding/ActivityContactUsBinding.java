/*
 * Binds the activity_contact_us layout, exposing a back ImageView and three CardView fields
 * alongside the RelativeLayout root. inflate creates the view tree and passes it to bind. bind
 * checks the four IDs in order and either returns a fully populated holder or throws, naming the
 * first ID it could not find.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CardView emailCardBtn;

  @NonNull
  public final CardView telegramCardBtn;

  @NonNull
  public final CardView twitterCardBtn;

  /**
   * Reachable only from bind, so each of the four card and button fields is guaranteed non-null.
   */
  private ActivityContactUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull CardView emailCardBtn, @NonNull CardView telegramCardBtn,
      @NonNull CardView twitterCardBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.emailCardBtn = emailCardBtn;
    this.telegramCardBtn = telegramCardBtn;
    this.twitterCardBtn = twitterCardBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams. Attaching, if requested, follows as a separate addView
    // on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    int id;
    // After a break out of this block, id names the first absent view. The lookups after it are
    // never made.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.emailCardBtn;
      // A view under this ID must be a CardView or a subclass, or the assignment throws
      // ClassCastException.
      CardView emailCardBtn = rootView.findViewById(id);
      if (emailCardBtn == null) {
        break missingId;
      }

      id = R.id.telegramCardBtn;
      CardView telegramCardBtn = rootView.findViewById(id);
      if (telegramCardBtn == null) {
        break missingId;
      }

      id = R.id.twitterCardBtn;
      CardView twitterCardBtn = rootView.findViewById(id);
      if (twitterCardBtn == null) {
        break missingId;
      }

      // Succeeds only if rootView itself is a RelativeLayout. Otherwise the cast throws, even
      // though all four children exist.
      return new ActivityContactUsBinding((RelativeLayout) rootView, backBtn, emailCardBtn,
          telegramCardBtn, twitterCardBtn);
    }
    // Converts the stored ID into its resource name so the exception identifies which required
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
