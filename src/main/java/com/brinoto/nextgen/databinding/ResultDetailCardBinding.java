/*
 * Binds the result_detail_card layout, a LinearLayout root holding a checkbox and three text
 * views, to typed final fields. Both inflate overloads funnel into bind. bind looks up the four
 * children by id in a fixed order and only then calls the private constructor, so a caller gets
 * either a fully populated binding or an exception.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class ResultDetailCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox targetCheckbox;

  @NonNull
  public final TextView targetNumberText;

  @NonNull
  public final TextView targetPercentageText;

  @NonNull
  public final TextView targetValueText;

  /**
   * Reachable only from bind, after all four views have been checked for null.
   */
  private ResultDetailCardBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox targetCheckbox, @NonNull TextView targetNumberText,
      @NonNull TextView targetPercentageText, @NonNull TextView targetValueText) {
    this.rootView = rootView;
    this.targetCheckbox = targetCheckbox;
    this.targetNumberText = targetNumberText;
    this.targetPercentageText = targetPercentageText;
    this.targetValueText = targetValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are built from the root's XML attributes at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent in place of the layout root. When
    // attachToParent is true the view is added manually, and a null parent in that case raises
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.result_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultDetailCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is one exit for all four failures: a break skips the constructor call and
    // falls to the error path, with id still set to the failed lookup.
    missingId: {
      id = R.id.targetCheckbox;
      CheckBox targetCheckbox = rootView.findViewById(id);
      if (targetCheckbox == null) {
        break missingId;
      }

      id = R.id.targetNumberText;
      TextView targetNumberText = rootView.findViewById(id);
      if (targetNumberText == null) {
        break missingId;
      }

      id = R.id.targetPercentageText;
      TextView targetPercentageText = rootView.findViewById(id);
      if (targetPercentageText == null) {
        break missingId;
      }

      id = R.id.targetValueText;
      TextView targetValueText = rootView.findViewById(id);
      if (targetValueText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout, even
      // when all four ids are found.
      return new ResultDetailCardBinding((LinearLayout) rootView, targetCheckbox, targetNumberText,
          targetPercentageText, targetValueText);
    }
    // Converts the numeric id to its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
