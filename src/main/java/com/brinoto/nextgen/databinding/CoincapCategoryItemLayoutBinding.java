/*
 * Binds coincap_category_item_layout, a RelativeLayout holding one TextView, so callers get
 * categoryNameCategoryItemLayout without their own lookup. inflate creates the view tree and
 * passes it to bind, which throws a NullPointerException naming the TextView's ID if it is absent.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class CoincapCategoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryNameCategoryItemLayout;

  private CoincapCategoryItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryNameCategoryItemLayout) {
    this.rootView = rootView;
    this.categoryNameCategoryItemLayout = categoryNameCategoryItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoincapCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoincapCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params; the inflated root stays detached unless attachToParent
    // is true, in which case parent must be non-null for addView.
    View root = inflater.inflate(R.layout.coincap_category_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoincapCategoryItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up so the throw below can name it after a failed lookup; with a
    // single lookup it always ends as categoryNameCategoryItemLayout.
    int id;
    missingId: {
      id = R.id.categoryNameCategoryItemLayout;
      // The assignment casts the result, so a view with this ID that is not a TextView throws
      // ClassCastException rather than reaching the null check.
      TextView categoryNameCategoryItemLayout = rootView.findViewById(id);
      if (categoryNameCategoryItemLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new CoincapCategoryItemLayoutBinding((RelativeLayout) rootView,
          categoryNameCategoryItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
