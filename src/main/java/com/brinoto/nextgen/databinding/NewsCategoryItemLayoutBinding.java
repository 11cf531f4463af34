/*
 * Binds the RelativeLayout root of R.layout.news_category_item_layout and its single TextView.
 * Both inflate overloads end in bind, which finds that one view by id and throws if it is absent.
 * Otherwise bind casts the root and builds the binding.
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

public final class NewsCategoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryNameCategoryItemLayout;

  private NewsCategoryItemLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static NewsCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_category_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCategoryItemLayoutBinding bind(@NonNull View rootView) {
    // With only one view to find there is no labeled block. The id constant is used directly in
    // both the lookup and the error message.
    TextView categoryNameCategoryItemLayout = rootView.findViewById(R.id.categoryNameCategoryItemLayout);
    if (categoryNameCategoryItemLayout == null) {
      // getResourceName yields the full package:id/entry name for the message.
      String missingId = rootView.getResources().getResourceName(R.id.categoryNameCategoryItemLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new NewsCategoryItemLayoutBinding((RelativeLayout) rootView,
        categoryNameCategoryItemLayout);
  }
}
