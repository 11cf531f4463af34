/*
 * Wraps the fragment_short_terms_old layout so callers reach its recycler view and its refresh
 * layout through typed final fields instead of repeated lookups. An instance comes only from
 * inflate or bind: inflate builds the view tree and hands its root to bind, which checks the one
 * looked-up child and passes everything to the private constructor. The refresh layout is the
 * layout's root itself, so that field and getRoot return the same object.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class FragmentShortTermsOldBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView shortTermRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshShortTerm;

  private FragmentShortTermsOldBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView shortTermRecyclerView,
      @NonNull SwipeRefreshLayout swipeToRefreshShortTerm) {
    this.rootView = rootView;
    this.shortTermRecyclerView = shortTermRecyclerView;
    this.swipeToRefreshShortTerm = swipeToRefreshShortTerm;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortTermsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortTermsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are read against it, but attachToRoot
    // is always false. Attaching happens by hand below, so the inflated root is returned rather
    // than the parent. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_short_terms_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortTermsOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.shortTermRecyclerView;
      RecyclerView shortTermRecyclerView = rootView.findViewById(id);
      if (shortTermRecyclerView == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast instead. A root of another class throws
      // ClassCastException, and this view can never be the missing one.
      SwipeRefreshLayout swipeToRefreshShortTerm = (SwipeRefreshLayout) rootView;

      return new FragmentShortTermsOldBinding((SwipeRefreshLayout) rootView, shortTermRecyclerView,
          swipeToRefreshShortTerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
