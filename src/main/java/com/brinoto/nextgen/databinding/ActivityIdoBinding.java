/*
 * Binds R.layout.activity_ido, a LinearLayout-rooted screen with a back image, a layout with id
 * goBackLayout, a recycler view, a heading text view, a layout with id noIdosFound and a text view
 * with id pastIdosBtn. The inflate overloads create the tree and pass its root to bind. bind
 * resolves the six children by id into final fields, and callers then use getRoot as the content
 * view and work with the fields directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class ActivityIdoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtnAgain;

  @NonNull
  public final LinearLayout goBackLayout;

  @NonNull
  public final RecyclerView idosRecycler;

  @NonNull
  public final TextView launchpadHeading;

  @NonNull
  public final LinearLayout noIdosFound;

  @NonNull
  public final TextView pastIdosBtn;

  /**
   * Receives only views that bind has already checked for null; the root is stored as given.
   */
  private ActivityIdoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtnAgain,
      @NonNull LinearLayout goBackLayout, @NonNull RecyclerView idosRecycler,
      @NonNull TextView launchpadHeading, @NonNull LinearLayout noIdosFound,
      @NonNull TextView pastIdosBtn) {
    this.rootView = rootView;
    this.backBtnAgain = backBtnAgain;
    this.goBackLayout = goBackLayout;
    this.idosRecycler = idosRecycler;
    this.launchpadHeading = launchpadHeading;
    this.noIdosFound = noIdosFound;
    this.pastIdosBtn = pastIdosBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root correct layout params without attaching
    // it. Attachment happens in the next step only when requested, and a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_ido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its id can be reported.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: with both backBtnAgain and
      // idosRecycler missing, the message names backBtnAgain.
      id = R.id.backBtnAgain;
      ImageView backBtnAgain = rootView.findViewById(id);
      if (backBtnAgain == null) {
        break missingId;
      }

      id = R.id.goBackLayout;
      LinearLayout goBackLayout = rootView.findViewById(id);
      if (goBackLayout == null) {
        break missingId;
      }

      id = R.id.idosRecycler;
      RecyclerView idosRecycler = rootView.findViewById(id);
      if (idosRecycler == null) {
        break missingId;
      }

      id = R.id.launchpadHeading;
      TextView launchpadHeading = rootView.findViewById(id);
      if (launchpadHeading == null) {
        break missingId;
      }

      id = R.id.noIdosFound;
      LinearLayout noIdosFound = rootView.findViewById(id);
      if (noIdosFound == null) {
        break missingId;
      }

      id = R.id.pastIdosBtn;
      TextView pastIdosBtn = rootView.findViewById(id);
      if (pastIdosBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException rather than the missing-view error.
      return new ActivityIdoBinding((LinearLayout) rootView, backBtnAgain, goBackLayout,
          idosRecycler, launchpadHeading, noIdosFound, pastIdosBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
