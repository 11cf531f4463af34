/*
 * Binds the short-term layout, R.layout.fragment_short_term, to a market status image, a
 * RecyclerView, a top LinearLayout and a count TextView under a RelativeLayout root. The fields
 * and lookups are the same as in FragmentLongTermsBinding; only the inflated layout differs.
 * inflate creates the tree and bind resolves the four IDs in order. The private constructor then
 * stores them as final fields, and no other state is kept.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class FragmentShortTermBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView marketStatusImg;

  @NonNull
  public final RecyclerView spotRecyclerView;

  @NonNull
  public final LinearLayout topLayoutAllInsights;

  @NonNull
  public final TextView totalNumberOfSpotsText;

  private FragmentShortTermBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView marketStatusImg, @NonNull RecyclerView spotRecyclerView,
      @NonNull LinearLayout topLayoutAllInsights, @NonNull TextView totalNumberOfSpotsText) {
    this.rootView = rootView;
    this.marketStatusImg = marketStatusImg;
    this.spotRecyclerView = spotRecyclerView;
    this.topLayoutAllInsights = topLayoutAllInsights;
    this.totalNumberOfSpotsText = totalNumberOfSpotsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortTermBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent, leaving the root unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so one explicit addView handles it. A null
    // parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.fragment_short_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortTermBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The block exits at the first null lookup. For example, a missing spotRecyclerView leaves id
    // at R.id.spotRecyclerView, and the last two checks are skipped.
    missingId: {
      id = R.id.marketStatusImg;
      ImageView marketStatusImg = rootView.findViewById(id);
      if (marketStatusImg == null) {
        break missingId;
      }

      id = R.id.spotRecyclerView;
      RecyclerView spotRecyclerView = rootView.findViewById(id);
      if (spotRecyclerView == null) {
        break missingId;
      }

      id = R.id.topLayoutAllInsights;
      LinearLayout topLayoutAllInsights = rootView.findViewById(id);
      if (topLayoutAllInsights == null) {
        break missingId;
      }

      id = R.id.totalNumberOfSpotsText;
      TextView totalNumberOfSpotsText = rootView.findViewById(id);
      if (totalNumberOfSpotsText == null) {
        break missingId;
      }

      // ClassCastException is raised here if the root view is not a RelativeLayout.
      return new FragmentShortTermBinding((RelativeLayout) rootView, marketStatusImg,
          spotRecyclerView, topLayoutAllInsights, totalNumberOfSpotsText);
    }
    // The ID left in id is converted to its resource name so the exception names the missing view
    // rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
