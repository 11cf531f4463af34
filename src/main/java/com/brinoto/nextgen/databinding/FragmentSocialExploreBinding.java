/*
 * Binds the fragment_social_explore layout, whose root is a LinearLayout, to six required child
 * views held in public final fields. inflate creates the views and delegates to bind. bind finds
 * each child by id beneath the root, in the order the fields are declared. It either returns a
 * fully populated binding or throws, naming the first id it could not find.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class FragmentSocialExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView closeBtnSearch;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcUseless;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RecyclerView trendingSearchesRecyclerView;

  private FragmentSocialExploreBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView closeBtnSearch, @NonNull EditText searchEdit,
      @NonNull ImageView searchIcUseless, @NonNull RelativeLayout searchLayout,
      @NonNull RecyclerView trendingSearchesRecyclerView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.closeBtnSearch = closeBtnSearch;
    this.searchEdit = searchEdit;
    this.searchIcUseless = searchIcUseless;
    this.searchLayout = searchLayout;
    this.trendingSearchesRecyclerView = trendingSearchesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot is false, so the inflater returns this
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_social_explore, parent, false);
    // Adding the root after inflation, rather than letting the inflater attach it, keeps the value
    // handed to bind the inflated root that bind expects to cast. A true flag with a null parent
    // is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialExploreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backBtn;
      // Each lookup is also a cast to the local's type. A view with this id but another class
      // fails with ClassCastException, not the missing-view error.
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // If the layout lacks both closeBtnSearch and searchLayout, the message names
      // closeBtnSearch: it is checked first, and its break skips the rest.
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

      // searchIcUseless is required like every other child, so dropping it from the XML makes bind
      // throw.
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

      id = R.id.trendingSearchesRecyclerView;
      RecyclerView trendingSearchesRecyclerView = rootView.findViewById(id);
      if (trendingSearchesRecyclerView == null) {
        break missingId;
      }

      // rootView itself is cast to LinearLayout, so passing any view other than the layout root
      // fails here even when all six children were found beneath it.
      return new FragmentSocialExploreBinding((LinearLayout) rootView, backBtn, closeBtnSearch,
          searchEdit, searchIcUseless, searchLayout, trendingSearchesRecyclerView);
    }
    // Reached only by a break, so id is the constant of the first absent child, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
