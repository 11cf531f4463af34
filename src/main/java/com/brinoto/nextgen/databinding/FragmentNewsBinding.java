/*
 * Binds the news screen layout, R.layout.fragment_news, to seven typed views: a background layout,
 * two RecyclerViews, three ImageViews and an EditText. inflate creates the view tree and always
 * routes it through bind. bind searches the root for each ID in turn and builds the binding only
 * when all seven are present. Callers then reach the views through the public final fields, and
 * reach the container through getRoot.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout categoriesLayoutRecyclerBg;

  @NonNull
  public final ImageView closeBtnSearch;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final RecyclerView newsCategoriesRecycler;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final ImageView premiumSettingBtn;

  @NonNull
  public final EditText searchEdit;

  private FragmentNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout categoriesLayoutRecyclerBg, @NonNull ImageView closeBtnSearch,
      @NonNull ImageView menuBtn, @NonNull RecyclerView newsCategoriesRecycler,
      @NonNull RecyclerView newsRecyclerView, @NonNull ImageView premiumSettingBtn,
      @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.categoriesLayoutRecyclerBg = categoriesLayoutRecyclerBg;
    this.closeBtnSearch = closeBtnSearch;
    this.menuBtn = menuBtn;
    this.newsCategoriesRecycler = newsCategoriesRecycler;
    this.newsRecyclerView = newsRecyclerView;
    this.premiumSettingBtn = premiumSettingBtn;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as calling the three-argument form with no parent and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView gives the same tree as letting
    // the inflater attach. It also keeps bind working on the inflated root itself rather than on
    // the parent.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Seven lookups run in a fixed order, and any null result jumps straight past the constructor
    // call to the error code after this block.
    missingId: {
      id = R.id.categoriesLayoutRecyclerBg;
      RelativeLayout categoriesLayoutRecyclerBg = rootView.findViewById(id);
      if (categoriesLayoutRecyclerBg == null) {
        break missingId;
      }

      id = R.id.closeBtnSearch;
      ImageView closeBtnSearch = rootView.findViewById(id);
      if (closeBtnSearch == null) {
        break missingId;
      }

      // R.id.menuBtn is the same app-wide constant used by the library binding. findViewById only
      // searches beneath rootView, so each layout resolves its own view.
      id = R.id.menuBtn;
      ImageView menuBtn = rootView.findViewById(id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.newsCategoriesRecycler;
      RecyclerView newsCategoriesRecycler = rootView.findViewById(id);
      if (newsCategoriesRecycler == null) {
        break missingId;
      }

      id = R.id.newsRecyclerView;
      RecyclerView newsRecyclerView = rootView.findViewById(id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      id = R.id.premiumSettingBtn;
      ImageView premiumSettingBtn = rootView.findViewById(id);
      if (premiumSettingBtn == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last. A root of another type fails here with
      // ClassCastException instead of the missing-view message.
      return new FragmentNewsBinding((RelativeLayout) rootView, categoriesLayoutRecyclerBg,
          closeBtnSearch, menuBtn, newsCategoriesRecycler, newsRecyclerView, premiumSettingBtn,
          searchEdit);
    }
    // If, for instance, newsRecyclerView is missing, id holds R.id.newsRecyclerView. The exception
    // message then names that resource, and the later premiumSettingBtn and searchEdit checks
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
