/*
 * Holds typed references to the sixteen required views of the tracked-coin detail layout, whose
 * top element is a RelativeLayout; they include a LineChart, a SegmentedButtonGroup, two
 * RecyclerViews and a NestedScrollView. The inflate methods inflate
 * R.layout.fragment_track_coin_detail and pass the root to bind, the single place where instances
 * are built. bind looks up every id in declaration order, assigns each result to a variable of the
 * expected class, and constructs the binding only after all sixteen are found. The first missing
 * view aborts the search with a NullPointerException naming its resource entry.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.brinoto.nextgen.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentTrackCoinDetailBinding implements ViewBinding {
  /**
   * Top element of the layout; the cast in bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView analyticsImg;

  @NonNull
  public final ImageView arrowIncreaseOrDecreaseTrackedDetailCard;

  @NonNull
  public final MaterialCardView cardViewTrackedCard;

  @NonNull
  public final CircleImageView coinImageTrackedCard;

  @NonNull
  public final TextView coinNameTrackedDetail;

  @NonNull
  public final LinearLayout currentPriceLayout;

  @NonNull
  public final TextView currentPriceTrackedDetail;

  /**
   * Bound like any other view; bind checks only that it is present and of this class.
   */
  @NonNull
  public final SegmentedButtonGroup graphButtonGroup;

  @NonNull
  public final TextView increasedOrDecreasedPercentageTrackedDetail;

  @NonNull
  public final TextView increaseedOrDecreasedValueTrackedDetail;

  /**
   * Typed as plain View, so the layout may use any view class under this id without breaking bind.
   */
  @NonNull
  public final View linebelowcurrentPRice;

  @NonNull
  public final LineChart liveDataGraph;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RelativeLayout tabsLay;

  @NonNull
  public final RecyclerView targetsRecyclerTrackedCard;

  @NonNull
  public final RecyclerView timeDurationRecycler;

  /**
   * Private; reached only from bind once every reference is known to be non-null.
   */
  private FragmentTrackCoinDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView analyticsImg,
      @NonNull ImageView arrowIncreaseOrDecreaseTrackedDetailCard,
      @NonNull MaterialCardView cardViewTrackedCard, @NonNull CircleImageView coinImageTrackedCard,
      @NonNull TextView coinNameTrackedDetail, @NonNull LinearLayout currentPriceLayout,
      @NonNull TextView currentPriceTrackedDetail, @NonNull SegmentedButtonGroup graphButtonGroup,
      @NonNull TextView increasedOrDecreasedPercentageTrackedDetail,
      @NonNull TextView increaseedOrDecreasedValueTrackedDetail,
      @NonNull View linebelowcurrentPRice, @NonNull LineChart liveDataGraph,
      @NonNull NestedScrollView nestedScroll, @NonNull RelativeLayout tabsLay,
      @NonNull RecyclerView targetsRecyclerTrackedCard,
      @NonNull RecyclerView timeDurationRecycler) {
    this.rootView = rootView;
    this.analyticsImg = analyticsImg;
    this.arrowIncreaseOrDecreaseTrackedDetailCard = arrowIncreaseOrDecreaseTrackedDetailCard;
    this.cardViewTrackedCard = cardViewTrackedCard;
    this.coinImageTrackedCard = coinImageTrackedCard;
    this.coinNameTrackedDetail = coinNameTrackedDetail;
    this.currentPriceLayout = currentPriceLayout;
    this.currentPriceTrackedDetail = currentPriceTrackedDetail;
    this.graphButtonGroup = graphButtonGroup;
    this.increasedOrDecreasedPercentageTrackedDetail = increasedOrDecreasedPercentageTrackedDetail;
    this.increaseedOrDecreasedValueTrackedDetail = increaseedOrDecreasedValueTrackedDetail;
    this.linebelowcurrentPRice = linebelowcurrentPRice;
    this.liveDataGraph = liveDataGraph;
    this.nestedScroll = nestedScroll;
    this.tabsLay = tabsLay;
    this.targetsRecyclerTrackedCard = targetsRecyclerTrackedCard;
    this.timeDurationRecycler = timeDurationRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent, so the root is left detached and gets no parent-derived
   * LayoutParams.
   */
  @NonNull
  public static FragmentTrackCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the inflater then only uses parent to
    // build LayoutParams and returns the inflated root instead of parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_track_coin_detail, parent, false);
    // Attaching here requires a non-null parent; a null parent with attachToParent true fails in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's top RelativeLayout; findViewById searches it and all its
   * descendants, so how deeply a view is nested does not matter.
   */
  @NonNull
  public static FragmentTrackCoinDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a break skips the constructor call and falls to the error path below, with
    // id left at the value of the failed lookup.
    missingId: {
      id = R.id.analyticsImg;
      // findViewById's result is cast to the variable's type on assignment, so a view with this id
      // but of another class throws ClassCastException here rather than breaking to the error
      // path.
      RoundedImageView analyticsImg = rootView.findViewById(id);
      if (analyticsImg == null) {
        break missingId;
      }

      id = R.id.arrowIncreaseOrDecreaseTrackedDetailCard;
      ImageView arrowIncreaseOrDecreaseTrackedDetailCard = rootView.findViewById(id);
      if (arrowIncreaseOrDecreaseTrackedDetailCard == null) {
        break missingId;
      }

      id = R.id.cardViewTrackedCard;
      MaterialCardView cardViewTrackedCard = rootView.findViewById(id);
      if (cardViewTrackedCard == null) {
        break missingId;
      }

      id = R.id.coinImageTrackedCard;
      CircleImageView coinImageTrackedCard = rootView.findViewById(id);
      if (coinImageTrackedCard == null) {
        break missingId;
      }

      id = R.id.coinNameTrackedDetail;
      TextView coinNameTrackedDetail = rootView.findViewById(id);
      if (coinNameTrackedDetail == null) {
        break missingId;
      }

      id = R.id.currentPriceLayout;
      LinearLayout currentPriceLayout = rootView.findViewById(id);
      if (currentPriceLayout == null) {
        break missingId;
      }

      id = R.id.currentPriceTrackedDetail;
      TextView currentPriceTrackedDetail = rootView.findViewById(id);
      if (currentPriceTrackedDetail == null) {
        break missingId;
      }

      id = R.id.graphButtonGroup;
      SegmentedButtonGroup graphButtonGroup = rootView.findViewById(id);
      if (graphButtonGroup == null) {
        break missingId;
      }

      id = R.id.increasedOrDecreasedPercentageTrackedDetail;
      TextView increasedOrDecreasedPercentageTrackedDetail = rootView.findViewById(id);
      if (increasedOrDecreasedPercentageTrackedDetail == null) {
        break missingId;
      }

      id = R.id.increaseedOrDecreasedValueTrackedDetail;
      TextView increaseedOrDecreasedValueTrackedDetail = rootView.findViewById(id);
      if (increaseedOrDecreasedValueTrackedDetail == null) {
        break missingId;
      }

      // E.g. if the first ten lookups succeed and this one fails, id equals
      // R.id.linebelowcurrentPRice and the exception names that entry.
      id = R.id.linebelowcurrentPRice;
      View linebelowcurrentPRice = rootView.findViewById(id);
      if (linebelowcurrentPRice == null) {
        break missingId;
      }

      id = R.id.liveDataGraph;
      LineChart liveDataGraph = rootView.findViewById(id);
      if (liveDataGraph == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.tabsLay;
      RelativeLayout tabsLay = rootView.findViewById(id);
      if (tabsLay == null) {
        break missingId;
      }

      id = R.id.targetsRecyclerTrackedCard;
      RecyclerView targetsRecyclerTrackedCard = rootView.findViewById(id);
      if (targetsRecyclerTrackedCard == null) {
        break missingId;
      }

      id = R.id.timeDurationRecycler;
      RecyclerView timeDurationRecycler = rootView.findViewById(id);
      if (timeDurationRecycler == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentTrackCoinDetailBinding((RelativeLayout) rootView, analyticsImg,
          arrowIncreaseOrDecreaseTrackedDetailCard, cardViewTrackedCard, coinImageTrackedCard,
          coinNameTrackedDetail, currentPriceLayout, currentPriceTrackedDetail, graphButtonGroup,
          increasedOrDecreasedPercentageTrackedDetail, increaseedOrDecreasedValueTrackedDetail,
          linebelowcurrentPRice, liveDataGraph, nestedScroll, tabsLay, targetsRecyclerTrackedCard,
          timeDurationRecycler);
    }
    // getResourceName maps the numeric id to its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
