/*
 * Gives typed access to the fragment_insights view tree, rooted at a RelativeLayout, through eight
 * final child references. inflate creates the tree and passes its root to bind. bind finds each
 * child by id in turn and throws a NullPointerException naming the first id that has no view.
 * Otherwise it passes all children to the private constructor and returns the new object.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.brinoto.nextgen.R;

public final class FragmentInsightsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SegmentedButtonGroup categoryBtnsGroup;

  @NonNull
  public final ImageView closeBtnSearch;

  @NonNull
  public final FrameLayout fragmentContainerInsightFragment;

  @NonNull
  public final LinearLayout howLay;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final LinearLayout resultLay;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout topLay;

  /**
   * Reached only from bind, after eight non-null lookups, so no field can end up null.
   */
  private FragmentInsightsBinding(@NonNull RelativeLayout rootView,
      @NonNull SegmentedButtonGroup categoryBtnsGroup, @NonNull ImageView closeBtnSearch,
      @NonNull FrameLayout fragmentContainerInsightFragment, @NonNull LinearLayout howLay,
      @NonNull ImageView menuBtn, @NonNull LinearLayout resultLay, @NonNull EditText searchEdit,
      @NonNull LinearLayout topLay) {
    this.rootView = rootView;
    this.categoryBtnsGroup = categoryBtnsGroup;
    this.closeBtnSearch = closeBtnSearch;
    this.fragmentContainerInsightFragment = fragmentContainerInsightFragment;
    this.howLay = howLay;
    this.menuBtn = menuBtn;
    this.resultLay = resultLay;
    this.searchEdit = searchEdit;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's LayoutParams, because attachToRoot is false.
    // The layout root is therefore what gets bound, and the manual addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_insights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it at the failing id, and every
      // lookup after that point is skipped.
      id = R.id.categoryBtnsGroup;
      SegmentedButtonGroup categoryBtnsGroup = rootView.findViewById(id);
      if (categoryBtnsGroup == null) {
        break missingId;
      }

      id = R.id.closeBtnSearch;
      ImageView closeBtnSearch = rootView.findViewById(id);
      if (closeBtnSearch == null) {
        break missingId;
      }

      // Unlike the other lookups, the id spelling differs from the field name:
      // R.id.fragment_container_insightFragment feeds fragmentContainerInsightFragment, so a
      // search for one spelling does not find the other.
      id = R.id.fragment_container_insightFragment;
      FrameLayout fragmentContainerInsightFragment = rootView.findViewById(id);
      if (fragmentContainerInsightFragment == null) {
        break missingId;
      }

      id = R.id.howLay;
      LinearLayout howLay = rootView.findViewById(id);
      if (howLay == null) {
        break missingId;
      }

      id = R.id.menuBtn;
      ImageView menuBtn = rootView.findViewById(id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.resultLay;
      LinearLayout resultLay = rootView.findViewById(id);
      if (resultLay == null) {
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

      // The root cast needs the view passed to bind to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new FragmentInsightsBinding((RelativeLayout) rootView, categoryBtnsGroup,
          closeBtnSearch, fragmentContainerInsightFragment, howLay, menuBtn, resultLay, searchEdit,
          topLay);
    }
    // Example: with categoryBtnsGroup and closeBtnSearch found but the frame container absent, the
    // message names R.id.fragment_container_insightFragment as
    // package:id/fragment_container_insightFragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
