/*
 * Binds the all-courses screen layout to typed fields: the back and search-close images, the
 * courses recycler view, the search box and the top bar. inflate builds the tree from
 * R.layout.activity_all_courses and calls bind, which finds the five views by id and passes them
 * with the root to the private constructor. bind throws when any view is absent, so an instance
 * always holds non-null views.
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

public final class ActivityAllCoursesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView closeBtnSearch;

  @NonNull
  public final RecyclerView courseRecyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout topLay;

  private ActivityAllCoursesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView closeBtnSearch, @NonNull RecyclerView courseRecyclerView,
      @NonNull EditText searchEdit, @NonNull LinearLayout topLay) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.closeBtnSearch = closeBtnSearch;
    this.courseRecyclerView = courseRecyclerView;
    this.searchEdit = searchEdit;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, where it was cast to RelativeLayout; this is the view to
    // show or attach.
    return rootView;
  }

  @NonNull
  public static ActivityAllCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only; attachToRoot stays false, and
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_all_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCoursesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labelled block lets every failed lookup jump to one shared throw, with id naming the last
    // view searched.
    missingId: {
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

      id = R.id.courseRecyclerView;
      RecyclerView courseRecyclerView = rootView.findViewById(id);
      if (courseRecyclerView == null) {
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

      return new ActivityAllCoursesBinding((RelativeLayout) rootView, backBtn, closeBtnSearch,
          courseRecyclerView, searchEdit, topLay);
    }
    // Reports a missing view as a NullPointerException whose message ends with the view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
