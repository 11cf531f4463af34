/*
 * Binds the fragment_ido layout to eight typed child views under a LinearLayout root. Both inflate
 * overloads create the view tree and pass its root to bind. bind resolves each id within that tree
 * in sequence and throws on the first id that resolves to nothing. Otherwise it constructs a
 * holder whose fields never change, and returns it to the caller.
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

public final class FragmentIdoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goBackLayout;

  @NonNull
  public final RecyclerView idosRecycler;

  @NonNull
  public final TextView launchpadHeading;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final TextView noIdosFound;

  @NonNull
  public final TextView noIdosFoundDetail;

  @NonNull
  public final ImageView noIdosFoundIm;

  @NonNull
  public final TextView pastIdosBtn;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private FragmentIdoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout goBackLayout,
      @NonNull RecyclerView idosRecycler, @NonNull TextView launchpadHeading,
      @NonNull ImageView menuBtn, @NonNull TextView noIdosFound,
      @NonNull TextView noIdosFoundDetail, @NonNull ImageView noIdosFoundIm,
      @NonNull TextView pastIdosBtn) {
    this.rootView = rootView;
    this.goBackLayout = goBackLayout;
    this.idosRecycler = idosRecycler;
    this.launchpadHeading = launchpadHeading;
    this.menuBtn = menuBtn;
    this.noIdosFound = noIdosFound;
    this.noIdosFoundDetail = noIdosFoundDetail;
    this.noIdosFoundIm = noIdosFoundIm;
    this.pastIdosBtn = pastIdosBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root. Attaching, when asked
    // for, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookup order fixes which missing id is reported. Only the first null stops the search,
      // so views that are absent later in the sequence do not appear in the message.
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

      id = R.id.menuBtn;
      ImageView menuBtn = rootView.findViewById(id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.noIdosFound;
      TextView noIdosFound = rootView.findViewById(id);
      if (noIdosFound == null) {
        break missingId;
      }

      id = R.id.noIdosFoundDetail;
      TextView noIdosFoundDetail = rootView.findViewById(id);
      if (noIdosFoundDetail == null) {
        break missingId;
      }

      id = R.id.noIdosFoundIm;
      ImageView noIdosFoundIm = rootView.findViewById(id);
      if (noIdosFoundIm == null) {
        break missingId;
      }

      id = R.id.pastIdosBtn;
      TextView pastIdosBtn = rootView.findViewById(id);
      if (pastIdosBtn == null) {
        break missingId;
      }

      // All eight children resolved. The cast requires the root handed to bind to be a
      // LinearLayout.
      return new FragmentIdoBinding((LinearLayout) rootView, goBackLayout, idosRecycler,
          launchpadHeading, menuBtn, noIdosFound, noIdosFoundDetail, noIdosFoundIm, pastIdosBtn);
    }
    // Example: if goBackLayout and idosRecycler are found but launchpadHeading is not, id holds
    // R.id.launchpadHeading and the message names it as package:id/launchpadHeading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
