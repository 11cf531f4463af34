/*
 * Inflates layout_compound_result_item and binds three of its views, a LinearLayout and two
 * TextViews, under a RelativeLayout root. Inflation always goes through bind, which checks the
 * views in order and throws on the first one not found. A returned holder therefore always has all
 * three references set.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class LayoutCompoundResultItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView compoundedValue;

  @NonNull
  public final LinearLayout headingsLayout;

  @NonNull
  public final TextView monthYearName;

  private LayoutCompoundResultItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView compoundedValue, @NonNull LinearLayout headingsLayout,
      @NonNull TextView monthYearName) {
    this.rootView = rootView;
    this.compoundedValue = compoundedValue;
    this.headingsLayout = headingsLayout;
    this.monthYearName = monthYearName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompoundResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompoundResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root comes back even when a parent is given; the
    // parent then only supplies layout params.
    View root = inflater.inflate(R.layout.layout_compound_result_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompoundResultItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.compoundedValue;
      TextView compoundedValue = rootView.findViewById(id);
      if (compoundedValue == null) {
        break missingId;
      }

      id = R.id.headingsLayout;
      LinearLayout headingsLayout = rootView.findViewById(id);
      if (headingsLayout == null) {
        break missingId;
      }

      id = R.id.monthYearName;
      TextView monthYearName = rootView.findViewById(id);
      if (monthYearName == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new LayoutCompoundResultItemBinding((RelativeLayout) rootView, compoundedValue,
          headingsLayout, monthYearName);
    }
    // With monthYearName absent but the other two present, id is R.id.monthYearName here and the
    // exception message ends in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
