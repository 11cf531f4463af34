/*
 * Holds eight typed child views, including a RecyclerView and a SegmentedButtonGroup, found in the
 * activity_results layout under a RelativeLayout root. inflate creates the root and hands it to
 * bind. bind returns a complete binding or throws for the first absent ID.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.brinoto.nextgen.R;

public final class ActivityResultsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView avgTradeReturnText;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final SegmentedButtonGroup categoryBtnsGroup;

  @NonNull
  public final TextView noOfSignalsText;

  @NonNull
  public final RecyclerView resultsRecycler;

  @NonNull
  public final RelativeLayout tabLay;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final TextView totalReturnText;

  private ActivityResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView avgTradeReturnText, @NonNull ImageView backBtn,
      @NonNull SegmentedButtonGroup categoryBtnsGroup, @NonNull TextView noOfSignalsText,
      @NonNull RecyclerView resultsRecycler, @NonNull RelativeLayout tabLay,
      @NonNull LinearLayout topLay, @NonNull TextView totalReturnText) {
    this.rootView = rootView;
    this.avgTradeReturnText = avgTradeReturnText;
    this.backBtn = backBtn;
    this.categoryBtnsGroup = categoryBtnsGroup;
    this.noOfSignalsText = noOfSignalsText;
    this.resultsRecycler = resultsRecycler;
    this.tabLay = tabLay;
    this.topLay = topLay;
    this.totalReturnText = totalReturnText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that this call returns the layout root for bind, whatever parent
    // is passed.
    View root = inflater.inflate(R.layout.activity_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The label lets any failed lookup leave early with id still holding the ID that failed.
    missingId: {
      id = R.id.avgTradeReturnText;
      TextView avgTradeReturnText = rootView.findViewById(id);
      if (avgTradeReturnText == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.categoryBtnsGroup;
      SegmentedButtonGroup categoryBtnsGroup = rootView.findViewById(id);
      if (categoryBtnsGroup == null) {
        break missingId;
      }

      id = R.id.noOfSignalsText;
      TextView noOfSignalsText = rootView.findViewById(id);
      if (noOfSignalsText == null) {
        break missingId;
      }

      id = R.id.resultsRecycler;
      // Only the RecyclerView itself is bound here; its adapter and layout manager are not set by
      // this class.
      RecyclerView resultsRecycler = rootView.findViewById(id);
      if (resultsRecycler == null) {
        break missingId;
      }

      id = R.id.tabLay;
      RelativeLayout tabLay = rootView.findViewById(id);
      if (tabLay == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.totalReturnText;
      TextView totalReturnText = rootView.findViewById(id);
      if (totalReturnText == null) {
        break missingId;
      }

      // All eight lookups succeeded, so no field of the new binding is null.
      return new ActivityResultsBinding((RelativeLayout) rootView, avgTradeReturnText, backBtn,
          categoryBtnsGroup, noOfSignalsText, resultsRecycler, tabLay, topLay, totalReturnText);
    }
    // If, for example, totalReturnText is the only absent view, every earlier check passes, and id
    // holds R.id.totalReturnText when it is resolved to a name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
