/*
 * Binds the fragment_find_friends layout, whose root is a LinearLayout, to seven typed child
 * views. inflate builds the tree and delegates to bind. bind looks up each child by id in a fixed
 * order and throws, naming the first id it cannot find. Otherwise it hands every view to the
 * private constructor, so a returned object never holds a null field.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class FragmentFindFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView closeBtnSearch;

  @NonNull
  public final RecyclerView findFriendsRecycler;

  @NonNull
  public final TextView searchAnyUserText;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcUseless;

  @NonNull
  public final RelativeLayout searchLayout;

  private FragmentFindFriendsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView closeBtnSearch, @NonNull RecyclerView findFriendsRecycler,
      @NonNull TextView searchAnyUserText, @NonNull EditText searchEdit,
      @NonNull ImageView searchIcUseless, @NonNull RelativeLayout searchLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.closeBtnSearch = closeBtnSearch;
    this.findFriendsRecycler = findFriendsRecycler;
    this.searchAnyUserText = searchAnyUserText;
    this.searchEdit = searchEdit;
    this.searchIcUseless = searchIcUseless;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root is returned detached and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so inflate returns the layout's LinearLayout root
    // even when a parent is given. addView then attaches it explicitly, which requires parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_find_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.backBtn;
      // Lookups search rootView and its descendants. The order only affects which id is reported
      // when more than one view is absent, because the search stops at the first null.
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.closeBtnSearch;
      ImageView closeBtnSearch = rootView.findViewById(id);
      if (closeBtnSearch == null) {
        break missingId;
      }

      id = R.id.findFriendsRecycler;
      RecyclerView findFriendsRecycler = rootView.findViewById(id);
      if (findFriendsRecycler == null) {
        break missingId;
      }

      id = R.id.searchAnyUserText;
      TextView searchAnyUserText = rootView.findViewById(id);
      if (searchAnyUserText == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.searchIcUseless;
      ImageView searchIcUseless = rootView.findViewById(id);
      if (searchIcUseless == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after all seven children were found.
      return new FragmentFindFriendsBinding((LinearLayout) rootView, backBtn, closeBtnSearch,
          findFriendsRecycler, searchAnyUserText, searchEdit, searchIcUseless, searchLayout);
    }
    // Example: with backBtn present but closeBtnSearch absent, id still holds R.id.closeBtnSearch.
    // The message then carries its full resource name, of the form package:id/closeBtnSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
