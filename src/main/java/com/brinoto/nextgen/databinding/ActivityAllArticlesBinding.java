/*
 * Binds the all-articles screen layout to typed fields: the articles recycler view, the back and
 * search-close images, the nested scroll view, the search box and the top bar. inflate builds the
 * view tree and calls bind, which finds the six views by id in a fixed order and builds the
 * instance through the private constructor. If any view is absent, bind throws instead of
 * returning, so callers never receive a binding with a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class ActivityAllArticlesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView articlesRecyclerView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView closeBtnSearch;

  @NonNull
  public final NestedScrollView parentNestedScrollView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout topLay;

  private ActivityAllArticlesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView articlesRecyclerView, @NonNull ImageView backBtn,
      @NonNull ImageView closeBtnSearch, @NonNull NestedScrollView parentNestedScrollView,
      @NonNull EditText searchEdit, @NonNull LinearLayout topLay) {
    this.rootView = rootView;
    this.articlesRecyclerView = articlesRecyclerView;
    this.backBtn = backBtn;
    this.closeBtnSearch = closeBtnSearch;
    this.parentNestedScrollView = parentNestedScrollView;
    this.searchEdit = searchEdit;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without parent layout parameters and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_articles, parent, false);
    // The parent is only touched when attachToParent is true; with false, the caller must place
    // getRoot() into a view hierarchy itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllArticlesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order the fields are declared. The first one that returns null breaks out
    // with id still set to it, so only that view is reported even if later ones are also missing.
    missingId: {
      id = R.id.articlesRecyclerView;
      RecyclerView articlesRecyclerView = rootView.findViewById(id);
      if (articlesRecyclerView == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.closeBtnSearch;
      ImageView closeBtnSearch = rootView.findViewById(id);
      if (closeBtnSearch == null) {
        break missingId;
      }

      id = R.id.parentNestedScrollView;
      NestedScrollView parentNestedScrollView = rootView.findViewById(id);
      if (parentNestedScrollView == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      return new ActivityAllArticlesBinding((RelativeLayout) rootView, articlesRecyclerView,
          backBtn, closeBtnSearch, parentNestedScrollView, searchEdit, topLay);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
