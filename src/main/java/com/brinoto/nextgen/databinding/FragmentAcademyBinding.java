/*
 * Binds fragment_academy to typed references: a RelativeLayout root holding a NestedScrollView,
 * two RecyclerViews, two LinearLayouts, an ImageView and an AppCompatButton. Callers inflate
 * through either overload or pass an existing view to bind. bind checks all seven IDs in field
 * order and returns a binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing ID. All fields are final and set once, so a
 * binding instance always refers to the same views.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class FragmentAcademyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView articlesRecyclerView;

  /**
   * Declared as a LinearLayout although the name ends in Btn; the layout must keep this view a
   * LinearLayout, or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout articlesSeeAllBtn;

  @NonNull
  public final LinearLayout courseSeeAllBtn;

  @NonNull
  public final RecyclerView coursesRecyclerView;

  @NonNull
  public final ImageView noDataImg;

  /**
   * This is a descendant of the root, not the root itself: NestedScrollView is not a
   * RelativeLayout, and the root is cast to RelativeLayout.
   */
  @NonNull
  public final NestedScrollView parentNestedScrollView;

  /**
   * Typed as AppCompatButton, so the layout must declare that class or a subclass; a plain Button
   * under this ID fails the cast in bind.
   */
  @NonNull
  public final AppCompatButton startHereBtn;

  private FragmentAcademyBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView articlesRecyclerView, @NonNull LinearLayout articlesSeeAllBtn,
      @NonNull LinearLayout courseSeeAllBtn, @NonNull RecyclerView coursesRecyclerView,
      @NonNull ImageView noDataImg, @NonNull NestedScrollView parentNestedScrollView,
      @NonNull AppCompatButton startHereBtn) {
    this.rootView = rootView;
    this.articlesRecyclerView = articlesRecyclerView;
    this.articlesSeeAllBtn = articlesSeeAllBtn;
    this.courseSeeAllBtn = courseSeeAllBtn;
    this.coursesRecyclerView = coursesRecyclerView;
    this.noDataImg = noDataImg;
    this.parentNestedScrollView = parentNestedScrollView;
    this.startHereBtn = startHereBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcademyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the root is attached below through addView, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_academy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcademyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below names the first missing view.
    int id;
    missingId: {
      // findViewById searches the whole tree under rootView, so views nested inside
      // parentNestedScrollView are found from the root.
      id = R.id.articlesRecyclerView;
      RecyclerView articlesRecyclerView = rootView.findViewById(id);
      if (articlesRecyclerView == null) {
        break missingId;
      }

      id = R.id.articlesSeeAllBtn;
      LinearLayout articlesSeeAllBtn = rootView.findViewById(id);
      if (articlesSeeAllBtn == null) {
        break missingId;
      }

      id = R.id.courseSeeAllBtn;
      LinearLayout courseSeeAllBtn = rootView.findViewById(id);
      if (courseSeeAllBtn == null) {
        break missingId;
      }

      id = R.id.coursesRecyclerView;
      RecyclerView coursesRecyclerView = rootView.findViewById(id);
      if (coursesRecyclerView == null) {
        break missingId;
      }

      // Example: if noDataImg is missing, the four lookups before it succeed, id is left at
      // R.id.noDataImg, and parentNestedScrollView and startHereBtn are never searched.
      id = R.id.noDataImg;
      ImageView noDataImg = rootView.findViewById(id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.parentNestedScrollView;
      NestedScrollView parentNestedScrollView = rootView.findViewById(id);
      if (parentNestedScrollView == null) {
        break missingId;
      }

      id = R.id.startHereBtn;
      AppCompatButton startHereBtn = rootView.findViewById(id);
      if (startHereBtn == null) {
        break missingId;
      }

      // The seven references are passed in the constructor's parameter order, which matches the
      // lookup order; adding or removing a view means changing the fields, the constructor, the
      // lookup chain and this call together.
      return new FragmentAcademyBinding((RelativeLayout) rootView, articlesRecyclerView,
          articlesSeeAllBtn, courseSeeAllBtn, coursesRecyclerView, noDataImg,
          parentNestedScrollView, startHereBtn);
    }
    // The resource name is resolved only on the failure path and reports one ID, the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
