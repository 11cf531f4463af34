/*
 * Ties the view tree of the fragment_coin_detail layout to typed, final references, so callers
 * reach each child without looking it up again. Both inflate overloads build the tree and hand its
 * root to bind. bind finds the sixteen child views by id, one after another, and stops at the
 * first one that is absent. When all are found, bind passes them with the root to the private
 * constructor. The resulting object never changes after construction, and getRoot returns the
 * RelativeLayout root that was bound.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.brinoto.nextgen.R;
import com.github.mikephil.charting.charts.LineChart;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCoinDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the layout's RelativeLayout root. Every child below was
   * searched for inside this view's tree, so each child field lies within it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView analyticsImg;

  @NonNull
  public final ImageView arrowIncreaseOrDecreaseTrackedDetailCard;

  @NonNull
  public final CardView cardViewTrackedCard;

  @NonNull
  public final CircleImageView coinImageTrackedCard;

  @NonNull
  public final TextView coinNameTrackedDetail;

  @NonNull
  public final LinearLayout currentPriceLayout;

  @NonNull
  public final TextView currentPriceTrackedDetail;

  @NonNull
  public final SegmentedButtonGroup graphButtonGroup;

  @NonNull
  public final TextView increasedOrDecreasedPercentageTrackedDetail;

  @NonNull
  public final TextView increaseedOrDecreasedValueTrackedDetail;

  /**
   * Held as a plain View, so only View methods are reachable on it without a cast.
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

  private FragmentCoinDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView analyticsImg,
      @NonNull ImageView arrowIncreaseOrDecreaseTrackedDetailCard,
      @NonNull CardView cardViewTrackedCard, @NonNull CircleImageView coinImageTrackedCard,
      @NonNull TextView coinNameTrackedDetail, @NonNull LinearLayout currentPriceLayout,
      @NonNull TextView currentPriceTrackedDetail, @NonNull SegmentedButtonGroup graphButtonGroup,
      @NonNull TextView increasedOrDecreasedPercentageTrackedDetail,
      @NonNull TextView increaseedOrDecreasedValueTrackedDetail, @NonNull View linebelowcurrentPRice,
      @NonNull LineChart liveDataGraph, @NonNull NestedScrollView nestedScroll,
      @NonNull RelativeLayout tabsLay, @NonNull RecyclerView targetsRecyclerTrackedCard,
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

  @NonNull
  public static FragmentCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The root comes back detached, and
    // no container supplies it with layout parameters, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams suited to it. attachToRoot
    // is always false here and attaching is done by hand below, so the value returned is the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_coin_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails with a
    // NullPointerException. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step writes the id it is about to look for before the lookup, so after a break id names
    // exactly the view that came back null, and the views found earlier are dropped. Example: if
    // the first fifteen lookups succeed and timeDurationRecycler is absent, id still holds
    // R.id.timeDurationRecycler after the break.
    missingId: {
      id = R.id.analyticsImg;
      // findViewById checks rootView itself and then its descendants, and returns null when
      // nothing in the tree has the id. The typed local needs the found view to be a
      // RoundedImageView; any other class throws ClassCastException at this assignment.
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
      CardView cardViewTrackedCard = rootView.findViewById(id);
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

      // Reached only when all sixteen lookups succeeded. The cast requires the bound root itself
      // to be a RelativeLayout; any other root type ends in a ClassCastException instead of the
      // missing-id message.
      return new FragmentCoinDetailBinding((RelativeLayout) rootView, analyticsImg,
          arrowIncreaseOrDecreaseTrackedDetailCard, cardViewTrackedCard, coinImageTrackedCard,
          coinNameTrackedDetail, currentPriceLayout, currentPriceTrackedDetail, graphButtonGroup,
          increasedOrDecreasedPercentageTrackedDetail, increaseedOrDecreasedValueTrackedDetail,
          linebelowcurrentPRice, liveDataGraph, nestedScroll, tabsLay, targetsRecyclerTrackedCard,
          timeDurationRecycler);
    }
    // getResourceName gives the full name in the form package:type/entry, so a missing tabsLay
    // yields a message ending in :id/tabsLay after the package name. The failure is an unchecked
    // NullPointerException, so a caller that does not catch it fails at inflate or bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
