/*
 * Binds the spot_list_item_card layout to typed references. inflate turns the layout resource into
 * a view tree, and bind looks up fifteen child views by id and passes them, with the
 * RelativeLayout root, to the private constructor. Each reference is final and set once, so a
 * binding always reflects the one tree it was built from. bind throws rather than return a partial
 * binding, so code holding a binding can read every field without null checks. Call inflate when a
 * new tree is needed, or bind when a tree already exists.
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

import com.brinoto.nextgen.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SpotListItemCardBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed through getRoot, so callers receive it
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Rounded image view from the makeramen library. Like every public field here, it is non-null
   * once bind has succeeded.
   */
  @NonNull
  public final RoundedImageView analyticsImg;

  @NonNull
  public final RelativeLayout chartAndImageLayoutAllInsights;

  @NonNull
  public final TextView chartBtnText;

  @NonNull
  public final LinearLayout chartLayoutBtn;

  @NonNull
  public final TextView currentPriceOfSelectedCoinAllInsights;

  @NonNull
  public final LinearLayout layoutBelowTargetsRecycler;

  /**
   * Line chart from the MPAndroidChart library. The binding only holds the reference, so chart
   * data and styling are set by the caller.
   */
  @NonNull
  public final LineChart liveDataGraph;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ImageView priceUpOrDownArrowImgAllInsights;

  @NonNull
  public final TextView priceUpOrDownPercentageTextAllInsights;

  @NonNull
  public final LinearLayout screenshotLayoutBtn;

  /**
   * This is one of three separate RecyclerView references in the item, with
   * targetsRecyclerAllInsights and timeDurationRecycler. The binding configures none of them, so
   * each gets its adapter and layout manager from the caller.
   */
  @NonNull
  public final RecyclerView spotsRecyclerInsideSpotsListItem;

  @NonNull
  public final MaterialCardView targetsCardInSpotListItem;

  @NonNull
  public final RecyclerView targetsRecyclerAllInsights;

  @NonNull
  public final RecyclerView timeDurationRecycler;

  /**
   * Reachable only through bind, which has already checked that every argument is a non-null view
   * found under rootView. The constructor just stores them.
   */
  private SpotListItemCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView analyticsImg,
      @NonNull RelativeLayout chartAndImageLayoutAllInsights, @NonNull TextView chartBtnText,
      @NonNull LinearLayout chartLayoutBtn,
      @NonNull TextView currentPriceOfSelectedCoinAllInsights,
      @NonNull LinearLayout layoutBelowTargetsRecycler, @NonNull LineChart liveDataGraph,
      @NonNull NestedScrollView nestedScroll,
      @NonNull ImageView priceUpOrDownArrowImgAllInsights,
      @NonNull TextView priceUpOrDownPercentageTextAllInsights,
      @NonNull LinearLayout screenshotLayoutBtn,
      @NonNull RecyclerView spotsRecyclerInsideSpotsListItem,
      @NonNull MaterialCardView targetsCardInSpotListItem,
      @NonNull RecyclerView targetsRecyclerAllInsights, @NonNull RecyclerView timeDurationRecycler) {
    this.rootView = rootView;
    this.analyticsImg = analyticsImg;
    this.chartAndImageLayoutAllInsights = chartAndImageLayoutAllInsights;
    this.chartBtnText = chartBtnText;
    this.chartLayoutBtn = chartLayoutBtn;
    this.currentPriceOfSelectedCoinAllInsights = currentPriceOfSelectedCoinAllInsights;
    this.layoutBelowTargetsRecycler = layoutBelowTargetsRecycler;
    this.liveDataGraph = liveDataGraph;
    this.nestedScroll = nestedScroll;
    this.priceUpOrDownArrowImgAllInsights = priceUpOrDownArrowImgAllInsights;
    this.priceUpOrDownPercentageTextAllInsights = priceUpOrDownPercentageTextAllInsights;
    this.screenshotLayoutBtn = screenshotLayoutBtn;
    this.spotsRecyclerInsideSpotsListItem = spotsRecyclerInsideSpotsListItem;
    this.targetsCardInSpotListItem = targetsCardInSpotListItem;
    this.targetsRecyclerAllInsights = targetsRecyclerAllInsights;
    this.timeDurationRecycler = timeDurationRecycler;
  }

  /**
   * Returns the same root instance that was passed to bind on every call, typed as RelativeLayout
   * rather than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-specific layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static SpotListItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotListItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root and not the
    // parent. The parent is still used to build layout params for the root when it is non-null.
    View root = inflater.inflate(R.layout.spot_list_item_card, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing-view failure throws with the root already added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout containing all fifteen ids. findViewById also
   * matches the root itself and searches its whole subtree.
   */
  @NonNull
  public static SpotListItemCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A labeled block. id is reassigned before each lookup, so when a null check breaks out past
    // the return, id still holds the failing id for the throw below.
    missingId: {
      id = R.id.analyticsImg;
      // The assignment casts the found view to RoundedImageView. A view with this id but of
      // another class throws ClassCastException here instead of being reported as missing.
      RoundedImageView analyticsImg = rootView.findViewById(id);
      if (analyticsImg == null) {
        break missingId;
      }

      id = R.id.chartAndImageLayoutAllInsights;
      RelativeLayout chartAndImageLayoutAllInsights = rootView.findViewById(id);
      if (chartAndImageLayoutAllInsights == null) {
        break missingId;
      }

      id = R.id.chartBtnText;
      TextView chartBtnText = rootView.findViewById(id);
      if (chartBtnText == null) {
        break missingId;
      }

      id = R.id.chartLayoutBtn;
      LinearLayout chartLayoutBtn = rootView.findViewById(id);
      if (chartLayoutBtn == null) {
        break missingId;
      }

      id = R.id.currentPriceOfSelectedCoinAllInsights;
      TextView currentPriceOfSelectedCoinAllInsights = rootView.findViewById(id);
      if (currentPriceOfSelectedCoinAllInsights == null) {
        break missingId;
      }

      id = R.id.layoutBelowTargetsRecycler;
      LinearLayout layoutBelowTargetsRecycler = rootView.findViewById(id);
      if (layoutBelowTargetsRecycler == null) {
        break missingId;
      }

      id = R.id.liveDataGraph;
      // The same holds for the chart: a plain view with the id liveDataGraph fails the cast, not
      // the null check.
      LineChart liveDataGraph = rootView.findViewById(id);
      if (liveDataGraph == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.priceUpOrDownArrowImgAllInsights;
      ImageView priceUpOrDownArrowImgAllInsights = rootView.findViewById(id);
      if (priceUpOrDownArrowImgAllInsights == null) {
        break missingId;
      }

      id = R.id.priceUpOrDownPercentageTextAllInsights;
      TextView priceUpOrDownPercentageTextAllInsights = rootView.findViewById(id);
      if (priceUpOrDownPercentageTextAllInsights == null) {
        break missingId;
      }

      id = R.id.screenshotLayoutBtn;
      LinearLayout screenshotLayoutBtn = rootView.findViewById(id);
      if (screenshotLayoutBtn == null) {
        break missingId;
      }

      id = R.id.spotsRecyclerInsideSpotsListItem;
      RecyclerView spotsRecyclerInsideSpotsListItem = rootView.findViewById(id);
      if (spotsRecyclerInsideSpotsListItem == null) {
        break missingId;
      }

      id = R.id.targetsCardInSpotListItem;
      MaterialCardView targetsCardInSpotListItem = rootView.findViewById(id);
      if (targetsCardInSpotListItem == null) {
        break missingId;
      }

      id = R.id.targetsRecyclerAllInsights;
      RecyclerView targetsRecyclerAllInsights = rootView.findViewById(id);
      if (targetsRecyclerAllInsights == null) {
        break missingId;
      }

      id = R.id.timeDurationRecycler;
      RecyclerView timeDurationRecycler = rootView.findViewById(id);
      if (timeDurationRecycler == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. This cast still throws ClassCastException
      // if rootView is not a RelativeLayout, even though every child was found.
      return new SpotListItemCardBinding((RelativeLayout) rootView, analyticsImg,
          chartAndImageLayoutAllInsights, chartBtnText, chartLayoutBtn,
          currentPriceOfSelectedCoinAllInsights, layoutBelowTargetsRecycler, liveDataGraph,
          nestedScroll, priceUpOrDownArrowImgAllInsights, priceUpOrDownPercentageTextAllInsights,
          screenshotLayoutBtn, spotsRecyclerInsideSpotsListItem, targetsCardInSpotListItem,
          targetsRecyclerAllInsights, timeDurationRecycler);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, a
    // missing chartBtnText yields a name ending in id/chartBtnText, so the message is readable
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, not later as a null dereference on a field. The exception
    // is unchecked, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
