/*
 * Holds typed references to the child views of the search layout so callers can reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind can
 * also be given a tree that was inflated elsewhere. It looks up each required child by id and
 * stores it in an immutable holder, or throws naming the first child it cannot find.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtnSearch;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RecyclerView spotRecyclerView;

  @NonNull
  public final TextView totalNumberOfSpotsText;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeBtnSearch, @NonNull EditText searchEdit,
      @NonNull RelativeLayout searchLayout, @NonNull RecyclerView spotRecyclerView,
      @NonNull TextView totalNumberOfSpotsText) {
    this.rootView = rootView;
    this.closeBtnSearch = closeBtnSearch;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.spotRecyclerView = spotRecyclerView;
    this.totalNumberOfSpotsText = totalNumberOfSpotsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can resolve the root's layout
    // params against it. Attaching here instead would make inflate return the parent rather than
    // this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so breaking out of this block leaves id holding the
    // first view not found. The checks run in the order listed and stop at the first miss.
    missingId: {
      id = R.id.closeBtnSearch;
      ImageView closeBtnSearch = rootView.findViewById(id);
      if (closeBtnSearch == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.spotRecyclerView;
      RecyclerView spotRecyclerView = rootView.findViewById(id);
      if (spotRecyclerView == null) {
        break missingId;
      }

      id = R.id.totalNumberOfSpotsText;
      TextView totalNumberOfSpotsText = rootView.findViewById(id);
      if (totalNumberOfSpotsText == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, but only after every lookup has succeeded.
      return new ActivitySearchBinding((RelativeLayout) rootView, closeBtnSearch, searchEdit,
          searchLayout, spotRecyclerView, totalNumberOfSpotsText);
    }
    // getResourceName expands the int id into its package:type/entry form so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
