/*
 * Binds fragment_archived, a RelativeLayout root holding an ImageView, a RecyclerView, a
 * LinearLayout and a TextView, to public final fields. inflate builds the tree and hands it to
 * bind. bind resolves the four views in declaration order and throws a NullPointerException naming
 * the first missing ID, so a returned binding never holds a null field.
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

public final class FragmentArchivedBinding implements ViewBinding {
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

  private FragmentArchivedBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentArchivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater; the root is attached only through the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_archived, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchivedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below names the first missing view.
    int id;
    missingId: {
      // Lookup order sets the error: if both marketStatusImg and totalNumberOfSpotsText are
      // missing, id still holds R.id.marketStatusImg at the break, so only that ID is reported.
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

      // The assignment casts the found view, so the layout must keep topLayoutAllInsights a
      // LinearLayout or a subclass, or ClassCastException is thrown.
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

      // Argument order matches the constructor's parameter order; any change to the set of bound
      // views must update the fields, the constructor and this call together.
      return new FragmentArchivedBinding((RelativeLayout) rootView, marketStatusImg,
          spotRecyclerView, topLayoutAllInsights, totalNumberOfSpotsText);
    }
    // Turns the int left in id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
