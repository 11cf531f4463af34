/*
 * Binds the library screen layout to typed view references. Both inflate overloads build the tree
 * from R.layout.fragment_library and pass its root to bind. bind looks up five child views by ID
 * and hands them, with the root, to the private constructor. The result holds only final
 * references that stay valid as long as the inflated tree does, and no state is shared between
 * instances. If any of the five IDs is missing, or the root is not a RelativeLayout, bind fails
 * and no binding is returned.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.brinoto.nextgen.R;

public final class FragmentLibraryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SegmentedButtonGroup categoryBtnsGroup;

  @NonNull
  public final ImageView changeLanguge;

  @NonNull
  public final FrameLayout fragmentContainerLibraryFragment;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final TextView totalNumberOfSpotsText;

  private FragmentLibraryBinding(@NonNull RelativeLayout rootView,
      @NonNull SegmentedButtonGroup categoryBtnsGroup, @NonNull ImageView changeLanguge,
      @NonNull FrameLayout fragmentContainerLibraryFragment, @NonNull ImageView menuBtn,
      @NonNull TextView totalNumberOfSpotsText) {
    this.rootView = rootView;
    this.categoryBtnsGroup = categoryBtnsGroup;
    this.changeLanguge = changeLanguge;
    this.fragmentContainerLibraryFragment = fragmentContainerLibraryFragment;
    this.menuBtn = menuBtn;
    this.totalNumberOfSpotsText = totalNumberOfSpotsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from any container, and the caller must
    // add it to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params, and
    // attaching is done separately below. A non-null parent is therefore required whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step assigns id before its search, so a break leaves id naming the view that was not
    // found. id is declared outside the labelled block so the code after the block can still read
    // it.
    missingId: {
      id = R.id.categoryBtnsGroup;
      SegmentedButtonGroup categoryBtnsGroup = rootView.findViewById(id);
      if (categoryBtnsGroup == null) {
        break missingId;
      }

      id = R.id.change_languge;
      ImageView changeLanguge = rootView.findViewById(id);
      if (changeLanguge == null) {
        break missingId;
      }

      id = R.id.fragment_container_libraryFragment;
      FrameLayout fragmentContainerLibraryFragment = rootView.findViewById(id);
      if (fragmentContainerLibraryFragment == null) {
        break missingId;
      }

      id = R.id.menuBtn;
      ImageView menuBtn = rootView.findViewById(id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.totalNumberOfSpotsText;
      TextView totalNumberOfSpotsText = rootView.findViewById(id);
      if (totalNumberOfSpotsText == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a RelativeLayout, even if all
      // five children were found.
      return new FragmentLibraryBinding((RelativeLayout) rootView, categoryBtnsGroup, changeLanguge,
          fragmentContainerLibraryFragment, menuBtn, totalNumberOfSpotsText);
    }
    // For example, if menuBtn is absent, the fourth check breaks with id equal to R.id.menuBtn.
    // The message then ends with that ID's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
