/*
 * Binds chart_touch_view_layout, a RelativeLayout with two TextViews, to the fields ivDate and
 * ivTxt. Either inflate method produces the tree and defers to bind. bind resolves both views and
 * throws naming the first missing ID.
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

public final class ChartTouchViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivDate;

  @NonNull
  public final TextView ivTxt;

  private ChartTouchViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivDate,
      @NonNull TextView ivTxt) {
    this.rootView = rootView;
    this.ivDate = ivDate;
    this.ivTxt = ivTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartTouchViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartTouchViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attachment happens below through addView, and a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.chart_touch_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartTouchViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below names the first missing view.
    int id;
    missingId: {
      // The lookup IDs are iv_Date and iv_txt, which differ in case from the field names ivDate
      // and ivTxt, so a search for the field names in the layout will not find these views.
      id = R.id.iv_Date;
      TextView ivDate = rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_txt;
      TextView ivTxt = rootView.findViewById(id);
      if (ivTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ChartTouchViewLayoutBinding((RelativeLayout) rootView, ivDate, ivTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
