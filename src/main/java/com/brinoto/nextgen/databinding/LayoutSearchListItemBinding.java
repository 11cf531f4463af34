/*
 * Binds layout_search_list_item, whose root is a single TextView, and exposes that same view both
 * as the root and as text1.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class LayoutSearchListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private LayoutSearchListItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchListItemBinding bind(@NonNull View rootView) {
    // The check is needed because the casts below let null pass without throwing, which would
    // leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here: text1 and rootView are the same object, so a change through
    // one shows in getRoot. A root that is not a TextView throws ClassCastException at this cast.
    TextView text1 = (TextView) rootView;
    return new LayoutSearchListItemBinding((TextView) rootView, text1);
  }
}
